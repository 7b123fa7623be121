/*
 * Grid adapter that binds each list item into one variable of a data-bound cell and recycles cells
 * through the view tag. When built with isAdd, it shows one extra cell at the end, whose value
 * comes from getDefaultView (null unless a subclass overrides it). After the main variable is set,
 * setOtherVariable lets subclasses bind more values.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class DefaultGridViewAdapter<T, V extends ViewDataBinding> extends BaseAdapter {

    private List<T> mList;
    private int mLayoutId;
    private int mVariableId;

    private LayoutInflater mLayoutInflater;
    private V mItem;
    /**
     * When this is false, which is the four-argument default, the grid shows exactly the list's
     * items.
     */
    private boolean isAdd;

    public DefaultGridViewAdapter(List<T> list, Context context, int layoutId, int variableId) {
        this.mList = list;
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public DefaultGridViewAdapter(List<T> list, Context context, int layoutId, int variableId, boolean isAdd) {
        this.mList = list;
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
        mLayoutInflater = LayoutInflater.from(context);
        this.isAdd = isAdd;
    }

    @Override
    public int getCount() {
        // For example, three items with isAdd give four cells, and the extra cell is at position
        // 3.
        return isAdd ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mItem = DataBindingUtil.inflate(mLayoutInflater, mLayoutId, parent, false);
            convertView = mItem.getRoot();
            convertView.setTag(mItem);
        } else {
            mItem = (V) convertView.getTag();
        }
        // Only the position just past the list's last index takes the default value.
        if (isAdd && position == mList.size()) {
            mItem.setVariable(mVariableId, getDefaultView());
        } else {
            mItem.setVariable(mVariableId, mList.get(position));
        }

        setOtherVariable(mItem, position);
        return convertView;
    }

    protected T getDefaultView() {
        return null;
    }

    /**
     * Empty hook called after the main variable on every bind, for both normal and extra cells.
     */
    public void setOtherVariable(V item, int position) {
    }
}
