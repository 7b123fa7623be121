package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerAdviserHelperComponent;
import com.ml.erp.di.module.AdviserHelperModule;
import com.ml.erp.mvp.contract.AdviserHelperContract;
import com.ml.erp.mvp.presenter.AdviserHelperPresenter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 顾问助手界面
 */
public class AdviserHelperActivity extends BaseActivity<AdviserHelperPresenter> implements AdviserHelperContract.View {

    @BindView(R.id.adviser_tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.adviser_contentViewPager)
    ViewPager mContentViewPager;
    /**
     * Row labels for page 1; a label opens a screen only if itemOnClick has a case with the same
     * text.
     */
    private static final String[] CONSOLE = {"我的客户", "我的协助客户", "我的展会", "我的自由行"};
    private static final String[] TODO = {"跟进计划", "未跟进", "展会签到", "流程待处理"};
    /**
     * Tab titles; their count of two also sets the pager's page count, so only positions 0 and 1
     * are ever built.
     */
    private static final String[] ADVISER_TITLE = {"我的待办", "工作台"};

    /**
     * Page views cached by position and never removed, so a page dropped by destroyItem comes back
     * as the same view.
     */
    private Map<Integer, View> mPageMap = new HashMap<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module given this
        // activity as the view, then injects the presenter.
        DaggerAdviserHelperComponent
                .builder()
                .appComponent(appComponent)
                .adviserHelperModule(new AdviserHelperModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_adviser_helper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();
        initTabSegment();
    }

    private void initViewPager() {
        mContentViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ADVISER_TITLE.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = getPageView(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view from the pager; it stays in mPageMap for reuse.
                container.removeView((View) object);
            }
        });
    }

    private void initTabSegment() {
        for (int i = 0; i < ADVISER_TITLE.length; i++) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(ADVISER_TITLE[i]);
            mTabSegment.addTab(tab);
        }

        // false keeps the tabs added in the loop above instead of taking titles from the adapter,
        // which defines none.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        //设置TabMode
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);

        //指标是否显示
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(false);
    }

    private View getPageView(int position) {
        View pageView = mPageMap.get(position);
        // One listener shared by every row of the page; the instanceof check ignores clicks from
        // any other view type.
        QMUICommonListItemView.OnClickListener itemClickListener = v -> {
            if (v instanceof QMUICommonListItemView)
                itemOnClick((QMUICommonListItemView) v);
        };
        if (pageView == null) {
            QMUIGroupListView groupListView = new QMUIGroupListView(this);
            pageView = groupListView;
            QMUIGroupListView.Section listSection = QMUIGroupListView.newSection(this);
            String[] list = position == 0 ? TODO : position == 1 ? CONSOLE : null;
            for (int i = 0; i < list.length; i++) {
                // Created with empty text; the label is set below, and itemOnClick reads it back
                // later.
                QMUICommonListItemView listItemView = groupListView.createItemView("");
                listItemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
                listItemView.setText(list[i]);
                listSection.addItemView(listItemView, itemClickListener);
            }
            listSection.addTo(groupListView);
            mPageMap.put(position, pageView);
        }
        return pageView;
    }

    private void itemOnClick(QMUICommonListItemView qmuiCommonListItemView) {
        // Dispatches on the visible label: tapping the 跟进计划 row, for example, opens
        // FollowUpActivity, and text with no matching case does nothing.
        switch (qmuiCommonListItemView.getText().toString()) {
            case "我的客户":
                startActivity(new Intent(this, CustomerActivity.class));
                break;
            case "我的协助客户":
                break;
            case "我的展会":
                startActivity(new Intent(this, ExpoActivity.class));
                break;
            case "我的自由行":
                startActivity(new Intent(this, TripActivity.class));
                break;
            case "跟进计划":
                startActivity(new Intent(this, FollowUpActivity.class));
                break;
            case "未跟进":
                break;
            case "展会签到":
                startActivity(new Intent(this, ExpoActivity.class));
                break;
            case "流程待处理":
                break;
        }
    }
}
