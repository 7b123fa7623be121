/*
 * Expandable-list adapter whose group rows show a string-resource title and an arrow that points
 * up when the group is expanded and down when it is collapsed. Each group has its own child layout
 * and child binding variable, both picked by group index. Child rows are inflated again on every
 * call rather than recycled. Each child binding gets its item, and it also gets the ParamUtils
 * instance under the fixed variable id 44.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;

import java.util.List;
import java.util.Map;

public class DefaultExpandableListViewAdapter<T, V extends ViewDataBinding> extends BaseExpandableListAdapter {

    protected Context mContext;

    protected LayoutInflater mLayoutInflater;

    /**
     * Each entry must be an Integer string-resource id, because getGroupView casts it and passes
     * it to setText(int).
     */
    protected List<T> mGroupList;
    //孩子变量id
    protected List<Integer> mVariableId;

    /**
     * Keys are Integer group positions, and each value is that group's child list; a missing key
     * makes the child lookups throw NullPointerException.
     */
    protected Map<Integer,List> mChildList;

    //父亲布局和孩子布局id
    protected int mGroupLayout;
    protected List<Integer> mChildLayout;
    //实例
    protected V mChildItem;

    public DefaultExpandableListViewAdapter(List<T> mGroupList, Map mChildList, int mGroupLayout, List<Integer> mChildLayout, Context mContext, List<Integer> mVariableId) {
        this.mContext=mContext;
        this.mGroupList = mGroupList;

        this.mChildList = mChildList;
        this.mVariableId=mVariableId;

        this.mGroupLayout=mGroupLayout;
        this.mChildLayout=mChildLayout;

        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            // Inflating with a null parent means the root's layout params from XML are not
            // applied.
            convertView = mLayoutInflater.inflate(mGroupLayout,null);
            holder.title= (TextView) convertView.findViewById(R.id.item_expandable_group_title);
            holder.imageView= (ImageView) convertView.findViewById(R.id.item_expandable_group_image);
            convertView.setTag(holder);
        }else{
            holder= (GroupHolder) convertView.getTag();
        }

        // The arrow is set on every bind, because a recycled header may come from a group in the
        // other state.
        if (isExpanded){
            holder.imageView.setImageResource(R.mipmap.arrow_up);
        }else{
            holder.imageView.setImageResource(R.mipmap.arrow_down);
        }
        holder.title.setText((Integer) mGroupList.get(groupPosition));
        return convertView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new binding is inflated for every child each time, and convertView is not reused,
        // because each group can use a different layout.
        mChildItem = DataBindingUtil.inflate(mLayoutInflater,mChildLayout.get(groupPosition),parent,false);
        // The default addView ignores convertView and returns the new binding's root.
        convertView=addView(groupPosition, childPosition, isLastChild, convertView);
        convertView.setTag(mChildItem);
        mChildItem.setVariable(mVariableId.get(groupPosition), mChildList.get(groupPosition).get(childPosition));
        // Every child binding also gets the ParamUtils instance for the context under variable id
        // 44.
        mChildItem.setVariable(44,ParamUtils.getInstance(mContext));
        return convertView;
    }

    protected View addView(int groupPosition, int childPosition, boolean isLastChild, View convertView){
        return mChildItem.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group title and arrow views, and is stored as the group row's tag.
     */
    private class GroupHolder {
        TextView title;
        ImageView imageView;
    }
}
