/*
 * Tree node holder for ParentTreeItem values that supplies no view of its own, since
 * createNodeView returns null, and ignores toggling.
 */
package com.ml.erp.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import com.unnamed.b.atv.model.TreeNode;

public class HeaderHolder extends TreeNode.BaseNodeViewHolder<ParentTreeItemHolder.ParentTreeItem> {

    public HeaderHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, ParentTreeItemHolder.ParentTreeItem value) {
        return null;
    }

    @Override
    public void toggle(boolean active) {

    }
}
