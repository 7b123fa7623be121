/*
 * Shows the advisers on an order, each with a name and role, a performance share, a commission
 * line and a portrait. Callers add, remove or clear items through methods that refresh the list,
 * and read the list back with getAllCounselorlistBean. setRightClick decides whether each row
 * shows the delete button and the share-selection arrow, and the listeners receive the row
 * position when those are tapped.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：佣金列表
 */
public class CounselorlistAdapter extends BaseAdapter {

    /**
     * Replaced by the list passed to the constructor, so item changes here act on the caller's
     * list.
     */
    public List<OrderInfo.CounselorlistBean> counselorlistBeans = new ArrayList<>();
    public Context context;
    private OnDeleteListener deleteListener;
    private OnClickListener clickListener;
    /**
     * Read in getView, so a change shows only after the list redraws.
     */
    private boolean hasRight;

    /**
     * Stores the caller's list itself; the add, remove and clear methods change it directly.
     */
    public CounselorlistAdapter(Context context, List<OrderInfo.CounselorlistBean> counselorlistBeans) {
        this.context = context;
        this.counselorlistBeans = counselorlistBeans;
    }

    /**
     * Does not call notifyDataSetChanged, so it is meant to be set before rows are drawn.
     */
    public void setRightClick(boolean hasRight){
        this.hasRight = hasRight;
    }

    public void addItem(OrderInfo.CounselorlistBean counselorlistBean) {
        counselorlistBeans.add(counselorlistBean);
        notifyDataSetChanged();
    }

    public void addAllItem(List<OrderInfo.CounselorlistBean> counselorlistBean) {
        counselorlistBeans.addAll(counselorlistBean);
        notifyDataSetChanged();
    }

    public void clearItem(){
        counselorlistBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so later items shift down one; the position a delete callback receives is
     * the index to pass here.
     */
    public void removeItem(int pos) {
        counselorlistBeans.remove(pos);
        notifyDataSetChanged();
    }

    public List<OrderInfo.CounselorlistBean> getAllCounselorlistBean() {
        return counselorlistBeans;
    }

    @Override
    public int getCount() {
        return counselorlistBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return counselorlistBeans.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row and holder on every call instead of reusing convertView, so each
        // row starts from the layout's default state.
        ViewHolder holder = new ViewHolder();
        View view = LayoutInflater.from(context).inflate(R.layout.item_commission_info, null);
        holder.tv_delect = (TextView) view.findViewById(R.id.tv_delect);
        holder.tv_adviser_name = (TextView) view.findViewById(R.id.tv_adviser_name);
        holder.tv_description_maid = (TextView) view.findViewById(R.id.tv_description_maid);
        holder.rv_proportions = (TextView) view.findViewById(R.id.rv_proportions);
        holder.ivSelectPercent = (ImageView) view.findViewById(R.id.select_percent_arrow_iv);
        holder.image_pic_iv = (ImageView) view.findViewById(R.id.image_pic_iv);
        holder.line_content_info = (LinearLayout) view.findViewById(R.id.line_content_info);
        // Without the right, the delete button and the arrow are gone, so neither click path can
        // be triggered from the row.
        if (hasRight) {
            holder.tv_delect.setVisibility(View.VISIBLE);
            holder.ivSelectPercent.setVisibility(View.VISIBLE);
        } else {
            holder.tv_delect.setVisibility(View.GONE);
            holder.ivSelectPercent.setVisibility(View.GONE);
        }
        view.setTag(holder);


        // The name is followed by "/role" when a role name exists, for example "Li/Manager", or by
        // nothing.
        if (!TextUtils.isEmpty(counselorlistBeans.get(position).getName())) {
            holder.tv_adviser_name.setText(counselorlistBeans.get(position).getName() + adviserInfo(counselorlistBeans.get(position).getAdvTkeyName()));
        }
        if (!TextUtils.isEmpty(counselorlistBeans.get(position).getPerformancePoint())) {
            holder.rv_proportions.setText(counselorlistBeans.get(position).getPerformancePoint() + "%");
        } else {
            holder.rv_proportions.setText("");
        }
        // An empty amount shows "尚未结佣"; otherwise the commission point is shown with its currency
        // name in brackets.
        if (TextUtils.isEmpty(counselorlistBeans.get(position).getAmount())) {
            holder.tv_description_maid.setText("尚未结佣");
        } else {
            holder.tv_description_maid.setText(counselorlistBeans.get(position).getCommissionPoint() + "(" + counselorlistBeans.get(position).getAmtCurrencyTkeyName() + ")");
        }
        String imagePic = counselorlistBeans.get(position).getPortrait();
        if (!TextUtils.isEmpty(imagePic)) {
            // The URL is stored as the view's tag, and Glide loads it into the view.
            holder.image_pic_iv.setTag(imagePic);
            Glide.with(context).load(imagePic).into(holder.image_pic_iv);
        } else {
            holder.image_pic_iv.setBackgroundResource(R.mipmap.user);
        }

        // Each listener captures the row's position at bind time, which stays correct because
        // every change to the list triggers a redraw.
        holder.tv_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onDelete(position);
                }
            }
        });
        // The share text and the arrow both report the same position to the click listener.
        holder.rv_proportions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(position);
            }
        });
        holder.ivSelectPercent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(position);
            }
        });
        return view;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Builds the role suffix for the name, returning "/" plus the name, or an empty string for
     * null or empty input.
     */
    public String adviserInfo(String advTkeyName) {
        if (!TextUtils.isEmpty(advTkeyName)) {
            return "/" + advTkeyName;
        } else {
            return "";
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public class ViewHolder {
        public TextView tv_delect, tv_adviser_name, tv_description_maid, rv_proportions;
        public ImageView ivSelectPercent;
        public ImageView image_pic_iv;
        public LinearLayout line_content_info;
    }
}
