/*
 * Shows either a province list or a city list in one RecyclerView, each row holding a name and a
 * marker image that is visible when the bean's select flag is set. setProvinceData or setCityData
 * replaces the single backing list and refreshes, and binding picks the label and click callback
 * by the runtime type of each bean. A click shows the marker at once and reports the row position
 * and the bean's current select flag to the matching listener. The adapter never changes a bean's
 * select flag itself.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.CustomerProvinceBaseBean;
import com.ml.erp.mvp.model.entity.CustomerProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ： 省，市的recycleView Adapter<br>
 */
public class CustomerLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds only the level on screen now, because both setters clear it before adding. Elements
     * are copied into this list, so later edits to the caller's list show only after a setter is
     * called again.
     */
    private List<CustomerProvinceBaseBean> btnList = new ArrayList<>();


    public CustomerLocationAdapter(Context context)
    {
        this.mContext = context;
    }


    /**
     * Replaces the rows with provinces and redraws every row; a null list makes addAll throw.
     */
    public void setProvinceData(List<CustomerProvinceBean> btnList)
    {
        this.btnList.clear();
        this.btnList.addAll(btnList);
        notifyDataSetChanged();
    }

    /**
     * Same as setProvinceData but for cities, so switching levels drops every province row.
     */
    public void setCityData(List<CustomerProvinceBean.CustomerCityBean> cityList)
    {

        this.btnList.clear();
        this.btnList.addAll(cityList);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The position indexes straight into btnList, so it must be below getItemCount.
        final CustomerProvinceBaseBean bean = btnList.get(position);

        // Both branches set visibility because a recycled holder keeps the previous row's marker
        // state.
        if (bean.isSelect() == true)
        {
            ((ItemViewHolder) holder).ivMarker.setVisibility(View.VISIBLE);
        }else
        {
            ((ItemViewHolder) holder).ivMarker.setVisibility(View.GONE);

        }
        // The label and click listener are chosen by runtime type; a bean of neither type keeps
        // the recycled row's old text and listener.
        if (bean instanceof CustomerProvinceBean) {
            ((ItemViewHolder) holder).tvLocation.setText(((CustomerProvinceBean)bean).getCountryName());
            ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a click does nothing, not even showing the marker.
                    if (onProvinceClickListener != null) {
                        ((ItemViewHolder) holder).ivMarker.setVisibility(View.VISIBLE);
                        // The select flag passed is the value from before the click, since nothing
                        // here updates it; on the next rebind the marker follows the bean's flag
                        // again, so it stays only if the listener updates the data.
                        onProvinceClickListener.onProvinceClick(position,bean.isSelect());
                    }
                }
            });
        } else if (bean instanceof CustomerProvinceBean.CustomerCityBean)
        {
            ((ItemViewHolder) holder).tvLocation.setText(((CustomerProvinceBean.CustomerCityBean)bean).getCityName());
            ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCityClickListener != null) {
                        ((ItemViewHolder) holder).ivMarker.setVisibility(View.VISIBLE);
                        onCityClickListener.onCityClick(position,bean.isSelect());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return btnList.size();
    }



    /**
     * Caches the row's text and marker views so binding avoids repeated lookups.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView tvLocation;
        private ImageView ivMarker;

        private ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvLocation = (TextView) itemView.findViewById(R.id.tv_country);
            ivMarker= (ImageView) itemView.findViewById(R.id.im_item_country_popwindow);
        }
    }

    public interface OnProvinceClickListener {
        void onProvinceClick(int pos,boolean isSelect);
    }
    public interface OnCityClickListener {
        void onCityClick(int pos,boolean isSelect);
    }
    /**
     * Both listeners start as null and are read at click time, so setting one later still affects
     * rows that are already bound.
     */
    private CustomerLocationAdapter.OnCityClickListener onCityClickListener;
    private CustomerLocationAdapter.OnProvinceClickListener onProvinceClickListener;
    public void setOnCityClickListener(CustomerLocationAdapter.OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void setOnProvinceClickListener(CustomerLocationAdapter.OnProvinceClickListener onProvinceClickListener) {
        this.onProvinceClickListener = onProvinceClickListener;
    }
}
