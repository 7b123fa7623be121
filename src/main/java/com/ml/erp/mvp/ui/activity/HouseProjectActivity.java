/*
 * Shows a paged, filterable list of building projects. The user's picks in the dropdowns, the
 * region picker, the quick-filter bar and the side panel are turned into one SelectHouseInfo,
 * which the presenter queries page by page. Three requests start at launch: the project page, the
 * region tree and the filter dictionaries. Each answer sets its own slot in responseStatus, and
 * the shared loading dialog closes once all three have answered. Dictionary entries are kept
 * twice: as TypeListBean lists holding ids and as CustomerItemBean lists holding display text and
 * selection. Every filter change resets mPage to 1 and sets needRefresh so the next result
 * replaces the list, while Paginate's load-more path clears needRefresh so pages are appended.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerHouseProjectComponent;
import com.ml.erp.di.module.HouseProjectModule;
import com.ml.erp.mvp.contract.HouseProjectContract;
import com.ml.erp.mvp.model.bean.Adress;
import com.ml.erp.mvp.model.bean.CustomerItemBean;
import com.ml.erp.mvp.model.bean.District;
import com.ml.erp.mvp.model.bean.HouseInfo;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;
import com.ml.erp.mvp.model.bean.HouseType;
import com.ml.erp.mvp.model.bean.SelectHouseInfo;
import com.ml.erp.mvp.model.entity.HouseTypeList;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;
import com.ml.erp.mvp.presenter.HouseProjectPresenter;
import com.ml.erp.mvp.ui.adapter.CityPopupWindowAdapter;
import com.ml.erp.mvp.ui.adapter.CountryPopupWindowAdapter;
import com.ml.erp.mvp.ui.adapter.CustomerPopupWindowAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.adapter.HouseProjectChengAdapter;
import com.ml.erp.mvp.ui.adapter.HouseProjectQuickItemAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 楼盘列表页面
 */


public class HouseProjectActivity extends BaseActivity<HouseProjectPresenter> implements HouseProjectContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.ll_titlebar_layout)
    LinearLayout llTitlebarLayout;
    @BindView(R.id.tv_trade_show)
    TextView tvTradeShow;
    @BindView(R.id.iv_trade_show)
    ImageView ivTradeShow;
    @BindView(R.id.rl_trade_show)
    RelativeLayout rlTradeShow;
    @BindView(R.id.tv_company_qualification)
    TextView tvCompanyQualification;
    @BindView(R.id.iv_company_qualification)
    ImageView ivCompanyQualification;
    @BindView(R.id.rl_company_qualification)
    RelativeLayout rlCompanyQualification;
    @BindView(R.id.tv_real_estate)
    TextView tvRealEstate;
    @BindView(R.id.iv_real_estate)
    ImageView ivRealEstate;
    @BindView(R.id.rl_real_estate)
    RelativeLayout rlRealEstate;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.iv_project_type)
    ImageView ivProjectType;
    @BindView(R.id.rl_project_type)
    RelativeLayout rlProjectType;
    @BindView(R.id.tv_house_country)
    TextView tvHouseCountry;
    @BindView(R.id.iv_house_country)
    ImageView ivHouseCountry;
    @BindView(R.id.rl_house_country)
    RelativeLayout rlHouseCountry;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.iv_average_price)
    ImageView ivAveragePrice;
    @BindView(R.id.rl_average_price)
    RelativeLayout rlAveragePrice;
    @BindView(R.id.tv_sort_content)
    TextView tvSortContent;
    @BindView(R.id.iv_sort_content)
    ImageView ivSortContent;
    @BindView(R.id.rl_sort_content)
    RelativeLayout rlSortContent;
    @BindView(R.id.rv_house_info)
    RecyclerView rvHouseInfo;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.house_quick_rv)
    RecyclerView rvHouseQuick;
    @BindView(R.id.customer_all_bg_no_data)
    ImageView customerAllBgNoData;
    private HouseType houseType;
    private List<CustomerItemBean> listTradeShow = new ArrayList<>();//展会
    private List<CustomerItemBean> listCompanyQualification = new ArrayList<>(); //公司资质
    private List<CustomerItemBean> listBuildingTypeTkey = new ArrayList<>();//楼盘类型
    private List<CustomerItemBean> listOrderBy = new ArrayList<>();//排序
    private List<CustomerItemBean> listShortcut = new ArrayList<>(); //快捷方式
    private List<CustomerItemBean> listBuildingRightsYears = new ArrayList<>();//产权类型
    private List<CustomerItemBean> listProjectType = new ArrayList<>();//项目类型
    private List<CustomerItemBean> listAveragePrice = new ArrayList<>(); //均价
    private List<CustomerItemBean> listApproveMultiplierStatus = new ArrayList<>();//楼盘提单
    private List<CustomerItemBean> listMultiplier = new ArrayList<>();//承数
    private List<CustomerItemBean> listCooperation = new ArrayList<>();//合作方式
    private List<CustomerItemBean> listEnableStatus = new ArrayList<>();//楼盘上架
    private List<Adress> addressesList = new ArrayList<>();//地区
    private List<Adress.CityListBean> cityList = new ArrayList<>();//城市列表
    private ListView listViewItemPopupwindowHouse, list_item_country, list_item_city;
    private CustomerPopupWindowAdapter adapterPopwindow;
    private CountryPopupWindowAdapter countryAdapter;
    private CityPopupWindowAdapter cityAdapter;
    private HouseProjectQuickItemAdapter quickItemAdapter;
    /**
     * Text of the chosen sort row; getResourceDrawable reads it to pick the sort arrow when the
     * sort dropdown closes.
     */
    private String mPaiXuContent = "";//排序的内容

    /**
     * When true, showHouseInfo empties the list before adding the returned page. Every filter
     * change, pull-to-refresh and resume reload sets it; only onLoadMore clears it.
     */
    private boolean needRefresh = false;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    /**
     * Static, so it is shared by every instance of this activity; it holds the time of the last
     * click that isFastDoubleClick accepted.
     */
    private static long lastClickTime;
    /**
     * Next page to request, starting at 1. showHouseInfo advances it after each non-null page, so
     * once page n has arrived it holds n + 1.
     */
    private int mPage = 1;
    /**
     * Reported to Paginate through isLoading so no further page is asked for while one is in
     * flight; both the success and the error callback clear it.
     */
    private boolean isLoadingMore;
    private boolean isRefresh;
    private DefaultRecycleViewAdapter adapter;
    private List<HouseInfo> data = new ArrayList<>();
    private Paginate mPaginate;//加载更多
    /**
     * Page count from the last result; hasLoadedAllItems compares it with mPage.
     */
    private int totalPage;//总页数
    /**
     * Filter sent with every page request. Handlers change fields on this one object, so filters
     * set by different controls add up until each is cleared.
     */
    private SelectHouseInfo selectHouseInfo;
    /**
     * Label of the leading region entry; showAdressInfo inserts it and the country click handler
     * compares against it to clear the region filter.
     */
    private String unLimitedChoice = "不限"; //默认不限
    private Context mContext;
    /**
     * Set true by any dropdown row pick and otherwise only set false in initData; once true, every
     * close of a dropdown built by initPopupWindow reloads page 1.
     */
    private boolean isSelected; //是否有选中条件
    private String selection; //选中的是哪个值
    /**
     * Set to searchHouse when the search button is tapped; onResume reloads the list when it
     * matches.
     */
    private String clickType;
    /**
     * Position of the chosen row in addressesList, -1 for none; it is handed back to the adapter
     * and scrolled to when the region popup reopens.
     */
    private int countryNum = -1; //地区的默认选择
    /**
     * Position of the chosen row in cityList, -1 for none; reset to -1 whenever a country that has
     * cities is picked.
     */
    private int cityNum = -1; //城市的默认选择
    /**
     * Key of the country whose cities are on show; the city handler writes it into the filter
     * together with the city key.
     */
    private String countryTkey;//地区Tkey
    private String cityTkey;//城市Tkey
    /**
     * Name of that country, shown as the header label when a catch-all city row is picked.
     */
    private String countryName;
    /**
     * Position of the list row last opened in HouseManagerActivity; changeState updates that row's
     * watch status, and -1 means no row has been opened yet.
     */
    private int station = -1;//记录更改状态item

    private QMUITipDialog mRequestFinishDialog;//等待窗口
    /**
     * Marker stored in clickType by the search button and checked in onResume.
     */
    private String searchHouse = "search_house";
    /**
     * Id-bearing dictionary lists filled by showProjectInfo. Each is paired with a
     * CustomerItemBean list of display rows, and ids are read back by name or by position in that
     * pair.
     */
    private List<HouseTypeList.TypeListBean> buildingTypeTkeyList = new ArrayList<>();//楼盘类型
    private List<HouseTypeList.TypeListBean> orderByList = new ArrayList<>();//排序
    private List<HouseTypeList.TypeListBean> typeList = new ArrayList<>();//项目类型
    private List<HouseTypeList.TypeListBean> cooperationList = new ArrayList<>();//合作方式
    private List<HouseTypeList.TypeListBean> buildingRightsYearsList = new ArrayList<>();//产权类型
    private List<HouseTypeList.TypeListBean> qualificationList = new ArrayList<>();//公司资质
    private List<HouseTypeList.TypeListBean> multiplierList = new ArrayList<>();//承数
    private List<HouseTypeList.TypeListBean> shortcutList = new ArrayList<>();//快捷方式
    private List<HouseTypeList.TypeListBean> approveMultiplierStatusList = new ArrayList<>();//提单状态
    private List<HouseTypeList.TypeListBean> enableStatusList = new ArrayList<>();//楼盘状态

    /**
     * Whether the region (0), company qualification (1), building type (2) and sort (3) filters
     * sit on their leading unrestricted row; the dismiss listeners pick the header text color from
     * it.
     */
    private boolean[] isSelectFirst = {true, true, true, true};
    /**
     * Arrival flags for the house page (0), region (1) and dictionary (2) requests. They are never
     * reset, so after the first round every later call to checkAllRequestFinished finds all three
     * set.
     */
    private boolean[] responseStatus = {false, false, false};//设置等待的接口，如要去掉任何一个接口，改相应的接口为true

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to HouseProjectModule as the view,
        // then injects this activity's fields.
        DaggerHouseProjectComponent
                .builder()
                .appComponent(appComponent)
                .houseProjectModule(new HouseProjectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mContext must be set before initRecyclerView, which builds the quick-bar layout manager
        // and adapter from it.
        mContext = this;
        initState();
        selectHouseInfo = new SelectHouseInfo();
        isSelected = false;
        needRefresh = true;
        isRefresh = true;
        // The leading unrestricted rows must be in place before showProjectInfo appends server
        // entries. For the three dropdowns that have such a row, dictionary entry i then lands at
        // display row i + 1.
        initListData();
        initRecyclerView();
        // One dialog covers all three start-up requests. checkAllRequestFinished hides it when the
        // last one answers, and the delayed task below hides it after 30 seconds in case one never
        // does.
        showRequestLoadingDialog(getString(R.string.loading_info));
        topbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideRequestLoadingDialog();
            }
        },30*1000);
        // The three requests run independently; their order does not matter because each result
        // callback marks only its own slot.
        loadData(true);
        mPresenter.loadAdressData();
        mPresenter.loadProjectData();
    }

    private void initState() {
        topbar.setTitle(R.string.more_product_info);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets clickType before opening the search screen so that onResume reloads the list when
        // the user comes back.
        topbar.addRightImageButton(R.mipmap.ic_search_message, R.id.topbar_head_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HouseProjectActivity.this, DeveloperAndProjectSearchActivity.class);
                clickType = searchHouse;
                intent.putExtra("from", "1");
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.background_order_recyclerview_diever));
        rvHouseInfo.addItemDecoration(divider);
        // The adapter reads the data list directly, so showHouseInfo only edits data and notifies.
        adapter = new DefaultRecycleViewAdapter<>(data, this, R.layout.item_house_project, 34);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHouseInfo.setLayoutManager(layoutManager);
        rvHouseInfo.setAdapter(adapter);
        // Paginate drives load-more: onLoadMore requests mPage without the dialog and with
        // needRefresh off, so the page is appended to what is shown.
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                needRefresh = false;
                isLoadingMore = true;
                loadData(false);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Example: with totalPage 3, once pages 1, 2 and 3 have arrived mPage is 4, and 4
                // - 1 >= 3 reports everything loaded.
                return mPage - 1 >= totalPage;
            }
        };
        // Load-more fires when the list comes within two rows of its end, and Paginate adds its
        // own loading row.
        mPaginate = Paginate.with(rvHouseInfo, callbacks).setLoadingTriggerThreshold(2).addLoadingListItem(true).build();
        mPaginate.setHasMoreDataToLoad(false);
        adapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
               // A tap within 3 seconds of the last accepted tap is ignored, so one row cannot
               // open two detail screens.
               if(!isFastDoubleClick()){
                   // Remembered so changeState can update this row after the detail screen posts a
                   // new status.
                   station = position;
                   Intent intent = new Intent(HouseProjectActivity.this, HouseManagerActivity.class);
                   // The icon extra is only added when it is non-empty; the id is always sent.
                   if(!TextUtils.isEmpty(data.get(position).getIcon())){
                       intent.putExtra("info", data.get(position).getIcon());
                   }
                   intent.putExtra("data", data.get(position).getId());
                   startActivity(intent);
               }
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(mContext);
        layoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHouseQuick.setLayoutManager(layoutManagers);
        quickItemAdapter = new HouseProjectQuickItemAdapter(mContext);
        // The multiplier shortcut is special. When tapped while unselected and still showing its
        // own label, it opens the multiplier picker instead of toggling, and the pick is applied
        // there.
        quickItemAdapter.setOnItemActionButtonClickListener(new HouseProjectQuickItemAdapter.OnItemActionButtonClickListener() {
            @Override
            public void onActionButtonClick(int position, boolean isSelect) {
                if(listShortcut.get(position).getText().equals(getString(R.string.house_cheng_space))&&!isSelect){
                    initChengShuWindow(position);
                }else {
                        // A hint name equal to the multiplier label marks a shortcut that
                        // initChengShuWindow turned into a chosen value. Deselecting it restores
                        // the label and clears both the multiplier filter and the matching
                        // side-panel selection.
                        if(getString(R.string.house_cheng_space).equals(listShortcut.get(position).getHintName())){
                            listShortcut.get(position).setText(getString(R.string.house_cheng_space));
                            listShortcut.get(position).setHintName("");
                            setAllUnselected(listMultiplier);
                            selectHouseInfo.setMultiplier("");
                        }
                        // isSelect is the state before the tap, so this toggles it.
                        listShortcut.get(position).setSelect(!isSelect);
                        quickItemAdapter.notifyDataSetChanged();
                        // The shortcut filter is rebuilt from every selected shortcut by position,
                        // which relies on listShortcut having the same order as shortcutList.
                        selectHouseInfo.setShortcut(getMultipleRequestId(shortcutList,listShortcut));
                        needRefresh = true;
                        mPage = 1;
                        loadData(true);
                }
            }
        });
    }

    /**
     * Returns true for a click less than 3000 ms after the last accepted one. Only accepted clicks
     * update lastClickTime, so rejected taps do not extend the wait. Example: a click accepted at
     * t = 0 makes a tap at 2500 ms rejected, while one at 3100 ms is accepted and becomes the new
     * reference. A zero or negative difference counts as accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 3000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Seeds the leading unrestricted row for the dropdowns, and showProjectInfo appends dictionary
     * entries after it. The trade-show and average-price lists get fixed rows and no server
     * entries.
     */
    private void initListData() {
        listTradeShow.add(new CustomerItemBean("不限", false));
        listTradeShow.add(new CustomerItemBean("有展会", false));
        listTradeShow.add(new CustomerItemBean("无展会", false));
        listCompanyQualification.add(new CustomerItemBean("不限", false));
        listBuildingTypeTkey.add(new CustomerItemBean("不限", false));
        listOrderBy.add(new CustomerItemBean("不限", false));
        listAveragePrice.add(new CustomerItemBean("不限", false));
        listAveragePrice.add(new CustomerItemBean("从高到低", false));
        listAveragePrice.add(new CustomerItemBean("从低到高", false));
    }

    /**
     * Highlights the tapped header, turns its arrow up and opens its dropdown; the dismiss
     * listener of that dropdown turns the arrow back down and sets the final color.
     */
    @OnClick({R.id.rl_house_country, R.id.rl_trade_show, R.id.rl_company_qualification, R.id.rl_project_type,
            R.id.rl_average_price, R.id.rl_real_estate, R.id.rl_sort_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_company_qualification:
                tvCompanyQualification.setTextColor(Color.parseColor("#3296FA"));
                ivCompanyQualification.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_company_qualification,listCompanyQualification);
                tvCompanyQualification.setEnabled(false);
                break;
            case R.id.rl_real_estate: //楼盘类型
                tvRealEstate.setTextColor(Color.parseColor("#3296FA"));
                ivRealEstate.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_real_estate, listBuildingTypeTkey);//楼盘类型
                tvRealEstate.setEnabled(false);
                break;
            case R.id.rl_house_country:  //地区
                tvHouseCountry.setTextColor(Color.parseColor("#3296FA"));
                ivHouseCountry.setImageResource(R.mipmap.menuup);
                initDialogPopupWindow(R.id.rl_house_country);
                tvHouseCountry.setEnabled(false);
                break;
            case R.id.rl_sort_content: //排序
                tvSortContent.setTextColor(Color.parseColor("#3296FA"));
                ivSortContent.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_sort_content,listOrderBy);
                tvSortContent.setEnabled(false);
                break;
        }
    }

    /**
     * Builds the side panel anew on each opening and binds six tag groups directly to the display
     * lists, so picks survive between openings. Picks reach selectHouseInfo only when confirm is
     * tapped, while reset clears the filters at once.
     */
    @OnClick(R.id.rl_filtrate)
    public void initMoreSearch() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View contentView = inflater.inflate(R.layout.project_more_search_layout, null);
        final PopupWindow morePopupWindow = new PopupWindow(contentView);
        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));//传入背景色以关闭
        //弹窗尺寸
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The panel takes 80 % of the screen width; on a display 1080 px wide that is 864 px.
        morePopupWindow.setWidth((int) (width * 0.8));
        morePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        morePopupWindow.setAnimationStyle(R.style.AnimationRightFade);
        // Dims the activity window while the panel is open; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.5f); //设置屏幕透明度
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        //在屏幕右侧显示
        View rootView = getWindow().getDecorView();
        morePopupWindow.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
        //添加pop窗口关闭事件
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // The panel button stays highlighted while any of the six groups still has a pick,
                // whether or not that pick was confirmed.
                if (isOneSelected(listBuildingRightsYears) || isOneSelected(listProjectType) || isOneSelected(listApproveMultiplierStatus)
                        || isOneSelected(listEnableStatus) || isOneSelected(listMultiplier) || isOneSelected(listCooperation)) {
                    tvFiltrate.setTextColor(Color.parseColor("#3296FA"));
                } else {
                    tvFiltrate.setTextColor(Color.parseColor("#9B9B9B"));
                }
            }
        });
        //自定义控件
        LayoutInflater inflaterTag = LayoutInflater.from(mContext);
        TagFlowLayout tlPropertyType = (TagFlowLayout) contentView.findViewById(R.id.tl_property_type);
        final HouseSearchMoreAdapter houseSearchAdapter = new HouseSearchMoreAdapter(listBuildingRightsYears, inflaterTag, mContext);
        tlPropertyType.setAdapter(houseSearchAdapter);
        // Every tag group except cooperation is single choice: a tap toggles the tapped tag and
        // clears all the others, so the group ends with one pick or none, as getSingleRequestId
        // expects.
        tlPropertyType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CustomerItemBean bean = listBuildingRightsYears.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                // The identity compare skips the tapped bean so that its new state is kept.
                for (CustomerItemBean action : listBuildingRightsYears) {
                    if (action == bean) {
                        continue;
                    }
                    action.setSelect(false);
                }
                houseSearchAdapter.notifyDataChanged();
                return false;
            }
        });
        final TagFlowLayout tlProjectType = (TagFlowLayout) contentView.findViewById(R.id.tl_project_type);
        final HouseSearchMoreAdapter projectTypeAdapter = new HouseSearchMoreAdapter(listProjectType, inflaterTag, mContext);
        tlProjectType.setAdapter(projectTypeAdapter);
        tlProjectType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CustomerItemBean bean = listProjectType.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                for (CustomerItemBean action : listProjectType) {
                    if (action == bean) {
                        continue;
                    }
                    action.setSelect(false);
                }
                projectTypeAdapter.notifyDataChanged();
                return false;
            }
        });
        final TagFlowLayout tlProjectTepi = (TagFlowLayout) contentView.findViewById(R.id.tl_project_tepi);
        final HouseSearchMoreAdapter projectTepiAdapter = new HouseSearchMoreAdapter(listApproveMultiplierStatus, inflaterTag, mContext);
        tlProjectTepi.setAdapter(projectTepiAdapter);
        tlProjectTepi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CustomerItemBean bean = listApproveMultiplierStatus.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                for (CustomerItemBean action : listApproveMultiplierStatus) {
                    if (action == bean) {
                        continue;
                    }
                    action.setSelect(false);
                }
                projectTepiAdapter.notifyDataChanged();
                return false;
            }
        });
        final TagFlowLayout tlProjectOnline = (TagFlowLayout) contentView.findViewById(R.id.tl_project_online);
        final HouseSearchMoreAdapter projectOnlineAdapter = new HouseSearchMoreAdapter(listEnableStatus, inflaterTag, mContext);
        tlProjectOnline.setAdapter(projectOnlineAdapter);
        tlProjectOnline.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CustomerItemBean bean = listEnableStatus.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                for (CustomerItemBean action : listEnableStatus) {
                    if (action == bean) {
                        continue;
                    }
                    action.setSelect(false);
                }
                projectOnlineAdapter.notifyDataChanged();
                return false;
            }
        });
        final TagFlowLayout tlProjectCheng = (TagFlowLayout) contentView.findViewById(R.id.tl_project_cheng);
        final HouseSearchMoreAdapter projectChengAdapter = new HouseSearchMoreAdapter(listMultiplier, inflaterTag, mContext);
        tlProjectCheng.setAdapter(projectChengAdapter);
        tlProjectCheng.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CustomerItemBean bean = listMultiplier.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                for (CustomerItemBean action : listMultiplier) {
                    if (action == bean) {
                        continue;
                    }
                    action.setSelect(false);
                }
                projectChengAdapter.notifyDataChanged();
                return false;
            }
        });
        final TagFlowLayout tlProjectCo = (TagFlowLayout) contentView.findViewById(R.id.tl_project_co);
        final HouseSearchMoreAdapter projectCoAdapter = new HouseSearchMoreAdapter(listCooperation, inflaterTag, mContext);
        tlProjectCo.setAdapter(projectCoAdapter);
        // Cooperation is multi-choice: a tap toggles only its own tag, and confirm joins every
        // pick with getMultipleRequestId.
        tlProjectCo.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CustomerItemBean bean = listCooperation.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                projectCoAdapter.notifyDataChanged();
                return false;
            }
        });
        //确定和重置
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.search_confirm_tv);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the dismiss listener recolor the panel button before the
                // reload starts.
                morePopupWindow.dismiss();
                // Each filter is read by position, so row i of a display list must be entry i of
                // its id list.
                selectHouseInfo.setBuildingRightsYears(getSingleRequestId(buildingRightsYearsList, listBuildingRightsYears));
                selectHouseInfo.setProjectType(getSingleRequestId(typeList, listProjectType));
                selectHouseInfo.setApproveMultiplier(getSingleRequestId(approveMultiplierStatusList, listApproveMultiplierStatus));
                selectHouseInfo.setEnableStatus(getSingleRequestId(enableStatusList, listEnableStatus));
                selectHouseInfo.setMultiplier(getSingleRequestId(multiplierList, listMultiplier));
                selectHouseInfo.setCooperation(getMultipleRequestId(cooperationList, listCooperation));
                needRefresh = true;
                mPage = 1;
                loadData(true);
            }
        });
        TextView tvReset = (TextView) contentView.findViewById(R.id.search_reset_tv);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears selections and filters and reloads at once, while leaving the panel
                // open.
                setAllUnselected(listBuildingRightsYears);
                selectHouseInfo.setBuildingRightsYears("");
                houseSearchAdapter.notifyDataChanged();
                setAllUnselected(listProjectType);
                selectHouseInfo.setProjectType("");
                projectTypeAdapter.notifyDataChanged();
                setAllUnselected(listApproveMultiplierStatus);
                selectHouseInfo.setApproveMultiplier("");
                projectTepiAdapter.notifyDataChanged();
                setAllUnselected(listEnableStatus);
                selectHouseInfo.setEnableStatus("");
                projectOnlineAdapter.notifyDataChanged();
                setAllUnselected(listMultiplier);
                selectHouseInfo.setMultiplier("");
                projectChengAdapter.notifyDataChanged();
                setAllUnselected(listCooperation);
                selectHouseInfo.setCooperation("");
                projectCoAdapter.notifyDataChanged();
                needRefresh = true;
                mPage = 1;
                loadData(true);
            }
        });
    }

    /**
     * Returns the id of the first selected row, matched by position in beans, or an empty string
     * when nothing is selected. Rows and beans must share their order, which initDataList provides
     * when the display list starts empty.
     */
    private String getSingleRequestId(List<HouseTypeList.TypeListBean> beans, List<CustomerItemBean> buildingRightsYears) {
        int size = buildingRightsYears.size();
        for (int i = 0; i < size; i++) {
            if (buildingRightsYears.get(i).isSelect()) {
                return beans.get(i).getDictionaries_id();
            }
        }
        return "";
    }

    /**
     * Joins the ids of all selected rows with commas, matched by position. Example: rows 0 and 2
     * selected with ids A and C first build "A,C,", and the trailing comma is cut to give "A,C".
     * No selection yields an empty string.
     */
    private String getMultipleRequestId(List<HouseTypeList.TypeListBean> beans, List<CustomerItemBean> buildingRightsYears) {
        StringBuilder builder = new StringBuilder();
        int size = buildingRightsYears.size();
        for (int i = 0; i < size; i++) {
            if (buildingRightsYears.get(i).isSelect()) {
                builder.append(beans.get(i).getDictionaries_id());
                builder.append(",");
            }
        }
        String string = builder.toString();
        if (string.endsWith(",")) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    /**
     * Clears every selection in the list; used before single picks and by the reset actions.
     */
    private void setAllUnselected(List<CustomerItemBean> buildingRightsYears) {
        for (CustomerItemBean b : buildingRightsYears) {
            if (b.isSelect()) {
                b.setSelect(false);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so everything behind a popup fades along
        // with it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Opens a horizontal picker of multiplier values below the quick bar; position is the
     * multiplier shortcut's index in listShortcut.
     */
    private void initChengShuWindow(final int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View contentView = inflater.inflate(R.layout.cheng_shu_layout, null);
        RecyclerView rvRec = (RecyclerView) contentView.findViewById(R.id.cheng_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRec.setLayoutManager(layoutManager);
        HouseProjectChengAdapter projectChengAdapter = new HouseProjectChengAdapter(mContext);
        projectChengAdapter.setData(multiplierList);
        rvRec.setAdapter(projectChengAdapter);
        final PopupWindow chengPopupWindow = new PopupWindow(contentView);
        projectChengAdapter.setOnItemActionButtonClickListener(new HouseProjectChengAdapter.OnItemActionButtonClickListener() {
            @Override
            public void onActionButtonClick(int item) {
                // The picked value's name replaces the shortcut text, and the original label moves
                // into hintName so the quick-bar handler can recognise and restore it later.
                HouseTypeList.TypeListBean typeListBean = multiplierList.get(item);
                listShortcut.get(position).setSelect(true);
                listShortcut.get(position).setText(typeListBean.getName());
                listShortcut.get(position).setHintName(getString(R.string.house_cheng_space));
                // Other entries in listMultiplier are cleared first, as in the panel's tag
                // handler.
                setAllUnselected(listMultiplier);
                // Index item is used for both listMultiplier and multiplierList, which relies on
                // showProjectInfo building the two in the same order.
                listMultiplier.get(item).setSelect(true);
                quickItemAdapter.notifyDataSetChanged();
                // Only the multiplier filter is set here; the shortcut filter keeps its previous
                // value.
                selectHouseInfo.setMultiplier(typeListBean.getDictionaries_id());
                chengPopupWindow.dismiss();
                needRefresh = true;
                mPage = 1;
                loadData(true);
            }
        });
        chengPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));//传入背景色以关闭
        chengPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        chengPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        chengPopupWindow.setFocusable(true);
        chengPopupWindow.setOutsideTouchable(true);
        chengPopupWindow.showAsDropDown(rvHouseQuick);
    }

    /**
     * Opens a single-choice dropdown under the header named by id, listing datas. The window is
     * kept in popupWindow, which the region popup shares, so only the latest popup can be closed
     * through that field. Picking a row records the choice in selectHouseInfo and closes the
     * window, and the dismiss listener then restores the header and reloads.
     */
    public void initPopupWindow(final int id,final List<CustomerItemBean> datas) {
            //自定义布局
            View popView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_customer, null);
            // Taps on the layout around the list close the dropdown.
            popView.findViewById(R.id.ll_listLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            listViewItemPopupwindowHouse = (ListView) popView.findViewById(R.id.listView_item_popupwindow_customer);
            adapterPopwindow = new CustomerPopupWindowAdapter(this, datas);
            listViewItemPopupwindowHouse.setAdapter(adapterPopwindow);
            adapterPopwindow.notifyDataSetChanged();
            //自定义pop弹窗
            popupWindow = new PopupWindow(popView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            popupWindow.setBackgroundDrawable(dw);
            // params is the window's attribute object; its alpha field is set to 0.7 here and to 1
            // in the dismiss listener.
            params = getWindow().getAttributes();
            params.alpha = 0.7f;
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Header text goes back to the unhighlighted color when its filter sits on the
                    // leading row and stays highlighted otherwise; the sort arrow follows the
                    // chosen sort text.
                    switch (id) {
                        case R.id.rl_company_qualification:
                            ivCompanyQualification.setImageResource(R.mipmap.menudown);
                            if(isSelectFirst[1]){
                                tvCompanyQualification.setTextColor(Color.parseColor("#9B9B9B"));
                            }else {
                                tvCompanyQualification.setTextColor(Color.parseColor("#3296FA"));
                            }
                            break;
                        case R.id.rl_real_estate:
                            ivRealEstate.setImageResource(R.mipmap.menudown);
                            if(isSelectFirst[2]){
                                tvRealEstate.setTextColor(Color.parseColor("#9B9B9B"));
                            }else {
                                tvRealEstate.setTextColor(Color.parseColor("#3296FA"));
                            }
                            break;
                        case R.id.rl_sort_content:
                            ivSortContent.setImageResource(getResourceDrawable(mPaiXuContent));
                            if(isSelectFirst[3]){
                                tvSortContent.setTextColor(Color.parseColor("#9B9B9B"));
                            }else {
                                tvSortContent.setTextColor(Color.parseColor("#3296FA"));
                            }
                            break;
                    }
                    // isSelected stays true once any row has been picked, so a close by outside
                    // tap also reloads page 1.
                    if (isSelected) {
                        needRefresh = true;
                        mPage = 1;
                        loadData(true);
                    }
                    params.alpha = 1f;
                }
            });
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            //显示在某个view的下面
            switch (id) {
                case R.id.rl_company_qualification:
                    popupWindow.showAsDropDown(rlCompanyQualification);
                    break;
                case R.id.rl_real_estate:
                    popupWindow.showAsDropDown(rlRealEstate);
                    break;
                case R.id.rl_sort_content:
                    popupWindow.showAsDropDown(rlSortContent);
                    break;
            }
            listViewItemPopupwindowHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    isSelected = true;
                    selection = datas.get(i).getText();
                    // All rows are cleared before the tapped one is selected, which keeps the list
                    // single choice.
                    for (int j = 0; j < datas.size(); j++) {
                        datas.get(j).setSelect(false);
                    }
                    datas.get(i).setSelect(true);
                    switch (id) {
                        case R.id.rl_company_qualification:
                            String tvQualification = listCompanyQualification.get(i).getText();
                            // The header shows the server's short name when there is one and the
                            // full text otherwise, cut to its first two characters, while the
                            // filter key is still looked up from the full text.
                            String resultTypeTkey = TextUtils.isEmpty(listCompanyQualification.get(i).getTbsname())? tvQualification :listCompanyQualification.get(i).getTbsname();
                            // Row 0 is the unrestricted row seeded by initListData, and picking it
                            // restores the default header title. getKey returns an empty key for
                            // it unless some dictionary entry carries the same name.
                            if (i == 0) {
                                tvCompanyQualification.setText(getString(R.string.qualifications));
                                isSelectFirst[1] = true;
                            } else {
                                tvCompanyQualification.setText(resultTypeTkey.substring(0, 2));
                                isSelectFirst[1] = false;
                            }
                            selectHouseInfo.setQualification(getKey(qualificationList, tvQualification));
                            break;
                        case R.id.rl_real_estate://楼盘类型
                            String tvType = listBuildingTypeTkey.get(i).getText();
                            String resultBuildTypeTkey = TextUtils.isEmpty(listBuildingTypeTkey.get(i).getTbsname())? tvType : listBuildingTypeTkey.get(i).getTbsname();
                            if (i == 0) {
                                tvRealEstate.setText(getString(R.string.real_estate));
                                isSelectFirst[2] = true;
                            } else {
                                tvRealEstate.setText(resultBuildTypeTkey);
                                isSelectFirst[2] = false;
                            }
                            selectHouseInfo.setBuildingTypeTkey(getKey(buildingTypeTkeyList, tvType));
                            break;
                        case R.id.rl_sort_content: //排序
                            String tvOrderBy = listOrderBy.get(i).getText();
                            // Kept for the dismiss listener, which picks the arrow icon from it.
                            mPaiXuContent = tvOrderBy;
                            String resultOrderBy = TextUtils.isEmpty(listOrderBy.get(i).getTbsname())? tvOrderBy: listOrderBy.get(i).getTbsname();
                            if (i == 0) {
                                tvSortContent.setText(getString(R.string.sort_content));
                                isSelectFirst[3] = true;
                            } else {
                                tvSortContent.setText(resultOrderBy);
                                isSelectFirst[3] = false;
                            }
                            selectHouseInfo.setOrderBy(getKey(orderByList, tvOrderBy));
                            break;
                    }
                    // dismiss runs the dismiss listener, which reloads; the field is cleared
                    // afterwards so the outside-tap handler no longer reaches this window.
                    adapterPopwindow.notifyDataSetChanged();
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            });
    }

    /**
     * Picks the sort arrow from the chosen sort text: a down arrow for text containing "由高到低", an
     * up arrow for "由低到高", and the neutral icon otherwise, including for the empty text held
     * before any sort is chosen.
     */
    private int getResourceDrawable(String content){
        if(content.contains("由高到低")){
            return R.mipmap.screening_nav_down;
        }else if(content.contains("由低到高")){
            return R.mipmap.screening_nav_up;
        }else {
            return R.mipmap.screening_nav_nomal;
        }
    }


    //地区弹窗
    public void initDialogPopupWindow(final int id) {
        //自定义布局
        View popView = LayoutInflater.from(this).inflate(R.layout.item_adress_list, null);
        // Two-column region picker with countries on the left and the picked country's cities on
        // the right; fields keep both lists and the chosen positions between openings. Picking a
        // country without cities, or picking a city, applies the filter and closes, while a
        // country with cities only fills the right column. Taps around the lists close it.
        popView.findViewById(R.id.ll_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        list_item_country = (ListView) popView.findViewById(R.id.list_item_country);
        list_item_city = (ListView) popView.findViewById(R.id.list_item_city);
        // The adapters wrap addressesList and cityList directly, so clearing and refilling
        // cityList and then notifying is enough to change the right column.
        countryAdapter = new CountryPopupWindowAdapter(this, addressesList);
        cityAdapter = new CityPopupWindowAdapter(this, cityList);
        list_item_country.setAdapter(countryAdapter);
        list_item_city.setAdapter(cityAdapter);
        //自定义pop弹窗
        popupWindow = new PopupWindow(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (id) {
                    case R.id.rl_house_country:
                        ivHouseCountry.setImageResource(R.mipmap.menudown);
                        if(isSelectFirst[0]){
                            tvHouseCountry.setTextColor(Color.parseColor("#9B9B9B"));
                        }else {
                            tvHouseCountry.setTextColor(Color.parseColor("#3296FA"));
                        }
                        break;
                }
                params.alpha = 1f;
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //显示在某个view的下面
        switch (id) {
            case R.id.rl_house_country:
                popupWindow.showAsDropDown(rlHouseCountry);
                break;
        }
        // Row 0 is already at the top and -1 means nothing is picked, so scrolling only happens
        // for later rows.
        if (countryNum > 0) {
            list_item_country.smoothScrollToPosition(countryNum);
            list_item_country.setSelection(countryNum);
        }
        countryAdapter.setDefSelect(countryNum);
        cityAdapter.setDefSelect(cityNum);
        list_item_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is the unrestricted entry that showAdressInfo always inserts.
                if(i == 0){
                    isSelectFirst[0] = true;
                }
                countryNum = i;
                countryAdapter.setDefSelect(countryNum);
                cityList.clear();
                // A country with a null or empty city list is applied at once instead of waiting
                // for a city pick.
                if (addressesList.get(i).getCityList() == null || addressesList.get(i).getCityList().size() <= 0) {
                    //没有城市，直接筛选
                    tvHouseCountry.setTextColor(Color.parseColor("#9B9B9B"));
                    ivHouseCountry.setImageResource(R.mipmap.menudown);
                    // The unrestricted entry clears both region keys and restores the default
                    // header title; any other country stores its name as the country filter and
                    // clears the city.
                    if (unLimitedChoice.equals(addressesList.get(i).getCountryName())) {
                        //选择地区为不限
                        tvHouseCountry.setText("地区");
                        selectHouseInfo.setCountryTkey("");
                        selectHouseInfo.setCityTkey("");
                    } else {
                        selectHouseInfo.setCountryTkey(addressesList.get(i).getCountryName());
                        selectHouseInfo.setCityTkey("");
                        tvHouseCountry.setText(addressesList.get(i).getCountryName());
                    }
                    needRefresh = true;
                    mPage = 1;
                    loadData(true);
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    // A new country drops any earlier city pick. Its key and name are kept for the
                    // city handler, and the filter stays unchanged until a city is picked.
                    cityNum = -1;
                    cityAdapter.setDefSelect(cityNum);
                    cityList.addAll(addressesList.get(i).getCityList());
                    countryTkey = addressesList.get(i).getCountryTkey();
                    countryName = addressesList.get(i).getCountryName();
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });
        list_item_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks the region as restricted, so the dismiss listener gives the header the
                // highlighted color.
                isSelectFirst[0] = false;
                cityNum = i;
                cityAdapter.setDefSelect(cityNum);
                cityTkey = cityList.get(i).getCityTkey();
                // Rows named "暂无" or "全部" stand for the whole country: the header shows the
                // country name and the city key is left empty.
                if ("暂无".equals(cityList.get(i).getCityName()) || "全部".equals(cityList.get(i).getCityName())) {
                    tvHouseCountry.setText(countryName);
                    selectHouseInfo.setCityTkey("");
                } else {
                    tvHouseCountry.setText(cityList.get(i).getCityName());
                    selectHouseInfo.setCityTkey(cityTkey);
                }
                // The country key comes from the country picked last, in this opening of the popup
                // or an earlier one.
                selectHouseInfo.setCountryTkey(countryTkey);
                tvHouseCountry.setTextColor(Color.parseColor("#9B9B9B"));
                ivHouseCountry.setImageResource(R.mipmap.menudown);
                needRefresh = true;
                mPage = 1;
                loadData(true);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * Requests page mPage with the current filter. Whether the result replaces or extends the list
     * depends on needRefresh when showHouseInfo runs, not on this call.
     */
    private void loadData(boolean showDialog) {
        if (showDialog) {
            showLoading();
        }
        mPresenter.loadData(selectHouseInfo, mPage);
    }

    /**
     * Pull-to-refresh reloads page 1 without the loading dialog, since the swipe indicator already
     * shows progress.
     */
    @Override
    public void onRefresh() {
        needRefresh = true;
        mPage = 1;
        loadData(false);
    }

    @Override
    public void showHouseInfo(HouseProjectInfo houseProjectInfo) {
        // Slot 0 is the house page. It is marked before anything else, so even a result with null
        // data counts toward closing the start-up dialog.
        checkAllRequestFinished(0);
        // A result with null data leaves the list, mPage and totalPage untouched; in both branches
        // load-more is unblocked and the swipe indicator stops.
        if (houseProjectInfo.getData() != null) {
            if (needRefresh) {
                data.clear();
            }
            // Example: a refresh sends mPage 1, and once that page arrives mPage becomes 2 for the
            // next load-more.
            mPage++;
            totalPage = houseProjectInfo.getTotalPage();
            data.addAll(houseProjectInfo.getData());
            adapter.notifyDataSetChanged();
            isRefresh = false;
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
        isLoadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        // The empty-state image shows only while the list holds no rows.
        if (data.size() == 0) {
            customerAllBgNoData.setVisibility(View.VISIBLE);
        } else {
            customerAllBgNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHouseInfoError() {
        // On failure the page counter and list stay as they were, so the next load-more asks for
        // the same page again.
        checkAllRequestFinished(0);
        isLoadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showAdressInfo(District district) {
        // Rebuilds the country list with a leading unrestricted entry whose key is empty, followed
        // by the server's countries if there are any. Row 0 is therefore the unrestricted choice
        // even when the request returns nothing.
        checkAllRequestFinished(1);
        addressesList.clear();
        Adress adress = new Adress();
        adress.setCountryName(unLimitedChoice);
        adress.setCountryTkey("");
        addressesList.add(adress);
        if(district.getData()!=null&&district.getData().size()>0) {
            addressesList.addAll(district.getData());
        }
    }

    @Override
    public void showAdressInfoError() {
        checkAllRequestFinished(1);
    }

    @Override
    public void showProjectInfo(HouseTypeSearchValueList houseSearch) {
        // For each non-empty dictionary list, replaces the id list and appends matching display
        // rows; lists that come back null or empty keep what they had. A null response changes
        // nothing beyond marking slot 2.
        checkAllRequestFinished(2);
        if (houseSearch != null) {
            // getData() is dereferenced on every branch, so a non-null response must carry a data
            // object.
            if (houseSearch.getData().getQualificationList() != null && !houseSearch.getData().getQualificationList().isEmpty()) {
                qualificationList.clear();
                qualificationList.addAll(houseSearch.getData().getQualificationList());
                // The display list already starts with its unrestricted row, so entry i becomes
                // row i + 1; this offset is why dropdown picks are resolved with getKey by name.
                initDataList(houseSearch.getData().getQualificationList(),listCompanyQualification);
            }
            if (houseSearch.getData().getBuildingTypeTkeyList() != null && !houseSearch.getData().getBuildingTypeTkeyList().isEmpty()) {
                buildingTypeTkeyList.clear();
                buildingTypeTkeyList.addAll(houseSearch.getData().getBuildingTypeTkeyList());
                initDataList(houseSearch.getData().getBuildingTypeTkeyList(),listBuildingTypeTkey);
            }
            if (houseSearch.getData().getOrderByList() != null && !houseSearch.getData().getOrderByList().isEmpty()) {
                orderByList.clear();
                orderByList.addAll(houseSearch.getData().getOrderByList());
                initDataList(houseSearch.getData().getOrderByList(),listOrderBy);
            }
            if (houseSearch.getData().getShortcutList() != null &&!houseSearch.getData().getShortcutList().isEmpty()) {
                // The quick bar is only made visible, and its adapter only attached, when
                // shortcuts arrive.
                rvHouseQuick.setVisibility(View.VISIBLE);
                shortcutList.clear();
                shortcutList.addAll(houseSearch.getData().getShortcutList());
                initDataList(houseSearch.getData().getShortcutList(),listShortcut);
                // The adapter is given listShortcut itself, so later text and selection changes on
                // those rows show after a notify.
                quickItemAdapter.setData(listShortcut);
                rvHouseQuick.setAdapter(quickItemAdapter);
            }
            if (houseSearch.getData().getMultiplierList() != null && !houseSearch.getData().getMultiplierList().isEmpty()) {
                multiplierList.clear();
                multiplierList.addAll(houseSearch.getData().getMultiplierList());
                initDataList(multiplierList,listMultiplier);
            }
            if (houseSearch.getData().getBuildingRightsYearsList() != null && !houseSearch.getData().getBuildingRightsYearsList().isEmpty()) {
                buildingRightsYearsList.clear();
                buildingRightsYearsList.addAll(houseSearch.getData().getBuildingRightsYearsList());
                initDataList(buildingRightsYearsList,listBuildingRightsYears);
            }
            if (houseSearch.getData().getTypeList() != null && !houseSearch.getData().getTypeList().isEmpty()) {
                typeList.clear();
                typeList.addAll(houseSearch.getData().getTypeList());
                initDataList(typeList,listProjectType);
            }
            if (houseSearch.getData().getApproveMultiplierStatusList() != null && !houseSearch.getData().getApproveMultiplierStatusList().isEmpty()) {
                approveMultiplierStatusList.clear();
                approveMultiplierStatusList.addAll(houseSearch.getData().getApproveMultiplierStatusList());
                initDataList(approveMultiplierStatusList,listApproveMultiplierStatus);
            }
            if (houseSearch.getData().getEnableStatusList() != null && !houseSearch.getData().getEnableStatusList().isEmpty()) {
                enableStatusList.clear();
                enableStatusList.addAll(houseSearch.getData().getEnableStatusList());
                initDataList(enableStatusList,listEnableStatus);
            }
            if (houseSearch.getData().getCooperationList() != null && !houseSearch.getData().getCooperationList().isEmpty()) {
                cooperationList.clear();
                cooperationList.addAll(houseSearch.getData().getCooperationList());
                initDataList(cooperationList,listCooperation);
            }
        }
    }

    @Override
    public void showProjectInfoError() {
        checkAllRequestFinished(2);
    }

    /**
     * True when any row in the list is selected; an empty list gives false.
     */
    private boolean isOneSelected(List<CustomerItemBean> buildingRightsYears) {
        for (CustomerItemBean b : buildingRightsYears) {
            if (b.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends one unselected display row per dictionary entry, copying its name and short name;
     * null or empty input adds nothing. Rows are only appended, so the display list keeps whatever
     * rows it already held.
     */
    private void initDataList(List<HouseTypeList.TypeListBean> beans,List<CustomerItemBean> itemBeans){
        if(beans==null||beans.isEmpty()){
            return;
        }
        int size=beans.size();
        for (int i=0;i<size;i++){
            HouseTypeList.TypeListBean bean = beans.get(i);
            CustomerItemBean itemBean = new CustomerItemBean(bean.getName(),false);
            itemBean.setTbsname(bean.getTbsname());
            itemBeans.add(itemBean);
        }
    }
    /**
     * Finds the id of the first entry whose name equals the given text. Empty text or no match
     * gives an empty string, the same value the reset actions use to clear a filter.
     */
    private String getKey(List<HouseTypeList.TypeListBean> datas, String tvString) {
        if(TextUtils.isEmpty(tvString)){
            return "";
        }
        for (HouseTypeList.TypeListBean typeListBean : datas) {
            if (tvString.equals(typeListBean.getName())) {
                return typeListBean.getDictionaries_id();
            }
        }
        return "";
    }

    /**
     * Receives status strings posted on the event bus with tag house_state and writes them into
     * the row last opened from the list; nothing happens until a row has been opened.
     */
    @Subscriber(tag = "house_state")
    public void changeState(String state){
        if(station!=-1){
            data.get(station).setWatchlistStatus(state);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // clickType is never cleared here, so once the search screen has been opened, every later
        // return to this activity reloads page 1 with the dialog.
        if(!TextUtils.isEmpty(clickType)) {
            if (searchHouse.equals(clickType)) {
                needRefresh = true;
                mPage = 1;
                loadData(true);
            }
        }
    }

    //显示等待动画
    private void showRequestLoadingDialog(String message){
            // Each call builds a new dialog and replaces the reference, so
            // hideRequestLoadingDialog can only reach the latest one.
            mRequestFinishDialog = new QMUITipDialog.Builder(mContext)
                      .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                      .setTipWord(message)
                      .create();
             mRequestFinishDialog.show();
    }

    private void hideRequestLoadingDialog(){
        // Does nothing when no dialog exists or it is already closed, so the 30-second task and
        // checkAllRequestFinished can both call it.
        if(null != mRequestFinishDialog && mRequestFinishDialog.isShowing()){
            mRequestFinishDialog.dismiss();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout for this screen; the views bound above must exist in it.
        return R.layout.activity_house_project;
    }

    /**
     * Marks the given slot as answered, whether the request succeeded or failed, and hides the
     * dialog once all three slots are set. Example: the house page and then the dictionaries
     * arrive while slot 1 is still false, so the dialog stays up; the region answer then hides it.
     */
    private synchronized void checkAllRequestFinished(int requestType){
        responseStatus[requestType] = true;
        for(boolean status : responseStatus){
            if(!status){
                return;
            }
        }
        hideRequestLoadingDialog();
    }

    /**
     * Renders the side panel's tags from CustomerItemBean rows and draws each tag as selected or
     * unselected from the row's flag. TagFlowLayout redraws after notifyDataChanged, which is how
     * the tag handlers show a toggle.
     */
    static class HouseSearchMoreAdapter extends TagAdapter<CustomerItemBean> {

        private LayoutInflater inflater;
        private Context mContext;

        private HouseSearchMoreAdapter(List<CustomerItemBean> datas, LayoutInflater inflaterTag, Context context) {
            super(datas);
            this.inflater = inflaterTag;
            this.mContext = context;
        }

        @Override
        public View getView(FlowLayout parent, int position, CustomerItemBean itemBean) {
            // A new view is inflated for every tag on each redraw.
            View item = inflater.inflate(R.layout.project_search_more_bean_action, null);
            TextView itemTextTv = (TextView) item.findViewById(R.id.project_item_text_tv);
            ImageView selectPicIv = (ImageView) item.findViewById(R.id.select_pic_iv);
            itemTextTv.setText(itemBean.getText());
            if (itemBean.isSelect()) {
                itemTextTv.setTextColor(mContext.getResources().getColor(R.color.blue_title));
                selectPicIv.setVisibility(View.VISIBLE);
                item.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_action_selected));
            } else {
                itemTextTv.setTextColor(mContext.getResources().getColor(R.color.text_gray2));
                selectPicIv.setVisibility(View.GONE);
                item.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_action_unselected));
            }
            return item;
        }
    }
}
