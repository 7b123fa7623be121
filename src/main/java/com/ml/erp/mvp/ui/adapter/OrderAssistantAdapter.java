/*
 * Backs a list of consultants for an order, holding its own list that callers change through add,
 * removeItem and setData, each followed by notifyDataSetChanged. Each row shows the consultant's
 * portrait, name and post title. A row with an empty staff id acts as an add tile, with the add
 * icon and an enabled click area that calls OnAddListener. Rows flagged as editing show a delete
 * icon that reports their position to OnDeleteListener, and getAllList exposes the live backing
 * list.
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

public class OrderAssistantAdapter extends BaseAdapter {
    private List<OrderInfo.ConsultantinfoListBean> consultantinfoList = new ArrayList();
    public Context context;
    public OrderAssistantAdapter(Context context){
        this.context=context;
    }

    public void add(OrderInfo.ConsultantinfoListBean str){
        consultantinfoList.add(str);
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..getCount()-1, or ArrayList throws.
     */
    public void removeItem(int position){
        consultantinfoList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Copies the entries in, so later changes to gridData do not affect the adapter.
     */
    public void setData(List<OrderInfo.ConsultantinfoListBean> gridData){
        consultantinfoList.clear();
        consultantinfoList.addAll(gridData);
        notifyDataSetChanged();
    }
    //获取全部顾问列表
    public List<OrderInfo.ConsultantinfoListBean> getAllList(){
        // Returns the backing list itself; changes made through it are not shown until the next
        // notifyDataSetChanged.
        return consultantinfoList;
    }
    @Override
    public int getCount() {
        return consultantinfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean; the beans are reached through getAllList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are inflated once and their children cached in a ViewHolder stored as the tag;
        // recycled rows reuse them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_edit_assistant, null);
            holder.image_adviser = (ImageView) convertView.findViewById(R.id.image_adviser);
            holder.tv_adviser_name = (TextView) convertView.findViewById(R.id.tv_adviser_name);
            holder.tv_adviser_work= (TextView) convertView.findViewById(R.id.tv_adviser_work);
            holder.ivDeletePic = (ImageView) convertView.findViewById(R.id.pic_delete_iv);
            holder.line_assistant_info=(LinearLayout)convertView.findViewById(R.id.line_assistant_info);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set both ways each time because a recycled row keeps its previous state.
        if (consultantinfoList.get(position).isEdit()) {
            holder.ivDeletePic.setVisibility(View.VISIBLE);
        } else {
            holder.ivDeletePic.setVisibility(View.GONE);
        }
        // An empty staff id marks the add tile: it shows the add icon and stays enabled. Filled
        // rows are disabled, so the add click listener set below does not fire on them.
        if(TextUtils.isEmpty(consultantinfoList.get(position).getStaffId())) {
            holder.line_assistant_info.setEnabled(true);
            Glide.with(context)
                    .load(R.mipmap.ic_add)
                    .into(holder.image_adviser);
        }else{
            String img_url= consultantinfoList.get(position).getPortrait();
            if (!TextUtils.isEmpty(img_url)) {
                // The URL is stored under R.id.imageid only on this path.
                holder.image_adviser.setTag(R.id.imageid,img_url);
                Glide.with(context)
                        .load(img_url)
                        .into(holder.image_adviser);
            }else {
                Glide.with(context)
                        .load(R.mipmap.user)
                        .into(holder.image_adviser);
            }
            holder.line_assistant_info.setEnabled(false);
        }
        setTextView(holder.tv_adviser_name, consultantinfoList.get(position).getName());
        setTextView(holder.tv_adviser_work, consultantinfoList.get(position).getPostTitle());
        // Listeners are reattached on every getView so that they report this row's position rather
        // than the one a recycled view had before.
        holder.ivDeletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null){
                    deleteListener.onDelete(position);
                }
            }
        });
        holder.line_assistant_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null){
                    addListener.onAdd();
                }
            }
        });


        return convertView;
    }

    public class ViewHolder {
        public ImageView  image_adviser;
        public TextView tv_adviser_name;
        public TextView tv_adviser_work;
        public ImageView ivDeletePic;
        public LinearLayout line_assistant_info;
    }
    private OnDeleteListener deleteListener;

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }

    private OnAddListener addListener;

    public void setOnAddListener(OnAddListener addListener) {
        this.addListener = addListener;
    }

    public interface OnAddListener{
        void onAdd();
    }

    /**
     * Null or empty text is shown as empty, clearing any earlier value on a recycled row.
     */
    private void setTextView(TextView textView,String str){
        if (TextUtils.isEmpty(str)){
            textView.setText("");
        }else{
            textView.setText(str);
        }
    }

}
