/*
 * Shows type names from HouseTypeList.TypeListBean as tappable text views and reports the tapped
 * position to a listener. setData keeps the caller's list by reference and redraws. getItemCount
 * reads that list's size directly, so setData must be called before the RecyclerView asks for a
 * count.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.HouseTypeList;

import java.util.List;

public class HouseProjectChengAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<HouseTypeList.TypeListBean> btnList;

    private OnItemActionButtonClickListener onItemActionButtonClickListener;

    public HouseProjectChengAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list is kept, not copied, so its later changes appear here after the next
     * redraw.
     */
    public void setData(List<HouseTypeList.TypeListBean> typeListBeans) {
        btnList = typeListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.project_cheng_bean_action, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position indexes the list passed to setData.
        final HouseTypeList.TypeListBean btnBean = btnList.get(position);
        ((HouseProjectChengAdapter.ItemViewHolder) holder).tvAction.setText(btnBean.getName());
        ((HouseProjectChengAdapter.ItemViewHolder) holder).tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemActionButtonClickListener != null){
                    // The position captured at bind time is passed on, and the listener resolves
                    // it against its own data.
                    onItemActionButtonClickListener.onActionButtonClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called, since btnList starts as null.
        return btnList.size();
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAction;

        private ItemViewHolder(View itemView) {
            super(itemView);
            tvAction = (TextView) itemView.findViewById(R.id.project_item_text_tv);
        }
    }

    public void setOnItemActionButtonClickListener(OnItemActionButtonClickListener onItemActionButtonClickListener) {
        this.onItemActionButtonClickListener = onItemActionButtonClickListener;
    }

    public interface OnItemActionButtonClickListener {
        void onActionButtonClick(int position);
    }

}
