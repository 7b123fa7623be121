/*
 * Lists the user's expos page by page and lets them check in to one by sending a single location
 * fix. Every load goes through mPresenter.loadData with page mPage. showExhibitionList is the one
 * place that advances mPage, adds rows and clears isLoadingMore, and Paginate reads that flag to
 * decide whether to ask for more. onResume and pull-to-refresh both reset to page 1, so the next
 * result replaces the list. A check-in tap records the row in mCurrentItem and starts a
 * LocationClient in sign; the fix goes to exhibitionAttendance, and attendanceHandler then marks
 * that row as signed in.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.CommonUtils;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ItemExhibitionBinding;
import com.ml.erp.di.component.DaggerExpoComponent;
import com.ml.erp.di.module.ExpoModule;
import com.ml.erp.mvp.contract.ExhibitionContract;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Expo;
import com.ml.erp.mvp.presenter.ExpoPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的展会: paged expo list with check-in for the expos in progress. mPage is the next page to
 * request; every resume reloads from page 1.
 */
public class ExpoActivity extends BaseActivity<ExpoPresenter> implements ExhibitionContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.expo_all_bg_no_data)
    ImageView mImageView;
    @BindView(R.id.exhibition_list_view)
    ListView mListView;
    @BindView(R.id.exhibition_refresh_layout)
    QMUIPullRefreshLayout mRefreshLayout;

    private LocationClient mLocationClient;
    private DefaultListViewAdapter mAdapter;
    private Paginate mPaginate;
    private List<ExpoInfo> mList = new ArrayList<>();
    /**
     * The next page to request, not the last one shown: it starts at 1, and showExhibitionList
     * adds one after each page arrives.
     */
    private int mPage = 1;
    /**
     * Page count from the last response; hasLoadedAllItems compares it with mPage to end paging.
     */
    private int totalPage;
    /**
     * True while a request is out; Paginate does not call onLoadMore while it is set.
     */
    private boolean isLoadingMore;
    /**
     * The row whose check-in is running; the location callback reads it.
     */
    private int mCurrentItem = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerExpoComponent
                .builder()
                .appComponent(appComponent)
                .expoModule(new ExpoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_expo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar.setTitle("我的展会");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Like the trip list, only users who are not the president may create an expo.
        if (!CommonUtils.isPresident(this)) {
            mTopBar.addRightImageButton(R.mipmap.ic_expo_add, R.id.topbar_right_change_button).setOnClickListener(v -> {
                // isFastDoubleClick keeps a quick second tap from opening the add screen twice.
                if (!isFastDoubleClick()) {
                    startActivity(new Intent(ExpoActivity.this, ExpoAddActivity.class));
                }
            });
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ExpoActivity.this, ExpoDetailActivity.class);
                // Only the expo id is passed, under "data".
                intent.putExtra("data", mList.get(position).getId());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                // Back to page 1, so showExhibitionList clears the old rows before adding the new
                // ones.
                mPage = 1;
                mPresenter.loadData("", mPage);
            }
        });
        initPaginate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the request so Paginate does not also load the next page while page 1 is
        // reloading; returning from the add or detail screen therefore shows the current list.
        isLoadingMore = true;
        mPage = 1;
        mPresenter.loadData("", mPage);
    }

    private void initPaginate() {
        mAdapter = new DefaultListViewAdapter<ExpoInfo, ItemExhibitionBinding>(mList, this, R.layout.item_exhibition, 24) {
            @Override
            public void setOtherVariable(ItemExhibitionBinding binding, int position) {
                binding.setParam(ParamUtils.getInstance(ExpoActivity.this));
                // Rows are reused, so the sign-in listener is cleared before the state check
                // below; a row that shows 已签到 or hides the button keeps no listener from an
                // earlier row.
                ExpoInfo info = mList.get(position);
                // Same rule as the expo search: an expo in progress offers 签到 while isattendance
                // is "2"; a signed-in expo shows 已签到; otherwise the button is hidden.
                binding.itemExhibitionSignIn.setOnClickListener(null);
                if ("进行中".equals(info.getState()) && "2".equals(info.getIsattendance())) {
                    binding.itemExhibitionSignIn.setVisibility(View.VISIBLE);
                    binding.itemExhibitionSignIn.setText("签到");
                    binding.itemExhibitionSignIn.setBackground(getDrawable(R.drawable.shape_background_blue));
                    binding.itemExhibitionSignIn.setOnClickListener(v -> {
                        mCurrentItem = position;
                        showLoading();
                        sign();
                    });
                } else if (("进行中".equals(info.getState()) && !TextUtils.isEmpty(info.getIsattendance()))
                        || ("已结束".equals(info.getState()) && "1".equals(info.getIsattendance()))) {
                    // Example: after a check-in, attendanceHandler sets isattendance to "0". With
                    // state 进行中 that is not "2" but is non-empty, so the row lands here.
                    binding.itemExhibitionSignIn.setVisibility(View.VISIBLE);
                    binding.itemExhibitionSignIn.setText("已签到");
                    binding.itemExhibitionSignIn.setBackground(getDrawable(R.drawable.shape_background_gray));
                } else {
                    binding.itemExhibitionSignIn.setVisibility(View.GONE);
                }
            }
        };
        mListView.setAdapter(mAdapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                isLoadingMore = true;
                mPresenter.loadData("", mPage);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Example: with totalPage 3, mPage is 4 after page 3 arrives, and 4 - 1 >= 3 ends
                // paging. A totalPage of 0 ends it after the first page.
                return mPage - 1 >= totalPage;
            }
        };
        // Asks for the next page when the list scrolls within two rows of its end.
        mPaginate = Paginate.with(mListView, callbacks).setLoadingTriggerThreshold(2).build();
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showExhibitionList(Expo expo) {
        hideLoading();
        // Page 1 means a fresh load, so the old rows are dropped; later pages append.
        if (mPage == 1) {
            mList.clear();
        }
        totalPage = expo.getTotalPage();
        // Incremented whatever the page returned, so an empty page still moves paging on.
        mPage = mPage + 1;
        // A null data list adds nothing but still counts as a page.
        if (expo.getData() != null) {
            mList.addAll(expo.getData());
        }
        // The empty-state image shows only when no rows are left after this page.
        mImageView.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
        // Ends the pull spinner; it is also called for loads that did not start from a pull.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void attendanceHandler(BasicJson basicJson) {
        hideLoading();
        showMessage(basicJson.getMessage());
        // The server message is shown whatever it says. The row is set to "0" so the next bind
        // shows 已签到 and drops the 签到 listener.
        mList.get(mCurrentItem).setIsattendance("0");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Takes one location fix and sends it with the expo id as the check-in.
     */
    private void sign() {
        if (mLocationClient != null) {
            // Stopping the earlier client first keeps its fix from sending a second check-in.
            mLocationClient.stop();
        }
        // A new client per tap; the final local lets the listener stop exactly this client.
        final LocationClient client = new LocationClient(this);
        mLocationClient = client;
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped on the first fix, because the 1000 ms scan span would otherwise keep
                // reporting every second and send repeated check-ins.
                client.stop();
                int type = location.getLocType();
                // Only GPS, network and offline fixes count; any other type is treated as a failed
                // fix, and no request is sent.
                if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation && type != BDLocation.TypeOffLineLocation) {
                    hideLoading();
                    showInfo("定位失败，请开启定位权限或这检查网络");
                } else {
                    // The coordinates go as decimal strings in bd09ll, the coordinate type set
                    // below.
                    mPresenter.exhibitionAttendance(mList.get(mCurrentItem).getId(), location.getLatitude() + "", location.getLongitude() + "");
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a location request that is still running, so its callback cannot reach this
        // finished screen.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }
}
