/*
 * Reuses the customer layout as a bare shell: it hides the toolbar, sets the staff-search title
 * and places a SearchListFragment in fragment_container. Views are looked up by id rather than
 * bound.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;


import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.fragment.SearchListFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Hosts the staff-name search (SearchListFragment), whose Enter opens the results.
 */
public class SearchListActivity extends BaseActivity {

    private QMUITopBar mTopBar;
    private LinearLayout mToolbar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar = findViewById(R.id.topbar);
        mToolbar = findViewById(R.id.toolbar);
        // The customer layout's toolbar is not used on this screen, so it is hidden.
        mToolbar.setVisibility(View.GONE);
        mTopBar.setTitle("员工搜索");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // When the activity is recreated with saved state, the fragment manager restores the
        // existing fragment. Adding another one here would stack a second search fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new SearchListFragment()).commit();
        }
    }
}
