/*
 * Shows a row of quick-filter buttons, one per CustomerItemBean, each styled as selected or
 * unselected from the bean's own flag. The caller supplies the list through setData and registers
 * a listener with setOnItemActionButtonClickListener. A tap on a button's text reports its
 * position and current selection state to that listener. The adapter never changes the flag
 * itself, so a button is restyled only after the caller updates the beans and calls setData again.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.CustomerItemBean;

import java.util.List;

public class HouseProjectQuickItemAdapter extends RecyclerView.Adapter
{

    private Context mContext;

    /**
     * Starts null and is filled only by setData, so setData must run before the RecyclerView asks
     * for the item count.
     */
    private List<CustomerItemBean> btnList;

    public HouseProjectQuickItemAdapter(Context context) {

        this.mContext = context;
    }


    /**
     * Replaces the whole list rather than appending to it, then redraws every row so that changed
     * selection flags take effect.
     */
    public void setData(List<CustomerItemBean> btnList){
        this.btnList = btnList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.project_quick_search_action, parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The position is copied into a final local so the click listener created below can report
        // it; it stays the index from the time of binding.
        final int position_ = position;
        final CustomerItemBean btnBean = btnList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        itemViewHolder.tvAction.setText(btnBean.getText());

        // Each branch sets all three of text colour, overlay image and frame background, because a
        // recycled holder may still carry the other state.
        if (btnBean.isSelect()){
            ((ItemViewHolder) holder).tvAction.setTextColor(mContext.getResources().getColor(R.color.blue_title));
            ((ItemViewHolder) holder).ivBg.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).frameView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_action_selected));
        }else{
            ((ItemViewHolder) holder).tvAction.setTextColor(mContext.getResources().getColor(R.color.text_gray2));
            ((ItemViewHolder) holder).ivBg.setVisibility(View.GONE);
            ((ItemViewHolder) holder).frameView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_action_unselected));
        }

        itemViewHolder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (onItemActionButtonClickListener != null) {
                    // The flag is read when the click happens, not when the row was bound, so the
                    // listener gets the bean's state at tap time.
                    if (btnBean.isSelect()){
                        onItemActionButtonClickListener.onActionButtonClick(position_, true);
                    }else{
                        onItemActionButtonClickListener.onActionButtonClick(position_, false);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setData has not yet supplied a list.
        return btnList.size();
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAction;
        private ImageView ivBg;

        private FrameLayout frameView;


        private ItemViewHolder(View view) {
            super(view);
            frameView      = (FrameLayout)view.findViewById(R.id.fl_root);
            tvAction      = (TextView)view.findViewById(R.id.project_item_text_tv);
            ivBg      = (ImageView) view.findViewById(R.id.select_pic_iv);
        }
    }

    /**
     * Receives every button tap; it is set through the setter below and may stay null.
     */
    private   OnItemActionButtonClickListener onItemActionButtonClickListener;

    public interface OnItemActionButtonClickListener {
         void onActionButtonClick(int position, boolean isSelect);
    }

    public void  setOnItemActionButtonClickListener(OnItemActionButtonClickListener onItemActionButtonClickListener1){
         onItemActionButtonClickListener = onItemActionButtonClickListener1;

    }
}
