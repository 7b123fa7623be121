/*
 * Generic data-binding ListView adapter for ContactInfo items. Each row inflates the given layout
 * through DataBindingUtil, binds its item to the given variable id, lets a subclass add more
 * bindings through setOtherVariable, and then fills the avatar. Departments get a fixed icon, and
 * other nodes load their photo URL through the app component's image loader.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.ContactInfo;

import java.util.List;

public class ContactListViewAdapter<V extends ViewDataBinding> extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	private int mVariableId;
	private int mLayoutId;
	private List<ContactInfo> mList;
	/**
	 * Holds the binding of the row that getView is currently handling. It is reassigned on every
	 * call, so it refers to that row only during the call.
	 */
	private V mItem;
	private Context mContext;
	public ContactListViewAdapter(List<ContactInfo> list, Context context, int layoutId, int variableId) {
		mList=list;
		mLayoutId=layoutId;
		mVariableId=variableId;
		mLayoutInflater=LayoutInflater.from(context);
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
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 View view = convertView;
		 if (view == null) {
		 	  // A binding is created only when there is no view to recycle. It is stored as the
		 	  // view's tag so that a recycled view gets its binding back at the cast below.
		 	  mItem= DataBindingUtil.inflate(mLayoutInflater,mLayoutId,parent,false);
		 	  view = mItem.getRoot();
		 	  view.setTag(mItem);
		 } else {
			  mItem = (V) view.getTag();
		 }
		// The item is set again on every call, because a recycled binding still holds the item of
		// the previous row.
		mItem.setVariable(mVariableId,mList.get(position));
		setOtherVariable(mItem,position);
        ImageView ivphone_head = (ImageView) view.findViewById(R.id.photo);
        ImageView ivphone_head1 = (ImageView) view.findViewById(R.id.photo2);
        // The layout must contain both photo and photo2. The first is always hidden and only
        // photo2 shows the avatar.
        ivphone_head.setVisibility(View.GONE);
        ivphone_head1.setVisibility(View.VISIBLE);
        // getNodeType must be non-null here. The value "dept" gives the department icon, and any
        // other value loads the photo URL with a 0.6 thumbnail and the user icon on error.
        if(mList.get(position).getNodeType().equals("dept")){
            ivphone_head1.setImageResource(R.mipmap.contacts_department);
        }else{
            ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader().loadImage(view.getContext(), ImageConfigImpl.builder().url(mList.get(position).getPhotourl()).imageView(ivphone_head1).thumbnail(0.6f).errorPic(R.mipmap.user).build());
        }
		return view;
	}
	//需要子类重写的方法，如果子类有其他的需求
	public void setOtherVariable(final V binding, int position){

	}
}
