/*
 * Shows a read-only list of history entries that the launching screen passes as a JSON string in
 * the "historyList" extra. initData sets the title and a back button that finishes the screen. It
 * then gives the RecyclerView a vertical layout manager, a divider and an adapter, parses the
 * extra with Gson into HistoryBean objects and hands them to the adapter in one call. No
 * dependencies are injected and nothing is loaded from the network.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;
import com.ml.erp.mvp.ui.adapter.BuildingDetailHistoryAdapter;
import com.ml.erp.mvp.ui.widget.RecycleViewDivider;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.lang.reflect.Type;
import java.util.List;

public class BuildingDetailHistoryInfoActivity extends BaseActivity {
    private Context mContext;
    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager manager;
    private BuildingDetailHistoryAdapter adapter;
    private List<BuildingDeveloperDetailInfo.DataBean.HistoryBean> historyBeanList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_building_detail_history;
    }

    /**
     * Left empty because this screen has no presenter or other injected dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        topBar.setTitle(getString(R.string.building_developer_see_all));
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(recycleViewDivider);
        adapter = new BuildingDetailHistoryAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // If the extra is missing, Gson's fromJson returns null for the null string, and that null
        // is what gets passed to addData.
        String historyList = getIntent().getStringExtra("historyList");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HistoryBean objects rather than generic maps.
        Type type = new TypeToken<List<BuildingDeveloperDetailInfo.DataBean.HistoryBean>>(){}.getType();
        historyBeanList = gson.fromJson(historyList, type);
        adapter.addData(historyBeanList);
    }
}
