/*
 * Declares one no-argument callback, onTabReselect, with no return value.
 */
package com.ml.erp.mvp.interf;

public interface OnTabReselectListener {
    void onTabReselect();
}
