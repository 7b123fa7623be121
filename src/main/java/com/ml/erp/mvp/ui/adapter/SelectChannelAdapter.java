/*
 * Lists Channel entries in a RecyclerView with a load-more footer: addData appends, clearData
 * empties and changeFooterState switches the footer mode, each followed by notifyDataSetChanged. A
 * non-empty list gets one trailing footer row, and an empty list shows no rows at all. Tapping a
 * row shows its ivChannel marker and passes that Channel to the click listener, which must be set
 * before the first tap.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Channel;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;
    private Context mContext;
    private List<Channel> mDataList;
    /**
     * Footer mode; 0 is FOOTER_LOAD_MORE, so a new list shows the load-more prompt.
     */
    int footer_state = 0;
    //加载
    static final int FOOTER_LOADING = 1;

    static final int FOOTER_LOAD_MORE = 0;
    //无数据
    static final int FOOTER_NO_MORE = 2;
    //布局类型
    static final int TYPE_FOOTER = 1;

    static final int TYPE_ITEM = 0;

    public SelectChannelAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Stores the mode and rebinds every row so the footer reflects it.
     */
    public void changeFooterState(int footer_state) {
        this.footer_state = footer_state;
        notifyDataSetChanged();
    }

    /**
     * Appends after existing rows; the list must be non-null, as addAll throws
     * NullPointerException on null.
     */
    public void addData(List<Channel> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An empty list also drops the footer row, since getItemCount then returns 0.
     */
    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Any type other than TYPE_ITEM gets the shared load-more footer layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_selection_channel, parent, false);
            return new SelectChannelAdapter.MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.recycler_load_more_layout, parent, false);
            return new SelectChannelAdapter.FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // The marker is hidden on every bind, so a recycled row does not keep a marker shown
            // by an earlier tap; the date line joins start and end with 至, and a null date prints
            // as the text null.
            final Channel channel = mDataList.get(position);
            ((MyViewHolder) holder).tvCustomerName.setText(channel.getChName());
            ((MyViewHolder) holder).tvCustomerNum.setText(channel.getChCode());
            ((MyViewHolder) holder).ivChannel.setVisibility(View.GONE);
            ((MyViewHolder) holder).tvCustomerPhone.setText(channel.getMobile());
            ((MyViewHolder) holder).tvStartDate.setText(channel.getStartDate() + "至" + channel.getEndDate());
            ((MyViewHolder) holder).tvAddress.setText(channel.getAddress());


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // The tap shows only this row's marker; markers on other visible rows stay shown
                // until those rows are rebound. clickListener is called without a null check.
                @Override
                public void onClick(View v) {
                    ((MyViewHolder) holder).ivChannel.setVisibility(View.VISIBLE);
                    clickListener.onClick(channel);
                }
            });
        } else {
            //底部加载状态的处理
            switch (footer_state) {
                // Load-more shows the prompt text, loading adds the progress bar, and no-more
                // collapses the footer while setting the end text 以上是所有数据.
                case FOOTER_LOAD_MORE:
                    setItemVisible(holder, true);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("上拉加载更多");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.GONE);
                    break;
                case FOOTER_LOADING:
                    setItemVisible(holder, true);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("正在加载...");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.VISIBLE);
                    break;
                case FOOTER_NO_MORE:
                    setItemVisible(holder, false);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("以上是所有数据");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.GONE);
                    break;
                // An unknown mode leaves the footer as it was last bound.
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 channels give 6 rows, the last being the footer.
        if (mDataList.size() == 0) {
            return mDataList.size();
        }
        return mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList.size() == 0) {
            return TYPE_ITEM;
        }
        // Only the final position is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Showing restores full-width, wrap-content size, undoing a 0 by 0 collapse left by an earlier
     * no-more bind of the same recycled holder.
     */
    private void setItemVisible(RecyclerView.ViewHolder holder, boolean visibility) {
        if (visibility) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView
                    .getLayoutParams();
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView
                    .getLayoutParams();
            param.height = 0;
            param.width = 0;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the channel row's name, code, phone, date range and address fields plus the selection
     * marker.
     */
    private static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCustomerName;
        private TextView tvCustomerNum;
        private ImageView ivChannel;
        private TextView tvCustomerPhone;
        private TextView tvStartDate;
        private TextView tvAddress;

        private MyViewHolder(View view) {
            super(view);
            tvCustomerName = view.findViewById(R.id.tv_customer_name);
            tvCustomerNum = view.findViewById(R.id.tv_customer_num);
            ivChannel = view.findViewById(R.id.image_channel);
            tvCustomerPhone = view.findViewById(R.id.customer_phone_tv);
            tvStartDate = view.findViewById(R.id.tv_start_date);
            tvAddress = view.findViewById(R.id.address_tv);
        }
    }

    /**
     * Footer views that are switched on and off for each footer mode.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_line1;
        private TextView tv_line2;
        private TextView tv_show;
        private ProgressBar pb_progress;

        private FooterViewHolder(View itemView) {
            super(itemView);
            tv_line1 = itemView.findViewById(R.id.tv_line1);
            tv_line2 = itemView.findViewById(R.id.tv_line2);
            tv_show = itemView.findViewById(R.id.foot_view_item_tv);
            pb_progress = itemView.findViewById(R.id.progressbar);

        }
    }

    /**
     * Receives only the tapped Channel, not its position.
     */
    public interface OnClickListener {
        void onClick(Channel channel);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnLongClickListener {
        void onLongClick(View v, int position);
    }
}
