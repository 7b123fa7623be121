/*
 * Shows one free-trip record and the actions the current user may take on it. initData reads the
 * record id from the "data" extra, shows the loading layout and asks the presenter to load it. The
 * presenter answers through showDetailInfo, which copies the process ids and activity key into
 * fields, binds the record, fills the customer list and adds buttons or an embedded fragment. It
 * then fills related staff, rejection history and journey state before hiding the loading layout.
 * Buttons open other screens, mostly through SingleFragmentActivity with a bundle of the stored
 * ids; cancel actions go back through the presenter, which answers in showCancelFreeTripResult.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.databinding.ActivityTripDetailBinding;
import com.ml.erp.databinding.ItemMutilCustomerDetailBinding;
import com.ml.erp.di.component.DaggerTripDetailComponent;
import com.ml.erp.di.module.TripDetailModule;
import com.ml.erp.mvp.contract.TripDetailContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.api.Constant.TodoKey;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.RemarkInfo;
import com.ml.erp.mvp.model.bean.TripDetail;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.presenter.TripDetailPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.fragment.LookMoreFragment;
import com.ml.erp.mvp.ui.fragment.TourSummaryFragment;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.widget.BottomActionButton;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TripDetailActivity extends BaseActivity<TripDetailPresenter> implements TripDetailContract.View {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.trip_detail_remark_view)
    RemarkView mRemarkView;
    @BindView(R.id.trip_detail_layout_relevant_person)
    LinearLayout mLayoutRelevantPerson;
    @BindView(R.id.trip_detail_relevant_person)
    RecyclerView mRecyclerViewRelevant;
    @BindView(R.id.trip_detail_float_action_button_layout)
    LinearLayout mFloatBtnLayout;
    @BindView(R.id.trip_detail_load_layout)
    LinearLayout mLoadLayout;
    @BindView(R.id.trip_detail_fragment)
    FrameLayout mFragment;
    @BindView(R.id.trip_detail_func_btn)
    BottomActionButton mFuncBtn;
    @BindView(R.id.trip_detail_journey_layout)
    RemarkEditTextView mJourneyLayout;
    @BindView(R.id.trip_detail_recycle_customer)
    RecyclerView mRecyclerCustomer;
    private DefaultRecycleViewAdapter mAdapter;
    private DefaultRecycleViewAdapter mCustomerAdapter;
    private TripInfo mData;
    /**
     * Set true by initAfterSaleAdv or initFetchCardAdv; it enables every customer's summary button
     * even when mActKey is not a summary step, and nothing here resets it to false.
     */
    private boolean isSummary = false;
    private String mActivityId;
    /**
     * Copied from the loaded record in showDetailInfo; initTodo and initBundle put them into each
     * bundle handed to the next screen, so they must be filled before any button is built.
     */
    private String mProcessId, mAfterSaleProcessId, mFetchcardProcinstId, mActKey;

    /**
     * Rejection history shown in mRemarkView; cleared and rebuilt on each load.
     */
    private List<RemarkInfo> list = new ArrayList<>();
    private Context mContext;
    /**
     * Backing list of mCustomerAdapter; one instance is cleared and refilled, so the row click
     * handler reads the same rows the adapter shows.
     */
    private List<Customer> mListCustomer = new ArrayList<>();
    /**
     * From the "bool" extra; when true, initFuncBtn and initTodo are skipped, leaving the
     * cancel-trip button as the only action showDetailInfo can add.
     */
    private boolean isOnlyShowDetail = false;
    private Constant.Entry mMode;
    private ActivityTripDetailBinding mBinding;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter.
        DaggerTripDetailComponent
                .builder()
                .appComponent(appComponent)
                .tripDetailModule(new TripDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id is returned here because initData sets the content view itself through data
        // binding.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks up the bound views in
        // this layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail);
        mContext = this;
        ButterKnife.bind(this);
        initTopBar();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        // Used for the first load only; showDetailInfo replaces it with the id held by the loaded
        // record.
        mActivityId = getIntent().getStringExtra("data");
        isOnlyShowDetail = getIntent().getBooleanExtra("bool", false);
        // Stays visible until showDetailInfo hides it as its last step.
        mLoadLayout.setVisibility(View.VISIBLE);
        mPresenter.loadData(mActivityId);
    }

    private void initTopBar() {
        mTopBar.setTitle("自由行详情");
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens TourSummaryFragment for one customer, forwarding this activity's own launch extras
     * plus that customer's csrid under "info".
     */
    private void summary(int position) {
        Intent intent = new Intent(this, SingleFragmentActivity.class);
        intent.putExtra("fragment", TourSummaryFragment.class);
        intent.putExtra("title", "总结");
        Bundle bundle = getIntent().getExtras();
        // position indexes mData's customer list, which lines up with the adapter rows because
        // mListCustomer was copied from that list.
        bundle.putString("info", mData.getCustomerList().get(position).getCsrid());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * SingleFragmentActivity receives the fragment class and title as extras, and every key of
     * toBundle is merged into the same intent.
     */
    private void directTo(Bundle toBundle, Class<?> to, String title) {
        Intent intent = new Intent(this, SingleFragmentActivity.class);
        intent.putExtra("fragment", to);
        intent.putExtra("title", title);
        intent.putExtras(toBundle);
        startActivity(intent);
    }

    /**
     * Finishes this screen when a String event tagged "closeTripDetail" is posted, so other
     * screens can close it.
     */
    @Subscriber(tag = "closeTripDetail")
    public void killSelf(String msg) {
        finish();
    }

    @Override
    public void showDetailInfo(TripDetail info) {
        // Buttons are cleared first so that loading the record again does not stack duplicate
        // buttons.
        mFuncBtn.clearAllBtn();
        mData = info.getData();
        mData.initData();
        // From here on the record's own id, not the intent extra, goes into bundles and presenter
        // calls.
        mActivityId = mData.getId();
        mProcessId = mData.getProcessInstId();
        mAfterSaleProcessId = mData.getAftersaleProcinstId();
        mFetchcardProcinstId = mData.getFetchcardProcinstId();
        mActKey = mData.getActKey();
        //初始化数据和UI
        mBinding.setParam(ParamUtils.getInstance(this));
        mListCustomer.clear();
        mListCustomer.addAll(mData.getCustomerList());
        // A new adapter per load; setOtherVariable runs for each row when RecyclerView binds it
        // during layout, so mActKey and isSummary are read at that time, after initFuncBtn below
        // may have set isSummary.
        mCustomerAdapter = new DefaultRecycleViewAdapter<Customer, ItemMutilCustomerDetailBinding>(mListCustomer, this, R.layout.item_mutil_customer_detail, 35) {
            @Override
            public void setOtherVariable(ItemMutilCustomerDetailBinding binding, int position) {
                //在这里设置和布局文件里不同的变量值
                binding.tripAddCustomerImgLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lookMore(position);
                    }
                });
                // The summary icon is enabled for the three summary-related activity keys or when
                // isSummary is set; the else branch removes the listener because recycled row
                // views could otherwise keep one from an earlier row.
                if (TodoKey.planAccess.mActKey.equals(mActKey) || TodoKey.tourSummary.mActKey
                        .equals(mActKey) || isSummary || TodoKey.recptAdv_lvli_planAccess.mActKey
                        .equals(mActKey)) {//接待后的总结 按钮可用  定制后的总结 可用
                    binding.tripAddCustomerImgSummary.setImageResource(R.mipmap.ic_summary_enable);
                    binding.tripAddCustomerImgSummary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            summary(position);
                        }
                    });
                } else {
                    binding.tripAddCustomerImgSummary.setImageResource(R.mipmap.ic_summary_unable);
                    binding.tripAddCustomerImgSummary.setOnClickListener(null);
                }
            }
        };
        // Tapping a customer row opens that customer's detail screen by csrid.
        mCustomerAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                directToCustomerDetail(mListCustomer.get(position).getCsrid());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerCustomer.setLayoutManager(layoutManager);
        mRecyclerCustomer.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerCustomer.setAdapter(mCustomerAdapter);
        mBinding.setData(mData);

        // The cancel-trip button depends only on the record's cancel flag being "0", not on
        // isOnlyShowDetail.
        if (info.getData().getIscancel().equals("0"))
            cancelFreeTrip(info);
        // initFuncBtn runs before initTodo, so its buttons are added first and isSummary is
        // settled before rows are bound.
        if (!isOnlyShowDetail) {
            initFuncBtn();
            initTodo();
        }
        //相关人员
        initRelevantPerson();
        //历史信息
        initHistoryInfo();
        initJourneyInfo();

        mLoadLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCancelFreeTripResult(boolean msg, String info) {
        // The message is shown either way; only a successful result notifies others and closes the
        // screen.
        showMsg(info);
        if (msg) {
            // Posts the string "freeTripEvent" under tag "free_trip", reaching subscribers
            // registered for that tag.
            EventBus.getDefault().post("freeTripEvent", "free_trip");
            finishSelf();
        }
    }

    /**
     * A null personnel list is treated as empty, which hides the whole section; otherwise people
     * are shown five per row.
     */
    private void initRelevantPerson() {
        final List<ParentTreeItemHolder.ParentTreeItem> list = new ArrayList<>();
        if (mData.getRelevantPersonnel() != null)
            list.addAll(mData.getRelevantPersonnel());
        if (list.size() == 0) {
            mLayoutRelevantPerson.setVisibility(View.GONE);
        } else {
            mAdapter = new DefaultRecycleViewAdapter<>(list, this, R.layout.item_relevant_person, 18);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
            mRecyclerViewRelevant.setLayoutManager(gridLayoutManager);
            mRecyclerViewRelevant.setAdapter(mAdapter);
            mAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Only entries with a non-empty staffId open ContactInfoActivity; taps on the
                    // rest do nothing.
                    if (!TextUtils.isEmpty(list.get(position).staffId)) {
                        Intent intent = new Intent(TripDetailActivity.this,ContactInfoActivity.class);
                        intent.putExtra("data",list.get(position).staffId);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Adds the button or embedded fragment for the workflow step named by mActKey; with no key
     * nothing is added.
     */
    private void initTodo() {
        if (TextUtils.isEmpty(mActKey))
            return;
        final TodoKey key = TodoKey.valueOf(mActKey);
        // This single bundle is captured by every listener created below, so values put into it
        // after a listener is made still reach that listener when it is clicked.
        final Bundle bundle = new Bundle();
        bundle.putString("data", mActivityId);
        bundle.putString("key", mActKey);
        bundle.putString("processId", mProcessId);
        bundle.putString("fetchcardProcinstId", mFetchcardProcinstId);
        bundle.putString("AfterSaleProcessId", mAfterSaleProcessId);
        bundle.putSerializable("type", key.mMode);

        // Cases without break fall through: setFreetourPlan gets the cancel-reception button,
        // "info", tour_name and the step button; applyAdvApprove and applyLeaderApprove get
        // "info", tour_name and the button; the remaining grouped steps get only tour_name and the
        // button.
        switch (key) {
            case setFreetourPlan:
                // Writes the label into the enum constant itself: "修改行程" when a plan text exists,
                // else "设置行程"; the value stays on the constant for any later use of
                // setFreetourPlan.
                if (mData.getFreetourRecpPlan() != null && !TextUtils.isEmpty(mData.getFreetourRecpPlan().getPlan()))
                    key.mDescription = "修改行程";
                else
                    key.mDescription = "设置行程";
                cancleRecp();
            case applyAdvApprove:
            case applyLeaderApprove:
                bundle.putSerializable("info", mData);
            case bossApprove:
            case lvliApprove:
            case bossSetAdv:
            case recpLeaderSetAdv:
            case recptAdv_lvli:
            case recptAdv_lvli_planAccess:
            case afterSaleLeader:
            case cardLeader:
                bundle.putString("tour_name", mData.getTitle());
                mFuncBtn.addTextButton(key.mDescription, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        directTo(bundle, key.mClz, key.mDescription);
                    }
                });
                break;
            case recptAdv:
            case afterSaleAdv:
            case cardAdv:
                // These steps embed a fragment instead of adding a button; replace leaves one
                // fragment in the container, and commitAllowingStateLoss lets the commit proceed
                // even if state was saved before the data arrived.
                mFragment.setVisibility(View.VISIBLE);
                Fragment fragment = Fragment.instantiate(this, key.mClz.getName());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id
                        .trip_detail_fragment, fragment).commitAllowingStateLoss();
                break;
            case planAccess:
                bundle.putSerializable("info", mData);
                // Opens the setFreetourPlan screen with the whole record, then falls through to
                // also add the cancel-reception button.
                mFuncBtn.addTextButton("修改接待行程", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        directTo(bundle, TodoKey.setFreetourPlan.mClz, "修改接待行程");
                    }
                });
            case cancelRecp:
                cancleRecp();
                break;
            case applyFreetour:
                // Editing opens TripAddActivity with the record and finishes this screen, so
                // returning does not show stale data.
                mFuncBtn.addTextButton("修改", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TripDetailActivity.this, TripAddActivity.class);
                        intent.putExtra("info", mData);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Adds a button that opens an edit-text dialog for a reason; an empty reason shows a hint and
     * keeps the dialog open, otherwise the dialog closes and the presenter cancels reception for
     * this record and process with that reason.
     */
    private void cancleRecp() {
        mFuncBtn.addTextButton("放弃接待", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(TripDetailActivity.this);
                builder.setTitle("确定要放弃接待吗？")
                        .setPlaceholder("请输入放弃原因")
                        .addAction(R.string.no, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();

                            }
                        }).addAction(R.string.yes, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        String text = builder.getEditText().getText().toString();
                        if (TextUtils.isEmpty(text)){
                            showInfo("请输入放弃原因");
                            return;
                        }
                        dialog.dismiss();
                        mPresenter.cancelTripRecp(mData.getId(),"0",mProcessId,text);
                    }
                });
                builder.show();
            }
        });
    }

    private void initJourneyInfo() {
        // The name line "department staff" appears only when a plan text exists.
        if (mData.getFreetourRecpPlan() != null && !TextUtils.isEmpty(mData.getFreetourRecpPlan().getPlan())) {
            mJourneyLayout.setVisibility(View.VISIBLE);
            mJourneyLayout.setName(mData.getFreetourRecpPlan().getDeptName() + " " + mData.getFreetourRecpPlan().getStaffName());
        }
        // The state value is used as an index into TourState, so 12 selects Journey_Refuse and
        // shows "退回"; a value outside 0 to 14 throws ArrayIndexOutOfBoundsException. States with
        // no action, including 13 and 14 which have no case, leave visibility as the plan check
        // above set it.
        switch (TourState.values()[mData.getStateValue()]) {
            case Journey_Refuse:
                mJourneyLayout.setVisibility(View.VISIBLE);
                mJourneyLayout.setState("退回");
                break;
            case Journey_OK:
                mJourneyLayout.setVisibility(View.VISIBLE);
                mJourneyLayout.setState("通过");
                break;
            case Wait_Approve:
                break;
            case Wait_Submit:
                break;
            case Refuse:
                break;
            case Adv_Confirm:
                break;
            case On_Going:
            case End:
                mJourneyLayout.setVisibility(View.VISIBLE);
                mJourneyLayout.setState("通过");
                break;
            case Setting_Journey:
                break;
            case Approve_Journey_AdV:
            case Approve_Journey_Chief:
                mJourneyLayout.setVisibility(View.VISIBLE);
                mJourneyLayout.setState("待审核");
                break;
            case Wait_Appoint:
                break;
            case Cancel:
                break;
        }
    }

    private void initHistoryInfo() {
        list.clear();
        // Only entries with a non-empty reason become RemarkInfo items, built from reason, date,
        // user and status.
        if (mData.getRefuseInfo() != null && mData.getRefuseInfo().size() > 0)
            for (int i = 0; i < mData.getRefuseInfo().size(); i++) {
                if (!TextUtils.isEmpty(mData.getRefuseInfo().get(i).getRefuseReason())) {
                    RemarkInfo info = new RemarkInfo(mData.getRefuseInfo().get(i).getRefuseReason(), mData.getRefuseInfo().get(i).getRefuseDate()
                            , mData.getRefuseInfo().get(i).getRefuseUser(), mData.getRefuseInfo().get(i).getStatus());
                    list.add(info);
                }
            }
        // With no such entries the remark view keeps whatever visibility it already had.
        if (list.size() > 0) {
            mRemarkView.setListener(new RemarkView.MenuItemClickListener() {
                @Override
                public void onMenuItemClick(int index) {
                    // Copies the chosen remark's text to the clipboard; index points into the list
                    // just set on mRemarkView.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context
                            .CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", mRemarkView.getData().get
                            (index).getRemark()));
                }
            });
            mRemarkView.setData(list);
            mRemarkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the chosen customer's comments and info into mData itself, then serializes the whole
     * record to LookMoreFragment in DetailMore mode; mData keeps that customer's values
     * afterwards.
     */
    public void lookMore(int position) {
        mData.setComments(mData.getCustomerList().get(position).getComments());
        mData.setCustomerInfo(mData.getCustomerList().get(position));
        Intent intent = new Intent(this, SingleFragmentActivity.class);
        intent.putExtra("fragment", LookMoreFragment.class);
        intent.putExtra("title", "查看更多");
        intent.putExtra("type", Constant.Entry.DetailMore);
        intent.putExtra("info", mData);
        startActivity(intent);
    }

    /**
     * Builds a listener that opens TripAddActivity with the current record while leaving this
     * screen open.
     */
    private View.OnClickListener editFuncListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑页面
                Intent intent = new Intent(TripDetailActivity.this, TripAddActivity.class);
                intent.putExtra("info", mData);
                startActivity(intent);
            }
        };
    }

    /**
     * The checks are independent, so several can apply; if both wait checks match, the card
     * fragment is committed last and is the one left in the shared container, unless initTodo
     * replaces it later.
     */
    private void initFuncBtn() {
        if (isAfterSaleRecpAdv())
            initAfterSaleAdv();
        if (isWaitAfterSaleRecpAdv())
            initWaitAfterSaleAdv();
        if (isfetchCardRecpAdv())
            initFetchCardAdv();
        if (isWaitfetchCardRecpAdv())
            initWaitFetchCardAdv();
        if (isCanSettingCardAdv())
            initCardLeader();
        if (isCanSettingAfterSaleAdv())
            initAfterSaleLeader();
    }

    //////////////////////////////////////////////////领卡//////////////////////////////////////////////////

    /**
     * 是否领卡顾问可接待
     * @return
     */
    private boolean isfetchCardRecpAdv() {
        // True only when the card type is "3", the card bean exists with status "2", and the
        // user_id saved in preferences equals the bean's staffId.
        if ("3".equals(mData.getCollarCardType()) && mData.getCollarCardBean() != null&&
                "2".equals(mData.getCollarCardBean().getStatus()) &&
                ((DataHelper.getStringSF(this, "user_id").equals(mData.getCollarCardBean().getStaffId())))) {//领卡顾问才能接待
            return true;
        }
        return false;
    }

    /**
     * 领卡是否已指定领卡顾问
     * @return
     */
    private boolean isWaitfetchCardRecpAdv() {
        // Depends on the card type alone.
        if ("5".equals(mData.getCollarCardType())) {//已指定，领卡顾问修改页面状态"5"等待领卡
            return true;
        }
        return false;
    }

    /**
     * 该节点是否能预选或指定领卡顾问  处于进行中
     * @return
     */
    private boolean isCanSettingCardAdv(){
        // Depends on the card type alone; "1" lets a manager preselect or assign the card adviser.
        if("1".equals(mData.getCollarCardType())){//进行中或者拒绝状态，管理员可预选领卡顾问或指定领卡顾问
            return true;
        }
        return false;
    }

    /**
     * Carries the same ids as initTodo's bundle plus tour_name, but no "type"; each caller adds
     * the mode it needs.
     */
    private Bundle initBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("data", mActivityId);
        bundle.putString("key", mActKey);
        bundle.putString("processId", mProcessId);
        bundle.putString("fetchcardProcinstId", mFetchcardProcinstId);
        bundle.putString("AfterSaleProcessId", mAfterSaleProcessId);
        bundle.putString("tour_name", mData.getTitle());
        return bundle;
    }

    /**
     * Uses the cardLeader step's mode, screen class and description regardless of which step
     * mActKey names.
     */
    private void initCardLeader() {
        final Bundle bundle = initBundle();
        bundle.putSerializable("type", Constant.TodoKey.cardLeader.mMode);
        mFuncBtn.addTextButton("设置领卡顾问", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                directTo(bundle, Constant.TodoKey.cardLeader.mClz, Constant.TodoKey.cardLeader.mDescription);
            }
        });
    }

    /**
     * Uses the afterSaleLeader step's mode, screen class and description regardless of which step
     * mActKey names.
     */
    private void initAfterSaleLeader() {
        final Bundle bundle = initBundle();
        bundle.putSerializable("type", Constant.TodoKey.afterSaleLeader.mMode);
        mFuncBtn.addTextButton("设置售后顾问", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                directTo(bundle, Constant.TodoKey.afterSaleLeader.mClz, Constant.TodoKey.afterSaleLeader.mDescription);
            }
        });
    }

    //////////////////////////////////////////////////售后//////////////////////////////////////////////////
    private boolean isCanSettingAfterSaleAdv(){
        // Depends on the after-sale type alone.
        if("1".equals(mData.getAfterSaleType())){//管理员可预选售后顾问或指定售后顾问
            return true;
        }
        return false;
    }


    /**
     * 是否售后顾问可接待
     * @return
     */
    private boolean isAfterSaleRecpAdv() {
        // True only when the after-sale type is "3", the after-sale bean exists with status "2",
        // and the saved user_id equals the bean's staffId.
        if ("3".equals(mData.getAfterSaleType()) && mData.getAfterSaleBean() != null && "2".equals
                (mData.getAfterSaleBean().getStatus()) && DataHelper.getStringSF(this, "user_id")
                .equals(mData.getAfterSaleBean().getStaffId())) {//售后顾问才能接待
            return true;
        }
        return false;
    }

    /**
     * 是否售后已指定售后顾问
     * @return
     */
    private boolean isWaitAfterSaleRecpAdv() {
        // Depends on the after-sale type alone.
        if ("5".equals(mData.getAfterSaleType())) {//已指定，售后顾问修改页面状态"5"等待售后
            return true;
        }
        return false;
    }

    /**
     * Opens the customer detail screen with the customer's csrid as the "data" extra.
     */
    public void directToCustomerDetail(String csrid) {
        Intent intent = new Intent(this, CustomerDetailActivity.class);
        intent.putExtra("data", csrid);
        startActivity(intent);
    }

    /**
     * Embeds the afterSaleAdv step's fragment with that step's mode, reusing the shared fragment
     * container.
     */
    private void initWaitAfterSaleAdv() {
        //已指定，售后顾问修改页面状态"5"等待售后
        mFragment.setVisibility(View.VISIBLE);
        final Bundle bundle = initBundle();
        bundle.putSerializable("type", Constant.TodoKey.afterSaleAdv.mMode);
        Fragment fragment = Fragment.instantiate(this, TodoKey.afterSaleAdv.mClz.getName());
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id
                .trip_detail_fragment, fragment).commitAllowingStateLoss();
    }

    /**
     * Adds no button; it only enables the summary icons for the customer rows.
     */
    private void initAfterSaleAdv() {
        //售后顾问才能接待
        isSummary = true;
    }

    /**
     * Embeds the cardAdv step's fragment with that step's mode, replacing anything already in the
     * container.
     */
    private void initWaitFetchCardAdv() {
        //领卡已指定
        mFragment.setVisibility(View.VISIBLE);
        final Bundle bundle = initBundle();
        bundle.putSerializable("type", Constant.TodoKey.cardAdv.mMode);
        Fragment fragment = Fragment.instantiate(this, TodoKey.cardAdv.mClz.getName());
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id
                .trip_detail_fragment, fragment).commitAllowingStateLoss();
    }

    /**
     * Adds no button; it only enables the summary icons for the customer rows.
     */
    private void initFetchCardAdv() {
        //领卡顾问才能接待
        isSummary = true;
    }

    /**
     * Adds a button whose dialog names the trip by title; confirming asks the presenter to cancel
     * the trip by id, and the answer comes back through showCancelFreeTripResult.
     */
    private void cancelFreeTrip(final TripDetail info) {
        mFuncBtn.addTextButton("取消自由行", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QMUIDialog.MessageDialogBuilder(TripDetailActivity.this).setTitle(getStr(R.string.cancel_free_trip))
                        .setMessage(String.format(getStr(R.string.cancel_free_trip_information), info.getData().getTitle()))
                        .addAction(getStr(R.string.cancel), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction(getStr(R.string.confirm), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        mPresenter.cancelFreeTrip(info.getData().getId());
                        dialog.dismiss();
                    }
                })
                        .show();
            }
        });
    }

    private String getStr(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 显示信息
     *
     * @param message
     */
    private void showMsg(String message) {
        // Uses the application context rather than this activity for the toast.
        ToastUtils.ShowToast(getApplication(), message);
    }

    /**
     * finish自己
     */
    private void finishSelf() {
        // Finishes the activity, then drops the stored context reference.
        this.finish();
        if (mContext != null)
            mContext = null;
    }

    /**
     * Constant order must match the server's state numbers in the comments, because
     * initJourneyInfo indexes values() with the state value; reordering or inserting constants
     * would shift every state.
     */
    public enum TourState {
        /**
         * 待审核 0
         */
        Wait_Approve,
        /**
         * 待提交 1
         */
        Wait_Submit,
        /**
         * 拒绝 2
         */
        Refuse,
        /**
         * 待确定行程 3
         */
        Adv_Confirm,
        /**
         * 自由行进行中 4
         */
        On_Going,
        /**
         * 自由行已结束 5
         */
        End,
        /**
         * 定制行程 6
         */
        Setting_Journey,
        /**
         * 审核自由行行程 7
         */
        Approve_Journey_AdV,
        /**
         * 8
         */
        Approve_Journey_Chief,
        /**
         * 行程已通过 9
         */
        Journey_OK,
        /**
         * 10 待指定陪同人员
         */
        Wait_Appoint,
        /**
         * 自由行取消 11
         */
        Cancel,
        /**
         * 自由行退回 12
         */
        Journey_Refuse,
        /**
         * 13
         */
        Journey_OK_Adv_Confirm,
        /**
         * 14
         */
        Journey_OK_Wait_Appoint
    }
}
