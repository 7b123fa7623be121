/*
 * Declares one callback that receives an int position and returns nothing.
 */
package com.ml.erp.mvp.listener;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
