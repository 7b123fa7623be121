/*
 * Lists filter options as padded TextViews. Each option's colour comes from its bean's select
 * flag, so a caller marks a choice by changing the beans and calling notifyDataSetChanged.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ml.erp.mvp.model.bean.CustomerItemBean;

import java.util.List;

/**
 * 筛选弹窗: one line per option, the selected one in blue.
 */
public class CustomerPopupWindowAdapter extends BaseAdapter {

    private final Context context;
    private final List<CustomerItemBean> list;

    public CustomerPopupWindowAdapter(Context context, List<CustomerItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are created here as TextViews, so a recycled one can be cast back.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        CustomerItemBean bean = list.get(position);
        textView.setText(bean.getText());
        textView.setTextColor(Color.parseColor(bean.isSelect() ? "#3296FA" : "#9B9B9B"));
        // Set on every row so that recycled rows and new rows look alike in the popup.
        textView.setBackgroundColor(Color.WHITE);
        return textView;
    }
}
