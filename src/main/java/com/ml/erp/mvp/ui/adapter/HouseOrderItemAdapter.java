/*
 * Lists one order's action buttons as text views and reports each tap with the button's label and
 * the order id given to setDataType. setDataType copies the buttons into the adapter's own list
 * and redraws, so later changes to the caller's list don't show here, and a null list leaves it
 * empty.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseOrderActionBean;

import java.util.ArrayList;
import java.util.List;

public class HouseOrderItemAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Created empty so getItemCount returns 0 before setDataType is called.
     */
    private List<HouseOrderActionBean> btnList = new ArrayList<>();

    private OnItemActionButtonClickListener onItemActionButtonClickListener;
    private String orderId;

    public HouseOrderItemAdapter(Context context) {
        mContext = context;
    }

    /**
     * The id is stored before the list is refilled so that taps after the redraw report it.
     */
    public void setDataType(List<HouseOrderActionBean> buttons,String id) {
        orderId = id;
        btnList.clear();
        if(buttons != null) btnList.addAll(buttons);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // All rows share one layout, so viewType is ignored.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_bean_action, parent, false);
            return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HouseOrderActionBean btnBean = btnList.get(position);
        ((HouseOrderItemAdapter.ItemViewHolder) holder).tvAction.setText(btnBean.getRemindButton());
        ((HouseOrderItemAdapter.ItemViewHolder) holder).tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemActionButtonClickListener != null){
                    // The label itself serves as the action identifier; orderId is read at tap
                    // time, so it reflects the latest setDataType call.
                    onItemActionButtonClickListener.onActionButtonClick(btnBean.getRemindButton(),orderId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return btnList.size();
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAction;

        private ItemViewHolder(View itemView) {
            super(itemView);
            tvAction = (TextView) itemView.findViewById(R.id.order_item_text_tv);
        }
    }

    public void setOnItemActionButtonClickListener(OnItemActionButtonClickListener onItemActionButtonClickListener) {
        this.onItemActionButtonClickListener = onItemActionButtonClickListener;
    }

    public interface OnItemActionButtonClickListener {
        void onActionButtonClick(String buttonName,String orderId);
    }

}
