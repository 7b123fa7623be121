/*
 * Shows one exhibition's details and lets the current user act on it according to role and
 * exhibition state. initData reads the exhibition id from the "data" extra, asks the presenter to
 * load it, and prepares the views. The presenter then calls showDetail, which refills the three
 * lists in place, binds the info to the layout, and derives the sign-in button, edit button and
 * summary icons from mInfo. Signing in starts a location fix whose coordinates go to the
 * presenter, and attendanceHandler then reloads the page. Choosing a receptionist goes out to a
 * result activity, comes back through onActivityResult to the presenter, and ends in showDatailed,
 * which relies on staff and mCurrentCustomerPos set along the way.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.ml.erp.app.utils.CommonUtils;
import com.ml.erp.databinding.ActivityExpoDetailBinding;
import com.ml.erp.databinding.ItemCustomerExpoBinding;
import com.ml.erp.di.component.DaggerExpoDetailComponent;
import com.ml.erp.di.module.ExpoDetailModule;
import com.ml.erp.mvp.contract.ExpoDetailContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoDetail;
import com.ml.erp.mvp.presenter.ExpoDetailPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.fragment.ExpoSummaryFragment;
import com.ml.erp.mvp.ui.fragment.ExpoSummaryMessageFragment;
import com.ml.erp.mvp.ui.widget.FloatActionButton;
import com.ml.erp.mvp.ui.widget.GuideViewItem;
import com.ml.erp.mvp.ui.widget.ListViewForScrollView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 展会详情页
 */

public class ExpoDetailActivity extends BaseActivity<ExpoDetailPresenter> implements ExpoDetailContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.expo_detail_grid_view)
    RecyclerView mGridView;

    @BindView(R.id.expo_detail_customer_list_item)
    LinearLayout mCustomerItem;

    @BindView(R.id.expo_detail_customer_list)
    RecyclerView mListView;

    @BindView(R.id.expo_detail_load_layout)
    LinearLayout mLoadLayout;

    @BindView(R.id.expo_detail_img_expo_summary)
    ImageView mImgExpoSummary;

    @BindView(R.id.expo_detail_img_expo_profile)
    ImageView mImgExpoProfile;

    @BindView(R.id.expo_detail_signin_item)
    GuideViewItem mSigninItem;

    @BindView(R.id.expo_detail_signin_list)
    ListViewForScrollView mSignInListView;

    @BindView(R.id.expo_detail_signin_btn)
    Button mSignInBtn;

    @BindView(R.id.expo_detail_func_btn)
    FloatActionButton btn;

    /**
     * Layout binding created in initData; showDetail pushes mInfo into it.
     */
    private ActivityExpoDetailBinding binding;

    /**
     * Staff photos for the five-column grid. The adapter keeps this list instance, so showDetail
     * clears and refills it rather than replacing it.
     */
    private List<ExpoInfo.StaffPhotoListBean> mList = new ArrayList<>();

    /**
     * Customer rows. Like the photo list, this instance is shared with its adapter and refilled in
     * place.
     */
    private List<Customer> mListCustomer = new ArrayList<>();

    /**
     * Sign-in records shown by the sign-in list adapter, also refilled in place.
     */
    private List<ExpoInfo.ExpoAttendanceListBean> mListSignIn =new ArrayList<>();

    private DefaultRecycleViewAdapter mAdapter;

    private DefaultRecycleViewAdapter mAdapterList;

    private DefaultListViewAdapter mSignInAdapter;

    /**
     * Exhibition id from the launching intent, reused for every reload and every receptionist
     * change.
     */
    private String mActivityId;

    /**
     * Last loaded exhibition, null until the first showDetail. The sign-in listener and the row
     * bindings only run after showDetail has set it.
     */
    private ExpoInfo mInfo;

    /**
     * Created in initLocation, started by the sign-in button, and stopped by its own listener on
     * the first fix.
     */
    private LocationClient mLocationClient;

    /**
     * Row chosen for a receptionist change. It is written before the selection screen opens and
     * read in onActivityResult and showDatailed.
     */
    private int mCurrentCustomerPos = 0;

    /**
     * True while every customer's summary has brief status "2". It starts true, is cleared by
     * initExpoSummaryBtn, and decides what expoSummary does.
     */
    private boolean isShow = true;

    /**
     * Scratch list of names already added to the message in expoSummary; it is cleared on each
     * call.
     */
    private List<String> content = new ArrayList<>();

    /**
     * Staff picked on the selection screen. It is parsed in onActivityResult and read by
     * showDatailed to update the row.
     */
    private Staff staff;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this view in the module and injects the presenter that
        // initData uses.
        DaggerExpoDetailComponent.builder()
                .appComponent(appComponent)
                .expoDetailModule(new ExpoDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0, so no layout id comes from here. initData sets the content view through
        // DataBindingUtil and binds the views with ButterKnife itself.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The content view must be set and the views bound first, because every later init step
        // uses the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expo_detail);
        ButterKnife.bind(this);
        mActivityId = getIntent().getStringExtra("data");
        // The loading layout stays visible until showDetail receives non-null data.
        mLoadLayout.setVisibility(View.VISIBLE);
        mPresenter.loadData(mActivityId);
        initTopBar();
        initRecycleView();
        initLocation();
    }

    /**
     * Decides the sign-in button from exhibition state and attendance flag. It is shown only while
     * the state is "进行中" (in progress). An empty flag hides it, "2" makes it start a location
     * request, and any other value shows a disabled "已签到" (signed in) button. For example, state
     * "进行中" with flag "1" gives the grey, disabled button.
     */
    private void initSigninBtn(){
        if("进行中".equals(mInfo.getState())) {
            mSignInBtn.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(mInfo.getIsattendance())){
                mSignInBtn.setVisibility(View.GONE);
            }else {
                if ("2".equals(mInfo.getIsattendance())){
                    mSignInBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starting the client leads to onReceiveLocation. That listener hides
                            // the loading indicator only when the fix fails.
                            mLocationClient.start();
                            showLoading();
                        }
                    });
                }else {
                    mSignInBtn.setText("已签到");
                    mSignInBtn.setBackground(getDrawable(R.drawable.shape_background_gray));
                    mSignInBtn.setEnabled(false);
                }
            }
        }else {
            mSignInBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the Baidu location client once; nothing is located until the sign-in button calls
     * start.
     */
    private void initLocation(){
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Stopping on the first callback turns the one-second scan into a single fix per
                // button press.
                mLocationClient.stop();
                // Only GPS, network and offline fixes count as valid; every other result type is
                // treated as a failure.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType()
                        == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
                    double latitude = bdLocation.getLatitude();//纬度
                    double longitude = bdLocation.getLongitude();//经度
                    LogUtils.debugInfo("location = " + latitude + "   " + longitude);
                    // Coordinates are sent as decimal strings, so 31.2 and 121.5 become "31.2" and
                    // "121.5", together with the exhibition id from mInfo.
                    mPresenter.exhibitionAttendance(mInfo.getId(),latitude+"",longitude+"");
                } else {
                    hideLoading();
                    showInfo("定位失败，请开启定位权限或这检查网络");
                }
            }
        });
        //配置参数
        LocationClientOption option = new LocationClientOption();
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //坐标类型 bd09ll
        option.setCoorType("bd09ll");
        //定位请求间隔，单位毫秒
        option.setScanSpan(1000);
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);//设置stop时是否杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否忽略缓存异常
        option.setWifiCacheTimeOut(5 * 60 * 1000);//WiFi缓存有效期，超出后先重新扫描WiFi再定位
        option.setEnableSimulateGps(false);//不使用GPS仿真结果
        // 需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        mLocationClient.setLocOption(option);
    }

    /**
     * Runs after the presenter reports a sign-in. It reloads the exhibition and also marks the
     * local copy as signed in, so the button and the summary check change at once.
     */
    @Override
    public void attendanceHandler(BasicJson json){
        mPresenter.loadData(mActivityId);
        // Any value other than "2" lets the summary click through in the row binder, so "0"
        // unblocks summaries before the reload arrives.
        mInfo.setIsattendance("0");
        mSignInBtn.setText("已签到");
        mSignInBtn.setBackground(getDrawable(R.drawable.shape_background_gray));
        mSignInBtn.setEnabled(false);
    }

    @Override
    public void showDatailed(BasicJson json) {
        mListCustomer.get(mCurrentCustomerPos).setStaffIdRecp(staff.getStaffId());
        mListCustomer.get(mCurrentCustomerPos).setRecpName(staff.getName());
        mAdapterList.notifyDataSetChanged();
    }

    /**
     * Creates three adapters over the field lists: the staff photo grid, the customer list with
     * per-row actions, and the sign-in list.
     */
    private void initRecycleView() {
        mAdapter = new DefaultRecycleViewAdapter<>(mList, this, R.layout.item_adviser_detail, 18);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mGridView.setLayoutManager(manager);
        mGridView.setAdapter(mAdapter);
        mAdapterList = new DefaultRecycleViewAdapter<Customer, ItemCustomerExpoBinding>(mListCustomer, this, R.layout.item_customer_expo, 16) {
            @Override
            public void setOtherVariable(ItemCustomerExpoBinding binding, final int position) {
                if(DataHelper.getStringSF(ExpoDetailActivity.this,"user_id").equals(mListCustomer.get(position).getStaffIdRecp())){
                    binding.itemCustomerExpoSummary.setVisibility(View.VISIBLE);
                    // Brief status "0" gives a summary button only once the state is past "未开始"
                    // (not started), and the click also requires sign-in. Statuses "1", "2" and
                    // "3" show a review notice, hide the button, or allow editing. Any other value
                    // hides it.
                    if("0".equals(mListCustomer.get(position).getBriefstatus())&&!"未开始".equals(mInfo.getState())){
                        binding.itemCustomerExpoSummary.setText("总结");
                        binding.itemCustomerExpoSummary.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An attendance flag of "2" blocks writing the summary and shows a
                                // "sign in first" notice instead.
                                if(!"2".equals(mInfo.getIsattendance())) {
                                    Intent intent = new Intent(ExpoDetailActivity.this, SingleFragmentActivity.class);
                                    intent.putExtra("fragment", ExpoSummaryFragment.class);
                                    intent.putExtra("title", getString(R.string.my_summary));
                                    intent.putExtra("info", mListCustomer.get(position));
                                    intent.putExtra("data", mInfo.getId());
                                    startActivity(intent);
                                }else {
                                    showInfo("请先签到");
                                }
                            }
                        });
                    }else if("1".equals(mListCustomer.get(position).getBriefstatus())){
                        binding.itemCustomerExpoSummary.setText("总结");
                        binding.itemCustomerExpoSummary.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showInfo("总结审核中");
                            }
                        });
                    }else if("2".equals(mListCustomer.get(position).getBriefstatus())){
                        binding.itemCustomerExpoSummary.setVisibility(View.GONE);
                    }else if("3".equals(mListCustomer.get(position).getBriefstatus())){
                        binding.itemCustomerExpoSummary.setText("修改总结");
                        binding.itemCustomerExpoSummary.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ExpoDetailActivity.this, SingleFragmentActivity.class);
                                intent.putExtra("fragment", ExpoSummaryFragment.class);
                                intent.putExtra("title", getString(R.string.my_summary));
                                intent.putExtra("info", mListCustomer.get(position));
                                intent.putExtra("data", mInfo.getId());
                                startActivity(intent);
                            }
                        });
                    }else {
                        binding.itemCustomerExpoSummary.setVisibility(View.GONE);
                    }
                }else {
                    binding.itemCustomerExpoSummary.setVisibility(View.GONE);
                }

                if("2".equals(mListCustomer.get(position).getBriefstatus())){
                    binding.itemCustomerExpoImgJourneyPass.setVisibility(View.VISIBLE);
                }else {
                    binding.itemCustomerExpoImgJourneyPass.setVisibility(View.GONE);
                }
                if (CommonUtils.Role.DEPT_LEADER.getRole().equals(mInfo.getRoleType())){
                    binding.itemCustomerExpoSetRecpAdv.setVisibility(View.VISIBLE);
                    binding.itemCustomerExpoSetRecpAdv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Remember the row before leaving, because the result only carries the
                            // chosen staff.
                            mCurrentCustomerPos = position;
                            Intent intent = new Intent(ExpoDetailActivity.this, SelectExpoActivity.class);
                            intent.putExtra("data", Constant.Entry.SelectChild);
                            // Request code 4130 is what onActivityResult matches to treat the
                            // result as a receptionist choice.
                            startActivityForResult(intent, 4130);
                        }
                    });
                }else {
                    binding.itemCustomerExpoSetRecpAdv.setVisibility(View.GONE);
                }
            }
        };
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(manager1);
        mListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mListView.setAdapter(mAdapterList);

        // Row taps open the customer detail only for a user who is the row's receptionist or its
        // staff; other users get no reaction.
        mAdapterList.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                if(DataHelper.getStringSF(ExpoDetailActivity.this,"user_id").equals(mListCustomer.get(position).getStaffIdRecp())||
                        DataHelper.getStringSF(ExpoDetailActivity.this,"user_id").equals(mListCustomer.get(position).getStaffId())){
                    // The row's csrid is copied into its id before launch, so the detail screen
                    // receives the csrid value.
                    mListCustomer.get(position).setId(mListCustomer.get(position).getCsrid());
                    Intent intent = new Intent(ExpoDetailActivity.this,CustomerDetailActivity.class);
                    intent.putExtra("data",mListCustomer.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        mSignInAdapter = new DefaultListViewAdapter<>(mListSignIn,this,R.layout.item_signin_expo,18);
        mSignInListView.setAdapter(mSignInAdapter);

    }

    private void showBottomMenu(final int pos) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(
                ExpoDetailActivity.this).
                setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                mCurrentCustomerPos = pos;
                                Intent intent = new Intent(ExpoDetailActivity.this,
                                        OrganizationalStructureActivityActivity.class);
                                intent.putExtra("data", Constant.Entry.SelectChild);
                                startActivityForResult(intent, 4130);
                                break;
                            case 1:
                                Intent intent1 = new Intent(ExpoDetailActivity.this, SingleFragmentActivity.class);
                                intent1.putExtra("fragment", ExpoSummaryFragment.class);
                                intent1.putExtra("title", getString(R.string.my_summary));
                                intent1.putExtra("info", mListCustomer.get(pos));
                                intent1.putExtra("data", mInfo.getId());
                                startActivity(intent1);
                            default:
                                break;
                        }
                    }
                });
        builder.addItem("设置接待顾问");
        if (DataHelper.getStringSF(ExpoDetailActivity.this, "user_id")
                .equals(mListCustomer.get(pos).getStaffIdRecp())) {
            builder.addItem("总结");
        }
        builder.build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a result for request 4130 with result code 0 and a non-null data intent.
        // The staff arrives as a JSON string in the "data" extra and is parsed with Gson.
        if (requestCode == 4130 && resultCode == 0 && data != null) {
            String value = data.getStringExtra("data");//获取选中下级界面传来的data
            staff = new Gson().fromJson(value, Staff.class);//解析data到实体类
            // Picking the current receptionist again makes no server call.
            if(!staff.getStaffId().equals(mListCustomer.get(mCurrentCustomerPos).getStaffIdRecp())) {
                mPresenter.setRecpAdv(mActivityId, mListCustomer.
                        get(mCurrentCustomerPos).getCsrid(), staff.getStaffId());
            }else if(requestCode==4135&&resultCode==0&&data!=null){
                mPresenter.loadData(mActivityId);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void rightButtonOnclick() {
        Intent i = new Intent(this, ExpoAddActivity.class);
        i.putExtra("info",mInfo);
        i.putExtra("type", Constant.Entry.ExpoModify);
        startActivity(i);
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.expo_detail);
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showDetail(ExpoDetail info) {
        // A response with null data leaves the screen untouched and the loading layout visible.
        if (info.getData() != null) {
            mInfo = info.getData();
            mList.clear();
            mList.addAll(info.getData().getStaffPhotoList());
            mListCustomer.clear();
            mListSignIn.clear();
            binding.setExpoInfo(mInfo);
            // The customer and sign-in sections are made visible, refilled and notified only when
            // the response holds entries.
            if (info.getData().getCustomerInfoList() != null && info.
                    getData().getCustomerInfoList().size() > 0) {
                mCustomerItem.setVisibility(View.VISIBLE);
                mListCustomer.addAll(info.getData().getCustomerInfoList());
                mAdapterList.notifyDataSetChanged();
            }
            if (info.getData().getExpoAttendanceList() != null&&info.
                    getData().getExpoAttendanceList().size()>0) {
                mSigninItem.setVisibility(View.VISIBLE);
                mListSignIn.addAll(info.getData().getExpoAttendanceList());
                mSignInAdapter.notifyDataSetChanged();
            }
            mAdapter.notifyDataSetChanged();
            // These setups all read mInfo, so they must follow its assignment above.
            initSigninBtn();
            initFloatBtn();
            initExpoSummaryBtn();
            mLoadLayout.setVisibility(View.GONE);
        }
    }

    private void initExpoSummaryBtn(){
        // Only department leaders get the two summary icons. The loop leaves isShow true only if
        // every customer has brief status "2". For example, statuses "2", "2", "1" stop at the
        // third and pick the normal icon, while all "2" pick the highlighted one.
        if(CommonUtils.Role.DEPT_LEADER.getRole().equals(mInfo.getRoleType())){
            mImgExpoProfile.setVisibility(View.VISIBLE);
            mImgExpoSummary.setVisibility(View.VISIBLE);
            for(int i = 0;mInfo.getCustomerInfoList() != null && i<mInfo.getCustomerInfoList().size();i++){
                if(!"2".equals(mInfo.getCustomerInfoList().get(i).getBriefstatus())){
                    isShow = false;
                    break;
                }
            }
            if(isShow){
                mImgExpoSummary.setImageResource(R.mipmap.ic_expo_summary_click);
            }else {
                mImgExpoSummary.setImageResource(R.mipmap.ic_expo_summary_normal);
            }
        }
    }

    @OnClick(R.id.expo_detail_img_expo_summary)
    public void expoSummary(){
        if(isShow) {
            Intent intent = new Intent(this, SingleFragmentActivity.class);
            intent.putExtra("fragment", ExpoSummaryMessageFragment.class);
            intent.putExtra("title", "展后总结");
            intent.putExtra("type", Constant.Entry.ExpoSummaryBrief);
            intent.putExtra("data", mInfo.getId());
            startActivity(intent);
        }else {
            content.clear();
            String s = "";
            // Each receptionist whose customer is not at status "2" is added once, in list order,
            // wrapped in 【】. For example, A(1), B(3), A(0) gives "【A】【B】" before the message.
            for(int i =0;i<mListCustomer.size();i++){
               if(!"2".equals(mListCustomer.get(i).getBriefstatus())&&!content.contains(mListCustomer.get(i).getRecpName())){
                   content.add(mListCustomer.get(i).getRecpName());
                   s=s+"【"+mListCustomer.get(i).getRecpName()+"】";
               }
            }
            showInfo(s+"展后总结未审核通过");
        }
    }

    /**
     * EventBus subscriber on tag "closeExpoDetail"; only the message "0" closes this screen.
     */
    @Subscriber(tag = "closeExpoDetail")
    public void killSelf(String message){
        if("0".equals(message)){
            finish();
        }
    }

    @OnClick(R.id.expo_detail_img_expo_profile)
    public void expoProfile(){
        if(!"未开始".equals(mInfo.getState())){
            showInfo("展会已开始，无法查看展前总结");
        }else {
            Intent intent = new Intent(this, SingleFragmentActivity.class);
            intent.putExtra("fragment", ExpoSummaryMessageFragment.class);
            intent.putExtra("title", "展前总结");
            intent.putExtra("type", Constant.Entry.ExpoProfile);
            intent.putExtra("data", mInfo.getId());
            startActivity(intent);
        }
    }

    /**
     * Executives get an "编辑" (edit) button in the top bar while the exhibition has not started. It
     * opens the editor in modify mode, like rightButtonOnclick.
     */
    private void initFloatBtn(){
        if(CommonUtils.Role.EXECUTIVE.getRole().equals(mInfo.getRoleType())&&"未开始".equals(mInfo.getState())) {
            mTopBar.addRightTextButton("编辑",R.id.topbar_right_change_button).
                    setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(ExpoDetailActivity.this, ExpoAddActivity.class);
                    i.putExtra("info", mInfo);
                    i.putExtra("type", Constant.Entry.ExpoModify);
                    startActivity(i);
                }
            });
        }
    }
}
