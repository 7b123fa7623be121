/*
 * Lists agreement items for one record in a three-column grid with pull-to-refresh. The intent's
 * "data" and "type" extras choose which presenter request runs, both at start and on each refresh.
 * The presenter returns results through showAgentInfo, which switches between the list and an
 * empty-state image.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerHouseAgentComponent;
import com.ml.erp.di.module.HouseAgentModule;
import com.ml.erp.mvp.contract.HouseAgentContract;
import com.ml.erp.mvp.model.bean.AgentAgreement;
import com.ml.erp.mvp.model.entity.Agreement;
import com.ml.erp.mvp.presenter.HouseAgentPresenter;
import com.ml.erp.mvp.ui.adapter.AgentAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

public class HouseAgentActivity extends BaseActivity<HouseAgentPresenter> implements HouseAgentContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.check_agent_layout)
    RecyclerView checkAgentLayout;
    @BindView(R.id.check_voucher_refresh)
    SwipeRefreshLayout checkVoucherRefresh;
    @BindView(R.id.trip_all_bg_no_data)
    ImageView tripAllBgNoData;
    private AgentAdapter agentAdapter;
    private String id;
    private String type;


    /**
     * Builds the injection component with this activity as the view, so mPresenter is set before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseAgentComponent
                .builder()
                .appComponent(appComponent)
                .houseAgentModule(new HouseAgentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_agent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String info = getIntent().getStringExtra("info");
        topbar.setTitle(info);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("data");
        type = getIntent().getStringExtra("type");
        // Type "0" loads through loadData, while "4" and "93" load through loadAgreementData; any
        // other type starts no request here, but onRefresh sends it to loadData.
        switch (this.type) {
            case "0":
                mPresenter.loadData(id, type);
                break;
            case "4":
            case "93":
                mPresenter.loadAgreementData(id, type);
                break;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        checkAgentLayout.setLayoutManager(layoutManager);
        agentAdapter = new AgentAdapter(this);
        checkAgentLayout.setAdapter(agentAdapter);
        checkVoucherRefresh.setColorSchemeColors(getResources().getColor(R.color.app_color_blue));
        checkVoucherRefresh.setOnRefreshListener(this);
    }

    /**
     * Stops the refresh spinner and clears the adapter before adding the new items. A null or
     * empty list hides the refresh layout and shows the empty image, and addData still receives
     * that list.
     */
    @Override
    public void showAgentInfo(AgentAgreement agentAgreement) {
        checkVoucherRefresh.setRefreshing(false);
        agentAdapter.clearData();
        List<Agreement> agreements = agentAgreement.getData();
        if (agreements != null && agreements.size() > 0) {
            checkVoucherRefresh.setVisibility(View.VISIBLE);
            tripAllBgNoData.setVisibility(View.GONE);
        } else {
            tripAllBgNoData.setVisibility(View.VISIBLE);
            checkVoucherRefresh.setVisibility(View.GONE);
        }
        agentAdapter.addData(agreements);
    }

    @Override
    public void onRefresh() {
        // Uses the same routing as initData, except that types outside "4" and "93" fall through
        // to loadData.
        if ("4".equals(type) || "93".equals(type)) {
            mPresenter.loadAgreementData(id, type);
        } else {
            mPresenter.loadData(id, type);
        }
    }
}
