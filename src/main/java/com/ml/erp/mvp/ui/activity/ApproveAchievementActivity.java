/*
 * Shows one order's details for a performance review and lets the reviewer approve it or send it
 * back. initData runs in a fixed order: initVariables reads the action key and asks the presenter
 * for dictionary data, loadData parses the order from the "info" JSON extra and creates the
 * adapters, and initViews fills each section from mOrderInfo. counselorlistBeans is the shared,
 * editable commission split. Row deletes, the percentage picker and getContact change it in place,
 * and on submit it is serialized into a JSONArray for the presenter. Adding a staff member takes
 * three steps: showAdviserList supplies the role labels, the user picks a role and a person, and
 * the person arrives through the "advisor_assistant" EventBus tag.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.service.SoftKeyBroadManager;
import com.ml.erp.di.component.DaggerApproveAchievementComponent;
import com.ml.erp.di.module.ApproveAchievementModule;
import com.ml.erp.mvp.contract.ApproveAchievementContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.AdviserType;
import com.ml.erp.mvp.model.bean.OrderDetails;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.model.entity.AdvisersInfo;
import com.ml.erp.mvp.model.entity.OrderInfo;
import com.ml.erp.mvp.presenter.ApproveAchievementPresenter;
import com.ml.erp.mvp.ui.adapter.CounselorlistAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.fragment.OrderHistoryFragment;
import com.ml.erp.mvp.ui.widget.MyListView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.ml.erp.mvp.ui.widget.TextViewTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 审核绩效
 */
public class ApproveAchievementActivity extends BaseActivity<ApproveAchievementPresenter> implements ApproveAchievementContract.View {
    /**
     * ButterKnife binds these views from the layout returned by initView, so they can be used from
     * initData onward.
     */
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.order_number_tvl)
    TextViewSpecialTittle orderNumberTvl;
    @BindView(R.id.customer_tvl)
    TextViewSpecialTittle customerTvl;
    @BindView(R.id.passport_tvl)
    TextViewSpecialTittle passportTvl;
    @BindView(R.id.house_location_tvl)
    TextViewSpecialTittle houseLocationTvl;
    @BindView(R.id.house_price_tvl)
    TextViewSpecialTittle housePriceTvl;
    @BindView(R.id.bargain_money_tvl)
    TextViewSpecialTittle bargainMoneyTvl;
    /**
     * Lists the staff rows of counselorlistBeans through counselorlistAdapter.
     */
    @BindView(R.id.rv_distribute_money)
    MyListView rvDistributeMoney;
    @BindView(R.id.add_comment_et)
    EditText addCommentEt;
    @BindView(R.id.line_preferential_info)
    LinearLayout linePreferentialInfo;
    /**
     * Shows only the first order-flow entry; the full list opens on a separate screen.
     */
    @BindView(R.id.order_history_list)
    MyListView orderHistoryList;
    @BindView(R.id.tv_history_info)
    TextViewTittle tvHistoryInfo;
    @BindView(R.id.approve_content_sv)
    ScrollView svApproveContent;
    /**
     * Backs orderHistoryList with orderflowBeans.
     */
    private DefaultListViewAdapter historyAdapter;
    /**
     * The commission split being reviewed. The adapter holds this same list instance, so changing
     * it and calling notifyDataSetChanged updates the screen. Its contents are what approve and
     * return submit.
     */
    private List<OrderInfo.CounselorlistBean> counselorlistBeans = new ArrayList<>();
    private CounselorlistAdapter counselorlistAdapter;
    /**
     * Preview list. initHistory puts at most one entry in it.
     */
    private List<OrderInfo.OrderflowBean> orderflowBeans = new ArrayList<>();
    /**
     * Complete order flow, serialized to JSON for the history screen.
     */
    private List<OrderInfo.OrderflowBean> orderflowBeanList = new ArrayList<>();
    /**
     * Set in loadData from the parsed details. Every section builder reads it, so loadData has to
     * run before initViews.
     */
    private OrderInfo mOrderInfo;
    /**
     * Serializes counselorlistBeans when a decision is submitted.
     */
    private Gson gson;
    @BindView(R.id.tv_add_persion)
    TextView tvAddPersion;
    @BindView(R.id.channel_deal_tv)
    TextView channelDealTv;
    @BindView(R.id.channel_deal_check_tv)
    TextView channelDealCheckTv;
    @BindView(R.id.channel_deal_content_tv)
    TextView channelDealContentTv;
    @BindView(R.id.channel_discount_name_tv)
    TextView channelDiscountNameTv;
    @BindView(R.id.channel_discount_moneys_tv)
    TextView channelDiscountMoneysTv;
    @BindView(R.id.activity_name_tv)
    TextView activityNameTv;
    @BindView(R.id.activity_discount_content_tv)
    TextView activityDiscountContentTv;
    @BindView(R.id.activity_discount_code_tv)
    TextView activityDiscountCodeTv;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.tepi_discount_return_money_tv)
    TextView tepiDiscountReturnMoneyTv;
    /**
     * Role label picked in the role dialog. getContact compares it with each AdvisersInfo value to
     * find the role key.
     */
    private String advisersInfo;
    /**
     * Role labels for the add-staff dialog, in the same order as advisersInfos. It stays null
     * until showAdviserList receives data, and until then the add button does nothing.
     */
    private String[] advisersType;
    private List<AdvisersInfo> advisersInfos = new ArrayList<>();
    @BindView(R.id.grid_pay_voucher)
    RecyclerView gridPayVoucher;
    private DefaultRecycleViewAdapter voucherAdapter;
    /**
     * Voucher entries shown as a five-column image grid.
     */
    private List<OrderInfo.CounselorvoucherlistBean> counselorvoucherlistBeans = new ArrayList<>();
    private Context mContext;
    @BindView(R.id.tv_special_preference_state)
    TextView tvSpecialPreferenceState;
    @BindView(R.id.tv_channel_state)
    TextView tvChannelState;
    @BindView(R.id.line_channel_preference)
    LinearLayout lineChannelPreference;
    @BindView(R.id.line_special_preference)
    LinearLayout lineSpecialPreference;
    @BindView(R.id.line_activity_preferences)
    LinearLayout lineActivityPreferences;
    /**
     * The special-approval and activity sections are shown only when their flag equals this
     * string.
     */
    private static final String Zero = "0";
    private OrderDetails mOrderDetails;
    /**
     * Action key from the "ActKey" intent extra. hasRightClick uses it to decide whether the staff
     * list can be edited.
     */
    private String mActKey;
    /**
     * Percentage options from R.array.consultant_performance, offered in the bottom sheet when a
     * staff row is tapped.
     */
    private String[] performance_index;
    /**
     * Receives the tag of the bottom-sheet item the user picked.
     */
    private interface OnDialogItemSelectListener {
        void onSelect(String item);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract View, which injects the
        // mPresenter used by initVariables and the submit handlers.
        DaggerApproveAchievementComponent
                .builder()
                .appComponent(appComponent)
                .approveAchievementModule(new ApproveAchievementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_approve_achievement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here. initVariables sets mActKey, which loadData passes to hasRightClick,
        // and loadData creates the adapters that initViews then notifies.
        mContext = this;
        gson = new Gson();
        initVariables();
        loadData();
        initViews();
    }

    private void initVariables() {
        // The back arrow behaves the same as the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mTopBar.setTitle(R.string.orderDetailsActivity_approve_performance);
        // Loaded once; showInfo builds the sheet from this array each time it opens.
        performance_index = getResources().getStringArray(R.array.consultant_performance);
        mActKey = getIntent().getStringExtra("ActKey");
        // Requests dictionary data from the presenter. The add-staff dialog can only open after
        // showAdviserList has filled advisersType.
        mPresenter.getSysDictionary();
    }

    private void initViews() {
        initBaseInfo();
        commissionInfo();
        preferentialInfo();
        initHistory();
    }


    private void loadData() {
        // The order arrives as OrderDetails JSON, and only its data part is kept.
        String info = getIntent().getStringExtra("info");
        mOrderDetails = new Gson().fromJson(info, new TypeToken<OrderDetails>() {
        }.getType());
        mOrderInfo = mOrderDetails.getData();

        historyAdapter = new DefaultListViewAdapter<>(orderflowBeans, this, R.layout.item_order_history, 18);
        orderHistoryList.setAdapter(historyAdapter);
        counselorlistAdapter = new CounselorlistAdapter(this, counselorlistBeans);
        // Editing is allowed only for the three keys in hasRightClick, and the adapter is told
        // which mode applies.
        counselorlistAdapter.setRightClick(hasRightClick(mActKey));
        rvDistributeMoney.setAdapter(counselorlistAdapter);
        // The add-staff button is shown only in edit mode.
        if (hasRightClick(mActKey)) {
            tvAddPersion.setVisibility(View.VISIBLE);
        } else {
            tvAddPersion.setVisibility(View.GONE);
        }

        // Deletes are ignored without edit rights. Otherwise the row is removed by position from
        // the shared list.
        counselorlistAdapter.setOnDeleteListener(new CounselorlistAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                if (!hasRightClick(mActKey)) {
                    return;
                }
                counselorlistBeans.remove(position);
                counselorlistAdapter.notifyDataSetChanged();
            }
        });
        // Tapping a row in edit mode opens the percentage sheet, and the choice becomes that staff
        // member's performance point.
        counselorlistAdapter.setOnClickListener(new CounselorlistAdapter.OnClickListener() {
            @Override
            public void onClick(final int position) {
                if (!hasRightClick(mActKey)) {
                    return;
                }
                showInfo(new OnDialogItemSelectListener() {
                    @Override
                    public void onSelect(String item) {
                        // The percent sign is removed before storing, so a picked item such as
                        // "50%" is saved as "50".
                        String s = item.replace("%", "");
                        counselorlistBeans.get(position).setPerformancePoint(s);
                        counselorlistAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Turning off vertical scrolling leaves scrolling to the surrounding ScrollView.
        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        voucherAdapter = new DefaultRecycleViewAdapter<>(counselorvoucherlistBeans, this, R.layout.item_payment_voucher, 18);
        gridPayVoucher.setLayoutManager(layoutManager);
        gridPayVoucher.setAdapter(voucherAdapter);
        // The grid and adapter must exist before the voucher data is added and notified.
        loadVoucherInfo();
    }

    private void loadVoucherInfo() {
        // The URLs are added in the same order as counselorvoucherlistBeans, so a grid position
        // opens the same image in the pager.
        final ArrayList<String> applyVoucherList;
        applyVoucherList = new ArrayList<>();
        // If the voucher list is null or empty, the grid stays empty and the URL list has no
        // entries.
        if (mOrderInfo.getCounselorvoucherlist() != null && mOrderInfo.getCounselorvoucherlist().size() > 0) {
            counselorvoucherlistBeans.addAll(mOrderInfo.getCounselorvoucherlist());
            for (int i = 0; i < mOrderInfo.getCounselorvoucherlist().size(); i++) {
                applyVoucherList.add(mOrderInfo.getCounselorvoucherlist().get(i).getFileUrl());
            }
        }
        voucherAdapter.notifyDataSetChanged();
        voucherAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the full-size pager at the tapped image, with saving turned off.
                new PhotoPagerConfig.Builder(ApproveAchievementActivity.this)
                        .setBigImageUrls(applyVoucherList)
                        .setSavaImage(false)
                        .setPosition(position)
                        .build();
            }
        });
    }

    /**
     * A single handler covers the return, agree, agreement-preview, add-staff and history buttons.
     */
    @OnClick({R.id.return_tv, R.id.agree_tv, R.id.channel_deal_check_tv, R.id.tv_add_persion, R.id.tv_history_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.channel_deal_check_tv:
                // Reads the first apply entry. preferentialInfo shows this button only when that
                // entry has an agreement URL.
                String agreementUrl = mOrderInfo.getApplylist().get(0).getAgreementUrl();
                if (!TextUtils.isEmpty(agreementUrl)) {
                    Intent intent = new Intent(mContext, DocumentPreviewOnlineActivity.class);
                    intent.putExtra("url ", agreementUrl);
                    intent.putExtra("tittle_name", getString(R.string.channel_agreement));
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_history_info:
                // The history screen is a SingleFragmentActivity hosting OrderHistoryFragment, and
                // it receives the complete flow list as JSON.
                Intent intent = new Intent(this, SingleFragmentActivity.class);
                intent.putExtra("fragment", OrderHistoryFragment.class);
                intent.putExtra("title", getString(R.string.historical_records));
                intent.putExtra("data", new Gson().toJson(orderflowBeanList));
                startActivity(intent);
                break;
            case R.id.tv_add_persion:
                // Without edit rights, or before any role labels have arrived, tapping does
                // nothing.
                if (!hasRightClick(mActKey)) {
                    return;
                }
                if (advisersType == null) {
                    return;
                }
                new QMUIDialog.MenuDialogBuilder(this)
                        .setTitle(getString(R.string.choice_of_roles))
                        .addItems(advisersType, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // "which" indexes advisersType, and the label is kept for
                                // getContact.
                                advisersInfo = advisersType[which];
                                // Opens staff selection with the AdvisorAssistant type. A Staff
                                // posted under the "advisor_assistant" tag is handled by
                                // getContact.
                                Intent intent = new Intent(ApproveAchievementActivity.this, SelectExpoActivity.class);
                                intent.putExtra("type", Constant.Entry.AdvisorAssistant);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.agree_tv:
                // Approval needs at least one staff row; otherwise a prompt is shown. The list is
                // turned into a JSONArray before the dialog opens, so that snapshot is what gets
                // sent, while the comment text is read only when the user confirms.
                if (counselorlistBeans != null && counselorlistBeans.size() > 0) {
                    try {
                        final JSONArray jsonObjectBean = new JSONArray(gson.toJson(counselorlistBeans));
                        showDialog(getString(R.string.orderDetailsActivity_approve_performance),
                                getString(R.string.orderDetailsActivity_approve_performance_confirm),
                                new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // Approve sends "0" as the second argument; return sends
                                        // "1".
                                        mPresenter.loadAuditData(
                                                mOrderInfo.getPjOrderNo(),
                                                "0",
                                                mOrderInfo.getActkey(),
                                                jsonObjectBean,
                                                addCommentEt.getText().toString().trim());

                                    }
                                });
                    } catch (JSONException e) {
                        // If the JSON cannot be built, no dialog is shown and nothing is sent.
                        e.printStackTrace();
                    }
                } else {
                    showInfo(getString(R.string.please_select_sub_commission_staff));
                }

                break;
            case R.id.return_tv:
                // Returning needs a non-empty trimmed comment. If it is empty, focus moves to the
                // comment field, the keyboard opens, and nothing is sent.
                if (TextUtils.isEmpty(addCommentEt.getText().toString().trim())) {
                    addCommentEt.setFocusable(true);
                    addCommentEt.setFocusableInTouchMode(true);
                    addCommentEt.requestFocus();
                    InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.showSoftInput(addCommentEt, 0);
                    return;
                }
                // Works like approve but with the cancel confirmation text and "1".
                if (counselorlistBeans != null && counselorlistBeans.size() > 0) {
                    try {
                        final JSONArray jsonObjectBean = new JSONArray(gson.toJson(counselorlistBeans));
                        showDialog(getString(R.string.orderDetailsActivity_approve_performance),
                                getString(R.string.orderDetailsActivity_approve_performance_cancel),
                                new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        mPresenter.loadAuditData(
                                                mOrderInfo.getPjOrderNo(),
                                                "1",
                                                mOrderInfo.getActkey(),
                                                jsonObjectBean,
                                                addCommentEt.getText().toString().trim()
                                        );

                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showInfo(getString(R.string.please_select_sub_commission_staff));
                }

                break;
            default:
                break;
        }
    }

    //基本信息
    private void initBaseInfo() {
        // setText shows an empty string for null or empty values.
        setText(orderNumberTvl, mOrderInfo.getPjOrderNo());
        setText(customerTvl, mOrderInfo.getCsrName());
        setText(passportTvl, mOrderInfo.getPassPort());
        // The location line is country, then city, then project name, then house number and
        // bedroom type. For example, country "Spain" with no city gives "Spain" plus a blank, then
        // the project name, then a blank, house "12" and type "2B".
        String s = getString(R.string.common_one_blank_space) + mOrderInfo.getHouseNo() + mOrderInfo.getBedroomType();
        String s1 = countryInfo(mOrderInfo.getCountryName(), mOrderInfo.getCityName())
                + getNameAndAbbrName(mOrderInfo.getProjectName(), mOrderInfo.getProjectAbbrName()) + s;
        setText(houseLocationTvl, s1);
        // The order amount and house price share one format template, each with its own currency
        // name.
        setText(housePriceTvl, String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text), mOrderInfo.getOrderAmount(), mOrderInfo.getOrderCurrencyName()));
        setText(bargainMoneyTvl, String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text), mOrderInfo.getHousePrice(), mOrderInfo.getHouseCurrencyName()));
        // Watches the root content view and scrolls the ScrollView to its end whenever the
        // keyboard opens.
        View activityRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        SoftKeyBroadManager manager = new SoftKeyBroadManager(activityRootView);
        manager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                svApproveContent.fullScroll(ScrollView.FOCUS_DOWN);
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        });
    }

    /**
     * Adds a blank after the country, and after the city only when a city is present.
     */
    private String countryInfo(String s, String s1) {
        if (TextUtils.isEmpty(s1)) {
            return s + getString(R.string.common_one_blank_space);
        } else {
            return s + getString(R.string.common_one_blank_space) + s1 + getString(R.string.common_one_blank_space);
        }
    }

    /**
     * Empty or null input clears the view rather than leaving old text in place.
     */
    private void setText(TextViewSpecialTittle tittle, String s) {
        if (TextUtils.isEmpty(s)) {
            tittle.setText("");
        } else {
            tittle.setText(s);
        }
    }

    /**
     * If only one name is present, that name is returned on its own. If both are present, they go
     * through the building_developer_house_name_2 template. If neither is present, the result is
     * "".
     */
    private String getNameAndAbbrName(String name, String abbrName) {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(abbrName)) {
            return "";
        } else if (TextUtils.isEmpty(name)) {
            return abbrName;
        } else if (TextUtils.isEmpty(abbrName)) {
            return name;
        } else {
            return String.format(getString(R.string.building_developer_house_name_2), name, abbrName);
        }
    }
    //佣金分配

    private void commissionInfo() {
        // The server's list replaces the local one only when it is non-empty. Otherwise the list
        // stays empty and submitting shows the select-staff prompt.
        if (mOrderInfo.getCounselorlist() != null && mOrderInfo.getCounselorlist().size() > 0) {
            counselorlistBeans.clear();
            counselorlistBeans.addAll(mOrderInfo.getCounselorlist());
            counselorlistAdapter.notifyDataSetChanged();
        }
    }


    private void preferentialInfo() {
        // The whole preferential block is hidden when there is no apply entry. Otherwise it uses
        // only the first entry.
        if (mOrderInfo.getApplylist() != null && mOrderInfo.getApplylist().size() > 0) {
            linePreferentialInfo.setVisibility(View.VISIBLE);
            // The agreement preview button is shown only when there is a URL to open.
            if (TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getAgreementUrl())) {
                channelDealCheckTv.setVisibility(View.GONE);
            } else {
                channelDealCheckTv.setVisibility(View.VISIBLE);
            }

            if (mOrderInfo.getApplylist() != null && mOrderInfo.getApplylist().size() > 0) {
                if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getStateName())) {
                    itemTitle.setText(mOrderInfo.getApplylist().get(0).getStateName());
                }
                //特批优惠
                if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getIsapproval())) {
                    // The special-approval section is shown when isapproval equals "0", and its
                    // amount is always labelled in CNY.
                    if (Zero.equals(mOrderInfo.getApplylist().get(0).getIsapproval())) {
                        lineSpecialPreference.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getApprovalMoney())) {
                            String approvalMoney = mOrderInfo.getApplylist().get(0).getApprovalMoney();
                            tepiDiscountReturnMoneyTv.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text), approvalMoney, "CNY"));
                        }
                    } else {
                        lineSpecialPreference.setVisibility(View.GONE);
                    }
                } else {
                    lineSpecialPreference.setVisibility(View.GONE);
                }

                //渠道优惠
                if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getChannelId())) {
                    lineChannelPreference.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getChannelName())) {
                        channelDiscountNameTv.setText(mOrderInfo.getApplylist().get(0).getChannelName());
                    }
                    if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getChCode())) {
                        channelDealContentTv.setText(mOrderInfo.getApplylist().get(0).getChCode());
                    }
                    if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getChannelMoney())) {
                        channelDiscountMoneysTv.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text), mOrderInfo.getApplylist().get(0).getChannelMoney(), mOrderInfo.getApplylist().get(0).getName()));
                    }
                } else {
                    lineChannelPreference.setVisibility(View.GONE);
                }

                //活动优惠
                if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getIspreferential())) {
                    if (Zero.equals(mOrderInfo.getApplylist().get(0).getIspreferential())) {
                        lineActivityPreferences.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getPreferentialName())) {
                            activityNameTv.setText(mOrderInfo.getApplylist().get(0).getPreferentialName());
                        }
                        if (!TextUtils.isEmpty(mOrderInfo.getApplylist().get(0).getPreferentialContent())) {
                            activityDiscountContentTv.setText(mOrderInfo.getApplylist().get(0).getPreferentialContent());
                        }
                    } else {
                        lineActivityPreferences.setVisibility(View.GONE);
                    }
                } else {
                    lineActivityPreferences.setVisibility(View.GONE);
                }
            }
        } else {
            linePreferentialInfo.setVisibility(View.GONE);
        }

    }

    private void initHistory() {
        // The first flow entry goes to the inline preview and all entries go to the history list.
        // With no flow, both the title and the list are hidden.
        if (mOrderInfo.getOrderflow() != null && mOrderInfo.getOrderflow().size() > 0) {
            orderflowBeans.add(mOrderInfo.getOrderflow().get(0));
            historyAdapter.notifyDataSetChanged();
            orderflowBeanList.addAll(mOrderInfo.getOrderflow());
        } else {
            tvHistoryInfo.setVisibility(View.GONE);
            orderHistoryList.setVisibility(View.GONE);
        }

    }

    @Override
    public void showMessageInfo(String s) {
        // Before finishing, posts "FROM_APPROVE_ACHIEVEMENT" under the "finish_order_detail" tag
        // so subscribers of that tag are notified.
        EventBus.getDefault().post("FROM_APPROVE_ACHIEVEMENT", "finish_order_detail");
        showMessageAndFinish(s);
    }

    @Override
    public void showAdviserList(AdviserType type) {
        // With data, replaces advisersInfos and rebuilds advisersType in the same order. Null or
        // empty data leaves the previous labels as they were.
        if (type.getData() != null && type.getData().size() > 0) {
            advisersInfos.clear();
            advisersInfos.addAll(type.getData());
            if (advisersInfos != null && advisersInfos.size() > 0) {
                advisersType = new String[advisersInfos.size()];
                for (int i = 0; i < advisersInfos.size(); i++) {
                    advisersType[i] = advisersInfos.get(i).getAdvValue();
                }
            }
        }
    }

    /**
     * Duplicates are detected by comparing names, not staff ids. For a new person, one row is
     * added for each role whose value matches the chosen label, with a default performance point
     * of "100". Of the two setAdvTkeyName calls, the later one leaves the role label as the stored
     * value.
     */
    @Subscriber(tag = "advisor_assistant")
    public void getContact(Staff staff) {
        //成单顾问助理
        OrderInfo.CounselorlistBean counselorlistBean = new OrderInfo.CounselorlistBean();
        boolean isRepeat = false;
        for (int i = 0; i < counselorlistBeans.size(); i++) {
            if (counselorlistBeans.get(i).getName().equals(staff.getName())) {
                isRepeat = true;
            }
        }
        if (isRepeat) {
            showInfo(getString(R.string.you_can_not_repeat_staff));
        } else {
            for (int i = 0; i < advisersInfos.size(); i++) {
                if (advisersInfo.equals(advisersInfos.get(i).getAdvValue())) {
                    counselorlistBean.setStaffId(staff.getStaffId());
                    counselorlistBean.setName(staff.getName());
                    counselorlistBean.setPortrait(staff.getPortrait());
                    counselorlistBean.setPerformancePoint("100");
                    counselorlistBean.setAdvTkeyName(staff.getPostTitle());
                    counselorlistBean.setAdvTkey(advisersInfos.get(i).getAdvTkey());
                    counselorlistBean.setAdvTkeyName(advisersInfos.get(i).getAdvValue());
                    counselorlistBeans.add(counselorlistBean);
                    counselorlistAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Each item is added by its text alone, so the tag passed to the listener is that same text.
     * The sheet dismisses itself before calling back.
     */
    private void showInfo(final OnDialogItemSelectListener onDialogItemSelectListener) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        onDialogItemSelectListener.onSelect(tag);
                    }
                });
        for (String item : performance_index) {
            builder.addItem(item);
        }
        QMUIBottomSheet sheet = builder.build();
        sheet.show();
    }

    /**
     * Returns true only for the three listed keys; null or any other key returns false.
     */
    private boolean hasRightClick(String key) {
        if ("manager_performanceExamine".equals(key)
                || "manager_performanceSecondHomeExamine".equals(key)
                || "manager_performanceAgedExamine".equals(key)) {
            return true;
        }

        return false;
    }

    /**
     * Uses String.valueOf, so null becomes "null".
     */
    private String formatValue(Object value) {
        return String.valueOf(value);
    }

    /**
     * Cancel only dismisses the dialog. The confirm listener has to dismiss it itself, and both
     * callers do so.
     */
    private void showDialog(String title, String message, QMUIDialogAction.ActionListener confirm) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(title)
                .setMessage(message)
                .addAction(getString(R.string.cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(getString(R.string.confirm), confirm)
                .show();
    }
}
