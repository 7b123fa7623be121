/*
 * setData is empty, so every User at every position leaves the inflated row exactly as its layout
 * defines it.
 */
package com.ml.erp.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.ml.erp.mvp.model.entity.User;

/**
 * The row of UserAdapter. The code reads no field of User, so the row shows its layout as it is.
 */
public class UserItemHolder extends BaseHolder<User> {

    public UserItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(User data, int position) {
    }
}
