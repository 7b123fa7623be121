/*
 * Shows one order's approval request and lets the reviewer approve it or send it back with a
 * comment. The launching intent gives a mode in "type", a sub-kind in "key" and the order as JSON
 * in "info". initVariables parses the JSON and copies its lists and ids into fields. initViews
 * then fills the shared header and one section chosen by mode: "0", "1" or "2". The agree and
 * return buttons each confirm through a QMUI dialog, then call the presenter method for the
 * current mode with flag "0" or "1", using the stored ids.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.ml.erp.di.component.DaggerApproveDiscountComponent;
import com.ml.erp.di.module.ApproveDiscountModule;
import com.ml.erp.mvp.contract.ApproveDiscountContract;
import com.ml.erp.mvp.model.bean.OrderDetails;
import com.ml.erp.mvp.model.entity.OrderInfo;
import com.ml.erp.mvp.presenter.ApproveDiscountPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠审批
 */
public class ApproveDiscountActivity extends BaseActivity<ApproveDiscountPresenter> implements ApproveDiscountContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.order_number_tvl)
    TextViewSpecialTittle tvlOrderNumber;
    @BindView(R.id.customer_tvl)
    TextViewSpecialTittle tvlCustomer;
    @BindView(R.id.passport_tvl)
    TextViewSpecialTittle tvlPassport;
    @BindView(R.id.house_location_tvl)
    TextViewSpecialTittle tvlHouseLocation;
    @BindView(R.id.bargain_money_tvl)
    TextViewSpecialTittle tvlBargainMoney;
    @BindView(R.id.house_price_tvl)
    TextViewSpecialTittle tvlHousePrice;
    @BindView(R.id.discount_layout_ll)
    ScrollView svDiscountLayout;
    @BindView(R.id.line_activity_preferences)
    LinearLayout llActivityPreferences;
    @BindView(R.id.activity_name_tv)
    TextView tvActivityName;
    @BindView(R.id.activity_discount_content_tv)
    TextView tvDiscountContent;
    @BindView(R.id.line_special_preference)
    LinearLayout llSpecialPreference;
    @BindView(R.id.tepi_discount_return_money_tv)
    TextView tvTePiReturnMoney;
    @BindView(R.id.line_channel_preference)
    LinearLayout llChannelPreference;
    @BindView(R.id.channel_discount_name_tv)
    TextView tvChannelName;
    @BindView(R.id.channel_deal_content_tv)
    TextView tvChannelContent;
    @BindView(R.id.channel_discount_moneys_tv)
    TextView tvChannelDiscountMoney;
    @BindView(R.id.channel_deal_check_tv)
    TextView tvCheckVoucher;
    @BindView(R.id.add_comment_et)
    EditText etComments;

    @BindView(R.id.item_title)
    TextView tvTitleStatus;
    @BindView(R.id.channel_self_name_tv)
    TextView tvChannelSelfName;
    @BindView(R.id.channel_protocol_number_tv)
    TextView tvChannelCode;
    @BindView(R.id.channel_discount_tv)
    TextView tvChannelDiscount;
    @BindView(R.id.channel_protocol_number_check_tv)
    TextView tvChannelCheckVoucher;

    @BindView(R.id.tv_tittle_state)
    TextView tvTittleState;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_tip_message)
    TextView tvTipMessage;
    @BindView(R.id.tv_give_num)
    TextView tvGiveNum;
    @BindView(R.id.tv_tittle_name)
    TextView tvTittleName;
    @BindView(R.id.line_order_name)
    LinearLayout lineOrderName;
    @BindView(R.id.line_service_info)
    LinearLayout lineServiceInfo;
    @BindView(R.id.line_service_message)
    LinearLayout lineServiceMessage;
    @BindView(R.id.grid_apply_pic)
    MyGridView gridApplyPic;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_give_name)
    TextView tvGiveName;
    @BindView(R.id.channel_money_layout)
    LinearLayout llChannelMoneyLayout;
    @BindView(R.id.line_preferential_info)
    LinearLayout llDiscountLayout;
    @BindView(R.id.line_discount_list)
    LinearLayout lineDiscountList;



    /**
     * Same object as this, kept as an Activity context for the dialog builder and the photo pager
     * config.
     */
    private Activity mContext;

    /**
     * Mode from the "type" extra; only "0", "1" and "2" have behaviour, and it must be non-null
     * because switching on a null String throws NullPointerException.
     */
    private String mType;
    /**
     * Sub-kind from the "key" extra, read only by getTypeTitle and getTypeTitleInfo, which run in
     * mode "1"; there it must be non-null for the same switch reason.
     */
    private String mKey;

    private OrderDetails mOrderDetails;
    private OrderInfo mOrderInfo;
    /**
     * Order number (pjOrderNo), passed as the first argument of every presenter approve call.
     */
    private String mId;
    /**
     * Starts as the first apply entry's process id and is replaced in mode "1" by the first
     * discount entry's; it stays null if neither source sets it.
     */
    private String mProcessId;
    private String mActKey;
    private String mProjectId;

    /**
     * Raw-typed adapter, bound to applyvoucherBeans in initSecondHomeAndOld.
     */
    private  DefaultListViewAdapter achievementAdapter;//二手或老带新适配器

    /**
     * Working copies filled once in initVariables; later code treats index 0 of each as the entry
     * to display.
     */
    private List<OrderInfo.CounselorlistBean> counselorlistBeans = new ArrayList<>();
    private List<OrderInfo.DiscountlistBean> discountlistBeans = new ArrayList<>();
    private List<OrderInfo.DiscountlistBean.ApplyVoucherBean> applyvoucherBeans = new ArrayList<>();
    private List<OrderInfo.ApplylistBean> applylistBeans = new ArrayList<>();

    /**
     * Compared against hasReturn and hasGiven; an exact "0" shows the matching block.
     */
    private static final String Zero = "0";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this view, then inject(this)
        // supplies mPresenter, which the approve dialogs call.
        DaggerApproveDiscountComponent
                .builder()
                .appComponent(appComponent)
                .approveDiscountModule(new ApproveDiscountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout whose views the @BindView fields refer to.
        return R.layout.activity_approve_discount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initVariables must run first, because every step of initViews reads mOrderInfo and the
        // copied lists.
        initVariables();
        initViews();
    }

    private void initVariables() {
        mContext = this;
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mKey = intent.getStringExtra("key");
        String jsonString = intent.getStringExtra("info");
        // Gson returns null for a null string, so a missing "info" extra makes the getData call
        // below throw; the extra must hold an OrderDetails JSON object.
        mOrderDetails = new Gson().fromJson(jsonString, new TypeToken<OrderDetails>() {
        }.getType());
        mOrderInfo = mOrderDetails.getData();
        counselorlistBeans.addAll(mOrderInfo.getCounselorlist());
        // Vouchers come only from the first discount entry; an absent or empty voucher list leaves
        // applyvoucherBeans empty.
        if (mOrderInfo.getDiscountlist()!=null&&mOrderInfo.getDiscountlist().size()>0&& mOrderInfo.getDiscountlist().get(0).getApplyVoucher()!=null&&mOrderInfo.getDiscountlist().get(0).getApplyVoucher().size()>0) {
         applyvoucherBeans.addAll(mOrderInfo.getDiscountlist().get(0).getApplyVoucher());
        }

        discountlistBeans.addAll(mOrderInfo.getDiscountlist());
        applylistBeans.addAll(mOrderInfo.getApplylist());
        mId = mOrderInfo.getPjOrderNo();
        mProjectId = mOrderInfo.getProjectId();
        // An empty apply list leaves mProcessId null here; mode "1" later sets it from the
        // discount list.
        if (applylistBeans.size() > 0) {
            mProcessId = applylistBeans.get(0).getProcessId();
        }
        mActKey = mOrderInfo.getActkey();
    }

    private void initViews() {
        // The top bar's back arrow goes through onBackPressed, so a typed comment still triggers
        // the discard dialog.
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Header rows pass values through String.valueOf, so a null object from a getter is
        // displayed as the text "null".
        tvlOrderNumber.setText(String.valueOf(mOrderInfo.getPjOrderNo()));
        tvlCustomer.setText(String.valueOf(mOrderInfo.getCsrName()));
        tvlPassport.setText(String.valueOf(mOrderInfo.getPassPort()));
        // The location is built back to front. For example, country "A", city "B", project "P"
        // with an empty abbreviation, house "101" and type "2B" give A·B·P·1012B, where · is the
        // common_one_blank_space string; house number and type are joined with no separator.
        String houseLocation = getString(R.string.common_one_blank_space) + mOrderInfo.getHouseNo() + mOrderInfo.getBedroomType();
        houseLocation = countryInfo(mOrderInfo.getCountryName(), mOrderInfo.getCityName()) + getNameAndAbbrName(mOrderInfo.getProjectName(), mOrderInfo.getProjectAbbrName()) + houseLocation;
        tvlHouseLocation.setText(houseLocation);
        // Both price rows use the same format string, with the amount and then its currency name
        // as arguments.
        tvlBargainMoney.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text),
                mOrderInfo.getOrderAmount(), mOrderInfo.getOrderCurrencyName()));
        tvlHousePrice.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text),
                mOrderInfo.getHousePrice(), mOrderInfo.getHouseCurrencyName()));

        // Visibility is set before the mode branch fills the shown section. An unknown type
        // matches neither switch, leaving layout defaults and no section filled.
        layoutVisible(mType);

        switch (mType) {
            case "0"://优惠审批
                initApproveDiscountView();
                break;
            case "1"://二手房或老带新
                initSecondHomeAndOld();
                break;
            case "2"://渠道佣金
                initChannel();
                break;
        }

        // The keyboard listener watches the first child of the window content view, which is the
        // root of the inflated layout.
        ViewGroup contentView = findViewById(android.R.id.content);
        View mChildOfContent = contentView.getChildAt(0);
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(mChildOfContent);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Scrolls to the end when the keyboard opens, so the bottom of the scroll view is
                // shown above the keyboard.
                svDiscountLayout.fullScroll(ScrollView.FOCUS_DOWN);
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        });

    }

    /**
     * Returns the country plus a separator, adding the city and a second separator only when the
     * city is non-empty. For example, ("A", "") gives "A·" and ("A", "B") gives "A·B·"; a null
     * country becomes "null" through concatenation.
     */
    private String countryInfo(String countryName, String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return countryName + getString(R.string.common_one_blank_space);
        } else {
            return countryName + getString(R.string.common_one_blank_space) + cityName + getString(R.string.common_one_blank_space);
        }
    }

    /**
     * Uses whichever of the two names is present. With both present they are combined through the
     * building_developer_house_name_2 format; with neither it returns an empty string, so nothing
     * is added to the location.
     */
    private String getNameAndAbbrName(String buildName, String buildAbbrName) {
        if (TextUtils.isEmpty(buildName) && TextUtils.isEmpty(buildAbbrName)) {
            return "";
        } else if (TextUtils.isEmpty(buildName)) {
            return buildAbbrName;
        } else if (TextUtils.isEmpty(buildAbbrName)) {
            return buildName;
        }
        return String.format(getString(R.string.building_developer_house_name_2), buildName, buildAbbrName);
    }

    /**
     * Channel-commission mode fills the channel block from the first apply entry; with no entries
     * it sets only the title.
     */
    private void initChannel() {
        mTopBar.setTitle(R.string.orderDetailsActivity_approve_channel_commission_title);
        if (applylistBeans != null && applylistBeans.size() > 0) {
            OrderInfo.ApplylistBean channlList = applylistBeans.get(0);
            tvChannelCode.setText(String.valueOf(channlList.getChCode()));
            tvChannelSelfName.setText(String.valueOf(channlList.getChannelName()));
            // getName is passed as the currency argument of the shared price format, after the
            // channel money.
            tvChannelDiscount.setText(
                    String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text),
                            channlList.getChannelMoney(), channlList.getName()));
            String protocolUrl = channlList.getAgreementUrl();
            // The agreement link is shown only when a URL exists; onViewClicked checks the same
            // URL again before opening anything.
            if (TextUtils.isEmpty(protocolUrl)) {
                tvChannelCheckVoucher.setVisibility(View.GONE);
            } else {
                tvChannelCheckVoucher.setVisibility(View.VISIBLE);
            }
        }
    }


    private void initSecondHomeAndOld() {
        // With no discount entries the method returns before setting the title, block visibility
        // or adapter, so the section keeps its layout state.
        if (discountlistBeans.size() <= 0) {
            return;
        }
        OrderInfo.DiscountlistBean oldListBean = discountlistBeans.get(0);

        // Overrides the process id taken from the apply list; the approve calls in this mode send
        // this one instead.
        mProcessId = discountlistBeans.get(0).getProcessId();

        // Each block is shown only when its flag is exactly "0"; null or any other value hides it.
        if (Zero.equals(oldListBean.getHasReturn())) {
            lineServiceInfo.setVisibility(View.VISIBLE);
        } else {
            lineServiceInfo.setVisibility(View.GONE);
        }
        if (Zero.equals(oldListBean.getHasGiven())) {
            lineServiceMessage.setVisibility(View.VISIBLE);
        } else {
            lineServiceMessage.setVisibility(View.GONE);
        }

        mTopBar.setTitle(getTypeTitle());
        tvTittleName.setText(getTypeTitle());
        // URLs are collected in the same order as applyvoucherBeans, so a grid position indexes
        // the matching picture.
        final ArrayList<String> applyvoucherList = new ArrayList<>();

        for (int i = 0; i < applyvoucherBeans.size(); i++) {
            applyvoucherList.add(applyvoucherBeans.get(i).getFileUrl());
        }

        // 18: data binding variable id for the voucher item
        achievementAdapter = new DefaultListViewAdapter<>(applyvoucherBeans,this, R.layout.item_applyvoucher, 18);
        gridApplyPic.setAdapter(achievementAdapter);

        //图片展示
        gridApplyPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pager configuration uses the URL list and starts at the tapped position,
                // with image saving turned off.
                PhotoPagerConfig config = new PhotoPagerConfig.Builder(mContext)
                .setBigImageUrls(applyvoucherList)
                        .setSavaImage(false)
                        .setPosition(position)
                        .build();
            }
        });

        tvTittleState.setText(oldListBean.getStateName());
        // getTypeTitleInfo supplies the sub-kind label for the service, order and gift captions;
        // it is empty when key is neither "0" nor "1".
        tvServiceName.setText(String.format(getString(R.string.service_fee_refund), getTypeTitleInfo()));

        // The order row appears only when the entry carries an order number.
        if (TextUtils.isEmpty(oldListBean.getOrderNo())) {
            lineOrderName.setVisibility(View.GONE);
        } else {
            lineOrderName.setVisibility(View.VISIBLE);
            tvOrderName.setText(String.format(getString(R.string.applySecondHomeActivity_order_title), getTypeTitleInfo()));
            tvOrderNo.setText(oldListBean.getOrderNo());
        }

        // The amount always gets a fixed " CNY" suffix and the member count a 人 suffix, whatever
        // the order's currencies are.
        tvMoneyNum.setText(oldListBean.getAmount() + " CNY");
        tvGiveName.setText(String.format(getString(R.string.gift_service), getTypeTitleInfo()));
        tvGiveNum.setText(oldListBean.getMemberNumber() + "人");
        tvTipMessage.setText(mOrderInfo.getTipMessage());


    }

    /**
     * Discount mode uses the first apply entry. Each of the three blocks is shown or hidden on its
     * own, so any combination can appear.
     */
    private void initApproveDiscountView() {
        mTopBar.setTitle(getString(R.string.preferential_examination_approval));
        if (applylistBeans != null && applylistBeans.size() > 0) {
            OrderInfo.ApplylistBean approveList = applylistBeans.get(0);
            tvTitleStatus.setText(approveList.getStateName());
            // The activity discount block shows only when ispreferential is "0"; an empty or other
            // value hides it.
            if (!TextUtils.isEmpty(approveList.getIspreferential())) {
                if ("0".equals(approveList.getIspreferential())) {
                    llActivityPreferences.setVisibility(View.VISIBLE);
                    tvActivityName.setText(String.valueOf(approveList.getPreferentialName()));
                    tvDiscountContent.setText(String.valueOf(approveList.getPreferentialContent()));
                } else {
                    llActivityPreferences.setVisibility(View.GONE);
                }
            } else {
                llActivityPreferences.setVisibility(View.GONE);
            }
            // The special discount block likewise needs isapproval to be "0", and its amount is
            // always formatted in CNY.
            if (!TextUtils.isEmpty(approveList.getIsapproval())) {
                if ("0".equals(approveList.getIsapproval())) {
                    llSpecialPreference.setVisibility(View.VISIBLE);
                    tvTePiReturnMoney.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text), approveList.getApprovalMoney(), "CNY"));
                } else {
                    llSpecialPreference.setVisibility(View.GONE);
                }
            } else {
                llSpecialPreference.setVisibility(View.GONE);
            }
            // The channel block depends on a non-empty channel id rather than on a flag.
            if (!TextUtils.isEmpty(approveList.getChannelId())) {
                llChannelPreference.setVisibility(View.VISIBLE);
                tvChannelName.setText(String.valueOf(approveList.getChannelName()));
                tvChannelContent.setText(String.valueOf(approveList.getChCode()));
                tvChannelDiscountMoney.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text),
                        String.valueOf(approveList.getChannelMoney()), approveList.getName()));
            } else {
                llChannelPreference.setVisibility(View.GONE);
            }
            // Reads the first apply entry again through the order. applylistBeans was copied from
            // this list, so both start with the same element.
            String protocolUrl = mOrderInfo.getApplylist().get(0).getAgreementUrl();
            if (TextUtils.isEmpty(protocolUrl)) {
                tvCheckVoucher.setVisibility(View.GONE);
            } else {
                tvCheckVoucher.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For a known type, exactly one of the three mode sections is shown; for example, "2" shows
     * only the channel-money layout.
     */
    private void layoutVisible(String mType) {
        switch (mType) {
            case "0"://优惠审批
                llDiscountLayout.setVisibility(View.VISIBLE);
                llChannelMoneyLayout.setVisibility(View.GONE);
                lineDiscountList.setVisibility(View.GONE);
                break;
            case "1"://二手房或老带新
                llDiscountLayout.setVisibility(View.GONE);
                llChannelMoneyLayout.setVisibility(View.GONE);
                lineDiscountList.setVisibility(View.VISIBLE);
                break;
            case "2"://渠道佣金
                llDiscountLayout.setVisibility(View.GONE);
                llChannelMoneyLayout.setVisibility(View.VISIBLE);
                lineDiscountList.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Title for mode "1": key "0" picks orderDetailsActivity_approve_second_home, "1" picks
     * orderDetailsActivity_approve_old, and any other value falls back to app_name.
     */
    private String getTypeTitle() {
        switch (mKey) {
            case "0":
                return getString(R.string.orderDetailsActivity_approve_second_home);
            case "1":
                return getString(R.string.orderDetailsActivity_approve_old);
        }
        return getString(R.string.app_name);
    }

    /**
     * Uses the same key mapping for the inline label, returning an empty string for other keys so
     * the format captions simply omit it.
     */
    private String getTypeTitleInfo() {
        switch (mKey) {
            case "0":
                return getString(R.string.second_house);
            case "1":
                return getString(R.string.old_pass);
        }
        return "";
    }

    /**
     * The return action's view id is the same one tvTitleStatus binds, so the state label is also
     * the return button. A return needs a comment: if the box is empty or only whitespace, it
     * focuses the field and opens the keyboard instead of asking.
     */
    @OnClick(R.id.item_title)
    public void onReturnClick() {

        if (TextUtils.isEmpty(etComments.getText().toString().trim())) {
            etComments.setFocusable(true);
            etComments.setFocusableInTouchMode(true);
            etComments.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(etComments, 0);
        } else {
            // After confirmation the current mode decides the presenter call, each sending the
            // trimmed comment and result flag "1". Mode "2" sends only the order number and the
            // comment.
            showDialog(getString(R.string.approveDiscountActivity_title), getString(R.string.approveDiscountActivity_cancel_approve_message),
                    getString(R.string.cancel), getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            switch (mType) {
                                case "0"://优惠审批
                                    mPresenter.approveDiscount(mId, mProjectId, mProcessId, mActKey,
                                            etComments.getText().toString().trim(), "1");
                                    break;
                                case "1"://二手房或老带新
                                    mPresenter.approveSecondHome(mId, mProjectId, mProcessId, mActKey,
                                            etComments.getText().toString().trim(), "1");
                                    break;
                                case "2":
                                    mPresenter.approveChannel(mId, etComments.getText().toString().trim(), "1");
                                    break;
                            }

                        }
                    });
        }
    }

    /**
     * No comment is required to agree, so an empty string may be sent. The flow matches
     * onReturnClick but sends flag "0".
     */
    @OnClick(R.id.item_title_status)
    public void onAgreeClick() {
        showDialog(getString(R.string.approveDiscountActivity_title), getString(R.string.approveDiscountActivity_confirm_approve),
                getString(R.string.cancel), getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        switch (mType) {
                            case "0"://优惠审批
                                mPresenter.approveDiscount(mId, mProjectId, mProcessId, mActKey,
                                        etComments.getText().toString().trim(), "0");
                                break;
                            case "1"://二手房或老带新
                                mPresenter.approveSecondHome(mId, mProjectId, mProcessId, mActKey,
                                        etComments.getText().toString().trim(), "0");
                                break;
                            case "2":
                                mPresenter.approveChannel(mId, etComments.getText().toString().trim(), "0");
                                break;
                        }

                    }
                });
    }

    /**
     * Actions are added in order, cancel first and then confirm. Each listener receives the dialog
     * and must dismiss it itself, as every caller here does.
     */
    private void showDialog(String title, String message, String cancel, String confirm,
                            QMUIDialogAction.ActionListener cancelListener, QMUIDialogAction.ActionListener confirmListener) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
        builder.setTitle(title)
                .setMessage(message)
                .addAction(cancel, cancelListener)
                .addAction(confirm, confirmListener)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when the comment is empty; otherwise asks before discarding the typed
        // text.
        if (TextUtils.isEmpty(etComments.getText().toString().trim())) {
            finish();
        } else {
            showDialog(getString(R.string.approveDiscountActivity_title), getString(R.string.approveDiscountActivity_cancel_approve),
                    getString(R.string.cancel), getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }
    }

    /**
     * Shared by the two agreement buttons. The first apply entry must exist, since get(0) on an
     * empty list throws IndexOutOfBoundsException; with an empty URL the tap does nothing.
     */
    @OnClick({R.id.tv_look_file, R.id.channel_protocol_number_check_tv})
    public void onViewClicked() {
        String protocolUrl = mOrderInfo.getApplylist().get(0).getAgreementUrl();
        if (!TextUtils.isEmpty(protocolUrl)) {
            // Opens the online document preview, passing the agreement caption and the URL as
            // extras.
            Intent intent = new Intent(this, DocumentPreviewOnlineActivity.class);
            intent.putExtra("tittle_name", getString(R.string.channel_agreement));
            intent.putExtra("url ", mOrderInfo.getApplylist().get(0).getAgreementUrl());
            startActivity(intent);
        }
    }


}
