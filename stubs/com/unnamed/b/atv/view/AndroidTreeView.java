// Stand-in for AndroidTreeView's AndroidTreeView: shows the nodes added to it in a scrolling
// vertical list, each node's view made by its holder and followed by a box of its children. A
// tap on a node calls the click listener with (node, value), then expands or collapses its
// children and tells the holder through toggle(expanded). The root's children are always shown.
package com.unnamed.b.atv.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.unnamed.b.atv.model.TreeNode;

import java.util.HashMap;
import java.util.Map;

public class AndroidTreeView {
    private final Context mContext;
    private final ScrollView mView;
    /** The box that holds each node's children. */
    private final Map<TreeNode, LinearLayout> mChildBoxes = new HashMap<>();
    private int mContainerStyle;
    private TreeNode.TreeNodeClickListener mNodeClickListener;

    public AndroidTreeView(Context context, TreeNode root) {
        mContext = context;
        mView = new ScrollView(context);
        LinearLayout rootBox = new LinearLayout(context);
        rootBox.setOrientation(LinearLayout.VERTICAL);
        mView.addView(rootBox);
        mChildBoxes.put(root, rootBox);
    }

    /** Expanding and collapsing are not animated. */
    public void setDefaultAnimation(boolean defaultAnimation) {
    }

    /** The style is applied to the boxes of children. */
    public void setDefaultContainerStyle(int style, boolean followNodes) {
        mContainerStyle = style;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        mNodeClickListener = listener;
    }

    public View getView() {
        return mView;
    }

    @SuppressWarnings("unchecked")
    public void addNode(TreeNode parent, final TreeNode node) {
        final TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        final LinearLayout childBox = new LinearLayout(mContext, null, 0, mContainerStyle);
        childBox.setOrientation(LinearLayout.VERTICAL);
        childBox.setVisibility(View.GONE);
        mChildBoxes.put(node, childBox);
        // The parent must be the root given to the constructor or a node added earlier; any other
        // parent has no box, so parentBox is null and the addView calls throw
        // NullPointerException.
        LinearLayout parentBox = mChildBoxes.get(parent);
        View nodeView = holder.createNodeView(node, node.getValue());
        if (nodeView != null) {
            nodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mNodeClickListener != null) mNodeClickListener.onClick(node, node.getValue());
                    boolean expand = childBox.getVisibility() != View.VISIBLE;
                    childBox.setVisibility(expand ? View.VISIBLE : View.GONE);
                    holder.toggle(expand);
                }
            });
            parentBox.addView(nodeView);
        }
        parentBox.addView(childBox);
    }
}
