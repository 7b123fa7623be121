/*
 * Lets the user search exhibitions by keyword, shows the paged results in a pull-to-refresh list,
 * and signs the user in to an exhibition under way using the device location. A keyboard search or
 * a pull resets mPage to 1 and asks the presenter for that page. The presenter answers through
 * showExhibitionList, which replaces or appends rows, advances mPage and records totalPage, both
 * of which the scroll-triggered paging callbacks read. Signing in stores the tapped row in
 * mCurrentItem, waits for one location fix, and sends its coordinates to the presenter. The reply
 * arrives in attendanceHandler, which marks that row as signed.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ItemExhibitionBinding;
import com.ml.erp.di.component.DaggerExpoSearchComponent;
import com.ml.erp.di.module.ExpoSearchModule;
import com.ml.erp.mvp.contract.ExpoSearchContract;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Expo;
import com.ml.erp.mvp.presenter.ExpoSearchPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 展会搜索界面
 */
public class ExpoSearchActivity extends BaseActivity<ExpoSearchPresenter> implements ExpoSearchContract.View{
    /**
     * 百度定位
     */
    private LocationClient mLocationClient;
    /**
     * Image shown in place of the list when the accumulated results are empty.
     */
    @BindView(R.id.expo_all_bg_no_data)
    ImageView expoAllBgNoData;
     @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    /**
     * Rows backing the adapter; item clicks, row rendering and sign-in all index into it by list
     * position.
     */
    private List<ExpoInfo> mList = new ArrayList<>();
    /**
     * 顶部搜索布局
     */
    @BindView(R.id.ll_titlebar_layout)
    LinearLayout llTitlebarLayout;
    private DefaultListViewAdapter mAdapter;
    private Paginate mPaginate;
    @BindView(R.id.exhibition_list_view)
    ListView exhibitionListView;
    @BindView(R.id.exhibition_refresh_layout)
    QMUIPullRefreshLayout exhibitionRefreshLayout;
    /**
     * Set when the paging callback requests another page and cleared in showExhibitionList, so
     * isLoading blocks a second request meanwhile.
     */
    private boolean isLoadingMore;
    /**
     * Set by a new keyboard search so the list jumps back to the top once that search's first page
     * arrives.
     */
    private boolean isNeedScrollFirst;
    /**
     * Page count from the latest response, compared with mPage in hasLoadedAllItems.
     */
    private int totalPage;
    /**
     * Number of the next page to request; reset to 1 for a new search or refresh, and incremented
     * by one after every response.
     */
    private int mPage = 1;
    /**
     * Last submitted keywords, reused by pull refresh and by loading further pages.
     */
    private  String mKeywords;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    /**
     * Position of the row whose sign-in button was tapped; stays -1 until the first tap.
     */
    private int mCurrentItem=-1;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module and injects the
        // presenter into this activity.
        DaggerExpoSearchComponent
                .builder()
                .appComponent(appComponent)
                .expoSearchModule(new ExpoSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_expo_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        topbar.setTitle(R.string.trip_search_expo);
        // The back button in the top bar behaves like the system back key.
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initSearchView();
        initListView();
        initPaginate();
    }

    private void initSearchView() {
        searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of ENTER is acted on, so one press sends one search; an empty
                // box shows a prompt instead of sending a request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(searchText.getText().toString())) {
                        showInfo(getString(R.string.please_input_search_content));
                    } else {
                        mKeywords = searchText.getText().toString();
                        vagueSearch(mKeywords);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initListView() {
        exhibitionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ExpoSearchActivity.this, ExpoDetailActivity.class);
                // Opens the detail screen with the tapped row's id under the "data" extra.
                intent.putExtra("data",mList.get(position).getId());
                startActivity(intent);
            }
        });
        exhibitionRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A pull refresh reloads page 1 with the last keywords; showExhibitionList drops
                // the old rows when the reply reports current page 1.
                mPage = 1;
                mPresenter.loadData(mKeywords, mPage);
            }
        });

    }
    /**
     * 执行模糊搜索
     */
    public  void vagueSearch(String keywords){
        // Shows the loading indicator, asks for a scroll to the top, and requests page 1 of the
        // keywords held in mKeywords.
        showLoading();
        isNeedScrollFirst = true;
        mPage = 1;
        mPresenter.loadData(mKeywords, mPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    private  void initPaginate(){
        // Adapter over mList; setOtherVariable decides for each row whether the sign-in button
        // appears and how it looks.
        mAdapter = new DefaultListViewAdapter<ExpoInfo, ItemExhibitionBinding>(mList, ExpoSearchActivity.this, R.layout.item_exhibition,24) {

            @Override
            public void setOtherVariable(ItemExhibitionBinding binding, int position) {
                binding.setParam(ParamUtils.getInstance(ExpoSearchActivity.this));
                // An in-progress exhibition shows the button, but hides it again when attendance
                // is empty. Attendance "2" makes it an active sign-in button, and any other value
                // shows it grey as already signed, with no listener.
                if(mList.get(position).getState().equals("进行中")) {
                    binding.itemExhibitionSignIn.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mList.get(position).getIsattendance())) {
                        binding.itemExhibitionSignIn.setVisibility(View.GONE);
                    }else if ("2".equals(mList.get(position).getIsattendance())) {
                        binding.itemExhibitionSignIn.setText("签到");
                        binding.itemExhibitionSignIn.setBackground(getDrawable(R.drawable.shape_background_blue));
                        binding.itemExhibitionSignIn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The row is remembered before locating starts, because both the
                                // location callback and attendanceHandler look it up through
                                // mCurrentItem.
                                mCurrentItem = position;
                                sign();
                                showLoading();
                            }
                        });
                    } else {
                        binding.itemExhibitionSignIn.setText("已签到");
                        binding.itemExhibitionSignIn.setBackground(getDrawable(R.drawable.shape_background_gray));
                        binding.itemExhibitionSignIn.setOnClickListener(null);
                    }
                }else if(mList.get(position).getState().equals("已结束") && "1".equals(mList.get(position).getIsattendance())){
                    binding.itemExhibitionSignIn.setText("已签到");
                    binding.itemExhibitionSignIn.setBackground(getDrawable(R.drawable.shape_background_gray));
                    binding.itemExhibitionSignIn.setOnClickListener(null);
                }
                else{
                    binding.itemExhibitionSignIn.setVisibility(View.GONE);
                }
            }
        };
        exhibitionListView.setAdapter(mAdapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // The flag is raised before the request, so Paginate sees a load in progress until
                // the response clears it; mPage already points past the last page received.
                isLoadingMore = true;
                mPresenter.loadData(mKeywords,mPage);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Example: totalPage 3, and after page 1 arrives mPage is 2, giving 1 >= 3, false,
                // so more loads follow; after page 3 mPage is 4, giving 3 >= 3, true, and paging
                // stops.
                return (mPage - 1) >= totalPage;
            }
        };
        // onLoadMore fires once the list is scrolled to within 2 items of its end.
        mPaginate = Paginate.with(exhibitionListView, callbacks).setLoadingTriggerThreshold(2)
                .build();
        // No more data is reported at first, so no loading row is shown before a search has run.
        mPaginate.setHasMoreDataToLoad(false);
    }
    @Override
    public void showExhibitionList(Expo expoinfo) {
        // Any location client still held is stopped and released once results arrive.
        if(mLocationClient != null){
            mLocationClient.stop();
            mLocationClient = null;
        }
        hideLoading();
        // A response for page 1 replaces the rows; any later page is appended to them.
        if (expoinfo.getCurrentPage() == 1) {
            mList.clear();
        }
        topbar.setTitle("展会搜索结果列表");
        totalPage = expoinfo.getTotalPage();
        // mPage is advanced after every response, so the next onLoadMore requests the page after
        // this one.
        mPage = mPage + 1;
        mList.addAll(expoinfo.getData());
        if (mList.size() == 0) {
            expoAllBgNoData.setVisibility(View.VISIBLE);
            exhibitionListView.setVisibility(View.GONE);
        } else {
            expoAllBgNoData.setVisibility(View.GONE);
            exhibitionListView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        if (isNeedScrollFirst) {
            isNeedScrollFirst = false;
            // The scroll to the top waits 500 ms and only runs if the adapter has rows, giving the
            // list time to take the new data.
            exhibitionListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter.getCount() > 0) {
                        exhibitionListView.setSelection(0);
                    }
                }
            }, 500);
        }
        // Clearing the flag lets paging request the next page; finishRefresh ends the
        // pull-to-refresh indicator.
        isLoadingMore = false;
        exhibitionRefreshLayout.finishRefresh();
    }

    @Override
    public void attendanceHandler(BasicJson basic) {
        hideLoading();
        showMessage(basic.getMessage());
        // Setting attendance to "0" makes the adapter draw the row as already signed, since only
        // "2" offers the sign-in button.
        mList.get(mCurrentItem).setIsattendance("0");
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        // Cancelling restores the default title and the list view, empties the search box, and
        // clears the shown rows.
        topbar.setTitle(R.string.trip_search_expo);
        expoAllBgNoData.setVisibility(View.GONE);
        exhibitionListView.setVisibility(View.VISIBLE);
        searchText.setText("");
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 签到
     */
    public void sign() {
        // Any client from an earlier tap is stopped before being replaced, so only one location
        // request runs at a time.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        final LocationClient client = new LocationClient(this);
        mLocationClient = client;
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The listener stops its own client on the first result, so despite the 1000 ms
                // scan span only one fix is used per tap.
                client.stop();
                final int type = location.getLocType();
                // Only these three location types count as success; any other hides loading and
                // asks the user to enable location permission or check the network.
                if(type != 61 && type != 161 && type != 66){
                    hideLoading();
                    showInfo("定位失败，请开启定位权限或这检查网络");
                }else{
                    double lat = location.getLatitude();
                    double lon = location.getLongitude();
                    LogUtils.debugInfo("location = " + lat + "   " + lon);
                    // Latitude and longitude are sent as decimal strings, together with the id of
                    // the row in mCurrentItem.
                    mPresenter.exhibitionAttendance(mList.get(mCurrentItem).getId(),lat+"",lon+"");
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setWifiCacheTimeOut(5*60*1000);//可选，如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
        // start begins locating; the result arrives in the listener registered above.
        mLocationClient.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here ends any location request still running when the screen is destroyed.
        if(mLocationClient != null){
            mLocationClient.stop();
            mLocationClient = null;
        }
    }
}
