/*
 * Shows the detail screen for one property project. initData reads the project id from the intent,
 * builds the banner, contact lists, tab bar and three cached pager pages, then asks the presenter
 * to load the project. The presenter answers through showHouseInfo, which stores the result in
 * houseDetail and fans it out to the header, status badges, banner, type tags, latest history
 * entry, contact lists, floor-plan lists, purchase notes and the bottom action bar. Click handlers
 * and event-bus subscribers then read houseDetail, open other screens or reload. Inner scrolling
 * views toggle the outer PullToLoadMore's interception so only one of them takes a drag.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.utils.FlowLayout;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.databinding.ActivityHouseManagerBinding;
import com.ml.erp.databinding.ItemNoticeBuyHouseBinding;
import com.ml.erp.di.component.DaggerHouseManagerComponent;
import com.ml.erp.di.module.HouseManagerModule;
import com.ml.erp.mvp.contract.HouseManagerContract;
import com.ml.erp.mvp.model.bean.AgentAgreement;
import com.ml.erp.mvp.model.bean.GroupProfile;
import com.ml.erp.mvp.model.bean.HouseDetail;
import com.ml.erp.mvp.model.bean.HouseDetails;
import com.ml.erp.mvp.presenter.HouseManagerPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.adapter.RequiredAdapter;
import com.ml.erp.mvp.ui.fragment.GroupChatFragment;
import com.ml.erp.mvp.ui.widget.CircleImageView;
import com.ml.erp.mvp.ui.widget.MyListView;
import com.ml.erp.mvp.ui.widget.MyScrollView;
import com.ml.erp.mvp.ui.widget.MyWebView;
import com.ml.erp.mvp.ui.widget.PullToLoadMore;
import com.ml.erp.mvp.ui.widget.TextViewTittle;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class HouseManagerActivity extends BaseActivity<HouseManagerPresenter> implements HouseManagerContract.View {

    @BindView(R.id.line_house_all_info)
    LinearLayout lineHouseAllInfo;
    @BindView(R.id.house_type_flow)
    FlowLayout houseTypeFlow;
    @BindView(R.id.line_history_info)
    TextViewTittle lineHistoryInfo;
    @BindView(R.id.line_history_infomation)
    LinearLayout lineHistoryInfomation;
    @BindView(R.id.project_detail_contentViewPager)
    ViewPager mViewPager;
    @BindView(R.id.project_detail_tabSegment)
    QMUITabSegment projectDetailTabSegment;
    @BindView(R.id.ptlm)
    PullToLoadMore ptlm;
    @BindView(R.id.mz_viewPager)
    MZBannerView mzViewPager;
    @BindView(R.id.status_bar_ll)
    LinearLayout statusBarLl;
    @BindView(R.id.house_project_name)
    TextView houseProjectName;
    // Set to this activity in initData; used wherever an intent, toast or shared-preference call
    // needs a Context, including inside anonymous callbacks.
    private Context mContext;
    // Used by showType to inflate one tag view per project type into houseTypeFlow.
    private LayoutInflater inflater;
    // Copy of the project type names last shown in houseTypeFlow, refilled on each load that has
    // types.
    private List<String> typeList = new ArrayList<>();
    // Index of the outer PullToLoadMore page, written by pageChanged; onScroll only recolours the
    // title bar while this is 0.
    private int page;
    // Null until showHouseInfo gets a response with both data and customer; onViewClicked checks
    // for null before most clicks, and every init method called from showHouseInfo relies on it
    // being set.
    private HouseDetail houseDetail;
    // Created once in initInfo over developerContacts and personnelBeanList. Later loads refill
    // those same lists and call notifyDataSetChanged, so the list fields must never be reassigned.
    private DefaultRecycleViewAdapter developerAdapter, personnelAdapter;
    // Set from DataDataBindingUtil.setContentView in initData; showHouseInfo passes it the
    // customer bean.
    private ActivityHouseManagerBinding binding;
    // Bound to the purchase-notes page view inside initViewPager, so initViewPager must run before
    // the first showHouseInfo, which sets its notes.
    private ItemNoticeBuyHouseBinding noticeBuyHouseBinding;
    @BindView(R.id.tv_sales_status)
    TextView tvSalesStatus;
    @BindView(R.id.tv_shelf_state)
    TextView tvShelfState;
    @BindView(R.id.tv_house_avgprice)
    TextView tvHouseAvgprice;
    @BindView(R.id.tv_house_downpayment)
    TextView tvHouseDownpayment;
    @BindView(R.id.tv_house_growrate)
    TextView tvHouseGrowrate;
    @BindView(R.id.tv_house_avgrentRate)
    TextView tvHouseAvgrentRate;
    @BindView(R.id.image_hot_house)
    ImageView imageHotHouse;
    @BindView(R.id.layout_developers_info)
    TextViewTittle layoutDevelopersInfo;
    @BindView(R.id.rv_developer_contacts)
    RecyclerView rvDeveloperContacts;
    @BindView(R.id.tv_relevant_personnel)
    TextViewTittle tvRelevantPersonnel;
    @BindView(R.id.rv_personnel)
    RecyclerView rvPersonnel;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.image_watchlist_status)
    ImageView imageWatchlistStatus;
    @BindView(R.id.tv_history_time)
    TextView tvHistoryTime;
    @BindView(R.id.tv_history_name)
    TextView tvHistoryName;
    @BindView(R.id.tv_history_info)
    TextView tvHistoryInfo;
    @BindView(R.id.tv_adviser_history)
    TextView tvAdviserHistory;
    @BindView(R.id.image_adviser_history)
    CircleImageView imageAdviserHistory;
    @BindView(R.id.line_adress_info)
    LinearLayout lineAdressInfo;
    @BindView(R.id.image_icon_vr)
    ImageView imageIconVr;
    @BindView(R.id.image_icon_video)
    ImageView imageIconVideo;
    @BindView(R.id.image_icon_image)
    ImageView imageIconImage;
    @BindView(R.id.line_button_info)
    LinearLayout lineButtonInfo;
    @BindView(R.id.line_down_payment)
    LinearLayout lineDownPayment;
    @BindView(R.id.tv_set_multiplier)
    TextView tvSetMultiplier;
    @BindView(R.id.line_set_multiplier)
    LinearLayout lineSetMultiplier;
    @BindView(R.id.line_examine_house)
    LinearLayout lineExamineHouse;
    @BindView(R.id.line_examine_video)
    LinearLayout lineExamineVideo;
    @BindView(R.id.line_house_states)
    LinearLayout lineHouseStates;
    @BindView(R.id.image_house_bg)
    ImageView imageHouseBg;
    // These page widgets live inside the pager pages and are assigned only in initViewPager. image
    // is the empty-state picture of the floor-plan page; item_default_image is the empty-state
    // picture of the project-info page.
    private ImageView image, item_default_image;
    private LinearLayout line_floor_plan, line_required_documents, line_hot_apartment;
    private MyListView list_required_documents;
    private ListView list_floor_plan, list_floor_info, list_hot_apartment;
    // mAdapter lists houses (floor plans), getmAdapter lists the parameters of the selected house,
    // and hotAdapter lists hot apartments; each wraps one of the shared lists below.
    private DefaultListViewAdapter mAdapter, getmAdapter, hotAdapter;
    private RequiredAdapter requiredAdapter;
    private MyWebView house_info_web;
    // Passed unchanged as the "key" extra to MakeHouseOrderActivity when the down-payment button
    // is clicked.
    private String isRefund;// 首付款金额是否和意向金金额相同
    // The four media lists are filled by showHouseInfo and read by isLoadPicture and loadPicture
    // to decide whether the header opens the media screen and which extras it gets.
    private List<HouseDetail.SowingMapBean> sowingMapBeans = new ArrayList<>();
    private List<HouseDetail.ProjectVideoBean> projectVideoBeans = new ArrayList<>();
    private List<HouseDetail.PanoramaBean> panoramaBeans = new ArrayList<>();
    private List<HouseDetail.HotHousePdBean> hotHousePd = new ArrayList<>();//热销公寓
    // Adapter position of the floor-plan row selected last, or -1 when none is; the hot-apartment
    // header click uses it to repaint that row and then resets it.
    private int positionNum = -1;
    // Holds the three inflated page views keyed by tab index 0, 1 and 2; the pager adapter takes
    // views from here instead of inflating them again.
    private Map<Integer, View> mPageMap = new HashMap<>();
    private Map<Integer, ListView> mPageMapListView = new HashMap<>();
    // Tab titles: project info, floor plans and purchase notes. The array's length fixes the tab
    // count, the number of pages built in initViewPager and the adapter's getCount, so all three
    // stay in step.
    private final String[] title = {"项目信息", "户型图", "购房须知"};
    // One view on each pager page, shown or hidden together with lineBottom by initBottomButton.
    private View line_seize_seat_one, line_seize_seat_two, line_seize_seat_three;//抢位说明
    // houseBeans backs mAdapter (the floor-plan list); parameterBeans backs getmAdapter and holds
    // the parameters of the house currently selected.
    private List<HouseDetail.HouseBean> houseBeans = new ArrayList<>();
    private List<HouseDetail.HouseBean.ParameterBean> parameterBeans = new ArrayList<>();
    private List<HouseDetail.DeveloperContactsBean> developerContacts = new ArrayList<>();
    private List<HouseDetail.PersonnelBean> personnelBeanList = new ArrayList<>();
    private List<HouseDetail.TrainingVideoBean> trainingVideo = new ArrayList<>();
    // Backs requiredAdapter on the notes page; refilled by initHouseNotes.
    private List<String> fileList = new ArrayList<>();
    // Image urls in the same order as hotHousePd, so a click position in the hot-apartment list
    // indexes the photo pager directly.
    private ArrayList<String> hotUrl = new ArrayList<>();
    // Image urls in the same order as parameterBeans, rebuilt whenever the selected house changes,
    // so list_floor_info positions match pager positions.
    private ArrayList<String> ordinaryUrl = new ArrayList<>();
    // Urls taken from the sowing map; two or more start the carousel and exactly one is shown as
    // the static header image.
    private ArrayList<String> bannerList = new ArrayList<>();
    // id comes from the "data" extra and is sent with every load, agreement, share and multiplier
    // request; sourceInfo comes from "product_pnfo", and when it is non-empty the audit and
    // multiplier events close this screen instead of reloading it.
    private String id, sourceInfo;//项目Id
    // True when the last load had hot apartments; initHouseInfo then skips highlighting the first
    // ordinary floor-plan row.
    private boolean isHotSale = false;
    // Values of agencyActKey matched in houseButtonView and onViewClicked to choose which action
    // button shows and which extras go with it.
    private static final String applyMultiplier = "applyMultiplier"; //我要认购
    private static final String batchMultiplier = "batchMultiplier"; //批量设置认购规则
    private static final String bossSetMultiplier = "bossSetMultiplier"; //老板设置认购规则
    private static final String auditAgreement = "auditAgreement"; // 行政经理审核
    private static final String specialApprovalReview = "specialApprovalReview"; // 总经理审批
    // Code the server uses for success in showJoinGroupInfo, and the value that enables
    // setmultiplier, setup and button in the checks below.
    private static final String ZERO = "0";
    // Intent extra keys and values sent to BuildingDeveloperDetailSetActivity from the
    // edit-project click.
    private static final String INTENT_SET_CODE = "developerAndProjectSet";
    private static final String PHOTO_URL = "photoUrl";
    private static final String NAME = "enName";
    private static final String DEVENNAME = "devEnName";
    private static final String LOCATION = "location";
    private static final String CODE = "code";
    private static final String STATUS = "status";
    private static final String ID = "id";
    private static final String SET_FROM_PROJECT = "1";
    // Set by houseButtonView and read by initBottomButton right after it, in the same
    // showHouseInfo pass; branches that do not assign it keep the value from the previous load.
    private boolean isShowButton;//是否显示底部按钮
    // Values of actKey matched in houseButtonView; examineVideo's value is "salesDirector".
    private static final String examineProject = "examineProject"; //审核项目
    private static final String examineVideo = "salesDirector";
    private static final String perfect = "perfect"; //完善信息
    // Value of projectApplyProgress that gives the sales-status badge its online background in
    // houseStatus.
    private static final String Four = "4";

    // Builds the generated Dagger component with this activity as the module's view and injects
    // mPresenter; the presenter must exist before initData calls loadData.
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .houseManagerModule(new HouseManagerModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_manager;
    }

    // The order matters: the view fields must be bound before any setup method touches them,
    // initViewPager must create the page widgets and adapters before the tabs attach to the pager,
    // and loadData comes last so that showHouseInfo finds every widget and adapter in place.
    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        inflater = getLayoutInflater();
        // Inflates the layout through data binding so binding can receive the customer bean;
        // ButterKnife.bind on the next line then resolves the @BindView fields against this
        // content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_manager);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("data");
        sourceInfo = getIntent().getStringExtra("product_pnfo");
        // The "info" extra is a background image url shown in the header until the banner data
        // arrives; empty shows the no-picture placeholder.
        String projectBg = getIntent().getStringExtra("info");
        loadImage(projectBg);
        //初始化banner轮播图控件
        initBannerView();
        //初始化楼盘信息
        initInfo();
        //初始化viewpager
        initViewPager();
        // Adds one tab per title; setupWithViewPager below is passed false so the tab segment
        // keeps these tabs instead of taking titles from the pager adapter, which defines none.
        for (int i = 0; i < title.length; i++) {
            projectDetailTabSegment.addTab(new QMUITabSegment.Tab(title[i]));
        }
        projectDetailTabSegment.setupWithViewPager(mViewPager, false);
        projectDetailTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        projectDetailTabSegment.setHasIndicator(true);
        projectDetailTabSegment.setIndicatorPosition(false);
        // Fixed mode spreads the three tabs evenly; the indicator sits under the tab and keeps a
        // fixed width instead of matching the text.
        projectDetailTabSegment.setTabTextSize(28);
        projectDetailTabSegment.setIndicatorWidthAdjustContent(false);
        //切换页码
        changePage();
        //加载数据
        mPresenter.loadData(id);
    }

    // Loads the url into imageHouseBg through the app's image loader, with a rounded transform and
    // a 0.6 thumbnail pass first; an empty or null url shows the no-picture resource instead. Used
    // both for the intent's background image and for a single-image banner.
    private void loadImage(String projectBg) {
        if (!TextUtils.isEmpty(projectBg)) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(projectBg)
                    .imageView(imageHouseBg)
                    .thumbnail(0.6f).transformation(new GlideRoundTransform(this))
                    .build());
        } else {
            imageHouseBg.setImageResource(R.mipmap.icon_no_picture);
        }
    }

    // Listens to the outer PullToLoadMore. Any page change makes the status bar opaque and shows
    // the project name. On page 0 only, the bar fades by scroll distance: for example scrollY 250
    // is above 200 and gives the opaque bar with the name, while scrollY 120 gives a transparent
    // bar with the name invisible.
    private void changePage() {
        ptlm.setListener(new PullToLoadMore.OnScrollPageChanged() {
            @Override
            public void pageChanged(int position) {
                page = position;
                if (position != 0) {
                    statusBarLl.setBackgroundColor(getResources().getColor(R.color.blue_title));
                    houseProjectName.setVisibility(View.VISIBLE);
                } else {
                    statusBarLl.setBackgroundColor(getResources().getColor(R.color.blue_title));
                    houseProjectName.setVisibility(View.VISIBLE);
                }

            }

            //滑动时候操作
            @Override
            public void onScroll(int scrollY) {
                if (page == 0) {
                    if (scrollY > 200) {
                        statusBarLl.setBackgroundColor(getResources().getColor(R.color.blue_title));
                        houseProjectName.setVisibility(View.VISIBLE);
                    } else {
                        statusBarLl.setBackgroundColor(getResources().getColor(R.color.transparent));
                        houseProjectName.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBannerView() {
        //设置轮播图的时间间隔
        mzViewPager.setDelayedTime(3000);
        //设置轮播图的时间
        mzViewPager.setDuration(600);
        mzViewPager.setIndicatorVisible(false);
    }

    /**
     * 初始化楼盘信息
     */
    private void initInfo() {
        //开发商联系人
        developerAdapter = new DefaultRecycleViewAdapter(developerContacts, this, R.layout.item_developer_contacts, 18);
        LinearLayoutManager developerManager = new LinearLayoutManager(this);
        developerManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeveloperContacts.setLayoutManager(developerManager);
        rvDeveloperContacts.setAdapter(developerAdapter);
        //人员
        personnelAdapter = new DefaultRecycleViewAdapter(personnelBeanList, this, R.layout.item_personnel_info, 18);
        LinearLayoutManager personnelManager = new LinearLayoutManager(this);
        // Personnel scroll sideways, while developer contacts above stack vertically.
        personnelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonnel.setLayoutManager(personnelManager);
        rvPersonnel.setAdapter(personnelAdapter);
        personnelAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only people with a staff id open ContactInfoActivity; a click on a row without
                // one does nothing.
                if (!TextUtils.isEmpty(personnelBeanList.get(position).getStaffId())) {
                    Intent intentData = new Intent(HouseManagerActivity.this, ContactInfoActivity.class);
                    intentData.putExtra("data", personnelBeanList.get(position).getStaffId());
                    startActivity(intentData);
                }
            }
        });
    }

    @Override
    public void showHouseInfo(HouseDetails houseDetails) {
        if (houseDetails.getData() != null) {
            if (houseDetails.getData().getCustomer() != null) {
                lineHouseAllInfo.setVisibility(View.VISIBLE);
                binding.setCustomer(houseDetails.getData().getCustomer());
                isRefund = houseDetails.getData().getCustomer().getIsrefund();//首付款金额是否和意向金金额相同
                // noticeBuyHouseBinding exists only because initViewPager ran in initData; this
                // line relies on that order.
                noticeBuyHouseBinding.setNotes(houseDetails.getData().getNotes());
                houseDetail = houseDetails.getData();
                // Saves the house list and training videos as JSON in shared preferences under
                // "house_type" and "house_video", replacing any earlier values.
                DataHelper.setStringSF(mContext, "house_type", new Gson().toJson(houseDetails.getData().getHouse()));
                //保存视频
                DataHelper.setStringSF(mContext, "house_video", new Gson().toJson(houseDetails.getData().getTrainingVideo()));
                // Each media list is replaced only when the response has items; an empty or null
                // list just hides its icon and leaves the list as it was.
                if (houseDetails.getData().getPanorama() != null) {
                    if (houseDetails.getData().getPanorama().size() > 0) {
                        panoramaBeans.clear();
                        imageIconVr.setVisibility(View.VISIBLE);
                        panoramaBeans.addAll(houseDetails.getData().getPanorama());
                    } else {
                        imageIconVr.setVisibility(View.GONE);
                    }
                } else {
                    imageIconVr.setVisibility(View.GONE);
                }
                if (houseDetails.getData().getProjectVideo() != null) {
                    if (houseDetails.getData().getProjectVideo().size() > 0) {
                        projectVideoBeans.clear();
                        projectVideoBeans.addAll(houseDetails.getData().getProjectVideo());
                        imageIconVideo.setVisibility(View.VISIBLE);
                    } else {
                        imageIconVideo.setVisibility(View.GONE);
                    }
                } else {
                    imageIconVideo.setVisibility(View.GONE);
                }
                if (houseDetails.getData().getSowingMap() != null) {
                    if (houseDetails.getData().getSowingMap().size() > 0) {
                        sowingMapBeans.clear();
                        sowingMapBeans.addAll(houseDetails.getData().getSowingMap());
                        imageIconImage.setVisibility(View.VISIBLE);
                    } else {
                        imageIconImage.setVisibility(View.GONE);
                    }
                } else {
                    imageIconImage.setVisibility(View.GONE);
                }
                // A non-empty training-video list also shows the video icon, so the icon can be
                // visible even when projectVideo was empty.
                if (houseDetails.getData().getTrainingVideo() != null) {
                    if (houseDetails.getData().getTrainingVideo().size() > 0) {
                        trainingVideo.clear();
                        trainingVideo.addAll(houseDetails.getData().getTrainingVideo());
                        imageIconVideo.setVisibility(View.VISIBLE);
                    }
                }
                //是否线上看房 0 是 1 否
                if ("0".equals(houseDetails.getData().getCustomer().getOnlineView())) {
                    lineHouseStates.setVisibility(View.VISIBLE);
                } else {
                    lineHouseStates.setVisibility(View.INVISIBLE);
                }
                // The address row is only ever made visible here, never hidden, so once shown it
                // stays for the rest of the screen's life.
                if (!TextUtils.isEmpty(houseDetails.getData().getCustomer().getCountryName())) {
                    lineAdressInfo.setVisibility(View.VISIBLE);
                }
                // An empty project-info url shows the default image in place of the web view;
                // otherwise the web view is set up and loads the url.
                String webUrl = houseDetails.getData().getProjectInfoUrl();
                if (TextUtils.isEmpty(webUrl)) {
                    item_default_image.setVisibility(View.VISIBLE);
                    house_info_web.setVisibility(View.GONE);
                } else {
                    item_default_image.setVisibility(View.GONE);
                    house_info_web.setVisibility(View.VISIBLE);
                    showReportChartUrl(webUrl);
                }
                //楼盘操作栏
                houseButtonView();
                //楼盘信息、状态
                houseStatus();
                //轮播图
                houseBannerView();
                //楼盘分类
                showType();
                //楼盘动态
                houseHistory();
                //开发商联系人等
                initDeveloperInfo();
                //相关人员
                initPersonnelInfo();
                //户型图
                initHouseInfo();
                //购房须知
                initHouseNotes();
                //是否显示底部栏
                initBottomButton();
            } else {
                showFailedMessage(getString(R.string.request_failed_please_try_again));
            }

        } else {
            showFailedMessage(getString(R.string.request_failed_please_try_again));
        }


    }

    /**
     * 行政经理审核代理服务协议
     */
    @Override
    public void showAgentInfo(AgentAgreement agentAgreement) {
        // Gets the presenter's agreement result from the picture-and-text click (type "22"). Only
        // the first agreement is passed on, serialized with Gson as the "data" extra of
        // ProtocolPreviewActivity; an empty or null list opens nothing.
        if (agentAgreement.getData() != null && agentAgreement.getData().size() > 0) {
            Intent intentData = new Intent(mContext, ProtocolPreviewActivity.class);
            intentData.putExtra("data", new Gson().toJson(agentAgreement.getData().get(0)));
            startActivity(intentData);
        }
    }

    @Override
    public void showJoinGroupInfo(BaseJson baseJson) {
        // Answers loadJoinGroup from the project-group click. Code "0" means the join succeeded,
        // so the group profile is fetched next and the chat opens from there; any other code shows
        // the server's message.
        if (ZERO.equals(baseJson.getCode())) {
            getGroupName(houseDetail.getProjectGroupId());
        } else {
            showFailedMessage(baseJson.getMessage());
        }

    }

    // Asks the IM SDK for the details of this one group. On success the first result becomes a
    // GroupProfile, and its description is used as the chat title, or its name when the
    // description is empty. The chat then opens as a group conversation; an empty result opens
    // nothing, and an error shows the SDK's description text.
    private void getGroupName(final String projectGroupId) {
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(Collections.singletonList(projectGroupId), new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String desc) {
                showFailedMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                if (timGroupDetailInfos != null && timGroupDetailInfos.size() > 0) {
                    GroupProfile groupProfile = new GroupProfile(timGroupDetailInfos.get(0));
                    String groupName = TextUtils.isEmpty(groupProfile.getDescription()) ?
                            groupProfile.getName() : groupProfile.getDescription();
                    ChatActivity.navToChat(mContext, projectGroupId, groupName, TIMConversationType.Group, 0, false);
                }
            }
        });
    }

    // Shows or hides the bottom bar together with one view on each of the three pager pages, so
    // all four always share the same visibility, taken from isShowButton.
    private void initBottomButton() {
        if (isShowButton) {
            lineBottom.setVisibility(View.VISIBLE);
            line_seize_seat_two.setVisibility(View.VISIBLE);
            line_seize_seat_one.setVisibility(View.VISIBLE);
            line_seize_seat_three.setVisibility(View.VISIBLE);
        } else {
            lineBottom.setVisibility(View.GONE);
            line_seize_seat_one.setVisibility(View.GONE);
            line_seize_seat_two.setVisibility(View.GONE);
            line_seize_seat_three.setVisibility(View.GONE);
        }
    }

    /**
     * 楼盘操作栏
     */
    private void houseButtonView() {
        if (ZERO.equals(houseDetail.getCustomer().getSetmultiplier())) {
            lineButtonInfo.setVisibility(View.VISIBLE);
            //销售经理设置专属楼盘认购倍率
            lineDownPayment.setVisibility(View.GONE);
            lineExamineHouse.setVisibility(View.GONE);
            lineExamineVideo.setVisibility(View.GONE);
            lineSetMultiplier.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(houseDetail.getActKey())) {
                lineButtonInfo.setVisibility(View.VISIBLE);
                lineDownPayment.setVisibility(View.GONE);
                String Key = houseDetail.getActKey();
                // An actKey that matches none of the cases leaves the three action rows as they
                // were and does not change isShowButton.
                switch (Key) {
                    case examineProject:
                        isShowButton = true;
                        lineExamineHouse.setVisibility(View.VISIBLE);
                        lineSetMultiplier.setVisibility(View.GONE);
                        lineExamineVideo.setVisibility(View.GONE);
                        break;
                    case examineVideo:
                        isShowButton = true;
                        lineExamineVideo.setVisibility(View.VISIBLE);
                        lineExamineHouse.setVisibility(View.GONE);
                        lineSetMultiplier.setVisibility(View.GONE);
                        break;
                    case perfect:
                        // Constant-first equals lets a null agencyActKey fall to the else branch,
                        // which hides the whole bar.
                        if (specialApprovalReview.equals(houseDetail.getAgencyActKey())) {
                            lineExamineHouse.setVisibility(View.VISIBLE);
                            lineSetMultiplier.setVisibility(View.GONE);
                            lineExamineVideo.setVisibility(View.GONE);
                            isShowButton = true;
                        } else if (auditAgreement.equals(houseDetail.getAgencyActKey())) {
                            lineExamineHouse.setVisibility(View.VISIBLE);
                            lineSetMultiplier.setVisibility(View.GONE);
                            lineExamineVideo.setVisibility(View.GONE);
                            isShowButton = true;
                        } else {
                            isShowButton = false;
                            lineButtonInfo.setVisibility(View.GONE);
                        }
                        break;
                }

            } else {
                if (!TextUtils.isEmpty(houseDetail.getAgencyActKey())) {
                    lineButtonInfo.setVisibility(View.VISIBLE);
                    lineDownPayment.setVisibility(View.GONE);
                    isShowButton = true;
                    // Every agencyActKey value reaches this switch with isShowButton already true.
                    // applyMultiplier, auditAgreement and specialApprovalReview show
                    // examine-house; batchMultiplier and bossSetMultiplier show set-multiplier. An
                    // unknown value keeps the bar visible but leaves its rows as they were, and
                    // lineExamineVideo is never touched in this branch.
                    switch (houseDetail.getAgencyActKey()) {
                        case applyMultiplier:
                            isShowButton = true;
                            lineExamineHouse.setVisibility(View.VISIBLE);
                            lineSetMultiplier.setVisibility(View.GONE);
                            break;
                        case batchMultiplier:
                            lineSetMultiplier.setVisibility(View.VISIBLE);
                            lineExamineHouse.setVisibility(View.GONE);
                            break;
                        case bossSetMultiplier:
                            lineSetMultiplier.setVisibility(View.VISIBLE);
                            lineExamineHouse.setVisibility(View.GONE);
                            break;
                        case auditAgreement:
                            lineExamineHouse.setVisibility(View.VISIBLE);
                            lineSetMultiplier.setVisibility(View.GONE);
                            break;
                        case specialApprovalReview:
                            lineExamineHouse.setVisibility(View.VISIBLE);
                            lineSetMultiplier.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    if (ZERO.equals(houseDetail.getButton())) {
                        lineButtonInfo.setVisibility(View.VISIBLE);
                        lineSetMultiplier.setVisibility(View.GONE);
                        lineExamineHouse.setVisibility(View.GONE);
                        lineDownPayment.setVisibility(View.VISIBLE);
                        isShowButton = true;
                    } else {
                        isShowButton = false;
                        lineButtonInfo.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * 楼盘轮播图
     */
    private void houseBannerView() {
        if (houseDetail.getSowingMap() != null && houseDetail.getSowingMap().size() > 0) {
            bannerList.clear();
            for (int i = 0; i < houseDetail.getSowingMap().size(); i++) {
                bannerList.add(houseDetail.getSowingMap().get(i).getFileUrl());
            }
        }
        if (bannerList != null && bannerList.size() > 0) {
            if (bannerList != null && bannerList.size() > 1) {
                // A new HouseViewHolder is made for each carousel page; it loads that page's url
                // string.
                mzViewPager.setPages(bannerList, new MZHolderCreator<HouseViewHolder>() {
                    @Override
                    public HouseViewHolder createViewHolder() {
                        return new HouseViewHolder();
                    }
                });
                mzViewPager.setVisibility(View.VISIBLE);
                imageHouseBg.setVisibility(View.GONE);
                mzViewPager.start();
            } else {
                mzViewPager.setVisibility(View.GONE);
                imageHouseBg.setVisibility(View.VISIBLE);
                loadImage(bannerList.get(0));
            }
        }
    }

    /**
     * 楼盘信息、状态
     */
    private void houseStatus() {
        if (!TextUtils.isEmpty(houseDetail.getCustomer().getSaleStatus())) {
            switch (houseDetail.getCustomer().getSaleStatus()) {
                //0 预售，1 未开盘 2 在售；
                case "0":
                    tvShelfState.setBackground(getResources().getDrawable(R.drawable.shape_btn_light_yellow));
                    break;
                case "1":
                    tvShelfState.setBackground(getResources().getDrawable(R.drawable.shape_btn_not_online));
                    break;
                case "2":
                    tvShelfState.setBackground(getResources().getDrawable(R.drawable.shape_btn_wathet));
                    break;
            }
        }
        if (!TextUtils.isEmpty(houseDetail.getCustomer().getEnableStatus())) {
            //可认购的项目
            if (Four.equals(houseDetail.getCustomer().getProjectApplyProgress())) {
                tvSalesStatus.setBackground(getResources().getDrawable(R.drawable.shape_btn_online));
            } else {
                tvSalesStatus.setBackground(getResources().getDrawable(R.drawable.shape_btn_not_online));
            }
        }
        if (TextUtils.isEmpty(houseDetail.getCustomer().getWatchlistStatus())) {
            imageWatchlistStatus.setVisibility(View.GONE);
        } else {
            switch (houseDetail.getCustomer().getWatchlistStatus()) {
                case "0":
                    imageWatchlistStatus.setVisibility(View.GONE);
                    break;
                case "1":
                    imageWatchlistStatus.setImageResource(R.mipmap.common_icon_daiguancha);
                    imageWatchlistStatus.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    imageWatchlistStatus.setImageResource(R.mipmap.common_icon_blacklist);
                    imageWatchlistStatus.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Each figure shows "-" when empty; otherwise the number goes into HTML, enlarged twice
        // with big tags. For example avgPrice "12000" with an empty scale renders as ¥12000/㎡, and
        // downPayment "30" renders as 30%.
        if (TextUtils.isEmpty(houseDetail.getCustomer().getAvgPrice())) {
            tvHouseAvgprice.setText("-");
        } else {
            String avgPriceScale = houseDetail.getCustomer().getAvgPriceScale();
            String price = "<font>¥<big><big>" + houseDetail.getCustomer().getAvgPrice() + "</big></big>" + avgPriceScale + "/㎡" + "</font>";
            tvHouseAvgprice.setText(Html.fromHtml(price));
        }
        if (TextUtils.isEmpty(houseDetail.getCustomer().getDownPayment())) {
            tvHouseDownpayment.setText("-");
        } else {
            String payment = "<font>" + "<big><big>" + houseDetail.getCustomer().getDownPayment() + "</big></big>%" + "</font>";
            tvHouseDownpayment.setText(Html.fromHtml(payment));
        }
        if (TextUtils.isEmpty(houseDetail.getCustomer().getGrowRate())) {
            tvHouseGrowrate.setText("-");
        } else {
            String growRate = "<font>" + "<big><big>" + houseDetail.getCustomer().getGrowRate() + "</big></big>%" + "</font>";
            tvHouseGrowrate.setText(Html.fromHtml(growRate));
        }
        if (TextUtils.isEmpty(houseDetail.getCustomer().getAvgRentRate())) {
            tvHouseAvgrentRate.setText("-");
        } else {
            String avgRentRate = "<font>" + "<big><big>" + houseDetail.getCustomer().getAvgRentRate() + "</big></big>%" + "</font>";
            tvHouseAvgrentRate.setText(Html.fromHtml(avgRentRate));
        }
    }

    /**
     * 楼盘分类
     */
    private void showType() {
        List<String> list = houseDetail.getType();
        if (list != null && list.size() > 0) {
            typeList.clear();
            typeList.addAll(list);
            houseTypeFlow.removeAllViews();
            for (int i = 0; i < typeList.size(); i++) {
                final String content = " " + typeList.get(i);
                TextView mView = (TextView) inflater.inflate(R.layout.layout_house_textview, houseTypeFlow, false);
                mView.setText(content);
                houseTypeFlow.addView(mView);
            }
        }
    }

    /**
     * 开发商人员信息
     */
    private void initPersonnelInfo() {
        if (houseDetail.getPersonnel() != null && houseDetail.getPersonnel().size() > 0) {
            personnelBeanList.clear();
            personnelBeanList.addAll(houseDetail.getPersonnel());
            personnelAdapter.notifyDataSetChanged();
            tvRelevantPersonnel.setVisibility(View.VISIBLE);
            rvPersonnel.setVisibility(View.VISIBLE);
        } else {
            tvRelevantPersonnel.setVisibility(View.GONE);
            rvPersonnel.setVisibility(View.GONE);
        }
    }

    /**
     * 开发商联系人信息
     */
    private void initDeveloperInfo() {
        if (houseDetail.getDeveloperContacts() != null && houseDetail.getDeveloperContacts().size() > 0) {
            developerContacts.clear();
            developerContacts.addAll(houseDetail.getDeveloperContacts());
            developerAdapter.notifyDataSetChanged();
        } else {
            layoutDevelopersInfo.setVisibility(View.GONE);
            rvDeveloperContacts.setVisibility(View.GONE);
        }

    }

    /**
     * 楼盘动态
     */
    private void houseHistory() {
        if (houseDetail.getHistory() != null && houseDetail.getHistory().size() > 0) {
            if (!TextUtils.isEmpty(houseDetail.getHistory().get(0).getPortrait())) {
                Glide.with(this).load(houseDetail.getHistory().get(0).getPortrait()).into(imageAdviserHistory);
            }
            if (TextUtils.isEmpty(houseDetail.getHistory().get(0).getName())) {
                tvAdviserHistory.setText("");
            } else {
                tvAdviserHistory.setText(houseDetail.getHistory().get(0).getName());
            }
            if (TextUtils.isEmpty(houseDetail.getHistory().get(0).getEditTime())) {
                tvHistoryTime.setText(houseDetail.getHistory().get(0).getEditTime());
            } else {
                tvHistoryTime.setText(houseDetail.getHistory().get(0).getEditTime());
            }
            if (TextUtils.isEmpty(houseDetail.getHistory().get(0).getStatusName()))
                tvHistoryName.setText("");
            else {
                tvHistoryName.setText(houseDetail.getHistory().get(0).getStatusName());
            }
            if (TextUtils.isEmpty(houseDetail.getHistory().get(0).getComments())) {
                tvHistoryInfo.setText(getString(R.string.no_message));
            } else {
                tvHistoryInfo.setText(houseDetail.getHistory().get(0).getComments());
            }
            lineHistoryInfomation.setVisibility(View.VISIBLE);
        } else {
            lineHistoryInfomation.setVisibility(View.GONE);
            lineHistoryInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 购房须知
     */
    private void initHouseNotes() {
        if (houseDetail.getNotes() != null) {
            if (houseDetail.getNotes().getFilelist() != null && houseDetail.getNotes().getFilelist().size() > 0) {
                fileList.clear();
                fileList.addAll(houseDetail.getNotes().getFilelist());
                requiredAdapter.notifyDataSetChanged();
            } else {
                line_required_documents.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 户型图
     */
    private void initHouseInfo() {
        List<HouseDetail.HouseBean> list = houseDetail.getHouse();
        //热销公寓
        List<HouseDetail.HotHousePdBean> hotApartment = houseDetail.getHotHousePd();
        if (hotApartment != null && hotApartment.size() > 0) {
            list_floor_info.setVisibility(View.GONE);
            line_hot_apartment.setVisibility(View.VISIBLE);
            list_hot_apartment.setVisibility(View.VISIBLE);
            isHotSale = true;
            hotHousePd.clear();
            hotHousePd.addAll(hotApartment);
            hotAdapter.notifyDataSetChanged();
            hotUrl.clear();
            for (int i = 0; i < hotApartment.size(); i++) {
                hotUrl.add(hotApartment.get(i).getImgUrl());
            }
        } else {
            list_floor_info.setVisibility(View.VISIBLE);
            line_hot_apartment.setVisibility(View.GONE);
            list_hot_apartment.setVisibility(View.GONE);
            isHotSale = false;
        }
        //普通户型图
        if (list != null && list.size() > 0) {
            image.setVisibility(View.GONE);
            line_floor_plan.setVisibility(View.VISIBLE);
            houseBeans.clear();
            houseBeans.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (houseDetail.getHouse() != null && houseDetail.getHouse().size() > 0) {
                List<HouseDetail.HouseBean.ParameterBean> para = houseDetail.getHouse().get(0).getParameter();
                parameterBeans.clear();
                parameterBeans.addAll(para);
                ordinaryUrl.clear();
                for (int i = 0; i < para.size(); i++) {
                    ordinaryUrl.add(para.get(i).getImgUrl());
                }
            }
            getmAdapter.notifyDataSetChanged();
            if (!isHotSale) {
                // The first row's child view exists only after the list lays out, so painting it
                // white, which marks it as selected, is posted to run after that layout. This
                // happens only when no hot section is shown, since the hot section starts out as
                // the active one.
                list_floor_plan.post(new Runnable() {
                    @Override
                    public void run() {
                        list_floor_plan.getChildAt(0).setBackgroundResource(R.color.white);
                    }
                });
            }
        } else {
            image.setVisibility(View.VISIBLE);
            line_floor_plan.setVisibility(View.GONE);
        }
    }


    // Opens PanoramaActivity with each non-empty media list as JSON: sowing map under "data",
    // project videos under "info", panoramas under "type" and training videos under "key". Empty
    // lists add no extra at all.
    private void loadPicture() {
        Intent intent = new Intent();
        intent.setClass(this, PanoramaActivity.class);
        if (sowingMapBeans != null && sowingMapBeans.size() > 0) {
            intent.putExtra("data", new Gson().toJson(sowingMapBeans));
        }
        if (projectVideoBeans != null && projectVideoBeans.size() > 0) {
            intent.putExtra("info", new Gson().toJson(projectVideoBeans));
        }
        if (panoramaBeans != null && panoramaBeans.size() > 0) {
            intent.putExtra("type", new Gson().toJson(panoramaBeans));
        }
        if (trainingVideo != null && trainingVideo.size() > 0) {
            intent.putExtra("key", new Gson().toJson(trainingVideo));
        }
        startActivity(intent);

    }

    // One handler for every bound button. Until houseDetail has loaded, only back, view-voucher,
    // brochure and header taps go through, since they need only id or local lists; any other
    // button shows the load-failed toast and returns. The guard is essential because most cases
    // read houseDetail without a check.
    @OnClick({R.id.line_developers, R.id.line_set_multiplier, R.id.line_down_payment, R.id.line_examine_house,
            R.id.line_setting, R.id.line_project_group, R.id.line_share, R.id.line_back,
            R.id.line_product_bg, R.id.line_text_image, R.id.tv_view_voucher,R.id.line_brochure
            , R.id.line_examine_video})
    public void onViewClicked(View view) {
        Intent intentData = new Intent();
        Intent intentFragment = new Intent(this, SingleFragmentActivity.class);
        if (houseDetail == null && view.getId() != R.id.line_back && view.getId() != R.id.tv_view_voucher
                && view.getId() != R.id.line_brochure && view.getId() != R.id.line_product_bg) {
            ToastUtils.ShowToast(mContext, getString(R.string.property_inf_load_failed_please_check_network));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_view_voucher:
                // checkAgreement opens HouseAgentActivity with the project id, so the voucher
                // (type "0") and brochure (type "93") work before the project detail loads.
                checkAgreement(getString(R.string.view_voucher), "0");
                //查看凭证
                break;
            case R.id.line_brochure://楼书
                checkAgreement(getString(R.string.brochure), "93");
                break;
            case R.id.line_text_image://图文介绍
                // Only when isupload is "0" is the agreement of type "22" requested; the presenter
                // answers in showAgentInfo, and any other value ignores the click.
                if ("0".equals(houseDetail.getCustomer().getIsupload())) {
                    mPresenter.loadAgreementData(id, "22");
                }
                break;
            case R.id.line_setting://编辑项目
                if (houseDetail == null) {
                    ToastUtils.ShowToast(mContext, getString(R.string.property_inf_load_failed_please_check_network));
                    return;
                }
                // setup "0" allows editing: the project's icon, names, location, code, watchlist
                // status and id go to BuildingDeveloperDetailSetActivity, with INTENT_SET_CODE
                // marking the call as coming from a project. Any other value shows the
                // no-permission message.
                if (ZERO.equals(houseDetail.getSetup())) {
                    intentData.putExtra(PHOTO_URL, houseDetail.getCustomer().getIcon());
                    intentData.putExtra(NAME, houseDetail.getCustomer().getName());
                    intentData.putExtra(DEVENNAME, houseDetail.getCustomer().getAbbrName());
                    // The location is the country name and the city name put into a string
                    // resource's format.
                    String loctionStr = String.format(getString(R.string.building_developer_location_value), houseDetail.getCustomer().getCountryName(), houseDetail.getCustomer().getCityName());
                    intentData.putExtra(LOCATION, loctionStr);
                    intentData.putExtra(CODE, houseDetail.getCustomer().getPjCode());
                    intentData.putExtra(STATUS, houseDetail.getCustomer().getWatchlistStatus());
                    intentData.putExtra(ID, houseDetail.getCustomer().getId());
                    intentData.putExtra(INTENT_SET_CODE, SET_FROM_PROJECT);
                    goActivity(intentData, BuildingDeveloperDetailSetActivity.class);
                } else {
                    showInfo(getString(R.string.you_not_have_authority));
                }
                break;
            case R.id.line_examine_video://审核视频
                intentData.putExtra("pjcode", houseDetail.getCustomer().getPjCode());
                intentData.putExtra("id", houseDetail.getCustomer().getId());
                intentData.setClass(mContext, ProjectCheckVideoActivity.class);
                startActivity(intentData);
                break;
            // Always passes the project id and the agreement process id. bossSetMultiplier adds
            // the confirmed multiplier as "type" when it is set; batchMultiplier adds the key
            // itself and the multiplier process id.
            case R.id.line_set_multiplier://我要认购 锁定倍率
                intentData.setClass(this, SettingMultiplierActivity.class);
                intentData.putExtra("data", id);

                if (bossSetMultiplier.equals(houseDetail.getAgencyActKey())) {
                    if (!TextUtils.isEmpty(houseDetail.getCustomer().getConfirmmultiplier())) {
                        intentData.putExtra("type", houseDetail.getCustomer().getConfirmmultiplier());
                    }
                }
                if (batchMultiplier.equals(houseDetail.getAgencyActKey())) {
                    intentData.putExtra("agencyactkey", houseDetail.getAgencyActKey());
                    intentData.putExtra("key", houseDetail.getCustomer().getMultiplierProcessInstId());
                }
                intentData.putExtra("info", houseDetail.getCustomer().getAgreementProcessInstId());
                startActivity(intentData);
                break;
            // Passes every process id and key HouseAuditActivity may need, whatever review is
            // under way; the audit screen sends "audit_end" back when it finishes.
            case R.id.line_examine_house://审核楼盘
                intentData.setClass(this, HouseAuditActivity.class);
                intentData.putExtra("data", houseDetail.getCustomer().getId());
                intentData.putExtra("type", houseDetail.getCustomer().getProcessInstId());
                intentData.putExtra("info", houseDetail.getCustomer().getTypeTkey());
                intentData.putExtra("key", houseDetail.getCustomer().getIsApprove());
                intentData.putExtra("agreementProcessInstId", houseDetail.getCustomer().getAgreementProcessInstId());
                intentData.putExtra("multiplierProcessInstId", houseDetail.getCustomer().getMultiplierProcessInstId());
                intentData.putExtra("ActKey", houseDetail.getActKey());
                intentData.putExtra("agencyactkey", houseDetail.getAgencyActKey());
                intentData.putExtra("pjcode", houseDetail.getCustomer().getPjCode());
                startActivity(intentData);
                break;
            case R.id.line_down_payment://设置意向金
                // Watchlist status "2", the blacklist state shown by houseStatus, blocks the
                // intent-money order with a message.
                if ("2".equals(houseDetail.getCustomer().getWatchlistStatus())) {
                    showFailedMessage(getString(R.string.project_been_blacklisted_not_supported));
                    return;
                }
                intentData.setClass(this, MakeHouseOrderActivity.class);
                intentData.putExtra("data", houseDetail.getCustomer().getId());
                intentData.putExtra("info", houseDetail.getCustomer().getCountryName());
                // The order screen gets the abbreviated name when there is one, or else the full
                // name.
                String tourName = getNameOrAbbrName(houseDetail.getCustomer().getName(), houseDetail.getCustomer().getAbbrName());
                intentData.putExtra("tour_name", tourName);
                intentData.putExtra("key", isRefund);
                intentData.putExtra("fromType", "HouseManagerActivity");
                startActivity(intentData);
                break;
            case R.id.line_back:
                finish();
                break;
            // Opens SingleFragmentActivity hosting GroupChatFragment to share this project, with
            // its id, combined display name and icon.
            case R.id.line_share://分享
                intentFragment.putExtra("fragment", GroupChatFragment.class);
                intentFragment.putExtra("title", getString(R.string.share_info));
                intentFragment.putExtra("share_type", getString(R.string.summary_shares));
                intentFragment.putExtra("data", id);
                String enNameAndName = getEnNameAndName(houseDetail.getCustomer().getName(), houseDetail.getCustomer().getAbbrName());
                intentFragment.putExtra("info", enNameAndName);
                intentFragment.putExtra("type", houseDetail.getCustomer().getIcon());
                startActivity(intentFragment);
                break;
            case R.id.line_project_group://进入项目群
                // Joining goes through the presenter first; showJoinGroupInfo then fetches the
                // group and opens the chat.
                if (!TextUtils.isEmpty(houseDetail.getProjectGroupId())) {
                    mPresenter.loadJoinGroup(houseDetail.getProjectGroupId());
                } else {
                    showInfo(getString(R.string.there_is_no_project_group));
                }
                break;
            case R.id.line_developers://开发商
                // Without a developer id the developer detail cannot open, so a toast says the
                // information is incomplete.
                if(TextUtils.isEmpty(houseDetail.getCustomer().getDevId())){
                    ToastUtils.ShowToast(mContext.getApplicationContext(), getString(R.string.developer_information_is_incomplete));
                }else{
                    intentData.setClass(this, BuildingDeveloperDetailActivity.class);
                    intentData.putExtra("buildingId", houseDetail.getCustomer().getDevId());
                    intentData.putExtra("info", "product");
                    startActivity(intentData);
                }
                break;
            case R.id.line_product_bg:
                // Tapping the header opens the media screen only when at least one media list has
                // items; otherwise it does nothing.
                if (isLoadPicture()) {
                    loadPicture();
                } else {
                    return;
                }
                break;
        }
    }

    // Combines the two names for sharing. Both empty gives "", one empty gives the other, and both
    // present go into a string resource's format; for example name "A" with an empty abbrName
    // returns "A".
    private String getEnNameAndName(String name, String abbrName) {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(abbrName)) {
            return "";
        } else if (TextUtils.isEmpty(name)) {
            return abbrName;
        } else if (TextUtils.isEmpty(abbrName)) {
            return name;
        }
        return String.format(getString(R.string.building_developer_house_name_2), name, abbrName);

    }

    // True when any of the four media lists has items. It checks the same lists that loadPicture
    // turns into extras, so it never opens an empty media screen.
    private boolean isLoadPicture() {
        if (sowingMapBeans != null && sowingMapBeans.size() > 0) {
            return true;
        } else {
            if (projectVideoBeans != null && projectVideoBeans.size() > 0) {
                return true;
            } else {
                if (panoramaBeans != null && panoramaBeans.size() > 0) {
                    return true;
                } else {
                    return trainingVideo != null && trainingVideo.size() > 0;
                }
            }
        }

    }

    // Builds each of the three pages once, keeps it in mPageMap, wires its listeners and assigns
    // its widget fields, then attaches the pager adapter. The three list adapters are made first
    // so the floor-plan page can bind them; 33 and 18 are passed through to DefaultListViewAdapter
    // unchanged.
    private void initViewPager() {
        mAdapter = new DefaultListViewAdapter(houseBeans, this, R.layout.item_list_floor, 33);
        getmAdapter = new DefaultListViewAdapter(parameterBeans, this, R.layout.item_house_info, 33);
        hotAdapter = new DefaultListViewAdapter(hotHousePd, this, R.layout.item_hot_apartment, 18);//热销公寓
        for (int i = 0; i < title.length; i++) {
            switch (i) {
                case 0://项目信息
                    View view = View.inflate(this, R.layout.item_developers_info, null);
                    line_seize_seat_one = view.findViewById(R.id.line_seize_seat_one);
                    item_default_image = view.findViewById(R.id.item_default_image);
                    house_info_web = view.findViewById(R.id.house_info_web);
                    // While the web page scrolls, the outer PullToLoadMore may not intercept; once
                    // the page reaches its top or end, interception is allowed again so a further
                    // drag can switch the outer page.
                    house_info_web.setOnScrollChangeListener(new MyWebView.OnScrollChangeListener() {
                        @Override
                        public void onPageEnd(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            ptlm.setIsCanIntercept(true);
                        }

                        @Override
                        public void onPageTop(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            ptlm.setIsCanIntercept(true);
                        }

                        @Override
                        public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            ptlm.setIsCanIntercept(false);
                        }
                    });
                    mPageMap.put(i, view);
                    break;
                case 1://户型图
                    final View view1 = View.inflate(this, R.layout.item_floor_plan, null);
                    line_seize_seat_two = view1.findViewById(R.id.line_seize_seat_two);
                    list_floor_plan = view1.findViewById(R.id.list_floor_plan);
                    list_floor_info = view1.findViewById(R.id.list_floor_info);
                    image = view1.findViewById(R.id.item_listview_default_image);
                    line_floor_plan = view1.findViewById(R.id.line_floor_plan);
                    list_hot_apartment = view1.findViewById(R.id.list_hot_apartment);//热销公寓
                    line_hot_apartment = view1.findViewById(R.id.line_hot_apartment);//热销公寓包含的布局
                    list_floor_plan.setAdapter(mAdapter);
                    list_floor_info.setAdapter(getmAdapter);
                    list_hot_apartment.setAdapter(hotAdapter);//热销公寓
                    // Tapping the hot-apartment header switches the detail area back to hot
                    // apartments, marks the header white, and repaints the floor-plan row that was
                    // selected. For example, with positionNum 2, row 2 goes back to
                    // house_list_details and positionNum resets to -1.
                    line_hot_apartment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            list_hot_apartment.setVisibility(View.VISIBLE);
                            list_floor_info.setVisibility(View.GONE);
                            line_hot_apartment.setBackgroundColor(getResources().getColor(R.color.white));
                            if (positionNum > -1) {
                                changeLineColor(positionNum);
                                positionNum = -1;
                            }
                        }
                    });
                    // Selecting a floor plan reloads that house's parameters and their image urls,
                    // switches the detail area from hot apartments to the parameter list, greys
                    // the hot header and records the position. Then, for example with three rows
                    // and position 1, row 1 is painted white and rows 0 and 2 get
                    // house_list_details.
                    list_floor_plan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View convertView, int position, long arg3) {
                            parameterBeans.clear();
                            ordinaryUrl.clear();
                            parameterBeans.addAll(houseDetail.getHouse().get(position).getParameter());
                            for (int i = 0; i < houseDetail.getHouse().get(position).getParameter().size(); i++) {
                                ordinaryUrl.add(houseDetail.getHouse().get(position).getParameter().get(i).getImgUrl());
                            }
                            getmAdapter.notifyDataSetChanged();
                            list_hot_apartment.setVisibility(View.GONE);
                            list_floor_info.setVisibility(View.VISIBLE);
                            positionNum = position;
                            line_hot_apartment.setBackgroundColor(getResources().getColor(R.color.house_list_details));
                            for (int i = 0; i < houseBeans.size(); i++) {
                                if (i == position) {
                                    changeGrayColor(position);
                                } else {
                                    changeLineColor(i);
                                }
                            }
                        }
                    });
                    // Opens the photo pager over every hot-apartment image, starting at the tapped
                    // one; this works because hotUrl follows the same order as the list.
                    list_hot_apartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View convertView, int position, long arg3) {
                            new PhotoPagerConfig.Builder(HouseManagerActivity.this)
                                    .setBigImageUrls(hotUrl) // 所有图片网址
                                    .setPosition(position) // 点击图片位置
                                    .build();
                        }
                    });
                    // Opens the photo pager over the selected house's parameter images;
                    // ordinaryUrl is rebuilt together with parameterBeans, so positions match.
                    list_floor_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View convertView, int position, long arg3) {
                            new PhotoPagerConfig.Builder(HouseManagerActivity.this)
                                    .setBigImageUrls(ordinaryUrl) // 所有图片网址
                                    .setPosition(position) // 点击图片位置
                                    .build();
                        }
                    });
                    // The outer view may intercept only when this list is at its very top. For
                    // example, first visible item 0 with top 0 allows it, first item 0 with top
                    // -15 blocks it, and first visible item 3 blocks it. An empty list, with no
                    // child, allows it.
                    list_hot_apartment.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {

                        }

                        @Override
                        public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                            int position = list_hot_apartment.getFirstVisiblePosition();

                            if (position == 0) {

                                View v = list_hot_apartment.getChildAt(position);
                                if (v != null && v.getTop() < 0) {

                                    ptlm.setIsCanIntercept(false);
                                } else {

                                    ptlm.setIsCanIntercept(true);
                                }

                            } else {

                                ptlm.setIsCanIntercept(false);
                            }

                        }
                    });
                    // Same top-of-list rule for the floor-plan list.
                    list_floor_plan.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {

                        }

                        @Override
                        public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                            int position = list_floor_plan.getFirstVisiblePosition();

                            if (position == 0) {

                                View v = list_floor_plan.getChildAt(position);
                                if (v != null && v.getTop() < 0) {

                                    ptlm.setIsCanIntercept(false);
                                } else {

                                    ptlm.setIsCanIntercept(true);
                                }

                            } else {

                                ptlm.setIsCanIntercept(false);
                            }

                        }
                    });
                    // Same top-of-list rule for the parameter list.
                    list_floor_info.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {

                        }

                        @Override
                        public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                            int position = list_floor_info.getFirstVisiblePosition();

                            if (position == 0) {

                                View v = list_floor_info.getChildAt(position);
                                if (v != null && v.getTop() < 0) {

                                    ptlm.setIsCanIntercept(false);
                                } else {

                                    ptlm.setIsCanIntercept(true);
                                }

                            } else {

                                ptlm.setIsCanIntercept(false);
                            }

                        }
                    });
                    mPageMap.put(i, view1);
                    mPageMapListView.put(i, list_floor_plan);
                    mPageMapListView.put(i, list_floor_info);
                    break;
                case 2://购房须知
                    // The notes page's view is bound with data binding so showHouseInfo can set
                    // its notes, and the required-documents list gets an adapter over fileList.
                    View view2 = View.inflate(this, R.layout.item_notice_buy_house, null);
                    line_seize_seat_three = view2.findViewById(R.id.line_seize_seat_three);
                    MyScrollView notice_buy_list = view2.findViewById(R.id.notice_buy_list);
                    noticeBuyHouseBinding = DataBindingUtil.bind(view2);
                    list_required_documents = view2.findViewById(R.id.list_required_documents);
                    line_required_documents = view2.findViewById(R.id.line_required_documents);
                    requiredAdapter = new RequiredAdapter(this, fileList);
                    list_required_documents.setAdapter(requiredAdapter);
                    // The notes page follows the web page's rule: scrolling in the middle blocks
                    // the outer view, while reaching the top or bottom lets it take over again.
                    notice_buy_list.setScrollListener(new MyScrollView.ScrollListener() {
                        @Override
                        public void onScrollToBottom() {
                            ptlm.setIsCanIntercept(true);
                        }

                        @Override
                        public void notBottom() {

                        }

                        @Override
                        public void onScrollToTop() {
                            ptlm.setIsCanIntercept(true);
                        }

                        @Override
                        public void onScroll(int scrollY) {
                            ptlm.setIsCanIntercept(false);
                        }
                    });
                    mPageMap.put(i, view2);
                    break;
            }

        }

        // The adapter is attached only after all three pages are cached, because instantiateItem
        // reads them straight from mPageMap.
        mViewPager.setAdapter(mPagerAdapter);
    }

    // Field initializer, so it exists before initData uses it. Pages are never created here:
    // instantiateItem adds the cached view from mPageMap and destroyItem only detaches it, so a
    // page keeps its widgets and listeners when it comes back.
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Three pages, one per title.
            return title.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View v = getPageView(position);
            container.addView(v, layoutParams);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its view, so identity comparison is enough.
            return arg0 == arg1;
        }
    };

    /**
     * 根据滑动位置返回相应的view
     */
    private View getPageView(int position) {
        View view = mPageMap.get(position);
        return view;
    }

    // Posted so it runs after the list's pending layout. The adapter position becomes a child
    // index by subtracting the first visible position; for example position 5 with first visible 3
    // gives child 2. A row that is off screen gives no child and is skipped. It paints the row
    // white.
    private void changeGrayColor(final int position) {
        list_floor_plan.post(new Runnable() {
            @Override
            public void run() {//所有添加到消息队列runnable都会在主线程里面执行：
                View child = list_floor_plan.getChildAt(position - list_floor_plan.getFirstVisiblePosition());
                if (child != null) {
                    child.setBackgroundResource(R.color.white);
                }
            }
        });
    }

    // Same position-to-child mapping as changeGrayColor, but it paints the row house_list_details;
    // rows that are off screen are skipped.
    private void changeLineColor(final int position) {
        list_floor_plan.post(new Runnable() {
            @Override
            public void run() {//所有添加到消息队列runnable都会在主线程里面执行：
                View child = list_floor_plan.getChildAt(position - list_floor_plan.getFirstVisiblePosition());
                if (child != null) {
                    child.setBackgroundResource(R.color.house_list_details);
                }
            }
        });
    }


    // Prefers the abbreviated name, falls back to the full name, and gives "" when both are empty;
    // used for the order screen's tour name.
    private String getNameOrAbbrName(String name, String abbrName) {
        if (!TextUtils.isEmpty(abbrName)) {
            return abbrName;
        } else if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return "";
        }
    }

    // Sets the target class on an intent the caller has already filled with extras, then starts
    // it.
    private void goActivity(Intent intent, Class clazz) {
        intent.setClass(mContext, clazz);
        startActivity(intent);
    }


    // Fired under "house_state" after subscription rules are set; reloads the project so
    // showHouseInfo redraws the buttons.
    @Subscriber(tag = "house_state")
    public void changeState(String state) {//设置认购规则成功
        mPresenter.loadData(id);
    }

    // Any "house_video" event closes this screen, whatever its message.
    @Subscriber(tag = "house_video")
    public void changeStateFromVideo(String message) {
        finish();
    }

    /**
     * 审核结束通知
     */
    @Subscriber(tag = "audit_end")
    public void auditEnd(String state) {
        if (!TextUtils.isEmpty(state) && "OK".equals(state)) {
            if (TextUtils.isEmpty(sourceInfo)) {
                lineButtonInfo.setVisibility(View.GONE);
                mPresenter.loadData(id);
            } else {
                finish();
            }

        }
    }

    /**
     * 锁定倍率成功
     */
    @Subscriber(tag = "setting_multiplier")
    public void settingMultiplier(String state) {
        if (!TextUtils.isEmpty(state)) {
            if (TextUtils.isEmpty(sourceInfo)) {
                lineButtonInfo.setVisibility(View.GONE);
                mPresenter.loadData(id);
            } else {
                finish();
            }
        }
    }


    // Static, so it holds no reference to the activity; the carousel calls createView once per
    // page and onBind with that page's url. An empty url skips loading and leaves whatever the
    // view already shows.
    public static class HouseViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_house, null);
            mImageView = (ImageView) view.findViewById(R.id.iv_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            if (!TextUtils.isEmpty(data)) {
                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
                // Placeholder and error images are both the no-picture resource, so a slow or
                // failed url shows it in place of an empty frame.
                imageLoader.loadImage(context, ImageConfigImpl.builder()
                        .url(data)
                        .imageView(mImageView)
                        .transformation(new GlideRoundTransform(context))
                        .placeholder(R.mipmap.icon_no_picture)
                        .errorPic(R.mipmap.icon_no_picture)
                        .build());
            }


        }
    }

    // Runs on every successful load that has a url. Setting a WebViewClient keeps link navigation
    // inside this WebView; its overrides only call super. JavaScript is on, caching is off so each
    // load fetches fresh content, zoom controls are on, and androidApp is exposed to page scripts
    // under the name androidApp.
    public void showReportChartUrl(String url) {
        house_info_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        WebSettings settings = house_info_web.getSettings();
        settings.setJavaScriptEnabled(true);  //设置支持javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //设置自动打开窗体
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        house_info_web.addJavascriptInterface(new androidApp(), "androidApp");
        house_info_web.loadUrl(url);
    }

    // Bridge object for the page's scripts: jumpAppPage ignores its argument and opens the
    // agreement screen with type "4" and the pin-control title.
    public class androidApp {
        @JavascriptInterface
        public void jumpAppPage(String data) {
            checkAgreement(getString(R.string.view_pin_control), "4");
        }
    }

    // Opens HouseAgentActivity with the project id as "data", the type code as "type" and the
    // title as "info"; the voucher, brochure and web-bridge actions all go through here.
    private void checkAgreement(String title, String type) {
        Intent intent = new Intent();
        intent.putExtra("data", id);
        intent.putExtra("type", type);
        intent.putExtra("info", title);
        intent.setClass(this, HouseAgentActivity.class);
        startActivity(intent);
    }

}
