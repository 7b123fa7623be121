/*
 * List adapter that binds each item into one variable of a data-bound row. Rows are recycled
 * through the view tag, and setOtherVariable lets subclasses bind extra values.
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

public class DefaultListViewAdapter<T, V extends ViewDataBinding> extends BaseAdapter {

    private List<T> mList;
    private int mLayoutId;
    private int mVariableId;

    private LayoutInflater mLayoutInflater;
    private V mItem;

    public DefaultListViewAdapter(List<T> list, Context context, int layoutId, int variableId) {
        this.mList = list;
        this.mLayoutId=layoutId;
        this.mVariableId=variableId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The binding is inflated once per row view and stored as its tag; a reused view gets it
        // back, so the layout is inflated only for new views.
        if (convertView == null) {
            mItem = DataBindingUtil.inflate(mLayoutInflater,mLayoutId,parent,false);
            convertView = mItem.getRoot();
            convertView.setTag(mItem);
        }else{
            mItem = (V) convertView.getTag();
        }

        // The item is set again on every call, because a recycled row still holds the previous
        // item.
        mItem.setVariable(mVariableId, mList.get(position));

        setOtherVariable(mItem,position);
        return convertView;
    }

    /**
     * Empty hook that runs after the main variable is set, for example to bind a
     * position-dependent value.
     */
    public void setOtherVariable(V item,int position) {
    }
}
