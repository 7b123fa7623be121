/*
 * The presenter, injected in setupFragmentComponent, loads the banner and the counts in initData
 * and answers through showBanner and showContracts. Each entry opens either an activity directly
 * or a fragment inside SingleFragmentActivity through openFragment. The developers' entry is
 * toggled both by the flag that comes with the counts and by events tagged developer_menu, and
 * whichever arrives last wins.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerBenchComponent;
import com.ml.erp.di.module.BenchModule;
import com.ml.erp.mvp.contract.BenchContract;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;
import com.ml.erp.mvp.presenter.BenchPresenter;
import com.ml.erp.mvp.ui.activity.AdviserHelperActivity;
import com.ml.erp.mvp.ui.activity.BuildingDeveloperActivity;
import com.ml.erp.mvp.ui.activity.HouseManagerActivity;
import com.ml.erp.mvp.ui.activity.HouseProjectSpecialActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.activity.SmartChartReportActivityActivity;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 工作台: the banner and the counts of customer tasks, follow-ups and customers it loads, and the
 * entries of the work screens. The developers' entry shows only while the developer menu is on.
 */
public class BenchFragment extends BaseFragment<BenchPresenter> implements BenchContract.View {
    /**
     * Pages are picture URLs, shown by HouseViewHolder.
     */
    private MZBannerView<String> mBanner;
    private TextView mTaskCount;
    private TextView mFollowupCount;
    private TextView mRecordCount;
    private View mDeveloper;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component for this fragment and injects mPresenter, which initData then uses.
        DaggerBenchComponent
                .builder()
                .appComponent(appComponent)
                .benchModule(new BenchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bench, container, false);
        mBanner = view.findViewById(R.id.bench_banner);
        mTaskCount = view.findViewById(R.id.bench_task_count);
        mFollowupCount = view.findViewById(R.id.bench_followup_count);
        mRecordCount = view.findViewById(R.id.bench_record_count);
        mDeveloper = view.findViewById(R.id.bench_developer);
        view.findViewById(R.id.bench_customer).setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            // type 0 reaches CheckingCustomerFragment's host as an intent extra.
            arguments.putInt("type", 0);
            openFragment(CheckingCustomerFragment.class, R.string.bench_customer, arguments);
        });
        view.findViewById(R.id.bench_crm).setOnClickListener(v -> {
            // CrmFragment has its own top bar with the back button.
            Bundle arguments = new Bundle();
            // bool true goes to CrmFragment's host along with the other extras.
            arguments.putBoolean("bool", true);
            openFragment(CrmFragment.class, R.string.my_custom, arguments);
        });
        view.findViewById(R.id.bench_todo).setOnClickListener(v -> openFragment(TodoFragment.class, R.string.bench_todo, null));
        view.findViewById(R.id.bench_task).setOnClickListener(v -> openFragment(TaskFragment.class, R.string.bench_task, null));
        view.findViewById(R.id.bench_adviser_helper).setOnClickListener(v -> open(AdviserHelperActivity.class));
        view.findViewById(R.id.bench_house_project_special).setOnClickListener(v -> open(HouseProjectSpecialActivity.class));
        view.findViewById(R.id.bench_report).setOnClickListener(v -> open(SmartChartReportActivityActivity.class));
        mDeveloper.setOnClickListener(v -> open(BuildingDeveloperActivity.class));
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.loadBanner();
        mPresenter.loadData();
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    private void openFragment(Class<?> fragment, int title, Bundle arguments) {
        // Every argument is copied into the intent's extras next to the fragment class and the
        // title, so its keys must not clash with FRAGMENT_PARAM or FRAGMENT_TITLE.
        Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        intent.putExtra(SingleFragmentActivity.FRAGMENT_PARAM, fragment);
        // The title is resolved to text here, so the host receives a string, not a resource id.
        intent.putExtra(SingleFragmentActivity.FRAGMENT_TITLE, getString(title));
        startActivity(intent);
    }

    @Override
    public void showContracts(Bench bench) {
        Bench.DataBean data = bench.getData();
        mTaskCount.setText(String.valueOf(data.getTaskCount()));
        mFollowupCount.setText(String.valueOf(data.getFollowupCount()));
        mRecordCount.setText(String.valueOf(data.getRecordCount()));
        // Maps the flag onto the event's string form: true becomes "0", which shows the entry.
        showDeveloperMenu(data.isDeveloperMenu() ? "0" : "1");
    }

    /** The first entry's pictures, as MainActivity keeps them. */
    @Override
    public void showBanner(Banner banner) {
        List<String> urls = new ArrayList<>();
        // With no entries the URL list stays empty and the banner is hidden.
        if (!banner.getData().isEmpty()) {
            // Only the first entry's pictures are used, in their order.
            for (Banner.DataBean.ListurlBean url : banner.getData().get(0).getListurl()) {
                urls.add(url.getUrlPhoto());
            }
        }
        mBanner.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        mBanner.setPages(urls, HouseManagerActivity.HouseViewHolder::new);
        mBanner.start();
    }

    /** "0" shows the developers' entry, anything else hides it. */
    @Subscriber(tag = "developer_menu")
    public void showDeveloperMenu(String developerMenu) {
        mDeveloper.setVisibility("0".equals(developerMenu) ? View.VISIBLE : View.GONE);
    }
}
