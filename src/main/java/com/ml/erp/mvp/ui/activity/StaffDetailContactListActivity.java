/*
 * Reuses the activity_customer layout as a plain fragment container. initData hides the layout's
 * bars and puts the staff list fragment into fragment_container, passing the department id through
 * from the intent.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;


import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.fragment.StaffDetailContactListFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Hosts my department's staff list (StaffDetailContactListFragment, which has its own top bar),
 * opened at the "departmentId" the starter passes.
 */
public class StaffDetailContactListActivity extends BaseActivity {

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
        // Both bars are hidden so that only the fragment's own top bar shows.
        mTopBar.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        // After recreation the fragment manager restores the fragment with its arguments; adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            StaffDetailContactListFragment fragment = new StaffDetailContactListFragment();
            Bundle bundle = new Bundle();
            // Passed through unchanged; if the intent has no such extra, the fragment gets null.
            bundle.putString("departmentId", getIntent().getStringExtra("departmentId"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).commit();
        }
    }
}
