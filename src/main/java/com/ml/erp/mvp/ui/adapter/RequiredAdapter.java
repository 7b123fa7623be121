/*
 * Lists the documents needed as padded, numbered TextViews, in list order.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 购房所需材料: one numbered line per required document.
 */
public class RequiredAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;

    public RequiredAdapter(Context context, List<String> list) {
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
        // Rows are TextViews made here, so the cast of a recycled row holds.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        // 6 dp converted to pixels for the current density.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Numbering starts at 1: the item "ID card" at position 0 shows "1. ID card".
        textView.setText((position + 1) + ". " + list.get(position));
        return textView;
    }
}
