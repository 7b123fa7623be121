/*
 * Builds the view for one staff leaf in a tree: avatar, name and, in the two multi-select modes, a
 * check toggle that adds or removes the item in a map shared with the caller, keyed by staffId.
 */
package com.ml.erp.mvp.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.unnamed.b.atv.model.TreeNode;

import java.util.Map;

public class ChildTreeHolder extends TreeNode.BaseNodeViewHolder<ParentTreeItemHolder.ParentTreeItem> {
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private Map mMap;
    private Constant.Entry mMode;

    /**
     * The map is kept by reference, so selections made here appear in the caller's map directly.
     */
    public ChildTreeHolder(Context context, Map map, Constant.Entry mode) {
        super(context);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        mMap = map;
        mMode = mode;
    }

    @Override
    public View createNodeView(TreeNode node, final ParentTreeItemHolder.ParentTreeItem value) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_organization_staff,null, false);
        final ImageView icon = (ImageView) view.findViewById(R.id.item_child_icon);
        icon.setTag(null);
        // The avatar is requested only when photo1 is non-null; a failed load shows the user icon
        // instead.
        if (value.photo1 != null) {
            mImageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .url(value.photo1)
                    .imageView(icon)
                    .transformation(new GlideRoundTransform(view.getContext()))
                    .fallback(R.mipmap.user)
                    .errorPic(R.mipmap.user)
                    .build());
        }
        TextView tvValue = (TextView) view.findViewById(R.id.item_child_name);
        tvValue.setText(value.name);

        final ImageView checkedView = (ImageView) view.findViewById(R.id.item_child_select);
        // Only selectChildAndParent and SelectMultiChild show the check view; every other mode
        // hides it.
        if (mMode == Constant.Entry.selectChildAndParent || mMode == Constant.Entry.SelectMultiChild) {
            checkedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips isChecked on the item itself, and the containsKey checks keep
                    // an existing entry for the same staffId instead of replacing it.
                    value.isChecked = !value.isChecked;
                    if (value.isChecked) {
                        checkedView.setImageResource(R.mipmap.ic_checked);
                        if (!mMap.containsKey(value.staffId)) {
                            mMap.put(value.staffId, value);
                        }
                    } else {
                        checkedView.setImageResource(R.mipmap.ic_unchecked);
                        if (mMap.containsKey(value.staffId)) {
                            mMap.remove(value.staffId);
                        }
                    }
                }
            });
        } else {
            checkedView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Leaf rows change nothing when expanded or collapsed.
     */
    @Override
    public void toggle(boolean active) {

    }
}
