/*
 * Builds the view for one department node in the tree: a name, an expand arrow and, in selectable
 * modes, a check toggle. In SelectParent mode, ticking a department returns it at once as the
 * activity result and finishes the activity. In the multi-select modes it is added to or removed
 * from a map shared with the caller, keyed by staffId. ParentTreeItem is the serializable item
 * carried by both department and staff nodes.
 */
package com.ml.erp.mvp.ui.holder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.unnamed.b.atv.model.TreeNode;

import java.io.Serializable;
import java.util.Map;

public class ParentTreeItemHolder extends TreeNode.BaseNodeViewHolder<ParentTreeItemHolder.ParentTreeItem> {
    /**
     * Filled in by createNodeView; toggle reads icon, so createNodeView must have run on this
     * holder first.
     */
    private TextView tvValue;
    private ImageView icon;
    private ImageView checkedView;
    private Map mMap;
    private BaseActivity mContext;
    private Constant.Entry mMode;

    public ParentTreeItemHolder(BaseActivity context, Map map, Constant.Entry mode) {
        super(context);
        mContext = context;
        mMap = map;
        mMode = mode;
    }

    @Override
    public View createNodeView(TreeNode node, final ParentTreeItem value) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_organization_dept, null, false);
        tvValue = (TextView) view.findViewById(R.id.item_parent_name);
        tvValue.setText(value.name);
        icon = (ImageView) view.findViewById(R.id.item_parent_icon);
        checkedView = (ImageView) view.findViewById(R.id.item_parent_select);
        // Three modes allow departments to be selected; in any other mode the check view is
        // hidden.
        if (mMode == Constant.Entry.selectChildAndParent || mMode == Constant.Entry.SelectMultiParent || mMode == Constant.Entry.SelectParent) {
            checkedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value.isChecked = !value.isChecked;
                    if (value.isChecked) {
                        checkedView.setImageResource(R.mipmap.ic_checked);
                        if (mMode == Constant.Entry.SelectParent) {
                            Intent intent = new Intent();
                            intent.putExtra("data", value);
                            // The item travels under the extra key "data" with result code 0, and
                            // finish ends the selection screen after this single pick.
                            mContext.setResult(0, intent);
                            mContext.finish();
                        } else {
                            if (!mMap.containsKey(value.staffId)) {
                                mMap.put(value.staffId, value);
                            }
                        }
                    } else {
                        // Unchecking removes the entry keyed by this item's staffId if one is
                        // present.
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

    @Override
    public void toggle(boolean active) {
        // Expanded nodes show a down arrow, collapsed ones a right arrow.
        icon.setImageResource(active ? R.mipmap.arrow_down : R.mipmap.arrow_right);
    }

    public static class ParentTreeItem implements Serializable {
        public String photo1;  //img
        public int type;   // 0 部门  1 人员
        public String name;   //内容
        /**
         * Serves as the selection map key and as the only field compared by equals.
         */
        public String staffId;
        public String position;  //职位
        public boolean isChecked;
        public String parentId;
        public String parentName;


        public ParentTreeItem(int type, String img, String content, String id, String position) {
            this.photo1 = img;
            this.type = type;
            this.name = content;
            this.staffId = id;
            this.position = position;
            // Items start unchecked; this shorter constructor leaves parentId and parentName null.
            this.isChecked = false;
        }

        public ParentTreeItem(int type, String img, String content, String id, String position, String parentId, String parentName) {
            this.photo1 = img;
            this.type = type;
            this.name = content;
            this.staffId = id;
            this.position = position;
            this.isChecked = false;
            this.parentId = parentId;
            this.parentName = parentName;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality rests on staffId alone, so two items with the same staffId compare equal
            // whatever their names or check state.
            return staffId.equals(((ParentTreeItem) obj).staffId);
        }
    }
}
