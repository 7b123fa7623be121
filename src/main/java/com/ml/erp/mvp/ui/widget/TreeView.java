/*
 * Wraps an AndroidTreeView in a LinearLayout. The attribute constructor inflates tree_view, builds
 * the tree on a root node held for the widget's lifetime, and adds the tree's view to the inner
 * container. Callers get that root through getRoot, attach children with addTreeNode, and set the
 * default node click handler with setNodeClickListener.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ml.erp.R;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

public class TreeView extends LinearLayout {
    private LinearLayout mLayout;

    /**
     * Created once per instance and handed to AndroidTreeView, so nodes attached under getRoot
     * belong to the displayed tree.
     */
    private final TreeNode root = TreeNode.root();

    private AndroidTreeView treeView;

    public TreeView(Context context) {
        super(context);
    }

    public TreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        treeView = new AndroidTreeView(context,root);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleDivided, true);
        // The tree view is added to the inner container from tree_view rather than to this layout
        // directly, so initView must run before this line.
        mLayout.addView(treeView.getView());

    }

    public void setNodeClickListener(TreeNode.TreeNodeClickListener listener){
        treeView.setDefaultNodeClickListener(listener);
    }


    /**
     * Delegates to AndroidTreeView.addNode with node as the parent and node1 as the child added
     * beneath it, which lets nodes be added after the tree view is built.
     */
    public void addTreeNode(TreeNode node,TreeNode node1){
        treeView.addNode(node,node1);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.tree_view, this, true);
        mLayout = view.findViewById(R.id.tree_view_layout);
    }

    public TreeNode getRoot(){
        return root;
    }
}
