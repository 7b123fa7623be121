/*
 * Shows a developer's detail list, with an overlay voucher list driven by a second presenter.
 * initData reads the developer id, builds the top bar and both adapters, and asks the main
 * presenter for the detail. showDeveloperDetail stores the reply in mInfo, which setting and
 * history need before they do anything. A header tap clears the voucher adapter and asks the
 * voucher presenter, whose replies showVoucher appends. The "detailSetChanged" event reloads the
 * detail.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerBuildingDeveloperDetailComponent;
import com.ml.erp.di.module.BuildingDeveloperDetailCheckVoucherModule;
import com.ml.erp.di.module.BuildingDeveloperDetailModule;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;
import com.ml.erp.mvp.model.bean.VoucherBean;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailCheckVoucherPresenter;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailPresenter;
import com.ml.erp.mvp.ui.adapter.BuildingDeveloperDetailAdapter;
import com.ml.erp.mvp.ui.adapter.BuildingDeveloperDetailCheckVoucherAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * A developer ("buildingId"): its header, contacts, history and projects. The header's check icon
 * lists the developer's vouchers over the detail (back returns to it), 历史 opens the whole
 * history and 设置 the watch/black list setting, whose change reloads this page.
 */
public class BuildingDeveloperDetailActivity extends BaseActivity<BuildingDeveloperDetailPresenter>
        implements BuildingDeveloperDetailContract.View, BuildingDeveloperDetailCheckVoucherContract.View {

    /**
     * Filled by the view binding before initData runs.
     */
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.building_developer_detail_list)
    RecyclerView mDetailList;
    @BindView(R.id.building_developer_voucher_list)
    RecyclerView mVoucherList;

    /**
     * Injected by the component built in setupActivityComponent, beside the base mPresenter.
     */
    @Inject
    BuildingDeveloperDetailCheckVoucherPresenter mVoucherPresenter;

    private String mBuildingId;
    /**
     * Null until a reply with a developer arrives. After that it holds the last good reply,
     * because a failed reload returns before overwriting it.
     */
    private BuildingDeveloperDetailInfo mInfo;
    private BuildingDeveloperDetailAdapter mAdapter;
    private BuildingDeveloperDetailCheckVoucherAdapter mVoucherAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Both modules receive this activity, which serves as the view for the detail presenter
        // and the voucher presenter.
        DaggerBuildingDeveloperDetailComponent
                .builder()
                .appComponent(appComponent)
                .buildingDeveloperDetailModule(new BuildingDeveloperDetailModule(this))
                .buildingDeveloperDetailCheckVoucherModule(new BuildingDeveloperDetailCheckVoucherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_building_developer_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is absent, null is passed on to every load and to the settings screen.
        mBuildingId = getIntent().getStringExtra("buildingId");
        mTopBar.setTitle("开发商详情");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        mTopBar.addRightTextButton("设置", R.id.topbar_right_change_button).setOnClickListener(v -> setting());
        mTopBar.addRightTextButton("历史", R.id.topbar_right_about_button).setOnClickListener(v -> history());
        mAdapter = new BuildingDeveloperDetailAdapter(this);
        // Each tap shows the list and clears earlier vouchers before loading. Without clearData,
        // addData would append a second copy of the same vouchers.
        mAdapter.setOnClickListener(v -> {
            mVoucherList.setVisibility(View.VISIBLE);
            mVoucherAdapter.clearData();
            mVoucherPresenter.loadData(mBuildingId, true);
        });
        mDetailList.setLayoutManager(new LinearLayoutManager(this));
        mVoucherList.setLayoutManager(new LinearLayoutManager(this));
        // The click lambda reads mVoucherAdapter only when tapped, so creating it after the
        // listener is set is fine.
        mVoucherAdapter = new BuildingDeveloperDetailCheckVoucherAdapter(this);
        mVoucherList.setAdapter(mVoucherAdapter);
        mPresenter.loadData(mBuildingId);
    }

    @Override
    public void showDeveloperDetail(BuildingDeveloperDetailInfo info) {
        // A reply without a developer only shows its message. The list keeps whatever it showed
        // before.
        if (info.getData() == null || info.getData().getDeveloper() == null) {
            showInfo(info.getMessage());
            return;
        }
        mInfo = info;
        mAdapter.setData(info);
        // The adapter is attached once there is a developer, since its header reads it.
        if (mDetailList.getAdapter() == null) {
            mDetailList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVoucher(VoucherBean voucherBean) {
        // Vouchers are appended, so successive replies accumulate until the next header tap clears
        // them.
        if (voucherBean.getData() != null && voucherBean.getData().getList() != null) {
            mVoucherAdapter.addData(voucherBean.getData().getList());
        }
    }

    private void setting() {
        if (mInfo == null) {
            return;
        }
        // This cannot be null here, because mInfo is stored only after showDeveloperDetail has
        // checked both data and developer.
        BuildingDeveloperDetailInfo.DataBean.DeveloperBean developer = mInfo.getData().getDeveloper();
        Intent intent = new Intent(this, BuildingDeveloperDetailSetActivity.class);
        intent.putExtra("developerAndProjectSet", "0");
        intent.putExtra("photoUrl", developer.getPicture());
        intent.putExtra("enName", developer.getName());
        intent.putExtra("devEnName", developer.getEnName());
        // The location is formatted from the string resource with country first, then city.
        intent.putExtra("location", getString(R.string.building_developer_location_value, developer.getCountryname(), developer.getCityname()));
        intent.putExtra("code", developer.getStockCode());
        intent.putExtra("status", developer.getStatus());
        // The settings screen receives this page's developer id, not a field of the reply.
        intent.putExtra("id", mBuildingId);
        startActivity(intent);
    }

    private void history() {
        // Short-circuit order matters: a null history is tested before isEmpty is called on it.
        if (mInfo == null || mInfo.getData().getHistory() == null || mInfo.getData().getHistory().isEmpty()) {
            showInfo("暂无历史信息");
            return;
        }
        Intent intent = new Intent(this, BuildingDetailHistoryInfoActivity.class);
        // The history travels as a JSON string, so the receiving activity must parse it back with
        // a matching type.
        intent.putExtra("historyList", new Gson().toJson(mInfo.getData().getHistory()));
        startActivity(intent);
    }

    @Subscriber(tag = "detailSetChanged")
    public void statusChanged(String status) {
        mPresenter.loadData(mBuildingId);
    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the voucher overlay, and the next one leaves the page.
        if (mVoucherList.getVisibility() == View.VISIBLE) {
            mVoucherList.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The voucher presenter is released here by hand and nulled, so a second onDestroy skips
        // it.
        if (mVoucherPresenter != null) {
            mVoucherPresenter.onDestroy();
            mVoucherPresenter = null;
        }
    }
}
