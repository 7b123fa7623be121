/*
 * Binds a list of User items through the arms DefaultAdapter: every view type inflates
 * R.layout.recycle_list and wraps the row view in a UserItemHolder.
 */
package com.ml.erp.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.User;
import com.ml.erp.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }

}
