/*
 * Shows a paged customer list that can be filtered, in one of two modes chosen by the "type"
 * argument (0 or 1), and acts as the view side of the presenter contract. Filter rows, drop-down
 * popups, a province/city picker, horizontal shortcut tags and a right-side panel of tag groups
 * and dates all write into one shared CustomerSearchInfo. Each filter change resets mPage to 1 and
 * calls loadData, which asks the presenter for a list page and the header counts. Presenter
 * callbacks fill the option lists, append or replace rows, and mark slots in responseStatus so the
 * startup loading dialog closes once four startup answers have arrived. EventBus events replace or
 * remove rows that were changed on other screens.
 */
package com.ml.erp.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.ml.erp.R;
import com.ml.erp.app.utils.AppBarStateChangeListener;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.app.utils.TimePicker;
import com.ml.erp.databinding.LayoutItemCustomerSearchingResultBinding;
import com.ml.erp.di.component.DaggerCheckingCustomerComponent;
import com.ml.erp.di.module.CheckingCustomerModule;
import com.ml.erp.mvp.contract.CheckingCustomerContract;
import com.ml.erp.mvp.model.bean.BoDaBean;
import com.ml.erp.mvp.model.bean.BoDaInfo;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerItemBean;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.CustomerCount;
import com.ml.erp.mvp.model.entity.CustomerProvinceBean;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.model.entity.HouseTypeList;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;
import com.ml.erp.mvp.presenter.CheckingCustomerPresenter;
import com.ml.erp.mvp.ui.activity.CustomerActivity;
import com.ml.erp.mvp.ui.activity.CustomerDetailActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.adapter.CustomerLocationAdapter;
import com.ml.erp.mvp.ui.adapter.CustomerPopupWindowAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.adapter.HouseProjectQuickItemAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Fragment that implements the contract's view callbacks, the row click listener for the filter
 * bar, and the pull-to-refresh listener. Most state is held in plain fields that these callbacks
 * read and write on the UI thread. Paging, filter selection and the loading dialog are coordinated
 * through those shared fields rather than through return values.
 */
public class CheckingCustomerFragment extends BaseFragment<CheckingCustomerPresenter> implements CheckingCustomerContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Index of the row most recently opened in the detail screen. The refresh_customer and
     * refresh_XuNiChi events replace the row at this index, so it must still point at the same row
     * when those events arrive.
     */
    private int mCurrentSelectIndex;
    private AppBarLayout appBar_customer;
    private TextView tv_title_checking_customer;
    private TextView tv_number_mine_customer;
    private TextView tv_vp_customer_number;
    private TextView tv_normal_number;
    private RelativeLayout rl_follow_up_mine_customer;
    private RelativeLayout rl_vp_mine_customer;
    private RelativeLayout rl_level_mine_customer;
    private RelativeLayout rl_consultant_mine_customer;
    private RelativeLayout rl__call_status_mine_customer;
    private TextView tv_follow_up_mine_customer, tv_vp_mine_customer, tv_level_mine_customer, tv_call_status_mine_customer;
    private TextView tv_consultant_mine_customer;
    private TextView tvCustomerFilter;
    private ImageView iv_follow_up_mine_customer, iv_vp_mine_customer, iv_level_mine_customer, iv_consultant_mine_customer, iv_call_status_mine_customer, iv_customer_filter;
    private ImageView imageViewNoData;
    private ListView listView_item_popupwindow_customer;
    private PopupWindow popupWindow;
    private Paginate mPaginate;
    private CustomerPopupWindowAdapter adapter_popwindow;
    private RecyclerView rv, rvHouseQuick;
    /**
     * Page number sent with the next list request. Filter changes and pull-to-refresh reset it to
     * 1, and showCustomerList increments it after each page that carries data, so it stays one
     * ahead of the last page loaded.
     */
    private int mPage = 1;
    /**
     * Total page count reported by the last list response. Paginate compares it with mPage to
     * decide whether more pages remain.
     */
    private int totalPage;
    /**
     * True while a scroll-triggered page request is in flight. Paginate reads it through isLoading
     * to avoid firing a second onLoadMore, and showCustomerList clears it.
     */
    private boolean isLoadingMore;
    private SwipeRefreshLayout swipeRefreshLayout;
    private DefaultRecycleViewAdapter adapter;
    /**
     * Display items for the drop-down popups. Position 0 of each list is the "不限" entry, and the
     * item-click handler treats position 0 as clearing that filter.
     */
    private List<CustomerItemBean> list_follow_up = new ArrayList<>();
    private List<CustomerItemBean> list_vp = new ArrayList<>();
    private List<CustomerItemBean> list_level = new ArrayList<>();
    private List<CustomerItemBean> list_consultant = new ArrayList<>();
    private List<CustomerItemBean> list_call_status = new ArrayList<>();
    /**
     * Provinces for the location picker. showParams inserts a "不限" province with an empty key and
     * no cities at index 0, so picker index 0 means no location filter.
     */
    private List<CustomerProvinceBean> provinceBeanList = new ArrayList<>();
    /**
     * Dictionary entries from the params response. Popup handlers look up a filter key in these
     * lists by matching a display name against getName.
     */
    private List<HouseTypeList.TypeListBean> dealTypeList = new ArrayList<>();
    private List<HouseTypeList.TypeListBean> consultantList = new ArrayList<>();
    /**
     * Backing list of the RecyclerView adapter. Rows are cleared on refresh, appended on paging,
     * and replaced or removed by EventBus handlers, each followed by notifyDataSetChanged.
     */
    private List<Customer> data = new ArrayList<>();
    private boolean isRefresh;
    private String selection;
    private CustomerSearchInfo customerSearchInfo;
    private Activity mContext;
    /**
     * Set when an item is picked in a drop-down popup. The popup's dismiss listener reloads only
     * when it is true, and showCustomerList resets it, so a popup closed without a pick does not
     * trigger a request.
     */
    private boolean isSelected;
    private Toolbar toolbar;
    private TextView tv_customer_location;
    private ImageView iv_customer_location;
    private TextView tv_customer_business_type;
    private ImageView iv_customer_business_type;
    private RelativeLayout rl_customer_location, rl_customer_business_type, rl_customer_filter;
    private HouseProjectQuickItemAdapter quickItemAdapter;
    private WindowManager.LayoutParams params;
    private TextView tv_customer_filter;
    /**
     * Display lists for the business-type popup, the shortcut bar and the four tag groups of the
     * more-search panel. Apart from listDealType, which gets a leading "不限", each is built
     * index-for-index from the matching source list below.
     */
    private List<CustomerItemBean> listDealType = new ArrayList<>();
    private List<CustomerItemBean> listShortcut = new ArrayList<>();
    private List<CustomerItemBean> listFollowUp = new ArrayList<>();
    private List<CustomerItemBean> listOrder = new ArrayList<>();
    private List<CustomerItemBean> listCustomerGrade = new ArrayList<>();
    private List<CustomerItemBean> listCallStatus = new ArrayList<>();
    /**
     * Source lists kept parallel to listShortcut, listFollowUp, listOrder, listCustomerGrade and
     * listCallStatus. getSingleRequestId and getMultipleRequestId rely on index i of a display
     * list being index i here.
     */
    private List<HouseTypeList.TypeListBean> shortcutList = new ArrayList<>();
    private List<HouseTypeList.TypeListBean> followUpList = new ArrayList<>();
    private List<HouseTypeList.TypeListBean> orderList = new ArrayList<>();
    private List<HouseTypeList.TypeListBean> customerGradeList = new ArrayList<>();
    private List<HouseTypeList.TypeListBean> callStatusList = new ArrayList<>();
    /**
     * Call-status entries, either fresh from the presenter or restored from the shared-preferences
     * cache. callPhoneType maps a display name to the entry's getBz value.
     */
    private List<BoDaBean> boDaList = new ArrayList<>();
    private Gson mGsom = new Gson();
    /**
     * Used both as the argument to getCallInfo and as the shared-preferences key for the cached
     * JSON of boDaList.
     */
    private String applyStatus = "bodazhuangtai";
    /**
     * When true, the next list response replaces the rows instead of appending to them. Paginate's
     * onLoadMore sets it false, and every filter change or refresh sets it true.
     */
    private boolean needRefresh = false;
    /**
     * Screen mode read from the arguments. It chooses titles, the visible filter rows, which
     * option lists are built, the virtual flag in the search info and how each row's status label
     * is drawn.
     */
    private int type;
    /**
     * Dictionary keys sent as the level filter for the non-"不限" entries of the level popup, in
     * list order: position 1 sends level_01, up to position 4, which sends level_04.
     */
    private String level_01 = "9c8ef906144d43c597854a4ffd4fd477";
    private String level_02 = "a098415d0196493d9d10e8107de8b3c6";
    private String level_03 = "499fd6e539264813876cdc3726885f4f";
    private String level_04 = "98b390b9c10a4b99951b80ae6f0bc8ed";
    private QMUITipDialog mRequestFinishDialog;
    /**
     * One flag per startup answer: slot 0 for the list page, 1 for the header counts, 2 for call
     * info and 3 for params. The loading dialog hides once all four are true.
     */
    private boolean responseStatus[] = {false, false, false, false};
    /**
     * Picker positions remembered between openings of the location popup. They are used to scroll
     * back to the last choice and to pick which province's cities are shown first.
     */
    private int selectProvincePosition = 0;
    private int selectCityPosition = 0;
    private List<HouseTypeList.TypeListBean> customerTypeList = new ArrayList<>();
    /**
     * Dates chosen in the more-search panel, in the resource date format. They are kept so the
     * panel can show them again when it is reopened, and they count as an active filter when
     * deciding the filter label colour.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * True means that filter group is at its "不限" state, and dismiss listeners colour the label
     * gray. Slot 0 is location, 1 is kind, 2 is shared by business type and follow-up, and 3 is
     * shared by level and consultant.
     */
    private boolean[] isSelectFirst = new boolean[]{true, true, true, true};

    /**
     * Creates the fragment without attaching an arguments bundle; onCreate reads the mode from
     * getArguments, so callers must set that bundle before the fragment is created.
     */
    public static CheckingCustomerFragment newInstance() {
        CheckingCustomerFragment fragment = new CheckingCustomerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this view and injects this
        // fragment. mPresenter is used from initView onward, so this injection has to happen
        // first.
        DaggerCheckingCustomerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .checkingCustomerModule(new CheckingCustomerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which adds the search action to the
        // toolbar set up in initView.
        setHasOptionsMenu(true);
        // getArguments() must return a bundle here, or the call throws; when the key is absent,
        // type falls back to 0.
        type = getArguments().getInt("type", 0);///0:我的客户 1:虚拟客户
        // A single search object lives for the whole fragment, and every filter callback mutates
        // it in place before loadData sends it.
        customerSearchInfo = new CustomerSearchInfo();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Runs before findView, and for type 0 it already starts the params request on mPresenter.
        // For other types it marks slot 3 done, because showParams will not be requested.
        initListData();
        QMUITopBar mTopBar = ((SingleFragmentActivity) (getActivity())).getmTopBar();
        mTopBar.setVisibility(View.GONE);
        // The dialog normally closes through checkAllRequestFinished; the 30000 ms delayed task
        // closes it anyway if one of the four answers never arrives.
        showRequestLoadingDialog(getString(R.string.loading_info));
        mTopBar.postDelayed(() -> hideRequestLoadingDialog(), 30000);
        // Registration enables the @Subscriber handlers below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        View root = inflater.inflate(R.layout.fragment_checking_customer, null);
        // Binds every view field and wires click listeners. It must run before the switch below,
        // which writes to tv_follow_up_mine_customer.
        findView(root);
        final CollapsingToolbarLayout mCollapsingToolbarLayout = (CollapsingToolbarLayout) root.findViewById(R.id.ctl_layout);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.rv);
        mCollapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Sets the collapsed title, the virtual flag sent with every request ("" for type 0, "1"
        // for type 1) and the label of the follow-up row.
        switch (type) {
            case 0:///我的客户
                mCollapsingToolbarLayout.setTitle(getString(R.string.my_client_info));
                customerSearchInfo.setVirtual("");
                tv_follow_up_mine_customer.setText(getString(R.string.follow_up));
                break;
            case 1:///虚拟客户
                mCollapsingToolbarLayout.setTitle(getString(R.string.virtual_pool_info));
                customerSearchInfo.setVirtual("1");
                tv_follow_up_mine_customer.setText(getString(R.string.dial));
                break;
            default:
                break;
        }
        // 设置Toolbar
        toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        SingleFragmentActivity activity = (SingleFragmentActivity) getActivity();
        // Makes the toolbar the activity's action bar so that menu_main from onCreateOptionsMenu
        // appears on it; the navigation icon then acts as back.
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        isSelected = false;  //所以多条件筛选项是否各条选项被选择,初始为false
        //头部快捷选项
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHouseQuick.setLayoutManager(manager);
        quickItemAdapter = new HouseProjectQuickItemAdapter(mContext);
        // The shortcut bar allows several selections at once. The tapped item's flag is set to the
        // negation of the adapter's second argument, then all selected shortcut ids are sent
        // comma-joined and page 1 is reloaded with a loading indicator.
        quickItemAdapter.setOnItemActionButtonClickListener((actionPosition, isUserAction) -> {
            listShortcut.get(actionPosition).setSelect(!isUserAction);
            quickItemAdapter.notifyDataSetChanged();
            customerSearchInfo.setShortcut(getMultipleRequestId(shortcutList, listShortcut));
            needRefresh = true;
            mPage = 1;
            loadData(true);
        });
        // Replaces the click listener that findView set on this row, so a filter tap opens the
        // side panel instead of going through onClick.
        rl_customer_filter.setOnClickListener(v -> initMoreSearch());
        return root;
    }

    /**
     * Builds and shows the right-side panel with four single-choice tag groups and a date range.
     * Tag taps only change selection flags in the display lists; nothing is sent until the confirm
     * button reads those flags into the search info, and reset clears them and reloads.
     */
    public void initMoreSearch() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.customer_more_search_layout, null);
        PopupWindow morePopupWindow = new PopupWindow(view);
        // A semi-transparent background is set, which lets outside touches dismiss the popup once
        // setOutsideTouchable(true) is applied below.
        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The panel takes 80% of the display width, for example 864 pixels on a 1080-pixel-wide
        // screen, and the full height, and is anchored to the right edge.
        morePopupWindow.setWidth((int) (width * 0.8));
        morePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        morePopupWindow.setAnimationStyle(R.style.AnimationRightFade);
        // Dims the activity window while the panel is open; the dismiss listener restores the
        // alpha to 1.
        backgroundAlpha(0.5f);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        // A freshly inflated, unattached view is passed only as the anchor argument of
        // showAtLocation, which uses it to reach a window token.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.activity_house_project, null);
        morePopupWindow.showAtLocation(inflate, Gravity.RIGHT, 0, 0);
        // After any dismissal, including the one from confirm, the filter label turns blue if a
        // tag in any of the four groups is selected or either date is set, and gray otherwise.
        morePopupWindow.setOnDismissListener(() -> {
            if (!isOneSelected(listFollowUp) && !isOneSelected(listOrder) && !isOneSelected(listCustomerGrade) && !isOneSelected(listCallStatus) && TextUtils.isEmpty(mStartDate) && TextUtils.isEmpty(mEndDate)) {
                tv_customer_filter.setTextColor(Color.parseColor("#9B9B9B"));
            } else {
                tv_customer_filter.setTextColor(Color.parseColor("#3296FA"));
            }
            backgroundAlpha(1f);
        });
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        TagFlowLayout tlFollowUp = (TagFlowLayout) view.findViewById(R.id.tl_follow_up);
        // Each tag group adapter wraps the fragment's display list directly, so selection flags
        // survive between openings of the panel and are redrawn on notifyDataChanged.
        HouseSearchMoreAdapter followUpAdapter = new HouseSearchMoreAdapter(listFollowUp, mInflater, mContext);
        tlFollowUp.setAdapter(followUpAdapter);
        tlFollowUp.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//标签点击响应
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice within the group: the tapped tag toggles and every other tag in
                // the group is cleared.
                setSingleSelect(listFollowUp, position);
                followUpAdapter.notifyDataChanged();
                return false;
            }
        });
        TagFlowLayout tlOrderMake = (TagFlowLayout) view.findViewById(R.id.tl_make_order);
        HouseSearchMoreAdapter orderMakeAdapter = new HouseSearchMoreAdapter(listOrder, mInflater, mContext);
        tlOrderMake.setAdapter(orderMakeAdapter);
        tlOrderMake.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//标签点击响应
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                setSingleSelect(listOrder, position);
                orderMakeAdapter.notifyDataChanged();
                return false;
            }
        });
        TagFlowLayout tlGrade = (TagFlowLayout) view.findViewById(R.id.tl_grade);
        HouseSearchMoreAdapter customerGradeAdapter = new HouseSearchMoreAdapter(listCustomerGrade, mInflater, mContext);
        tlGrade.setAdapter(customerGradeAdapter);
        tlGrade.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//标签点击响应
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                setSingleSelect(listCustomerGrade, position);
                customerGradeAdapter.notifyDataChanged();
                return false;
            }
        });

        TagFlowLayout tlCallStatus = (TagFlowLayout) view.findViewById(R.id.tl_call_status);
        HouseSearchMoreAdapter callStatusAdapter = new HouseSearchMoreAdapter(listCallStatus, mInflater, mContext);
        tlCallStatus.setAdapter(callStatusAdapter);
        tlCallStatus.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//标签点击响应
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                setSingleSelect(listCallStatus, position);
                callStatusAdapter.notifyDataChanged();
                return false;
            }
        });

        TextView tvStartTime = (TextView) view.findViewById(R.id.tv_create_start);
        tvStartTime.setText(mStartDate);
        // The picked date updates both the field and mStartDate, so it is still shown the next
        // time the panel is built.
        tvStartTime.setOnClickListener(view1 -> {
            getTimePickerDialog((selectContent, selectCode) -> {
                tvStartTime.setText(selectContent);
                mStartDate = selectContent;
            });
        });
        TextView tvEndTime = (TextView) view.findViewById(R.id.tv_create_end);
        tvEndTime.setText(mEndDate);
        tvEndTime.setOnClickListener(view12 -> {
            getTimePickerDialog((selectContent, selectCode) -> {
                tvEndTime.setText(selectContent);
                mEndDate = selectContent;
            });
        });
        TextView confirmTV = (TextView) view.findViewById(R.id.search_confirm_tv);
        // Each group sends the dictionary id of its selected tag, or "" when nothing is selected.
        // Dates are taken from the text fields, then page 1 is reloaded with rows replaced.
        confirmTV.setOnClickListener(view13 -> {
            morePopupWindow.dismiss();
            customerSearchInfo.setFollowUp(getSingleRequestId(followUpList, listFollowUp));
            customerSearchInfo.setOrderStatus(getSingleRequestId(orderList, listOrder));
            customerSearchInfo.setCustomerGrade(getSingleRequestId(customerGradeList, listCustomerGrade));
            customerSearchInfo.setCallStatus(getSingleRequestId(callStatusList, listCallStatus));
            customerSearchInfo.setStartDate(tvStartTime.getText().toString().trim());
            customerSearchInfo.setEndDate(tvEndTime.getText().toString().trim());
            needRefresh = true;
            mPage = 1;
            loadData(true);
        });
        TextView resetTV = (TextView) view.findViewById(R.id.search_reset_tv);
        // Clears every group and both dates in the UI, in the fields and in the search info, then
        // reloads page 1, so reset acts immediately without needing confirm.
        resetTV.setOnClickListener(view14 -> {
            setAllUnselected(listFollowUp);
            customerSearchInfo.setFollowUp("");
            followUpAdapter.notifyDataChanged();
            setAllUnselected(listOrder);
            customerSearchInfo.setOrderStatus("");
            orderMakeAdapter.notifyDataChanged();
            setAllUnselected(listCustomerGrade);
            customerSearchInfo.setCustomerGrade("");
            customerGradeAdapter.notifyDataChanged();
            setAllUnselected(listCallStatus);
            customerSearchInfo.setCallStatus("");
            callStatusAdapter.notifyDataChanged();
            //复位开始和结束日期
            customerSearchInfo.setStartDate("");
            customerSearchInfo.setEndDate("");
            //清除开始和结束日期控件
            tvStartTime.setText("");
            tvEndTime.setText("");
            mStartDate = "";
            mEndDate = "";
            needRefresh = true;
            mPage = 1;
            loadData(true);
        });
    }

    /**
     * Returns the dictionary id at the index of the first selected display item, relying on both
     * lists sharing the same order. For example, a selection at index 1 returns
     * sourceList.get(1).getDictionaries_id(). With nothing selected, or an empty list, it returns
     * "".
     */
    private String getSingleRequestId(List<HouseTypeList.TypeListBean> sourceList, List<CustomerItemBean> targetList) {
        int size = targetList.size();
        for (int i = 0; i < size; i++) {
            if (targetList.get(i).isSelect()) {
                return sourceList.get(i).getDictionaries_id();
            }
        }
        return "";
    }

    /**
     * Clears the selection flag on every item; adapters must be notified afterwards to redraw.
     */
    private void setAllUnselected(List<CustomerItemBean> data) {
        for (CustomerItemBean bean :
                data) {
            if (bean.isSelect()) {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Creates a year-month-day TimePicker on the activity's fragment manager and forwards the
     * chosen date, already formatted, to myListener. mContext must be a FragmentActivity for the
     * cast to succeed.
     */
    private void getTimePickerDialog(OnDialogItemSelectListener myListener) {
        TimePicker timePicker = new TimePicker(mContext, Type.YEAR_MONTH_DAY, ((FragmentActivity) (mContext)).getSupportFragmentManager(), -1);
        timePicker.setOnDateSetListener(new TimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(TimePickerDialog dialog, long milliseconds) {
                Date date = new Date(milliseconds);
                // The pattern comes from a string resource, and Locale.CHINA fixes the locale used
                // to format the digits and separators.
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.common_date_format_ymd), Locale.CHINA);
                String content = sdf.format(date);
                // Date picks have no code of their own, so the fixed "-1" is passed, and both
                // callers ignore it.
                myListener.onSelect(content, "-1");
            }
        });
    }

    /**
     * Callback for the date fields: the text to display plus a code.
     */
    private interface OnDialogItemSelectListener {
        void onSelect(String selectContent, String selectCode);
    }

    /**
     * Toggles the item at position and then clears all others, so at most one item stays selected.
     * Tapping an already selected item clears the whole group. The comparison is by reference, so
     * duplicate-text items are still treated separately.
     */
    private void setSingleSelect(List<CustomerItemBean> data, int position) {
        CustomerItemBean bean = data.get(position);
        if (bean.isSelect()) {
            bean.setSelect(false);
        } else {
            bean.setSelect(true);
        }
        for (CustomerItemBean curBean :
                data) {
            if (curBean != bean) {
                curBean.setSelect(false);
            }
        }
    }

    /**
     * Joins the dictionary ids of all selected items with commas, in list order, relying on both
     * lists sharing the same indices. Selections at indices 0 and 2 with ids "a" and "c" give
     * "a,c," before trimming, and "a,c" is returned. With no selection it returns "".
     */
    private String getMultipleRequestId(List<HouseTypeList.TypeListBean> dataList, List<CustomerItemBean> targetList) {
        StringBuilder builder = new StringBuilder();
        int size = targetList.size();
        for (int i = 0; i < size; i++) {
            if (targetList.get(i).isSelect()) {
                builder.append(dataList.get(i).getDictionaries_id());
                builder.append(",");
            }
        }
        String originStr = builder.toString();
        String resultStr = originStr;
        // Drops the single trailing comma added after the last id.
        if (originStr.endsWith(",")) {
            resultStr = originStr.substring(0, originStr.length() - 1);
        }
        return resultStr;
    }

    /**
     * Looks up all header, filter and list views, routes row clicks to onClick, and shows or hides
     * filter rows according to type. type must already be set, since the visibility switch depends
     * on it.
     */
    private void findView(View view) {
        appBar_customer = (AppBarLayout) view.findViewById(R.id.appBar_customer);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        tv_title_checking_customer = (TextView) view.findViewById(R.id.tv_title_checking_customer);
        tv_number_mine_customer = (TextView) view.findViewById(R.id.tv_number_mine_customer);
        tv_vp_customer_number = (TextView) view.findViewById(R.id.tv_vp_customer_number);
        tv_normal_number = (TextView) view.findViewById(R.id.tv_normal_number);
        rl_follow_up_mine_customer = (RelativeLayout) view.findViewById(R.id.rl_follow_up_mine_customer);
        rl_vp_mine_customer = (RelativeLayout) view.findViewById(R.id.rl_vp_mine_customer);
        rl_level_mine_customer = (RelativeLayout) view.findViewById(R.id.rl_level_mine_customer);
        rl_consultant_mine_customer = (RelativeLayout) view.findViewById(R.id.rl_consultant_mine_customer);
        rl__call_status_mine_customer = (RelativeLayout) view.findViewById(R.id.rl__call_status_mine_customer);
        rl_customer_location = (RelativeLayout) view.findViewById(R.id.rl_customer_location);
        rl_customer_business_type = (RelativeLayout) view.findViewById(R.id.rl_customer_business_type);
        rl_customer_filter = (RelativeLayout) view.findViewById(R.id.rl_customer_filter);
        rvHouseQuick = (RecyclerView) view.findViewById(R.id.house_quick_rv);
        tv_follow_up_mine_customer = (TextView) view.findViewById(R.id.tv_follow_up_mine_customer);
        tv_vp_mine_customer = (TextView) view.findViewById(R.id.tv_vp_mine_customer);
        tv_level_mine_customer = (TextView) view.findViewById(R.id.tv_level_mine_customer);
        tv_call_status_mine_customer = (TextView) view.findViewById(R.id.tv_call_status_mine_customer);
        tv_consultant_mine_customer = (TextView) view.findViewById(R.id.tv_consultant_mine_customer);
        iv_follow_up_mine_customer = (ImageView) view.findViewById(R.id.iv_follow_up_mine_customer);
        iv_vp_mine_customer = (ImageView) view.findViewById(R.id.iv_vp_mine_customer);
        iv_level_mine_customer = (ImageView) view.findViewById(R.id.iv_level_mine_customer);
        iv_consultant_mine_customer = (ImageView) view.findViewById(R.id.iv_consultant_mine_customer);
        iv_call_status_mine_customer = (ImageView) view.findViewById(R.id.iv_call_status_mine_customer);
        tv_customer_location = (TextView) view.findViewById(R.id.tv_customer_location);
        iv_customer_location = (ImageView) view.findViewById(R.id.iv_customer_location);
        tv_customer_business_type = (TextView) view.findViewById(R.id.tv_customer_business_type);
        iv_customer_business_type = (ImageView) view.findViewById(R.id.iv_customer_business_type);
        tv_customer_filter = (TextView) view.findViewById(R.id.tv_customer_filter);
        iv_customer_filter = (ImageView) view.findViewById(R.id.iv_customer_filter);
        imageViewNoData = (ImageView) view.findViewById(R.id.customer_all_bg_no_data);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        // All filter rows share this fragment as their listener; onClick tells them apart by view
        // id.
        rl_follow_up_mine_customer.setOnClickListener(this);
        rl_vp_mine_customer.setOnClickListener(this);
        rl_level_mine_customer.setOnClickListener(this);
        rl_consultant_mine_customer.setOnClickListener(this);
        rl__call_status_mine_customer.setOnClickListener(this);
        rl_customer_location.setOnClickListener(this);
        rl_customer_business_type.setOnClickListener(this);
        rl_customer_filter.setOnClickListener(this);
        // Type 0 shows consultant, location, business type and filter rows and hides call status,
        // level and follow-up; type 1 hides consultant and call status and leaves the other rows
        // at their layout defaults.
        switch (type) {
            case 0:///我的客户
                tv_title_checking_customer.setText(getString(R.string.my_client_person));
                rl_consultant_mine_customer.setVisibility(View.VISIBLE);
                rl_customer_location.setVisibility(View.VISIBLE);
                rl_customer_business_type.setVisibility(View.VISIBLE);
                rl_customer_filter.setVisibility(View.VISIBLE);
                rl__call_status_mine_customer.setVisibility(View.GONE);
                rl_level_mine_customer.setVisibility(View.GONE);
                rl_follow_up_mine_customer.setVisibility(View.GONE);
                break;
            case 1:///虚拟客户
                tv_title_checking_customer.setText(getString(R.string.virtual_pool_person));
                rl_consultant_mine_customer.setVisibility(View.GONE);
                rl__call_status_mine_customer.setVisibility(View.GONE);
            default:
                break;
        }
        // Each time the app bar reaches the fully expanded state, the pull distance needed to
        // start a refresh is set to 300 pixels.
        appBar_customer.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    swipeRefreshLayout.setDistanceToTriggerSync(300);
                }
            }
        });
    }

    /**
     * Fills the fixed option lists used by the drop-down popups, and for type 0 starts the params
     * request that later adds the server-driven options in showParams.
     */
    private void initListData() {
        if (type == 0) {
            mPresenter.getCustomerParams("");
        } else {
            checkAllRequestFinished(3);
        }
        //跟进
        list_follow_up.add(new CustomerItemBean("不限", false));
        if (type == 0) {
            list_follow_up.add(new CustomerItemBean("未跟进", false));
            list_follow_up.add(new CustomerItemBean("跟进中", false));
        }
        //客户分类
        if (type != 0) {
            list_vp.add(new CustomerItemBean("不限", false));
            list_vp.add(new CustomerItemBean("大客户", false));
            list_vp.add(new CustomerItemBean("普通客户", false));
        }
        //客户级别
        list_level.add(new CustomerItemBean("不限", false));
        list_level.add(new CustomerItemBean("优", false));
        list_level.add(new CustomerItemBean("良", false));
        list_level.add(new CustomerItemBean("中", false));
        list_level.add(new CustomerItemBean("差", false));
        // Only "不限" is added here; showCallInfo or showCallInfoError append the call-status names.
        list_call_status.add(new CustomerItemBean("不限", false));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    /**
     * The search action opens CustomerActivity with the same mode value; the event is still passed
     * to super, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search_content) {
            if (type == 0) {
                Intent intent = new Intent(getActivity(), CustomerActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), CustomerActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Highlights the tapped row's label, flips its arrow up and opens the matching popup; each
     * popup's dismiss listener sets the colour again and turns the arrow back down. A row id with
     * no case does nothing here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_customer_business_type:
                tv_customer_business_type.setTextColor(Color.parseColor("#3296FA"));
                iv_customer_business_type.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_customer_business_type, listDealType);
                break;
            case R.id.rl_customer_location:
                tv_customer_location.setTextColor(Color.parseColor("#3296FA"));
                iv_customer_location.setImageResource(R.mipmap.menuup);
                // Disabling the text view has no effect on the row's click handling, which is
                // registered on the enclosing layout.
                tv_customer_location.setEnabled(false);
                initProvinceAndCity();
                break;
            case R.id.rl_follow_up_mine_customer:
                tv_follow_up_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                iv_follow_up_mine_customer.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_follow_up_mine_customer, list_follow_up);
                tv_follow_up_mine_customer.setEnabled(false);
                break;
            case R.id.rl_vp_mine_customer:
                tv_vp_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                iv_vp_mine_customer.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_vp_mine_customer, list_vp);
                break;
            case R.id.rl_level_mine_customer:
                tv_level_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                iv_level_mine_customer.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_level_mine_customer, list_level);
                break;
            case R.id.rl_consultant_mine_customer:
                tv_consultant_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                iv_consultant_mine_customer.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl_consultant_mine_customer, list_consultant);
                break;
            case R.id.rl__call_status_mine_customer:
                tv_call_status_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                iv_call_status_mine_customer.setImageResource(R.mipmap.menuup);
                initPopupWindow(R.id.rl__call_status_mine_customer, list_call_status);
                break;
        }
    }

    /**
     * Shows a two-column province and city picker under the location row. Picking index 0 in the
     * province column clears the location filter; picking a city sends the province and city keys.
     * Both paths dismiss the popup and reload page 1.
     */
    private void initProvinceAndCity() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.province_city_select_layout, null);
        PopupWindow provinceCityPopupWindow = new PopupWindow(view);
        provinceCityPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        provinceCityPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popWindow的宽高
        provinceCityPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        provinceCityPopupWindow.setFocusable(true);
        provinceCityPopupWindow.setOutsideTouchable(true);
        // Anchored below the location row, full width, with a height that wraps its content; it is
        // focusable so it closes on outside touch or back.
        provinceCityPopupWindow.showAsDropDown(rl_customer_location);
        // Gray when the location is at "不限" (isSelectFirst[0] true), blue when a city is chosen,
        // and the arrow is turned back down either way.
        provinceCityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isSelectFirst[0]) {
                    tv_customer_location.setTextColor(Color.parseColor("#9B9B9B"));
                } else {
                    tv_customer_location.setTextColor(Color.parseColor("#3296FA"));
                }
                iv_customer_location.setImageResource(R.mipmap.menudown);
            }
        });
        RecyclerView rvProvince = (RecyclerView) view.findViewById(R.id.rv_province);
        RecyclerView rvCity = (RecyclerView) view.findViewById(R.id.rv_city);
        LinearLayoutManager provinceManager = new LinearLayoutManager(mContext);
        provinceManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProvince.setLayoutManager(provinceManager);
        CustomerLocationAdapter provinceAdapter = new CustomerLocationAdapter(mContext);
        provinceAdapter.setProvinceData(provinceBeanList);
        rvProvince.setAdapter(provinceAdapter);
        // Scrolls both columns back to the last chosen positions so a reopened picker starts where
        // the user left off.
        rvProvince.scrollToPosition(selectProvincePosition);
        LinearLayoutManager cityManager = new LinearLayoutManager(mContext);
        cityManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setLayoutManager(cityManager);
        CustomerLocationAdapter cityAdapter = new CustomerLocationAdapter(mContext);
        // Before the params response arrives the province list is empty, so the city column starts
        // with no data instead of reading index selectProvincePosition.
        if (provinceBeanList.size() > 0) {
            cityAdapter.setCityData(provinceBeanList.get(selectProvincePosition).getCityList());
        }
        rvCity.setAdapter(cityAdapter);
        rvCity.scrollToPosition(selectCityPosition);
        // Province taps never send a request except for index 0; for other indices they only show
        // that province's cities and wait for a city tap.
        provinceAdapter.setOnProvinceClickListener(new CustomerLocationAdapter.OnProvinceClickListener() {
            @Override
            public void onProvinceClick(int clickedPosition, boolean provinceIsChecked) {
                //重置城市
                if (clickedPosition == 0) {
                    isSelectFirst[0] = true;
                    provinceCityPopupWindow.dismiss();
                    //传值，搜索
                    customerSearchInfo.setCustomerCountryTyke("");
                    customerSearchInfo.setCustomerCityTyke("");
                    mPage = 1;
                    loadData(true);
                }
                // Runs for every province tap, including index 0 after it has already dismissed
                // and reloaded. The label returns to the generic region text until a city is
                // picked, and the "不限" province carries an empty city list.
                tv_customer_location.setText(getString(R.string.region));
                selectProvincePosition = clickedPosition;
                List<CustomerProvinceBean.CustomerCityBean> cityData = provinceBeanList.get(clickedPosition).getCityList();
                cityAdapter.setCityData(cityData);
                setSingleProvinceSelect(provinceBeanList, clickedPosition);
                provinceAdapter.notifyDataSetChanged();
            }
        });
        // Marks the location filter as active, remembers the city index, updates city selection
        // flags and the label, then sends the current province's key and the city's key before
        // reloading page 1.
        cityAdapter.setOnCityClickListener(new CustomerLocationAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int cityPosition, boolean cityIsChecked) {
                isSelectFirst[0] = false;
                provinceCityPopupWindow.dismiss();
                selectCityPosition = cityPosition;
                CustomerProvinceBean curProvinceBean = provinceBeanList.get(selectProvincePosition);
                List<CustomerProvinceBean.CustomerCityBean> cityBeanList = curProvinceBean.getCityList();
                setSingleCitySelect(cityBeanList, cityPosition);
                cityAdapter.notifyDataSetChanged();
                CustomerProvinceBean.CustomerCityBean curCity = cityBeanList.get(cityPosition);
                tv_customer_location.setText(curCity.getCityName());
                //传值，搜索
                customerSearchInfo.setCustomerCountryTyke(curProvinceBean.getCountryTkey());
                customerSearchInfo.setCustomerCityTyke(curCity.getCityTkey());
                mPage = 1;
                loadData(true);
            }
        });
    }

    /**
     * Makes clickedPosition the only selected province; an out-of-range index leaves every
     * province unselected.
     */
    private void setSingleProvinceSelect(List<CustomerProvinceBean> list, int clickedPosition) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i == clickedPosition) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
    }

    /**
     * Makes clickedPosition the only selected city in the given province's list.
     */
    private void setSingleCitySelect(List<CustomerProvinceBean.CustomerCityBean> list, int clickedPosition) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i == clickedPosition) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
    }

    /**
     * Changes the activity window's alpha (0 to 1), dimming everything behind a popup; it must be
     * called again with 1 to undo.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Shows a single-choice list popup under the row identified by id, backed by the given display
     * list. A pick updates selection flags, the row label and colour, and the matching field of
     * customerSearchInfo, then dismisses; the dismiss listener reloads page 1 only if a pick was
     * made.
     */
    public void initPopupWindow(final int id, final List<CustomerItemBean> data) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popupwindow_customer, null);
        LinearLayout mlayout = (LinearLayout) view.findViewById(R.id.ll_listLayout);
        // Taps on the popup's own list layout close it; the field is null-checked because it is
        // cleared after a pick.
        mlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        listView_item_popupwindow_customer = (ListView) view.findViewById(R.id.listView_item_popupwindow_customer);
        adapter_popwindow = new CustomerPopupWindowAdapter(getActivity(), data);
        listView_item_popupwindow_customer.setAdapter(adapter_popwindow);// 数据适配
        adapter_popwindow.notifyDataSetChanged();
        // Stored in a field so that the item click handler and the layout click handler can
        // dismiss whichever popup is currently open.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popWindow的宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(cd);
        params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        // The dismiss branch for each row resets its arrow and picks gray or blue from the
        // isSelectFirst slot for that row; the call-status row always returns to gray. The reload
        // happens here rather than in the click handler so that it follows the dismissal.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (id) {
                    case R.id.rl_customer_business_type:
                        if (isSelectFirst[2]) {
                            tv_customer_business_type.setTextColor(Color.parseColor("#9B9B9B"));
                        } else {
                            tv_customer_business_type.setTextColor(Color.parseColor("#3296FA"));
                        }
                        iv_customer_business_type.setImageResource(R.mipmap.menudown);
                        break;
                    case R.id.rl_follow_up_mine_customer:
                        if (isSelectFirst[2]) {
                            tv_follow_up_mine_customer.setTextColor(Color.parseColor("#9B9B9B"));
                        } else {
                            tv_follow_up_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                        }
                        iv_follow_up_mine_customer.setImageResource(R.mipmap.menudown);
                        break;
                    case R.id.rl_vp_mine_customer:
                        if (isSelectFirst[1]) {
                            tv_vp_mine_customer.setTextColor(Color.parseColor("#9B9B9B"));
                        } else {
                            tv_vp_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                        }
                        iv_vp_mine_customer.setImageResource(R.mipmap.menudown);
                        break;
                    case R.id.rl_level_mine_customer:
                        if (isSelectFirst[3]) {
                            tv_level_mine_customer.setTextColor(Color.parseColor("#9B9B9B"));
                        } else {
                            tv_level_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                        }
                        iv_level_mine_customer.setImageResource(R.mipmap.menudown);
                        break;
                    case R.id.rl_consultant_mine_customer:
                        if (isSelectFirst[3]) {
                            tv_consultant_mine_customer.setTextColor(Color.parseColor("#9B9B9B"));
                        } else {
                            tv_consultant_mine_customer.setTextColor(Color.parseColor("#3296FA"));
                        }
                        iv_consultant_mine_customer.setImageResource(R.mipmap.menudown);
                        break;
                    case R.id.rl__call_status_mine_customer:
                        tv_call_status_mine_customer.setTextColor(Color.parseColor("#9B9B9B"));
                        iv_call_status_mine_customer.setImageResource(R.mipmap.menudown);
                        break;
                    default:
                        break;
                }
                // isSelected is set only by an item click and cleared by the next list response,
                // so closing the popup without picking does not reload.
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
        // Each row id has its own anchor; an unknown id builds the popup without showing it.
        switch (id) {
            case R.id.rl_follow_up_mine_customer:
                popupWindow.showAsDropDown(rl_follow_up_mine_customer);
                break;
            case R.id.rl_vp_mine_customer:
                popupWindow.showAsDropDown(rl_vp_mine_customer);
                break;
            case R.id.rl_level_mine_customer:
                popupWindow.showAsDropDown(rl_level_mine_customer);
                break;
            case R.id.rl_consultant_mine_customer:
                popupWindow.showAsDropDown(rl_consultant_mine_customer);
                break;
            case R.id.rl__call_status_mine_customer:
                popupWindow.showAsDropDown(rl__call_status_mine_customer);
                break;
            case R.id.rl_customer_business_type:
                popupWindow.showAsDropDown(rl_customer_business_type);
                break;
            default:
                break;
        }
        listView_item_popupwindow_customer
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            final int position, long rowId) {
                        // Selection is exclusive: all items are cleared and only the picked one is
                        // marked, so the adapter shows one checked entry.
                        isSelected = true;
                        selection = data.get(position).getText();
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        switch (id) {
                            // The label shows getTbsname when it is set, or the plain text
                            // otherwise. The filter key is found by name, so "不限" at position 0
                            // sends "" unless a deal type carries that exact name.
                            case R.id.rl_customer_business_type:
                                setTextViewColor(tv_customer_business_type, 0);
                                String DealName = data.get(position).getText();
                                String DealNameBS = TextUtils.isEmpty(data.get(position).getTbsname()) ? DealName : data.get(position).getTbsname();
                                if (position == 0) {
                                    tv_customer_business_type.setText(getString(R.string.business_type));
                                    isSelectFirst[2] = true;
                                } else {
                                    tv_customer_business_type.setText(DealNameBS);
                                    isSelectFirst[2] = false;
                                }
                                customerSearchInfo.setDealType(getKey(dealTypeList, DealName));
                                break;
                            case R.id.rl_follow_up_mine_customer:
                                if (position != 0) {
                                    tv_follow_up_mine_customer.setText(selection);
                                    setTextViewColor(tv_follow_up_mine_customer, 1);
                                    // For type 0, the position itself becomes CrsStatus ("1" or
                                    // "2"). For other modes, the picked name is mapped to a dial
                                    // status through callPhoneType, which returns "" if no
                                    // call-status entry has that name.
                                    if (type == 0) {
                                        customerSearchInfo.setCrsStatus(String.valueOf(position));
                                    }
                                    else{
                                        customerSearchInfo.setDialStatus(callPhoneType(selection));
                                    }
                                    isSelectFirst[2] = false;
                                } else {
                                    setTextViewColor(tv_follow_up_mine_customer, 0);
                                    if (type == 0) {
                                        tv_follow_up_mine_customer.setText(getString(R.string.follow_up));
                                        customerSearchInfo.setCrsStatus("");
                                    }
                                    else{
                                        tv_follow_up_mine_customer.setText(getString(R.string.dial));
                                        customerSearchInfo.setDialStatus("");
                                    }
                                    isSelectFirst[2] = true;
                                }
                                break;
                            case R.id.rl_vp_mine_customer:
                                // Type 0 looks up the customer-type key by name from the list
                                // built in showParams; type 1 sends the fixed Iskeycsr values "",
                                // "0" or "1" for positions 0 to 2.
                                if (type == 0) {
                                    setTextViewColor(tv_vp_mine_customer, 0);
                                    String CustomerName = data.get(position).getText();
                                    String CustomerNameBS = TextUtils.isEmpty(data.get(position).getTbsname()) ? CustomerName : data.get(position).getTbsname();
                                    if (position == 0) {
                                        tv_vp_mine_customer.setText(getString(R.string.kind));
                                        isSelectFirst[1] = true;
                                    } else {
                                        tv_vp_mine_customer.setText(CustomerNameBS);
                                        isSelectFirst[1] = false;
                                    }
                                    customerSearchInfo.setCustomerType(getKey(customerTypeList, CustomerName));
                                } else {
                                    if (position == 0) {
                                        setTextViewColor(tv_vp_mine_customer, 0);
                                        tv_vp_mine_customer.setText(getString(R.string.kind));
                                        customerSearchInfo.setIskeycsr("");
                                        isSelectFirst[1] = true;
                                    } else if (position == 1) {
                                        setTextViewColor(tv_vp_mine_customer, 1);
                                        customerSearchInfo.setIskeycsr("0");
                                        tv_vp_mine_customer.setText(data.get(position).getText());
                                        isSelectFirst[1] = false;
                                    } else if (position == 2) {
                                        setTextViewColor(tv_vp_mine_customer, 1);
                                        customerSearchInfo.setIskeycsr("1");
                                        tv_vp_mine_customer.setText(data.get(position).getText());
                                        isSelectFirst[1] = false;
                                    }
                                }
                                break;
                            // Positions 1 to 4 send level_01 to level_04 and show the matching
                            // short label; any other non-zero position marks the group active
                            // without changing the key or the label.
                            case R.id.rl_level_mine_customer:
                                if (position != 0) {
                                    isSelectFirst[3] = false;
                                    setTextViewColor(tv_level_mine_customer, 1);
                                    switch (position) {
                                        case 1:
                                            customerSearchInfo.setLevelTkey(level_01);
                                            tv_level_mine_customer.setText("优");
                                            break;
                                        case 2:
                                            customerSearchInfo.setLevelTkey(level_02);
                                            tv_level_mine_customer.setText("良");
                                            break;
                                        case 3:
                                            customerSearchInfo.setLevelTkey(level_03);
                                            tv_level_mine_customer.setText("中");
                                            break;
                                        case 4:
                                            customerSearchInfo.setLevelTkey(level_04);
                                            tv_level_mine_customer.setText("差");
                                            break;
                                    }
                                } else {
                                    setTextViewColor(tv_level_mine_customer, 0);
                                    customerSearchInfo.setLevelTkey("");
                                    tv_level_mine_customer.setText(getString(R.string.grade));
                                    isSelectFirst[3] = true;
                                }
                                break;
                            // The "我" entry is resolved to the logged-in user's name from shared
                            // preferences before the key lookup, because showParams drops that
                            // user's own name from the list and puts "我" in its place.
                            case R.id.rl_consultant_mine_customer:
                                if (position != 0) {
                                    setTextViewColor(tv_consultant_mine_customer, 1);
                                    String name = DataHelper.getStringSF(getActivity(), "user_name");
                                    String advName = data.get(position).getText();
                                    String advNameBS = TextUtils.isEmpty(data.get(position).getTbsname()) ? advName : data.get(position).getTbsname();
                                    tv_consultant_mine_customer.setText(advNameBS);
                                    if ("我".equals(data.get(position).getText())) {
                                        customerSearchInfo.setConsultant(getKey(consultantList, name));
                                    } else {
                                        customerSearchInfo.setConsultant(getKey(consultantList, advName));
                                    }
                                    isSelectFirst[3] = false;
                                } else {
                                    setTextViewColor(tv_consultant_mine_customer, 0);
                                    tv_consultant_mine_customer.setText(getString(R.string.adviser));
                                    customerSearchInfo.setConsultant("");
                                    isSelectFirst[3] = true;
                                }
                                break;
                            // The picked name is mapped to a dial status through callPhoneType;
                            // this branch never changes isSelectFirst, and its dismiss case always
                            // returns the label to gray.
                            case R.id.rl__call_status_mine_customer:
                                if (position != 0) {
                                    setTextViewColor(tv_call_status_mine_customer, 1);
                                    tv_call_status_mine_customer.setText(data.get(position).getText());
                                    String value = callPhoneType(data.get(position).getText());
                                    customerSearchInfo.setDialStatus(value);
                                } else {
                                    setTextViewColor(tv_call_status_mine_customer, 0);
                                    tv_call_status_mine_customer.setText(getString(R.string.dial));
                                    customerSearchInfo.setDialStatus("");
                                }
                                break;
                            default:
                                break;
                        }
                        adapter_popwindow.notifyDataSetChanged();
                        // The dismiss triggers the reload in the dismiss listener; the field is
                        // nulled afterwards so the layout click handler does not act on a closed
                        // popup.
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                });
    }

    /**
     * Returns the dictionary id of the first entry whose name equals the given text, or "" when
     * the text is empty or no entry matches; an empty result clears that filter in the request.
     */
    private String getKey(List<HouseTypeList.TypeListBean> typeList, String id) {
        if (TextUtils.isEmpty(id)) return "";
        String key = "";
        for (HouseTypeList.TypeListBean listBean : typeList) {
            if (id.equals(listBean.getName())) {
                key = listBean.getDictionaries_id();
                break;
            }
        }
        return key;
    }

    /**
     * 0 selects the gray used for idle labels; any other value selects the blue used for active
     * ones.
     */
    private void setTextViewColor(TextView view, int type) {
        if (type == 0) {
            view.setTextColor(Color.parseColor("#9B9B9B"));
        } else {
            view.setTextColor(Color.parseColor("#3296FA"));
        }
    }

    /**
     * First load: clears the rows, sets CrsStatus "0", wires the adapter and paging, then requests
     * page 1 (without the list spinner, since the startup dialog is already showing) and the
     * call-status options.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        data.clear();
        needRefresh = true;
        isRefresh = true;
        customerSearchInfo.setCrsStatus("0");
        initPaginate();
        loadData(false);
        mPresenter.getCallInfo(applyStatus);
    }

    /**
     * A failed list request stops the refresh spinner, shows the server message and still marks
     * slot 0, so the startup dialog does not wait for it.
     */
    @Override
    public void showFailed(Customers customers) {
        swipeRefreshLayout.setRefreshing(false);
        showFailedMessage(customers.getMessage());
        checkAllRequestFinished(0);
    }

    /**
     * Rows are replaced when needRefresh is set and appended otherwise. mPage and totalPage
     * advance only when the response carries data, so a response without data leaves paging where
     * it was. The empty-state image follows the resulting row count.
     */
    @Override
    public void showCustomerList(Customers customers) {
        isSelected = false;
        if (customers.getData() != null) {
            if (needRefresh) {
                data.clear();
            }
            mPage++;
            totalPage = customers.getTotalPage();
            data.addAll(customers.getData());
            adapter.notifyDataSetChanged();
            isRefresh = false;
        }

        isLoadingMore = false;
        swipeRefreshLayout.setRefreshing(false);

        if (data.size() == 0) {
            imageViewNoData.setVisibility(View.VISIBLE);
        } else {
            imageViewNoData.setVisibility(View.GONE);
        }
        checkAllRequestFinished(0);
    }

    /**
     * Sets up the divider, the data-binding adapter over data, paging and pull-to-refresh. It must
     * run after findView and before the first list response, because showCustomerList notifies
     * this adapter.
     */
    public void initPaginate() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.background_recyclerview_diever));
        rv.addItemDecoration(itemDecoration);
        // The adapter binds each row from data, and setOtherVariable adds the parameter helper,
        // the 1-based row number and a status label that depends on the mode.
        adapter = new DefaultRecycleViewAdapter<Customer, LayoutItemCustomerSearchingResultBinding>(data, getActivity(), R.layout.layout_item_customer_searching_result, 16) {

            @Override
            public void setOtherVariable(LayoutItemCustomerSearchingResultBinding binding, int position) {
                binding.setVariable(43, ParamUtils.getInstance(getActivity()));
                binding.tvCustomerNum.setText(String.valueOf(position + 1));
                // Type 1 hides the follow time and shows the call state: an empty or "1" call
                // status reads as not dialled in gray, any other value as dialled in blue.
                if (type == 1) {
                    binding.followTime.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(data.get(position).getCallStatus())) {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.not_dialing));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                    } else if ("1".equals(data.get(position).getCallStatus())) {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.not_dialing));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                    } else {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.dialed));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#3296FA"));
                    }
                } else {
                    binding.followTime.setVisibility(View.VISIBLE);
                    // Type 0 shows the follow time; status "0" reads as not followed up in gray,
                    // any other value as following up in blue.
                    if (("0").equals(data.get(position).getStatus())) {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.not_follow_up));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                    } else {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.following_up));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#3296FA"));
                    }
                }
            }
        };
        rv.setAdapter(adapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Scroll paging appends (needRefresh false) using the current mPage, which
                // showCustomerList already advanced past the last loaded page.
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
                // mPage is one ahead of the last loaded page. After loading page 3 of 3, mPage is
                // 4 and 4 - 1 >= 3 ends paging; after page 1 of 3, 1 >= 3 is false, so more are
                // loaded.
                return mPage - 1 >= totalPage;
            }
        };
        // onLoadMore fires when the user scrolls within 2 items of the end of the list.
        mPaginate = Paginate.with(rv, callbacks)
                .setLoadingTriggerThreshold(2)
                .build();
        // Turns off the library's loading row; the callbacks above still decide when more pages
        // are fetched.
        mPaginate.setHasMoreDataToLoad(false);
        // Opens the detail screen with the row's id, adviser name, allocation time, mode and call
        // status. The index is recorded so that a later refresh event replaces this exact row.
        adapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                intent.putExtra("data", data.get(position).getId());
                intent.putExtra("info", data.get(position).getAdvName());
                intent.putExtra("type", data.get(position).getAllocateTime());
                intent.putExtra("bool", String.valueOf(type));
                intent.putExtra("0", data.get(position).getCallStatus());
                intent.putExtra("staff", data.get(position).getStaffId());
                mCurrentSelectIndex = position;
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Fills the header counts from the title request; both this and its error callback mark slot 1
     * so the startup dialog can close.
     */
    @Override
    public void updateView(CustomerCount customerCount) {
        if (customerCount.getData() != null) {
            tv_number_mine_customer.setText(customerCount.getData().getPdCount().getTotalResult());
            tv_vp_customer_number.setText("大客户: " + customerCount.getData().getPdCount().getIsKeyCsrCount());
            tv_normal_number.setText("普通客户: " + customerCount.getData().getPdCount().getNotKeyCsrCount());
        }
        checkAllRequestFinished(1);
    }

    @Override
    public void updateViewError() {
        checkAllRequestFinished(1);
    }

    /**
     * Fresh call-status data is appended to boDaList, cached as JSON in shared preferences, and
     * turned into popup items. An empty or missing response falls back to the cache instead.
     * Either way, slot 2 is marked.
     */
    @Override
    public void showCallInfo(BoDaInfo mineApplyInfo) {
        if (mineApplyInfo.getData() != null && !mineApplyInfo.getData().isEmpty()) {
            boDaList.addAll(mineApplyInfo.getData());
            // The cache holds everything accumulated in boDaList, so a later empty response or an
            // error can rebuild the options offline.
            String jsonCache = mGsom.toJson(boDaList);
            DataHelper.setStringSF(getContext(), applyStatus, jsonCache);
            // Only non-zero modes use the call-status names in the follow-up popup; the
            // call-status popup gets them in every mode.
            if (type != 0) {
                initCheckedList(list_follow_up, boDaList);
            }
            initCheckedList(list_call_status, boDaList);
        } else {
            // A cache that fails to parse is only logged, leaving the popups with their "不限" entry
            // alone.
            String jsonCache = DataHelper.getStringSF(getContext(), applyStatus);
            if (!TextUtils.isEmpty(jsonCache)) {
                try {
                    boDaList.addAll(mGsom.fromJson(jsonCache, new TypeToken<List<BoDaBean>>() {
                    }.getType()));
                    if (type != 0) {
                        initCheckedList(list_follow_up, boDaList);
                    }
                    initCheckedList(list_call_status, boDaList);
                } catch (RuntimeException e) {
                    LogUtils.debugInfo(e.toString());
                }
            }
        }
        checkAllRequestFinished(2);
    }

    /**
     * Same cache fallback as in showCallInfo for a failed request, followed by marking slot 2.
     */
    @Override
    public void showCallInfoError(String message) {
        String jsonCache = DataHelper.getStringSF(getContext(), applyStatus);
        if (!TextUtils.isEmpty(jsonCache)) {
            try {
                boDaList.addAll(mGsom.fromJson(jsonCache, new TypeToken<List<BoDaBean>>() {
                }.getType()));
                if (type != 0) {
                    initCheckedList(list_follow_up, boDaList);
                }
                initCheckedList(list_call_status, boDaList);
            } catch (RuntimeException e) {
                LogUtils.debugInfo(e.toString());
            }
        }
        checkAllRequestFinished(2);
    }

    /**
     * Slot 3 is marked before anything else so the startup dialog can close even when value is
     * null or a later step throws. Each non-empty section then fills its source list and the
     * parallel display list.
     */
    @Override
    public void showParams(HouseTypeSearchValueList value) {
        checkAllRequestFinished(3);
        if (value == null) {
            return;
        }
        // A "不限" province with an empty key and no cities is placed first, which is what lets
        // picker index 0 clear the location filter.
        if (value.getData().getProvinceAndCityList() != null && !value.getData().getProvinceAndCityList().isEmpty()) {
            List<CustomerProvinceBean.CustomerCityBean> cityList = new ArrayList<>();
            CustomerProvinceBean provinceAll = new CustomerProvinceBean();
            provinceAll.setCityList(cityList);
            provinceAll.setSelect(false);
            provinceAll.setCountryName("不限");
            provinceAll.setCountryTkey("");
            provinceBeanList.add(provinceAll);
            provinceBeanList.addAll(value.getData().getProvinceAndCityList());
        }
        // Drop-down lists get a leading "不限", so popup position p corresponds to source index p -
        // 1; the popups resolve keys by name, so this offset does not matter there.
        if (value.getData().getCustomerTypeList() != null && !value.getData().getCustomerTypeList().isEmpty()) {
            customerTypeList.addAll(value.getData().getCustomerTypeList());
            list_vp.add(new CustomerItemBean("不限", false));
            initDataList(customerTypeList, list_vp);
        }
        if (value.getData().getDealTypeList() != null && !value.getData().getDealTypeList().isEmpty()) {
            dealTypeList.addAll(value.getData().getDealTypeList());
            listDealType.add(new CustomerItemBean("不限", false));
            initDataList(dealTypeList, listDealType);
        }
        // Builds "不限", "我" and then every consultant whose name differs from the stored user_name,
        // so the current user appears only as "我".
        if (value.getData().getConsultantList() != null && !value.getData().getConsultantList().isEmpty()) {
            consultantList.addAll(value.getData().getConsultantList());
            list_consultant.add(new CustomerItemBean("不限", false));
            list_consultant.add(new CustomerItemBean("我", false));
            for (int i = 0; i < consultantList.size(); i++) {
                String name = DataHelper.getStringSF(getActivity(), "user_name");
                if (!name.equals(consultantList.get(i).getName())) {
                    CustomerItemBean customerPopupList = new CustomerItemBean(consultantList.get(i).getName(), false);
                    list_consultant.add(customerPopupList);
                }
            }
        }
        // The shortcut bar stays hidden until shortcuts arrive; shortcutList is replaced and
        // listShortcut gets one item per entry in the same order, which getMultipleRequestId
        // relies on.
        if (value.getData().getShortcutList() != null && !value.getData().getShortcutList().isEmpty()) {
            rvHouseQuick.setVisibility(View.VISIBLE);
            shortcutList.clear();
            shortcutList.addAll(value.getData().getShortcutList());
            initDataList(value.getData().getShortcutList(), listShortcut);
            quickItemAdapter.setData(listShortcut);
            rvHouseQuick.setAdapter(quickItemAdapter);
        }
        // The more-search groups get no "不限" entry, keeping display index equal to source index
        // for getSingleRequestId.
        if (value.getData().getFollowUpList() != null && !value.getData().getFollowUpList().isEmpty()) {
            followUpList.addAll(value.getData().getFollowUpList());
            initDataList(followUpList, listFollowUp);
        }
        if (value.getData().getOrderList() != null && !value.getData().getOrderList().isEmpty()) {
            orderList.addAll(value.getData().getOrderList());
            initDataList(orderList, listOrder);
        }
        if (value.getData().getCustomerGradeList() != null && !value.getData().getCustomerGradeList().isEmpty()) {
            customerGradeList.addAll(value.getData().getCustomerGradeList());
            initDataList(customerGradeList, listCustomerGrade);
        }
        if (value.getData().getCallStatusList() != null && !value.getData().getCallStatusList().isEmpty()) {
            callStatusList.addAll(value.getData().getCallStatusList());
            initDataList(callStatusList, listCallStatus);
        }
    }

    @Override
    public void showParamsError() {
        checkAllRequestFinished(3);
    }

    /**
     * Appends one unselected display item per dictionary entry, carrying the name and getTbsname
     * in source order; a null or empty source adds nothing.
     */
    private void initDataList(List<HouseTypeList.TypeListBean> typeListBeans, List<CustomerItemBean> data) {
        if (typeListBeans == null || typeListBeans.isEmpty()) return;
        int size = typeListBeans.size();
        for (int i = 0; i < size; i++) {
            HouseTypeList.TypeListBean typeBean = typeListBeans.get(i);
            CustomerItemBean itemBean = new CustomerItemBean(typeBean.getName(), false);
            itemBean.setTbsname(typeBean.getTbsname());
            data.add(itemBean);
        }
    }

    /**
     * Appends one unselected item per call-status entry, named after it; repeated calls append
     * again.
     */
    private void initCheckedList(List<CustomerItemBean> data, List<BoDaBean> boDaBeans) {
        for (BoDaBean bean :
                boDaBeans) {
            data.add(new CustomerItemBean(bean.getName(), false));
        }
    }

    /**
     * Stamps the current page into the shared search info, then sends the list and title requests;
     * their answers arrive in showCustomerList/showFailed and updateView/updateViewError.
     */
    private void loadData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        customerSearchInfo.setCurrentPage(mPage);
        mPresenter.loadData(customerSearchInfo);
        mPresenter.loadTitleData(customerSearchInfo);
    }

    /**
     * EventBus entry for the "update_mine_custom" tag; it delegates to updateData.
     */
    @Subscriber(tag = "update_mine_custom")
    public void UpdateData(Customer customer) {
        updateData(customer);
    }

    /**
     * Replaces the first row whose id equals the event customer's id and keeps its position; if no
     * id matches, the list is only redrawn. A null event is ignored.
     */
    private void updateData(Customer customer) {
        if (customer == null) return;
        for (int i = 0; i < data.size(); i++) {
            String customerId = customer.getId();
            if (data.get(i).getId().equals(customerId)) {
                data.remove(i);
                data.add(i, customer);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the row at mCurrentSelectIndex, but only when both the adviser and customer names
     * are present in the event.
     */
    @Subscriber(tag = "refresh_customer")  //刷新mCurrentSelectIndex位置的数据
    public void refreshCustomer(Customer customer) {
        if (customer != null && !TextUtils.isEmpty(customer.getAdvName()) && !TextUtils.isEmpty(customer.getCsrName())) {
            data.remove(mCurrentSelectIndex);
            data.add(mCurrentSelectIndex, customer);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same replacement as refreshCustomer, listening on the "refresh_XuNiChi" tag with the same
     * name checks.
     */
    @Subscriber(tag = "refresh_XuNiChi")
    public void refreshXuNiChi(Customer customer) {
        if (customer != null && !TextUtils.isEmpty(customer.getAdvName()) && !TextUtils.isEmpty(customer.getCsrName())) {
            data.remove(mCurrentSelectIndex);
            data.add(mCurrentSelectIndex, customer);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Balances the register call in initView so the bus stops delivering events to a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pull-to-refresh reloads page 1 and replaces the rows; no extra spinner is shown because the
     * swipe indicator is already visible.
     */
    @Override
    public void onRefresh() {
        needRefresh = true;
        mPage = 1;
        loadData(false);
    }

    /**
     * Matches by display name against boDaList and returns the matching entry's getBz value for
     * the request, or "" if nothing matches, for example before the call-status data has loaded.
     */
    public String callPhoneType(String value) {
        for (BoDaBean bo :
                boDaList) {
            if (value.equals(bo.getName())) {
                return bo.getBz();
            }
        }
        return "";
    }

    /**
     * Creates a new loading tip dialog and keeps it in mRequestFinishDialog, which
     * hideRequestLoadingDialog closes.
     */
    private void showRequestLoadingDialog(String infoStr) {
        mRequestFinishDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(infoStr)
                .create();
        mRequestFinishDialog.show();
    }

    /**
     * Safe to call repeatedly: it does nothing when the dialog was never created or is already
     * closed, which happens after the 30-second fallback or after repeated completion calls.
     */
    private void hideRequestLoadingDialog() {
        if (mRequestFinishDialog != null && mRequestFinishDialog.isShowing()) {
            mRequestFinishDialog.dismiss();
        }
    }

    /**
     * Marks one of the four slots done and closes the dialog when all are true. Slots stay true
     * afterwards, so any later list response closes the dialog again and calls hide, which then
     * has nothing to close. Valid arguments are 0 to 3.
     */
    private synchronized void checkAllRequestFinished(int requestNumber) {
        responseStatus[requestNumber] = true;
        boolean succeed = true;
        for (boolean status :
                responseStatus) {
            if (!status) {
                succeed = false;
                break;
            }
        }
        if (succeed) {
            hideRequestLoadingDialog();
        }
    }

    /**
     * Only type 1 reacts: the first row whose id equals the event string is removed and the list
     * redrawn; no match changes nothing.
     */
    @Subscriber(tag = "move_success")
    public void auditEnd(String auditContent) {
        if (type == 1) {
            int needRemoveIndex = -1;
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (data.get(i).getId().equals(auditContent)) {
                    needRemoveIndex = i;
                    break;
                }
            }
            if (needRemoveIndex != -1) {
                data.remove(needRemoveIndex);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * True if any item in the list is selected; an empty list gives false.
     */
    private boolean isOneSelected(List<CustomerItemBean> list) {
        for (CustomerItemBean bean :
                list) {
            if (bean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tag adapter for the more-search groups; it draws each CustomerItemBean as a chip whose look
     * follows its selection flag, and it is redrawn through notifyDataChanged after flags change.
     */
    static class HouseSearchMoreAdapter extends TagAdapter<CustomerItemBean> {
        private LayoutInflater inflater;
        private Context mContext;

        private HouseSearchMoreAdapter(List<CustomerItemBean> datas, LayoutInflater inflater, Context mContext) {
            super(datas);
            this.inflater = inflater;
            this.mContext = mContext;
        }

        /**
         * Inflates a new chip each time it is called. A selected item gets blue text, a visible
         * check icon and the selected background; an unselected one gets gray text, a hidden icon
         * and the unselected background.
         */
        @Override
        public View getView(FlowLayout parent, int position, CustomerItemBean datas) {
            View rootView = inflater.inflate(R.layout.project_search_more_bean_action, null);
            TextView expandActionTv = (TextView) rootView.findViewById(R.id.project_item_text_tv);
            ImageView selectIv = (ImageView) rootView.findViewById(R.id.select_pic_iv);
            expandActionTv.setText(datas.getText());
            if (datas.isSelect()) {
                expandActionTv.setTextColor(mContext.getResources().getColor(R.color.blue_title));
                selectIv.setVisibility(View.VISIBLE);
                rootView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_action_selected));
            } else {
                expandActionTv.setTextColor(mContext.getResources().getColor(R.color.text_gray2));
                selectIv.setVisibility(View.GONE);
                rootView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_action_unselected));
            }
            return rootView;
        }
    }
}
