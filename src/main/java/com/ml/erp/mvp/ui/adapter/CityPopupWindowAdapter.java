/*
 * Draws each city as a plain TextView of its name, blue when its index equals the highlighted
 * position and grey otherwise. setDefSelect moves the highlight and redraws the list.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ml.erp.mvp.model.bean.Adress;

import java.util.List;

/**
 * @desc：城市选择, the city column beside the country column of the region popup.
 */
public class CityPopupWindowAdapter extends BaseAdapter {

    private final Context context;
    private final List<Adress.CityListBean> cityList;
    /**
     * -1 means no row is highlighted.
     */
    private int defItem = -1;

    public CityPopupWindowAdapter(Context context, List<Adress.CityListBean> cityList) {
        this.context = context;
        this.cityList = cityList;
    }

    /**
     * Any position is accepted; one outside the list, such as -1, highlights nothing.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as TextViews, and padding, text and colour are reset each time
        // so no old state stays.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        // 12 dp in pixels, e.g. 24 px at density 2.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(cityList.get(position).getCityName());
        textView.setTextColor(Color.parseColor(defItem == position ? "#3296FA" : "#9B9B9B"));
        return textView;
    }
}
