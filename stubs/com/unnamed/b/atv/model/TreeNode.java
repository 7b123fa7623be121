// Stand-in for AndroidTreeView's TreeNode: a node's value and the view holder that draws it; the
// tree's shape is kept by the AndroidTreeView that the nodes are added to.
package com.unnamed.b.atv.model;

import android.content.Context;
import android.view.View;

public class TreeNode {
    private final Object mValue;
    private BaseNodeViewHolder mViewHolder;

    public TreeNode(Object value) {
        mValue = value;
    }

    public static TreeNode root() {
        return new TreeNode(null);
    }

    public TreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        mViewHolder = viewHolder;
        return this;
    }

    public BaseNodeViewHolder getViewHolder() {
        return mViewHolder;
    }

    public Object getValue() {
        return mValue;
    }

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    public abstract static class BaseNodeViewHolder<E> {
        protected Context context;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public abstract View createNodeView(TreeNode node, E value);

        /** Called when the node is expanded (true) or collapsed (false). */
        public void toggle(boolean active) {
        }
    }
}
