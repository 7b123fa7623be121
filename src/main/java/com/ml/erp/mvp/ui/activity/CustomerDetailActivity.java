/*
 * Shows one customer's record and offers the actions the current user may take on it. The record
 * covers basic and contact details, the consultation summary, assigned advisers and the latest
 * house order, plus three tabbed lists of follow-ups, exhibitions and trips. initData reads the
 * customer id and mode flags from the Intent, then init starts seven presenter loads (types 0 to
 * 6). Each answer comes back through a show* callback or requestError, which fills the shared
 * lists, adapters and data-binding variables and ticks the matching slot in responseStatus. Once
 * all seven slots are ticked, the loading dialog closes and the private-info masking is applied
 * again. The floating buttons are rebuilt by updateButton and changeFloatButton from the shared
 * isOwner, isXuNiChi, callStatus and mCurrentPage state, while EventBus brings refresh requests in
 * and sends the updated customer out when the screen is destroyed.
 */
package com.ml.erp.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.ScreenshotContentObserver;
import com.ml.erp.R;
import com.ml.erp.app.utils.DialogUtils;
import com.ml.erp.databinding.ActivityCustomerDetailBinding;
import com.ml.erp.databinding.ItemCustomerDetailExhibitionBinding;
import com.ml.erp.di.component.DaggerCustomerDetailComponent;
import com.ml.erp.di.module.CustomerDetailModule;
import com.ml.erp.mvp.contract.CustomerDetailContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.AdviserInfo;
import com.ml.erp.mvp.model.bean.BoDaBean;
import com.ml.erp.mvp.model.bean.ConsultantInfo;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.bean.CustomerOrder;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.bean.FollowUpInfo;
import com.ml.erp.mvp.model.bean.HouseOrderActionBean;
import com.ml.erp.mvp.model.entity.Adviser;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Consultant;
import com.ml.erp.mvp.model.entity.CustomerOrderInfo;
import com.ml.erp.mvp.model.entity.Expo;
import com.ml.erp.mvp.model.entity.FollowUp;
import com.ml.erp.mvp.model.entity.Trip;
import com.ml.erp.mvp.presenter.CustomerDetailPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.adapter.HouseOrderItemAdapter;
import com.ml.erp.mvp.ui.widget.FloatActionButton;
import com.ml.erp.mvp.ui.widget.MyHouseScrollView;
import com.ml.erp.mvp.ui.widget.PullToLoadMore;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CustomerDetailActivity extends BaseActivity<CustomerDetailPresenter> implements CustomerDetailContract.View {
    private static final String finished = "已结束";
    private static final String not_beginning = "未开始";
    private static final String one = "1";
    private static final String whole = "全部";
    private static final String zero = "0";

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.customer_detail_tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.customer_detail_contentViewPager)
    ViewPager mViewPager;
    @BindView(R.id.customer_detail_btn)
    FloatActionButton button;
    /**
     * Set to this in initData; the anonymous listeners use it as the Context for dialogs, list
     * dialogs and intents.
     */
    private Context mContext;
    private ActivityCustomerDetailBinding binding;

    @BindView(R.id.customer_detail_sv)
    MyHouseScrollView more_sv;
    @BindView(R.id.customer_detail_counselor)
    TextView customerDetailCounselor;
    /**
     * Staff id from the Intent extra "staff"; it is used only as the second argument of
     * moveCustomer when the customer is transferred out of the virtual pool.
     */
    private String mStaffId;
    @BindView(R.id.customer_detail_first)
    LinearLayout customerDetailFirst;
    @BindView(R.id.customer_detail_mobile1)
    TextView customerDetailMobile1;
    @BindView(R.id.customer_detail_mobile2)
    TextView customerDetailMobile2;
    @BindView(R.id.customer_detail_telephone)
    TextView customerDetailTelephone;
    @BindView(R.id.customer_detail_second)
    LinearLayout customerDetailSecond;

    private DefaultRecycleViewAdapter mAdvAdapter;
    private DefaultListViewAdapter mFollowupAdapter;
    private DefaultListViewAdapter mExpoAdapter;
    private DefaultListViewAdapter mTripAdapter;

    /**
     * The initializer copies the three adapter fields while they are still null, so every slot
     * starts null. initViewPager later stores the real adapters into slots 0, 1 and 2, in the same
     * order as title (follow-ups, exhibitions, trips). The three named adapter fields are never
     * assigned and stay null.
     */
    private DefaultListViewAdapter[] mAdapter = {mFollowupAdapter, mExpoAdapter, mTripAdapter};
    /**
     * These lists are handed to adapters or the binding and afterwards only cleared and refilled,
     * never reassigned, so notifyDataSetChanged sees the new rows through the same list reference.
     */
    private List<ConsultantInfo.SummaryBean> mConsultantList = new ArrayList<>();
    private List<AdviserInfo> mAdviserList = new ArrayList<>();
    private List<FollowUpInfo> mFollowUpList = new ArrayList<>();
    private List<ExpoInfo> mExhibitionList = new ArrayList<>();
    private List<Trip.Data> mTripList = new ArrayList<>();
    private List<Customer> mCustomerList = new ArrayList<>();
    /**
     * Replaced each time showRequestLoadingDialog runs, so hideRequestLoadingDialog can only
     * dismiss the most recently created dialog.
     */
    private QMUITipDialog mRequestFinishDialog;
    /**
     * Exhibition row index stored when the user confirms a registration or cancellation.
     * addCsrRegHandler and cancelCsrRegHandler read it to flip that row's isreg value. If the list
     * is reloaded in between, the index refers to whatever row now sits at that position.
     */
    private int currentClickItem = 0;
    /**
     * Becomes true only in showAdviserDetail, when an active adviser's staff id equals the
     * logged-in user id; nothing in this class sets it back to false.
     */
    private boolean isOwner = false;
    /**
     * Starts from the Intent extra "bool" being "1". showCustomerDetail then overwrites it from
     * the customer's call field, where "0" turns it on and any other value turns it off.
     */
    private boolean isXuNiChi = false;
    /**
     * Shared-preferences key whose stored value is the JSON list of BoDaBean dialing options read
     * by initCallInfo.
     */
    private String applyStatus = "bodazhuangtai";
    /**
     * Last page index reported by PullToLoadMore. Page 0 is where the edit, dialing and transfer
     * buttons are offered.
     */
    private int mCurrentPage = 0;
    @BindView(R.id.customer_detail_adv_list_recycler_view)
    RecyclerView recyclerViewAdv;
    /**
     * The length 3 drives the pager's page count, the number of tabs and the page-building loop,
     * and the order must match the mAdapter slots and the mPageMap keys.
     */
    private final String[] title = new String[]{"跟进消息", "展会信息", "自由行信息"};
    private List<BoDaBean> boDaBeanList = new ArrayList<>();
    /**
     * All three maps are keyed 0 to 2 and filled once in initViewPager. The pager, the tab
     * listener and the show* callbacks look pages up by the same index.
     */
    private Map<Integer, View> mPageMap = new HashMap<>();
    private Map<Integer, ImageView> mPageMapImage = new HashMap<>();
    private Map<Integer, ListView> mPageMapListView = new HashMap<>();

    /**
     * One flag per presenter load type: 0 customer, 1 consultant, 2 adviser, 3 follow-up, 4
     * exhibition, 5 trip, 6 order, matching the indices passed by the show* callbacks. Flags are
     * only ever set to true.
     */
    private boolean[] responseStatus = new boolean[]{false, false, false, false, false, false, false};
    /**
     * Set when a transfer succeeds in removeResult; onDestroy then skips posting the customer
     * back.
     */
    private boolean isRemove = false;
    /**
     * Starts empty and is replaced by the first consultation summary's content, or by the
     * no_question_info text when that content is empty. It is masked or shown together with the
     * contact fields.
     */
    private String mQuestion = "";
    private String mEmail;
    private String mTelephone;
    private String mPhone1;
    private String mPhone2;

    /**
     * Customer id from the Intent extra "data"; every presenter call and screenshot report is
     * keyed on it.
     */
    private String mCsrId;
    @BindView(R.id.ptlm)
    PullToLoadMore pullUpToLoadMore;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view and injects mPresenter,
        // which init, the dialogs and the click handlers all call.
        DaggerCustomerDetailComponent
                .builder()
                .appComponent(appComponent)
                .customerDetailModule(new CustomerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0. The content view is instead set in initData through DataBindingUtil, which is
        // also what the binding field needs.
        return 0;
    }

    private String mQQ;
    private String mWechat;

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        // Data binding inflates the layout here, and ButterKnife.bind has to come after it because
        // the @BindView fields look up views in that content. A loading dialog is then opened; it
        // closes when checkAllRequestFinished sees all seven responses, or after 30000 ms (30 s),
        // whichever comes first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        ButterKnife.bind(this);
        //显示 loading
        timeShowLoading(30000);

        // The extras are read before init because its loads need mCsrId. "info" and "type" are
        // only kept to be written back onto the customer in onDestroy, and the extra keyed "0"
        // gives the initial call status.
        mCsrId = getIntent().getStringExtra("data");
        mStaffId = getIntent().getStringExtra("staff");
        advName = getIntent().getStringExtra("info");
        allocateTime = getIntent().getStringExtra("type");
        isXuNiChi = "1".equals(getIntent().getStringExtra("bool"));
        callStatus = getIntent().getStringExtra("0");

        // initCallInfo has to run before init, because init copies the names in boDaBeanList into
        // phoneType.
        initCallInfo();
        initTopBar();
        init();

        //开启截屏监听
        ScreenshotContentObserver.startObserve(this).setOnScreenShotLintener(new ScreenshotContentObserver.OnScreenShotLintener() {
            @Override
            public void onScreentShot(String path) {
                // Each screenshot taken while the observer runs reports the customer id to the
                // presenter, and nothing is sent while the id is empty. The observer is stopped in
                // onDestroy.
                if (!TextUtils.isEmpty(mCsrId)) {
                    mPresenter.screenShotObserver(mCsrId);
                }
            }
        });

        // In virtual-pool mode the transfer button is offered at once, before any data arrives. A
        // later showCustomerDetail may switch the mode off again.
        if (isXuNiChi) {
            transferCustomerFromVirtualPool(true);
        }
    }

    /**
     * Rebuilds fbtn_call_status: it is cleared unconditionally, and only with visibility true does
     * it get the single transfer button, so false leaves the bar empty. Confirming the dialog asks
     * the presenter to move the customer, and the reply arrives in removeResult.
     */
    private void transferCustomerFromVirtualPool(boolean visibility) {
        fbtn_call_status.clearAllBtn();
        if (visibility) {
            fbtn_call_status.addTextButton(getString(R.string.transferCustomerFromVirtualPool),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(getString(R.string.transferCustomerFromVirtualPool),
                                    getString(R.string.transferCustomerFromVirtualPool_confirm),
                                    getString(R.string.cancel), getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    }, new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                            mPresenter.moveCustomer(mCsrId, mStaffId);
                                        }
                                    });
                        }
                    });
        }
    }

    private void initCallInfo() {
        // Reads the dialing options saved as a JSON list under the applyStatus key. Missing or
        // empty data leaves boDaBeanList empty, so phoneType and the dialing list dialog are empty
        // too.
        String callInfoJson = DataHelper.getStringSF(this, applyStatus);
        if (!TextUtils.isEmpty(callInfoJson)) {
            try {
                Gson gson = new Gson();
                boDaBeanList.addAll(gson.fromJson(callInfoJson, new TypeToken<List<BoDaBean>>() {
                }.getType()));
                Iterator<BoDaBean> iterator = boDaBeanList.iterator();
                while (iterator.hasNext()) {
                    BoDaBean next = iterator.next();
                    // Drops the first option whose name equals the not_dialing string. The loop
                    // breaks right after the removal, so the iterator is not advanced over the
                    // changed list, and any later entry with the same name stays.
                    if (next.getName().equals(getString(R.string.not_dialing))) {
                        boDaBeanList.remove(next);
                        break;
                    }
                }
            } catch (RuntimeException e) {
                LogUtils.debugInfo(e.toString());
            }
        }
    }

    private void init() {

        // The pages and adapters must exist before any load answer arrives, because the show*
        // callbacks index mAdapter and mPageMapImage. Seven loads follow, types 0 to 6, and each
        // answer or failure ticks the same index in responseStatus.
        initViewPager();
        showLoading();

        //获取数据
        mPresenter.loadData(mCsrId, 0);
        mPresenter.loadData(mCsrId, 1);
        mPresenter.loadData(mCsrId, 2);
        mPresenter.loadData(mCsrId, 3);
        mPresenter.loadData(mCsrId, 4);
        mPresenter.loadData(mCsrId, 5);
        mPresenter.loadData(mCsrId, 6);

        // One tab per title is added before the segment is linked to the pager below.
        for (int i = 0; i < title.length; i++) {
            QMUITabSegment.Tab currentItem = new QMUITabSegment.Tab(title[i]);
            mTabSegment.addTab(currentItem);
        }

        mTabSegment.setupWithViewPager(mViewPager, false);
        //设置为等宽模式
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        //设置indicator 下划线
        mTabSegment.setHasIndicator(true);
        //设置indicator 底部指示器
        mTabSegment.setIndicatorPosition(false);
        //设置字体大小
        mTabSegment.setTabTextSize(28);

        mTabSegment.setIndicatorWidthAdjustContent(false);

        // This listener only handles the main floating button. The button is hidden on the
        // exhibition and trip tabs, and on the follow-up tab it is shown only for an owner or in
        // virtual-pool mode. A second listener, added in initViewPager, decides scroll
        // interception.
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
                                                 @Override
                                                 public void onTabSelected(int index) {
                                                     if (index != 0) {
                                                         button.setVisibility(View.GONE);
                                                     } else {
                                                         if (isOwner || isXuNiChi) {
                                                             button.setVisibility(View.VISIBLE);
                                                         }
                                                     }
                                                 }


                                                 @Override
                                                 public void onTabUnselected(int index) {

                                                 }

                                                 @Override
                                                 public void onTabReselected(int index) {

                                                 }

                                                 @Override
                                                 public void onDoubleTap(int index) {

                                                 }
                                             }
        );

        // PullToLoadMore reports which of its pages is showing; the index is stored and the
        // buttons are rebuilt for it. In virtual-pool mode the transfer button appears only on
        // page 0, and the bar is emptied on any other page.
        pullUpToLoadMore.setListener(new PullToLoadMore.OnScrollPageChanged() {
            @Override
            public void pageChanged(int currentPage) {
                mCurrentPage = currentPage;
                updateButton(currentPage);
                if (isXuNiChi) {
                    //CurrentPage为当前在第几页
                    if (mCurrentPage == 0) {
                        transferCustomerFromVirtualPool(true);
                    } else {
                        transferCustomerFromVirtualPool(false);
                    }
                }
            }

            @Override
            public void onScroll(int dy) {

            }
        });
        // phoneType is a parallel array of option names in boDaBeanList order. The dialing dialogs
        // list it, and callPhoneType maps a chosen name back to its bz value. Example: options
        // named A and B give {A, B}, and picking index 1 looks up B.
        phoneType = new String[boDaBeanList.size()];
        for (int i = 0; i < boDaBeanList.size(); i++) {
            phoneType[i] = boDaBeanList.get(i).getName();
        }
    }

    /**
     * Hands out the three page views already built in mPageMap instead of inflating new ones.
     * destroyItem only detaches a view from the container while mPageMap keeps it, so a page that
     * comes back reuses the same ListView with its adapter and listeners.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = getPageView(position);
            container.addView(view, layoutParams);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }
    };

    private void initViewPager() {
        mAdapter[0] = new DefaultListViewAdapter<>(mFollowUpList, this, R.layout.item_customer_detail_follow_up, 26);
        // Exhibition rows add registration controls on top of the default binding, chosen from
        // isOwner and the row's isreg and state. In this class isreg "0" marks a registration and
        // other values mean not registered, matching addCsrRegHandler and cancelCsrRegHandler.
        mAdapter[1] = new DefaultListViewAdapter<ExpoInfo, ItemCustomerDetailExhibitionBinding>(mExhibitionList, this, R.layout.item_customer_detail_exhibition, 24) {
            @Override
            public void setOtherVariable(ItemCustomerDetailExhibitionBinding binding, final int position) {
                // Both status views are hidden first because list rows are reused; at most one of
                // them is shown afterwards.
                binding.itemCustomerDetailExpoBaoming.setVisibility(View.GONE);
                binding.itemCustomerDetailExpoBaomingNoGround.setVisibility(View.GONE);
                // Owner cases: registered and 未开始 (not started) gives a grey cancel button;
                // registered in any other state gives a blue already-registered label;
                // unregistered and 已结束 (ended) gives a grey not-enrolled label; unregistered in
                // any other state gives a blue sign-up button.
                if (isOwner) {
                    if ("0".equals(mExhibitionList.get(position).getIsreg())) {
                        if ("未开始".equals(mExhibitionList.get(position).getState())) {
                            binding.itemCustomerDetailExpoBaoming.setVisibility(View.VISIBLE);
                            binding.itemCustomerDetailExpoBaoming.setBackground(getResources().getDrawable(R.drawable.shape_background_gray));
                            binding.itemCustomerDetailExpoBaoming.setText(getString(R.string.cancel_registration));
                        } else {
                            binding.itemCustomerDetailExpoBaomingNoGround.setText(getString(R.string.already_registered));
                            binding.itemCustomerDetailExpoBaomingNoGround.setTextColor(getResources().getColor(R.color.blue));
                            binding.itemCustomerDetailExpoBaomingNoGround.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if ("已结束".equals(mExhibitionList.get(position).getState())) {
                            binding.itemCustomerDetailExpoBaomingNoGround.setText(getString(R.string.not_enrolment));
                            binding.itemCustomerDetailExpoBaomingNoGround.setTextColor(getResources().getColor(R.color.gray));
                            binding.itemCustomerDetailExpoBaomingNoGround.setVisibility(View.VISIBLE);
                        } else {
                            binding.itemCustomerDetailExpoBaoming.setVisibility(View.VISIBLE);
                            binding.itemCustomerDetailExpoBaoming.setBackground(getResources().getDrawable(R.drawable.shape_background_blue));
                            binding.itemCustomerDetailExpoBaoming.setText(getString(R.string.sign_up));
                        }
                    }
                } else {
                    // Non-owners only ever see a label, never a button, whatever the exhibition's
                    // state.
                    if ("0".equals(mExhibitionList.get(position).getIsreg())) {
                        binding.itemCustomerDetailExpoBaomingNoGround.setText(getString(R.string.already_registered));
                        binding.itemCustomerDetailExpoBaomingNoGround.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemCustomerDetailExpoBaomingNoGround.setText(getString(R.string.not_enrolment));
                        binding.itemCustomerDetailExpoBaomingNoGround.setTextColor(getResources().getColor(R.color.gray));
                        binding.itemCustomerDetailExpoBaomingNoGround.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        mAdapter[2] = new DefaultListViewAdapter<>(mTripList, this, R.layout.item_customer_detail_trip, 64);

        for (int i = 0; i < title.length; i++) {
            // Each page uses the same default layout: a ListView plus an image that the show*
            // callbacks make visible when that list is empty.
            View view = View.inflate(this, R.layout.item_listview_default, null);
            final ListView listView = view.findViewById(R.id.item_listview_default_listview);
            ImageView imageView = view.findViewById(R.id.item_listview_default_image);

            //listView设置适配器
            listView.setAdapter(mAdapter[i]);

            // Only the follow-up list is registered for a context menu.
            if (i == 0) {
                registerForContextMenu(listView);
            }

            if (i == 1) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                        if (!"0".equals(mExhibitionList.get(i).getIsreg()) && isOwner && !"已结束".equals(mExhibitionList.get(i).getState())) {
                            // When the exhibition response carried no dept, or the row's deptId
                            // equals it, the registration input dialog opens directly. Otherwise a
                            // confirmation about signing up for this exhibition comes first,
                            // followed by the same input dialog.
                            if (TextUtils.isEmpty(dept) || dept.equals(mExhibitionList.get(i).getDeptId())) {
                                final TextInputBuilder builder = new TextInputBuilder(CustomerDetailActivity.this);
                                builder.setTitle(R.string.exhibition_add)
                                        .setPlaceholder(R.string.exhibition_add_tip)
                                        .addAction(R.string.no, new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog qmuiDialog, int index) {
                                                qmuiDialog.dismiss();
                                            }
                                        }).addAction(R.string.yes, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog qmuiDialog, int index) {
                                        // The row index is stored before validation so that the
                                        // reply handler flips the right row.
                                        currentClickItem = i;
                                        CharSequence text = builder.getEditText().getText();
                                        // An empty note or a missing visit choice shows a hint and
                                        // returns without dismissing, so the user can correct the
                                        // open dialog. Only a complete entry is sent, with the
                                        // visit code, customer id, note text and exhibition id.
                                        if (TextUtils.isEmpty(text)) {
                                            showInfo(getString(R.string.exhibition_add_tip));
                                            return;
                                        }
                                        String visitType = builder.getVisit();
                                        if (TextUtils.isEmpty(visitType)) {
                                            showInfo(getString(R.string.exhibition_add_tip_visit));
                                            return;
                                        }
                                        mPresenter.addCsrReg(visitType, mCsrId, text.toString(), mExhibitionList.get(i).getId());
                                        qmuiDialog.dismiss();
                                    }
                                });
                                builder.show();
                            } else {
                                new QMUIDialog.MessageDialogBuilder(CustomerDetailActivity.this)
                                        .setTitle(mExhibitionList.get(i).getTitle())
                                        .setMessage(getString(R.string.are_you_sure_sign_the_exhibition))
                                        .addAction(getString(R.string.no), new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog qmuiDialog, int index) {
                                                qmuiDialog.dismiss();
                                            }
                                        }).addAction(getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog qmuiDialog, int index) {
                                        qmuiDialog.dismiss();

                                        final TextInputBuilder builder = new TextInputBuilder(CustomerDetailActivity.this);
                                        builder.setTitle(R.string.exhibition_add)
                                                .setPlaceholder(R.string.exhibition_add_tip)
                                                .addAction(R.string.no, new QMUIDialogAction.ActionListener() {
                                                    @Override
                                                    public void onClick(QMUIDialog qmuiDialog, int index) {
                                                        qmuiDialog.dismiss();
                                                    }
                                                }).addAction(R.string.yes, new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog qmuiDialog, int index) {
                                                // Same validation and request as the direct path:
                                                // the index is stored first, and an empty note or
                                                // missing visit keeps the dialog open.
                                                currentClickItem = i;
                                                CharSequence text = builder.getEditText().getText();
                                                if (TextUtils.isEmpty(text)) {
                                                    showInfo(getString(R.string.exhibition_add_tip));
                                                    return;
                                                }
                                                String visitType = builder.getVisit();
                                                if (TextUtils.isEmpty(visitType)) {
                                                    showInfo(getString(R.string.exhibition_add_tip_visit));
                                                    return;
                                                }
                                                mPresenter.addCsrReg(visitType, mCsrId, text.toString(), mExhibitionList.get(i).getId());
                                                qmuiDialog.dismiss();
                                            }
                                        });
                                        builder.show();
                                    }
                                }).show();
                            }
                        } else if ("0".equals(mExhibitionList.get(i).getIsreg()) && isOwner && "未开始".equals(mExhibitionList.get(i).getState())) {
                            QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(CustomerDetailActivity.this);
                            messageDialogBuilder.setTitle(getString(R.string.submit)).setMessage(getString(R.string.do_you_confirm_cancellation))
                                    .addAction(getString(R.string.no), new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog qmuiDialog, int index) {
                                            qmuiDialog.dismiss();
                                        }
                                    }).addAction(getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog qmuiDialog, int index) {
                                    qmuiDialog.dismiss();
                                    currentClickItem = i;
                                    // The second argument is sent as an empty string; the reply
                                    // arrives in cancelCsrRegHandler.
                                    mPresenter.cancelCsrReg(mCsrId, "", mExhibitionList.get(i).getId());
                                }
                            }).show();
                        }
                    }
                });
            } else if (i == 2) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the trip detail screen with the tapped trip's id under "data".
                        Intent intent = new Intent(mContext, TripDetailActivity.class);
                        intent.putExtra("data", mTripList.get(position).getId());
                        startActivity(intent);
                    }
                });
            }

            // Lets PullToLoadMore intercept drags only while this list sits at its very top,
            // meaning the first visible row is position 0 and that row's view top is not above the
            // list edge. Example: position 0 with top -12 is partly scrolled, so interception is
            // off; top 0 turns it on; any first position above 0 turns it off.
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    int position = listView.getFirstVisiblePosition();
                    if (position == 0) {
                        View firstVisibleView = listView.getChildAt(position);
                        if (firstVisibleView != null && firstVisibleView.getTop() < 0) {
                            LogUtils.debugInfo("firstItemView.top=" + firstVisibleView.getTop());
                            pullUpToLoadMore.setIsCanIntercept(false);
                        } else {
                            pullUpToLoadMore.setIsCanIntercept(true);
                        }
                    } else {
                        pullUpToLoadMore.setIsCanIntercept(false);
                    }
                }
            });

            mPageMap.put(i, view);
            mPageMapImage.put(i, imageView);
            mPageMapListView.put(i, listView);
        }

        // The adapter is attached only after mPageMap is filled, because instantiateItem reads
        // from it.
        mViewPager.setAdapter(mPagerAdapter);

        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // On a tab switch, interception follows the new page's first visible position
                // only, without the top-offset test. A partly scrolled first row therefore still
                // allows interception until the list reports its next scroll.
                ListView listView = mPageMapListView.get(index);
                if (listView.getFirstVisiblePosition() == 0) {
                    pullUpToLoadMore.setIsCanIntercept(true);
                } else {
                    pullUpToLoadMore.setIsCanIntercept(false);
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

    private View getPageView(int position) {
        // Returns null for a position that has no page in the map.
        return mPageMap.get(position);
    }

    /**
     * Rebuilds the main floating button for the given PullToLoadMore page. On page 0 an owner gets
     * an edit button and, outside virtual-pool mode, the call-status bar from changeFloatButton. A
     * non-owner in virtual-pool mode gets the set-dialing button when callStatus is "1", or
     * otherwise a dialed label with no click action. Anyone else gets nothing on page 0.
     */
    public void updateButton(int currentPage) {
        button.clearAllBtn();
        if (currentPage == 0) {
            if (isOwner) {
                button.addTextButton(getString(R.string.edit), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editCustomer();
                    }
                });
                if (isXuNiChi) {
                    return;
                }
                changeFloatButton();
            } else if (isXuNiChi) {
                if ("1".equals(callStatus)) {

                    button.addTextButton(getString(R.string.set_dialing), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list shows phoneType, and the picked name is mapped to its bz
                            // code. It is sent with true as the third argument, while the owner
                            // path in changeFloatButton sends false. The reply arrives in
                            // setDialedHandler.
                            DialogUtils.showSimpleListDialog(mContext, phoneType, new DialogUtils.OnDialogItemClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, int which) {
                                    dialog.dismiss();
                                    String phoneType1 = phoneType[which];
                                    String callPhoneType = callPhoneType(phoneType1);
                                    mPresenter.setDialed(callPhoneType, mCsrId, true);
                                }
                            });
                        }
                    });
                } else {
                    button.addTextButton(getString(R.string.dialed), null);
                }
            }
        } else {
            // Off page 0 the call-status bar is hidden, except in virtual-pool mode, where that
            // bar holds the transfer button. Owners and virtual-pool users get the add-follow-up
            // button, which is visible only while the follow-up tab is selected.
            if (!isXuNiChi) {
                fbtn_call_status.setVisibility(View.GONE);
            }
            if (isOwner || isXuNiChi) {
                button.addTextButton(getString(R.string.add_followup_info), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editFollowUp();
                    }
                });
                if (mTabSegment.getSelectedIndex() != 0) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private String[] phoneType;
    /**
     * "1" means the dialing status can still be set, and any other value shows the dialed label
     * instead; it comes from the Intent at start and from each customer detail load.
     */
    private String callStatus;
    @BindView(R.id.customer_call_status)
    FloatActionButton fbtn_call_status;

    /**
     * Manages fbtn_call_status for owners outside virtual-pool mode: on page 0 it shows
     * set-dialing when callStatus is "1", or a dialed label otherwise, and on other pages the bar
     * is hidden. In virtual-pool mode the bar is neither cleared nor hidden here, so the transfer
     * button stays. For non-owners outside that mode the bar is hidden.
     */
    private void changeFloatButton() {
        if (!isXuNiChi) {
            fbtn_call_status.clearAllBtn();
        }
        if (isOwner && !isXuNiChi) {
            if (mCurrentPage == 0) {
                fbtn_call_status.setVisibility(View.VISIBLE);
                if ("1".equals(callStatus)) {
                    fbtn_call_status.addTextButton(getString(R.string.set_dialing), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showSimpleListDialog(mContext, phoneType, new DialogUtils.OnDialogItemClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, int which) {
                                    dialog.dismiss();
                                    String phoneType1 = phoneType[which];
                                    String callPhoneType = callPhoneType(phoneType1);
                                    mPresenter.setDialed(callPhoneType, mCsrId, false);
                                }
                            });
                        }
                    });
                } else {
                    fbtn_call_status.addTextButton(getString(R.string.dialed), null);
                }
            } else {
                fbtn_call_status.setVisibility(View.GONE);
            }
        } else {
            if (!isXuNiChi) {
                fbtn_call_status.setVisibility(View.GONE);
            }
        }
    }

    private void initTopBar() {
        // Sets the title and a back button that behaves like the system back key.
        mTopBar.setTitle(R.string.customer_detail);
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Subscriber(tag = "follow_up_plan")
    public void refresh(String result) {
        // Posted under the tag follow_up_plan. Only the result "0" reloads follow-ups (type 3) and
        // customer detail (type 0); any other value is ignored.
        if ("0".equals(result)) {
            // 刷新 跟进记录 和 客户详情
            mPresenter.loadData(mCsrId, 3);
            mPresenter.loadData(mCsrId, 0);
        }
    }

    /**
     * Both come from the Intent extras "type" and "info" and are written onto the customer in
     * onDestroy before it is posted.
     */
    private String allocateTime;
    private String advName;

    @Override
    public void onDestroy() {
        // If the customer detail ever loaded, the customer is posted under refresh_customer and
        // refresh_XuNiChi, carrying the Intent's allocate time and adviser name. This does not
        // happen when a transfer succeeded, and nothing is posted when no detail arrived.
        super.onDestroy();
        if (customer != null) {
            customer.setAllocateTime(allocateTime);
            customer.setAdvName(advName);
            if (!isRemove) {
                EventBus.getDefault().post(customer, "refresh_customer");
                EventBus.getDefault().post(customer, "refresh_XuNiChi");
            }
        }
        ScreenshotContentObserver.stopObserve();
    }

    @Override
    public void showConsultantDetail(Consultant consultant) {
        // The list is cleared before the null check, so an answer without a summary empties it.
        // Binding and mQuestion are updated only when at least one summary exists, and the first
        // summary's content becomes the question text.
        mConsultantList.clear();
        if (consultant.getData().getSummary() != null) {
            mConsultantList.addAll(consultant.getData().getSummary());
        }

        if (consultant.getData().getSummary() != null && consultant.getData().getSummary().size() > 0) {
            binding.setConsultantInfo(consultant.getData());
            String content = consultant.getData().getSummary().get(0).getContent();
            if (TextUtils.isEmpty(content)) {
                mQuestion = getString(R.string.no_question_info);
            } else {
                mQuestion = content;
            }
        }
        // Masking is applied again because mQuestion may have changed; then slot 1 is ticked.
        setCustomerPrivateInformationVisible(isCustomerPrivateInfoVisible);
        checkAllRequestFinished(1);
    }

    @Override
    public void showFollowUpDetail(FollowUp followUpInfo) {
        // A null data list leaves the earlier rows and the empty-image state untouched, but slot 3
        // is still ticked.
        if (followUpInfo.getData() != null) {
            mFollowUpList.clear();
            mFollowUpList.addAll(followUpInfo.getData());

            if (mFollowUpList.size() == 0) {
                mPageMapImage.get(0).setVisibility(View.VISIBLE);
            } else {
                mPageMapImage.get(0).setVisibility(View.GONE);
            }
            mAdapter[0].notifyDataSetChanged();
        }
        checkAllRequestFinished(3);
    }


    @Override
    public void showAdviserDetail(Adviser adviser) {
        // When data is present, the adviser list gets a new adapter and layout manager each call.
        // The scan then binds every active adviser (status "0") in turn, so the last active one in
        // the list ends up shown.
        mAdviserList.clear();
        if (adviser.getData() != null) {
            mAdviserList.addAll(adviser.getData());
        }

        if (adviser.getData() != null && adviser.getData().size() > 0) {
            mAdvAdapter = new DefaultRecycleViewAdapter<>(mAdviserList, this, R.layout.item_customer_detail_adviser, 2);
            recyclerViewAdv.setAdapter(mAdvAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewAdv.setLayoutManager(linearLayoutManager);
            recyclerViewAdv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mAdvAdapter.notifyDataSetChanged();

            for (int i = 0; i < adviser.getData().size(); i++) {
                // 0在职 1离职
                if ("0".equals(adviser.getData().get(i).getStatus())) {
                    binding.setAdviserInfo(adviser.getData().get(i));
                    // The logged-in id is read from shared preferences under user_id. On a match,
                    // the user becomes owner, the exhibition rows redraw with owner controls, an
                    // edit button is added and the call-status bar is refreshed.
                    if (DataHelper.getStringSF(this, "user_id").equals(adviser.getData().get(i).getStaffId()) && "0".equals(adviser.getData().get(i).getStatus())) {
                        isOwner = true;
                        mAdapter[1].notifyDataSetChanged();
                        button.addTextButton(getString(R.string.edit), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editCustomer();
                            }
                        });
                        changeFloatButton();
                    }
                }
            }
        }
        // Slot 2 is ticked even when the adviser data is null or empty.
        checkAllRequestFinished(2);
    }

    @Override
    public void setDialedHandler(BasicJson result) {
        // Runs whatever the reply says. Buttons are rebuilt, and follow-ups and the customer
        // detail are reloaded; the reloaded detail brings the new callStatus and rebuilds the
        // buttons again in showCustomerDetail.
        updateButton(mCurrentPage);
        changeFloatButton();
        mPresenter.loadData(mCsrId, 3);
        mPresenter.loadData(mCsrId, 0);
    }

    @Override
    public void setSceenShotResult(BasicJson data) {
        // 截屏成功
        LogUtils.debugInfo(getString(R.string.screenshots_monitoring_callback));
    }

    @Override
    public void removeResult(BasicJson data) {
        // Status "0" counts as a successful transfer. isRemove is set before anything else so that
        // onDestroy skips its own posts, the customer id is posted under move_success, and the
        // screen closes with the server message. Any other status only shows the message.
        if ("0".equals(data.getStatus())) {
            isRemove = true;
            EventBus.getDefault().post(mCsrId, "move_success");
            showMessageAndFinish(data.getMessage());
        } else {
            showFailedMessage(data.getMessage());
        }
    }

    @BindView(R.id.image_house_marker)
    ImageView imageHouseMarker;
    @BindView(R.id.image_house_photo)
    ImageView imageHousePhoto;
    @BindView(R.id.tv_house_info)
    TextView tvHouseInfo;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_warning)
    TextView tvOrderWarning;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_adress_province)
    TextView tvAdressProvince;
    @BindView(R.id.tv_adress_country)
    TextView tvAdressCountry;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.line_order_info)
    LinearLayout lineOrderInfo;
    @BindView(R.id.tv_order_details)
    TextView tvOrderDetails;
    @BindView(R.id.line_order_detailed)
    LinearLayout lineOrderDetailed;
    @BindView(R.id.order_item_rv)
    RecyclerView rvOrderActionBtns;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;

    /**
     * Id of the latest order, set in showOrderInfo; both the urge request and the order-detail
     * click read it.
     */
    private String orderId;

    /**
     * Linear search of boDaBeanList for the first option with this name, returning its bz value,
     * or an empty string when nothing matches. phoneType must not be null, because equals is
     * called on it.
     */
    public String callPhoneType(String phoneType) {
        String result = "";
        for (BoDaBean bdb : boDaBeanList) {
            if (phoneType.equals(bdb.getName())) {
                result = bdb.getBz();
                return result;
            }
        }
        return result;
    }

    @Override
    public void showOrderInfo(CustomerOrder customerOrder) {
        // When hasLastOrder is "0" the latest order is shown in full; otherwise only an
        // already-set note may appear, depending on isDecided. A null data object changes nothing,
        // and slot 6 is ticked in every case.
        if (customerOrder.getData() != null) {
            if ("0".equals(customerOrder.getData().getHasLastOrder())) {
                lineOrderInfo.setVisibility(View.VISIBLE);
                lineOrderDetailed.setVisibility(View.VISIBLE);
                tvOrderInfo.setVisibility(View.VISIBLE);
                // The summary line is shown and the already-set note hidden. For 2 ongoing and 1
                // completed orders the summary reads 下订2套,已购1套.
                tvOrderDetails.setVisibility(View.GONE);
                // 订单id
                orderId = customerOrder.getData().getLastOrder().getId();
                // 下单量，已购量
                tvOrderInfo.setText("下订" + customerOrder.getData().getGoingOrderCount() + "套,已购" + customerOrder.getData().getCompleteOrderCount() + "套");
                // 地址 + 项目名称
                String name = getAdressInfo(customerOrder.getData().getLastOrder().getCountryName(), customerOrder.getData().getLastOrder().getCityName()) + getString(R.string.common_one_blank_space) +
                        getShowNameAndAbbrName(customerOrder.getData().getLastOrder().getName(), customerOrder.getData().getLastOrder().getAbbrName());
                // Example: country X, city Y, name N and abbreviation M give X, the
                // common_one_blank_space string, Y, that string again, then N(M). An empty city
                // drops both the city and its separator.
                tvHouseName.setText(name);
                // 订单状态
                if (!TextUtils.isEmpty(customerOrder.getData().getLastOrder().getOrderStatusName())) {
                    // An empty status name leaves the previous text in place.
                    tvOrderStatus.setText(customerOrder.getData().getLastOrder().getOrderStatusName());
                }
                // 推荐标签
                if (TextUtils.isEmpty(customerOrder.getData().getLastOrder().getTypeTkey())) {
                    // No type key hides the marker and frees its space. A non-empty key goes to
                    // setHouseType, which shows the recommend icon only for 推荐项目.
                    imageHouseMarker.setVisibility(View.GONE);
                } else {
                    // 推荐标签
                    setHouseType(imageHouseMarker, customerOrder.getData().getLastOrder().getTypeTkey());
                }
                // 房源图
                setRemoteImage(customerOrder.getData().getLastOrder().getFileUrl(), imageHousePhoto, R.mipmap.icon_no_picture);
                // 国家
                if (!TextUtils.isEmpty(customerOrder.getData().getLastOrder().getCountryName())) {
                    // An empty country name leaves the previous text in place.
                    tvAdressCountry.setText(customerOrder.getData().getLastOrder().getCountryName());
                }
                // 城市
                if (!TextUtils.isEmpty(customerOrder.getData().getLastOrder().getCityName()) && !"全部".equals(customerOrder.getData().getLastOrder().getCityName())) {
                    // The value 全部 (all) is not shown as a city; the field is cleared instead, as
                    // it is for an empty city.
                    tvAdressProvince.setText(customerOrder.getData().getLastOrder().getCityName());
                } else {
                    tvAdressProvince.setText("");
                }
                //<-- 1楼 3室-->
                String format = String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text),
                        customerOrder.getData().getLastOrder().getHouseNo(), customerOrder.getData().getLastOrder().getBedroomType());
                // The house line is shown only when both the house number and the bedroom type are
                // present. It uses the item price template and is trimmed.
                if (TextUtils.isEmpty(customerOrder.getData().getLastOrder().getHouseNo()) || TextUtils.isEmpty(customerOrder.getData().getLastOrder().getBedroomType())) {
                    tvHouseInfo.setVisibility(View.GONE);
                } else {
                    tvHouseInfo.setVisibility(View.VISIBLE);
                    tvHouseInfo.setText(format.trim());// 左侧1楼 3室 去除空格
                }
                // 客户
                String format6 = String.format(getString(R.string.customer_name_infos),
                        customerOrder.getData().getLastOrder().getAttachName());
                tvOrderCustomer.setText(format6);
                // 咨询人
                String format1 = String.format(getString(R.string.houseOrderStatusFragment_orderList_item_staff_text),
                        customerOrder.getData().getLastOrder().getStaffName());
                tvSaleNum.setText(format1);
                // 房源价格<-- 单价：￥12,980.00/㎡-->
                String format2 = String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text),
                        customerOrder.getData().getLastOrder().getHousePrice(), customerOrder.getData().getLastOrder().getHouseCurrencyName());
                // The unit price and its currency name fill the same price template.
                tvOrderPrice.setText(format2);
                // 订单倒计时
                if (TextUtils.isEmpty(customerOrder.getData().getLastOrder().getDeadlineflag())) {
                    tvOrderWarning.setVisibility(View.GONE);
                } else {
                    if (customerOrder.getData().getLastOrder().getDeadlineflag().compareTo("0") <= 0) {
                        tvOrderWarning.setVisibility(View.GONE);
                    } else {
                        tvOrderWarning.setVisibility(View.GONE);
                        tvOrderWarning.setText(String.format(mContext.
                                getString(R.string.order_status_warning_info), customerOrder.getData().getLastOrder().getDeadlineflag()));
                    }
                }
                // 成交总价<-- 成交总价：未填写-->
                tvOrderAmount.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text),
                        customerOrder.getData().getLastOrder().getOrderAmount(), customerOrder.getData().getLastOrder().getOrderCurrencyName()));
                // Action buttons appear only when the order lists at least one; their click
                // handling is set up in setItemAdapter.
                CustomerOrderInfo.LastOrderBean data1 = customerOrder.getData().getLastOrder();
                if (data1.getButtons() == null || data1.getButtons().size() == 0) {
                    rvOrderActionBtns.setVisibility(View.GONE);
                } else {
                    rvOrderActionBtns.setVisibility(View.VISIBLE);
                    setItemAdapter(rvOrderActionBtns, data1.getButtons(), data1.getId());
                }
            } else {// 无订单
                // With no latest order, an empty isDecided hides the card, "0" shows it with only
                // the already-set note, and any other value hides it.
                if (TextUtils.isEmpty(customerOrder.getData().getIsDecided())) {
                    lineOrderInfo.setVisibility(View.GONE);
                } else if ("0".equals(customerOrder.getData().getIsDecided())) {
                    lineOrderInfo.setVisibility(View.VISIBLE);
                    lineOrderDetailed.setVisibility(View.GONE);
                    tvOrderInfo.setVisibility(View.GONE);
                    tvOrderDetails.setText(getString(R.string.already_set));
                    tvOrderDetails.setVisibility(View.VISIBLE);
                } else {
                    lineOrderInfo.setVisibility(View.GONE);
                }
            }
        }
        checkAllRequestFinished(6);
    }

    @Override
    public void showUrgePersons(String result) {
        // An empty list of persons shows no dialog.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        String message = String.format(getString(R.string.remind_order_message), result);
        showDialog(getString(R.string.urge_the_bill),
                message,
                getString(R.string.cancel),
                getString(R.string.confirm),
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The urge request uses orderId from the latest showOrderInfo, not the id
                        // carried by the action button that started this flow.
                        dialog.dismiss();
                        // 催账
                        mPresenter.loadUrgeData(orderId);
                    }
                });
    }

    @Override
    public void requestError(int index) {
        // Failed loads tick their slot too, so one failure does not hold the loading dialog open
        // until the 30 s timeout.
        checkAllRequestFinished(index);
    }

    private void setItemAdapter(RecyclerView rvOrderActionBtns, List<HouseOrderActionBean> sList, String lastOrderId) {
        // The third argument true reverses the layout, so the buttons are laid out from the end of
        // the row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOrderActionBtns.setLayoutManager(linearLayoutManager);
        HouseOrderItemAdapter houseOrderItemAdapter = new HouseOrderItemAdapter(mContext);
        houseOrderItemAdapter.setDataType(sList, lastOrderId);
        houseOrderItemAdapter.setOnItemActionButtonClickListener(new HouseOrderItemAdapter.OnItemActionButtonClickListener() {
            @Override
            public void onActionButtonClick(String actionBtnName, String lastOrderId) {
                // 催账
                if (getString(R.string.orderDetailsActivity_counselor_actionButton_urge_order).equals(actionBtnName)) {
                    // Only the action whose label equals the urge-order string is handled. It
                    // fetches the staff to remind, and the reply arrives in showUrgePersons.
                    mPresenter.getRemindTaskStaff(lastOrderId);
                }
            }
        });
        rvOrderActionBtns.setAdapter(houseOrderItemAdapter);
    }

    @Override
    public void showExhibitionDetail(Expo data) {
        mExhibitionList.clear();
        mExhibitionList.addAll(data.getData());
        // The department is kept for the exhibition click handler, which skips the extra
        // confirmation when it is empty or matches the row's deptId.
        dept = data.getDept();

        // The empty-page image is toggled from the refreshed list size before the rows are redrawn
        // and slot 4 is ticked.
        if (mExhibitionList.size() == 0) {
            mPageMapImage.get(1).setVisibility(View.VISIBLE);
        } else {
            mPageMapImage.get(1).setVisibility(View.GONE);
        }

        mAdapter[1].notifyDataSetChanged();
        checkAllRequestFinished(4);
    }

    private String dept;

    @Override
    public void showTripDetail(Trip detail) {
        mTripList.clear();
        mTripList.addAll(detail.getData());

        // Same empty-image rule as the other pages; slot 5 is ticked afterwards.
        if (mTripList.size() == 0) {
            mPageMapImage.get(2).setVisibility(View.VISIBLE);
        } else {
            mPageMapImage.get(2).setVisibility(View.GONE);
        }

        mAdapter[2].notifyDataSetChanged();
        checkAllRequestFinished(5);
    }

    /**
     * Last customer loaded from detail or returned from the editor; it stays null until
     * showCustomerDetail runs.
     */
    private Customer customer;

    @Override
    public void showCustomerDetail(final CustomerDetail customerInfo) {
        // Stores the customer, refreshes the contact fields and the masking, and derives
        // virtual-pool mode from the call field. "0" turns the mode on and rebuilds the main
        // button for the current page; any other value turns it off and refreshes the call-status
        // bar. The binding is updated last, then slot 0 is ticked.
        customerDetailFirst.setVisibility(View.VISIBLE);
        mCustomerList.clear();

        customer = customerInfo.getData();
        initCustomerPrivateInfo();
        setCustomerPrivateInformationVisible(isCustomerPrivateInfoVisible);

        // statusf is copied into status before the customer goes into mCustomerList, which is what
        // editCustomer passes on.
        customer.setStatus(customerInfo.getData().getStatusf());
        mCustomerList.add(customer);

        if ("0".equals(customerInfo.getData().getCall())) {
            isXuNiChi = true;
            callStatus = customerInfo.getData().getCallStatus();
            button.clearAllBtn();
            updateButton(mCurrentPage);
        } else {
            isXuNiChi = false;
            callStatus = customerInfo.getData().getCallStatus();

            changeFloatButton();
        }

        binding.setCustomerInfo(customerInfo.getData());
        checkAllRequestFinished(0);
    }

    private void initCustomerPrivateInfo() {
        // The values are copied into fields so that setCustomerPrivateInformationVisible can
        // reapply masking from them at any time.
        mEmail = customer.getEmail();
        mTelephone = customer.getTelephone();
        mPhone1 = customer.getMobile1();
        mPhone2 = customer.getMobile2();
        mQQ = customer.getQq();
        mWechat = customer.getWeixin();
    }

    @Override
    public void addCsrRegHandler(BasicJson data) {
        // Marks the stored row as registered without reading the reply's contents;
        // cancelCsrRegHandler sets it back to "1" the same way.
        mExhibitionList.get(currentClickItem).setIsreg("0");
        mAdapter[1].notifyDataSetChanged();
    }

    @Override
    public void cancelCsrRegHandler(BasicJson data) {
        mExhibitionList.get(currentClickItem).setIsreg("1");
        mAdapter[1].notifyDataSetChanged();
    }

    public void editCustomer() {
        // Opens the customer editor in modify mode with request code 4114. mCustomerList must
        // already hold the customer from showCustomerDetail, otherwise get(0) throws.
        Intent intent = new Intent(CustomerDetailActivity.this, CustomerEntryActivity.class);
        intent.putExtra("info", mCustomerList.get(0));
        intent.putExtra("customer_entry_mode", Constant.Entry.CustomerInfoModify.ordinal());
        startActivityForResult(intent, 4114);
    }

    public void editFollowUp() {
        Intent intent = new Intent(CustomerDetailActivity.this, FollowUpActivity.class);
        // Passes the current customer, which is still null if the detail has not loaded yet.
        intent.putExtra("info", customer);
        intent.putExtra("type", Constant.Entry.FollowUpNew);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 4114 with result code 0 and a non-null Intent is handled. The edited
        // customer under "info" replaces mCustomerList, customer and the binding, and the contact
        // fields and masking are refreshed.
        if (requestCode == 4114 && resultCode == 0) {
            if (data != null) {
                mCustomerList.clear();
                mCustomerList.add((Customer) data.getSerializableExtra("info"));
                customer = (Customer) data.getSerializableExtra("info");
                binding.setCustomerInfo((Customer) data.getSerializableExtra("info"));
                initCustomerPrivateInfo();
                setCustomerPrivateInformationVisible(isCustomerPrivateInfoVisible);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_hide_info, R.id.tv_order_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hide_info:
                // The label shows the current state: if it reads the hide text, the info is
                // visible, so the click hides it; any other label makes it visible.
                String trim = tvHideInfo.getText().toString().trim();
                if (getString(R.string.hide_basic_info).equals(trim)) {
                    isCustomerPrivateInfoVisible = false;
                } else {
                    isCustomerPrivateInfoVisible = true;
                }
                setCustomerPrivateInformationVisible(isCustomerPrivateInfoVisible);
                break;
            case R.id.tv_order_info:
                Intent intent = new Intent(this, HouseOrderActivity.class);
                // Opens the order list for this customer under the key "csrId".
                intent.putExtra("csrId", mCsrId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @BindView(R.id.email_ll)
    LinearLayout llEmail;

    @BindView(R.id.tv_email_info)
    TextView tvEmailInfo;

    @BindView(R.id.telephone_ll)
    LinearLayout llTelephone;

    @BindView(R.id.tv_hide_info)
    TextView tvHideInfo;

    @BindView(R.id.phone_ll)
    LinearLayout llPhone;

    @BindView(R.id.phone_divider)
    TextView tvPhoneDivider;

    @BindView(R.id.qq_ll)
    LinearLayout llQQ;

    @BindView(R.id.tv_qq_info)
    TextView tvQqInfo;

    @BindView(R.id.wechat_ll)
    LinearLayout llWechat;

    @BindView(R.id.tv_weixin_info)
    TextView tvWeixinInfo;

    @BindView(R.id.tv_summary_content)
    TextView tvSummaryContent;

    /**
     * Starts true, is flipped by the hide/show label, and is passed again on every refresh that
     * changes a contact field or mQuestion.
     */
    private boolean isCustomerPrivateInfoVisible = true;

    /**
     * 客户私密信息设置可见
     */
    private void setCustomerPrivateInformationVisible(boolean visible) {
        // Each contact row is shown only when its value is non-empty, and its text is either the
        // value or the hide_info_marker string. The label flips between the hide and show texts.
        tvHideInfo.setText(getString(visible ? R.string.hide_basic_info : R.string.show_basic_info));

        //Email
        setLayoutVisible(mEmail, llEmail);
        hideInfo(visible, tvEmailInfo, mEmail);

        //Telephone
        setLayoutVisible(mTelephone, llTelephone);
        hideInfo(visible, customerDetailTelephone, mTelephone);

        // The phone row appears when either mobile is set. setLayoutVisible only tests for
        // emptiness, so "0" here simply means show.
        if (TextUtils.isEmpty(mPhone1) && TextUtils.isEmpty(mPhone2)) {
            setLayoutVisible("", llPhone);
        } else {
            setLayoutVisible("0", llPhone);
        }

        // The divider appears only when both mobiles are set. Example: mobile1 set and mobile2
        // empty shows the row, hides the divider and hides mobile2.
        if (TextUtils.isEmpty(mPhone1) || TextUtils.isEmpty(mPhone2)) {
            setLayoutVisible("", tvPhoneDivider);
        } else {
            setLayoutVisible("0", tvPhoneDivider);
        }

        //Mobile1
        setLayoutVisible(mPhone1, customerDetailMobile1);
        hideInfo(visible, customerDetailMobile1, mPhone1);

        //Mobile2
        setLayoutVisible(mPhone2, customerDetailMobile2);
        hideInfo(visible, customerDetailMobile2, mPhone2);

        //QQ
        setLayoutVisible(mQQ, llQQ);
        hideInfo(visible, tvQqInfo, mQQ);

        //Wechat
        setLayoutVisible(mWechat, llWechat);
        hideInfo(visible, tvWeixinInfo, mWechat);

        //Question
        hideInfo(visible, tvSummaryContent, mQuestion);
    }

    private void setLayoutVisible(String info, View view) {
        // Visibility depends only on whether the string is empty; its content is not inspected.
        if (TextUtils.isEmpty(info)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void hideInfo(boolean isVisible, TextView view, String info) {
        // Shows the value itself when visible, or the marker text when hidden; the view's own
        // visibility is left to setLayoutVisible.
        if (isVisible) {
            view.setText(String.valueOf(info));
        } else {
            view.setText(getString(R.string.hide_info_marker));
        }
    }

    @OnClick(R.id.customer_detail_mobile1)
    public void callMobile1() {
        // The number is read from the bound customer, not from the TextView, so dialing works
        // while the text is masked.
        String mobile1 = binding.getCustomerInfo().getMobile1();
        if (!TextUtils.isEmpty(mobile1)) {
            callPeople(mobile1);
        }
    }

    @OnClick(R.id.customer_detail_mobile2)
    public void callMobile2() {
        String mobile2 = binding.getCustomerInfo().getMobile2();
        if (!TextUtils.isEmpty(mobile2)) {
            callPeople(mobile2);
        }
    }

    @OnClick(R.id.customer_detail_telephone)
    public void callTelephone() {
        String telephone = binding.getCustomerInfo().getTelephone();
        if (!TextUtils.isEmpty(telephone)) {
            callPeople(telephone);
        }
    }

    @SuppressLint("MissingPermission")
    private void callPeople(final String phoneNum) {
        // Asks for confirmation, with the number as the message, before placing the call.
        // ACTION_CALL with a tel: URI dials directly and needs the CALL_PHONE permission, which
        // the lint suppression leaves unchecked here.
        new QMUIDialog.MessageDialogBuilder(this).setTitle(getString(R.string.tips)).setMessage(phoneNum)
                .addAction(getString(R.string.no), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(getString(R.string.call), new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri uri = Uri.parse("tel:" + phoneNum);
                intent.setData(uri);
                startActivity(intent);
            }

        }).show();
    }

    private void timeShowLoading(int time) {
        showRequestLoadingDialog(getString(R.string.loading_info));
        // The hide is posted on mTopBar so it runs on the UI thread after the given milliseconds.
        // If every response arrived first, the dialog is already dismissed and this call does
        // nothing.
        mTopBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideRequestLoadingDialog();
            }
        }, time);
    }

    private void showRequestLoadingDialog(String message) {
        // A new dialog is created on every call and replaces the stored reference.
        mRequestFinishDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        mRequestFinishDialog.show();
    }

    private void hideRequestLoadingDialog() {
        // Dismisses only when a dialog exists and is still showing, so repeated calls from the
        // timeout and from checkAllRequestFinished do no harm.
        if (mRequestFinishDialog != null) {
            if (mRequestFinishDialog.isShowing()) {
                mRequestFinishDialog.dismiss();
            }
        }
    }

    private synchronized void checkAllRequestFinished(int type) {
        // Ticks the slot for the given load type and returns at the first slot still false. Only
        // when all seven are true does it hide the loading dialog and reapply masking. Example:
        // after types 0, 1 and 2 report, the scan stops at index 3. Slots are never cleared, so
        // every later response, such as a reload of type 3, reruns the final step at once. An
        // index outside 0 to 6 throws.
        responseStatus[type] = true;
        for (boolean eachStatus : responseStatus) {
            // 一个false，则中断返回
            if (!eachStatus) {
                return;
            }
        }

        hideRequestLoadingDialog();
        setCustomerPrivateInformationVisible(isCustomerPrivateInfoVisible);
    }

    /**
     * Text-input dialog builder that adds a visited/unvisited radio group under the text field.
     * getVisit returns "0" for visited, "1" for unvisited, or an empty string when nothing is
     * picked, and the registration handlers refuse the empty value.
     */
    class TextInputBuilder extends QMUIDialog.EditTextDialogBuilder {
        private RadioGroup rgRadio;
        private RadioButton rbVisited, rbUnVisited;
        private View layout;
        private Context mContext;
        private String visit = "";

        private TextInputBuilder(Context context) {
            super(context);
            mContext = context;
            // The radio layout is inflated in the constructor so it already exists when
            // onCreateContent adds it to the dialog.
            initTextView();
        }

        public String getVisit() {
            return visit;
        }

        private void initTextView() {
            layout = LayoutInflater.from(mContext).inflate(R.layout.select_box_layout, null);
            rbVisited = layout.findViewById(R.id.rb_visited);
            rbUnVisited = layout.findViewById(R.id.rb_unvisited);
            rgRadio = layout.findViewById(R.id.rg_radio);
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, ViewGroup parent, Context context) {
            super.onCreateContent(dialog, parent, context);
            // The radio layout goes after the parent builder's own content, and the listener keeps
            // visit in step with whichever button is checked.
            parent.addView(layout);
            rgRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == rbVisited.getId()) {
                        visit = "0";
                    } else if (checkedId == rbUnVisited.getId()) {
                        visit = "1";
                    } else {
                        visit = "";
                    }
                }
            });
        }
    }

    private void showDialog(String title, String message, String cancel, String confirm, QMUIDialogAction.ActionListener cancelActionListener, QMUIDialogAction.ActionListener actionListener) {
        // Two-button message dialog; each listener has to dismiss the dialog itself.
        new QMUIDialog.MessageDialogBuilder(mContext).setTitle(title)
                .setMessage(message)
                .addAction(cancel, cancelActionListener)
                .addAction(confirm, actionListener).show();
    }

    public String getAdressInfo(String countryName, String cityName) {
        // Example: country A with city B gives A, the common_one_blank_space string, then B; with
        // an empty city it returns A alone.
        if (TextUtils.isEmpty(cityName)) {
            return countryName;
        } else {
            return countryName + getString(R.string.common_one_blank_space) + cityName;
        }
    }

    /**
     * 获取有效的 name & abbrName
     */
    private String getShowNameAndAbbrName(String name, String abbrName) {
        // Example: name N with abbreviation M gives N(M); with only one of them it returns that
        // one, and with neither an empty string.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(abbrName)) {
            return "";
        } else if (TextUtils.isEmpty(name)) {
            return abbrName;
        } else if (TextUtils.isEmpty(abbrName)) {
            return name;
        } else {
            return name + "(" + abbrName + ")";
        }
    }

    /**
     * 设置标签
     */
    private void setHouseType(ImageView imageHouseMarker, String lable) {
        // A null label is treated as empty, and only 推荐项目 shows the recommend icon. Any other
        // label makes the marker INVISIBLE, which keeps its space, unlike the GONE used by the
        // caller for an empty key.
        switch (lable == null ? "" : lable) {
            case "推荐项目":
                imageHouseMarker.setImageResource(R.mipmap.list_label_recommend);
                imageHouseMarker.setVisibility(View.VISIBLE);
                break;
            default:
                imageHouseMarker.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setRemoteImage 加载远程图片
     *
     * @param imageUrl         图片路径
     * @param imageView        关联的imageView
     * @param defaultImageView 默认图片
     */
    private void setRemoteImage(String imageUrl, ImageView imageView, int defaultImageView) {
        // An empty URL shows the default resource at once. Otherwise the app's image loader
        // fetches the URL with rounded corners, and the same default image serves as placeholder
        // and error picture.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(defaultImageView);
        } else {
            ImageConfigImpl build = ImageConfigImpl
                    .builder()
                    .url(imageUrl)
                    .imageView(imageView)
                    .transformation(new GlideRoundTransform(this))
                    .errorPic(defaultImageView)
                    .placeholder(defaultImageView)
                    .build();
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, build);
        }
    }

    @OnClick(R.id.line_order_detailed)
    public void onViewClicked() {
        // Opens the order detail screen with orderId under "data". The clickable line is made
        // visible only in showOrderInfo's latest-order branch, which is also where orderId is set.
        Intent intent = new Intent(CustomerDetailActivity.this, OrderDetailsActivity.class);
        intent.putExtra("data", orderId);
        startActivity(intent);
    }
}
