/*
 * Shows a screen whose top bar title comes from the intent extra tittle_name and whose left back
 * image button calls onBackPressed. initData reads the extras before setting up the views, because
 * initViews uses the title read there; the type extra is kept in mType.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSelectSecondHomeOrderComponent;
import com.ml.erp.di.module.SelectSecondHomeOrderModule;
import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;
import com.ml.erp.mvp.presenter.SelectSecondHomeOrderPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SelectSecondHomeOrderActivity extends BaseActivity<SelectSecondHomeOrderPresenter> implements SelectSecondHomeOrderContract.View {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    private String mType;
    private String mTopBarTitleName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects the presenter.
        DaggerSelectSecondHomeOrderComponent.builder()
                .appComponent(appComponent)
                .selectSecondHomeOrderModule(new SelectSecondHomeOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initVariables();
        initViews();
    }

    private void initVariables() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mTopBarTitleName = intent.getStringExtra("tittle_name");
    }

    private void initViews() {
        mTopBar.setTitle(mTopBarTitleName);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id handed back to the base activity for this screen.
        return R.layout.activity_select_second_home_order;
    }
}
