/*
 * Static, empty counterpart of OnClickListener.onItemLongClick that takes the listener and the
 * position.
 */
package com.ml.erp.mvp.ui.adapter;

public abstract class  DefaultRecycleViewAdapter$OnClickListener$$CC {
	public static void onItemLongClick(com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter.OnClickListener _this, int pos) {

    }
}
