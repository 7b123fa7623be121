/*
 * Generic expandable-list adapter that fills group and child rows through data binding. Groups
 * come from a list, and children come from a map keyed by group index. Each row's layout is
 * inflated with DataBindingUtil, and its item is set into one binding variable. Recycled rows get
 * their binding back from the view tag. Subclasses can react to the expanded state through
 * changeIcon and can replace the child row's root view through addView. The mGroupItem and
 * mChildItem fields only hold the binding used most recently.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

public class DefaultCommonExpandableListViewAdapter<T, V extends ViewDataBinding, P extends ViewDataBinding> extends BaseExpandableListAdapter {

    protected Context mContext;

    protected LayoutInflater mLayoutInflater;

    protected List<T> mGroupList;
    //孩子变量id
    protected int mChildVariableId;
    //父亲变量id
    protected int mGroupVariableId;

    /**
     * Keys must be Integer group positions from 0 to getGroupCount minus one; a missing key yields
     * null, and the child lookups then throw NullPointerException.
     */
    protected Map<Integer,List> mChildList;

    //父亲布局和孩子布局id
    protected int mGroupLayout;
    protected int mChildLayout;
    //实例
    protected V mChildItem;
    protected P mGroupItem;
    /**
     * The child map is taken raw and unchecked, so its values only need to be lists; the element
     * types are not checked.
     */
    public DefaultCommonExpandableListViewAdapter(List<T> mGroupList, Map mChildList, int mGroupLayout, int mChildLayout, Context mContext, int mGroupVariableId, int mChildVariableId) {
        this.mContext=mContext;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        this.mGroupLayout=mGroupLayout;
        this.mChildLayout=mChildLayout;
        this.mChildVariableId=mChildVariableId;
        this.mGroupVariableId=mGroupVariableId;

        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, if key 2 maps to a list of three items, then group 2 shows three children.
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // On first use the layout is inflated and its binding is stored as the tag; on reuse the
        // tag is cast back, which assumes the view came from this adapter's group layout.
        if (convertView == null) {
             mGroupItem= DataBindingUtil.inflate(mLayoutInflater,mGroupLayout,parent,false);
            convertView=mGroupItem.getRoot();
            convertView.setTag(mGroupItem);
        }else{
            mGroupItem= (P) convertView.getTag();
        }
        mGroupItem.setVariable(mGroupVariableId, mGroupList.get(groupPosition));
        // Runs on every bind after the variable is set, so a subclass can switch the expand icon
        // each time a group toggles.
        changeIcon(isExpanded,mGroupItem);
        return convertView;
    }

    protected void changeIcon(boolean isExpanded, P binding) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mChildItem =DataBindingUtil.inflate(mLayoutInflater,mChildLayout,parent,false);
            // Whatever addView returns becomes the row and carries the binding tag; a reused row
            // is assumed to have come from this path.
            convertView=addView(groupPosition, childPosition, isLastChild, convertView);
            convertView.setTag(mChildItem);
        }else{
            mChildItem = (V) convertView.getTag();
        }
        // The child is looked up by group key and then by index, which is the same lookup as in
        // getChild.
        mChildItem.setVariable(mChildVariableId, mChildList.get(groupPosition).get(childPosition));
        return convertView;
    }
    protected View addView(int groupPosition, int childPosition, boolean isLastChild, View convertView){
        return mChildItem.getRoot();
    }

    protected void setOtherVariable(V binding, int groupPosition, int childPosition) {
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }
}
