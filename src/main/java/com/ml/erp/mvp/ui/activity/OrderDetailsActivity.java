/*
 * Loads one order by id and builds its screen from the result. Data binding fills the fields, and
 * initActions rebuilds the action buttons from the actkey and the order's flags each time the
 * order loads. Most buttons open another screen through start, so a RESULT_OK from any of them
 * reloads the order. The channel rebate instead returns a channel that is applied from here. mInfo
 * is null until the first load arrives. Presenter results come back through the
 * OrderDetailsContract.View methods, most of which hide the loading view.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.databinding.ActivityOrderDetailsBinding;
import com.ml.erp.di.component.DaggerOrderDetailsComponent;
import com.ml.erp.di.module.OrderDetailsModule;
import com.ml.erp.mvp.contract.OrderDetailsContract;
import com.ml.erp.mvp.model.bean.OrderDetails;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.entity.OrderInfo;
import com.ml.erp.mvp.presenter.OrderDetailsPresenter;
import com.ml.erp.mvp.ui.fragment.OrderHistoryFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.imsdk.TIMConversationType;

import org.simple.eventbus.Subscriber;

/**
 * An order ("data" its id; "info" its number, when the starter has it) with the actions open to
 * the user.
 * <p>
 * Flags of the order whose value "0" offers an action: remindButton 催单, modifybutton 修改 (room
 * number and price), discountbutton 申请优惠, secondhomebutton 二手房, agebutton 养老签,
 * channelrebatebutton 申请渠道返佣, editConsultant 顾问助理, performancePass 申请业绩. The order's
 * own adviser may cancel it until the down payment (orderStatus 11, 12). The actkey names the
 * user's step in the order's workflow: a key containing "performance" approves performance,
 * "SecondHome", "Aged", "channel" or "discount" approve those applications, "confirmHouse" confirms
 * the house or refuses the order, "financeConfirm" confirms the deposit or returns it, "overpay"
 * asks for the rest of the deposit and "uploadVoucher" uploads the payment vouchers. Any screen
 * that answers RESULT_OK reloads the order; an approval closes it ("finish_order_detail").
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    /**
     * Request code for screens whose RESULT_OK reloads the order.
     */
    private static final int ACTION = 0x2001;
    /**
     * Request code for the channel picker, whose result starts a rebate application here.
     */
    private static final int SELECT_CHANNEL = 0x2002;

    QMUITopBar mTopBar;

    private ActivityOrderDetailsBinding mBinding;
    private String mOrderId;
    private OrderDetails mOrderDetails;
    private OrderInfo mInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailsModule(new OrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id: initData sets the content view through DataBindingUtil so the binding can
        // be kept.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        // mTopBar has no binding annotation, so it is looked up after the content view is set.
        mTopBar = findViewById(R.id.topbar);
        mOrderId = getIntent().getStringExtra("data");
        mTopBar.setTitle("订单详情");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        mTopBar.addRightTextButton(getString(R.string.historical_records), R.id.topbar_right_about_button).setOnClickListener(v -> {
            // Nothing opens before the order has loaded; the history goes as the order's flow in
            // JSON.
            if (mInfo != null) {
                Intent intent = new Intent(this, SingleFragmentActivity.class);
                intent.putExtra("fragment", OrderHistoryFragment.class);
                intent.putExtra("title", getString(R.string.historical_records));
                intent.putExtra("data", new Gson().toJson(mInfo.getOrderflow()));
                startActivity(intent);
            }
        });
        // The pending first bind would clear the number, so it runs before the starter's number is
        // shown until the order arrives.
        mBinding.executePendingBindings();
        mBinding.tvPjorderNo.setText(getIntent().getStringExtra("info"));
        // Copies the text the number field shows at the moment of the tap.
        mBinding.btnCopyNum.setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("pjOrderNo", mBinding.tvPjorderNo.getText()));
            showInfo(getString(R.string.copied_to_shear_board));
        });
        mBinding.lineHouseInfo.setOnClickListener(v -> {
            if (mInfo != null) {
                start(new Intent(this, HouseManagerActivity.class).putExtra("data", mInfo.getProjectId()));
            }
        });
        mBinding.btnModifyNum.setOnClickListener(v -> start(new Intent(this, OrderModifyActivity.class).putExtra("data", new Gson().toJson(mInfo))));
        mBinding.tvApplyDiscount.setOnClickListener(v -> start(applyIntent(ApplyDiscountActivity.class)
                .putExtra("project_id", mInfo.getProjectId())
                .putExtra("pay_price", mInfo.getHousePrice())
                .putExtra("houseCurrencyName", mInfo.getHouseCurrencyName())));
        mBinding.tvSecondHouse.setOnClickListener(v -> start(applyIntent(ApplySecondHomeActivity.class)
                .putExtra("type", "0").putExtra("orderTipMessage", mInfo.getTipMessage())));
        mBinding.tvPensionSign.setOnClickListener(v -> start(applyIntent(ApplySecondHomeActivity.class)
                .putExtra("type", "1").putExtra("orderTipMessage", mInfo.getTipMessage())));
        mBinding.tvPaymentVoucher.setOnClickListener(v -> start(new Intent(this, UploadPaymentVoucherActivity.class)
                .putExtra("id", mInfo.getId())
                .putExtra("order_number", mInfo.getPjOrderNo())
                .putExtra("order_money", mInfo.getOrderAmount())
                .putExtra("order_money_key", mInfo.getOrderCurrencyTkey())
                .putExtra("order_money_value", mInfo.getOrderCurrencyName())));
        // Both requests run at once: showKeyValue stores the currency list for other screens, and
        // the order comes back in showOrderDetails.
        mPresenter.getKeyValue();
        mPresenter.loadData(mOrderId);
    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {
        hideLoading();
        mOrderDetails = orderDetails;
        mInfo = orderDetails.getData();
        // A response with no order is reported as a failed load, and no buttons are rebuilt.
        if (mInfo == null) {
            showOrderDetailsError();
            return;
        }
        mBinding.setData(mInfo);
        Glide.with(this).load(mInfo.getPortrait()).into(mBinding.personPhotoCiv);
        // The house-type image is preferred; an empty one falls back to the project file URL.
        Glide.with(this).load(TextUtils.isEmpty(mInfo.getHouseTypeImage()) ? mInfo.getProjectFileUrl() : mInfo.getHouseTypeImage()).into(mBinding.detailHousePhoto);
        // A null actkey becomes empty, so every contains check below is false and only the
        // flag-driven buttons appear.
        String key = mInfo.getActkey() == null ? "" : mInfo.getActkey();
        mBinding.tvApplyDiscount.setVisibility(visible(mInfo.getDiscountbutton()));
        mBinding.tvSecondHouse.setVisibility(visible(mInfo.getSecondhomebutton()));
        mBinding.tvPensionSign.setVisibility(visible(mInfo.getAgebutton()));
        mBinding.tvPaymentVoucher.setVisibility(key.contains("uploadVoucher") ? View.VISIBLE : View.GONE);
        initActions(key);
    }

    private void initActions(String key) {
        // Cleared first because this runs on every reload; without it the buttons would pile up.
        mBinding.tripDetailFuncBtn.clearAllBtn();
        // Only the first matching branch runs, so the order of checks decides: a key containing
        // both "performance" and "discount" gets only the performance approval.
        if (key.contains("performance")) {
            addButton(getString(R.string.orderDetailsActivity_approve_performance), () -> start(new Intent(this, ApproveAchievementActivity.class)
                    .putExtra("ActKey", key).putExtra("info", new Gson().toJson(mOrderDetails))));
        } else if (key.contains("SecondHome")) {
            addApproveDiscount("二手房审批", "1", "0");
        } else if (key.contains("Aged")) {
            addApproveDiscount("老带新审批", "1", "1");
        } else if (key.contains("channel")) {
            addApproveDiscount(getString(R.string.orderDetailsActivity_approve_channel_commission_title), "2", "");
        } else if (key.contains("discount")) {
            addApproveDiscount("优惠审批", "0", "");
        } else if (key.contains("confirmHouse")) {
            // Confirming goes straight to the presenter after the dialog; refusing opens another
            // screen.
            addButton("确认房源", () -> confirm("确认房源", "确认该订单的房源吗？", () -> mPresenter.confirmOrder(mInfo.getId(), "0", "")));
            addButton(getString(R.string.orderDetailsActivity_manager_actionButton_refuse_order), () -> start(new Intent(this, OrderLessDepositActivity.class).putExtra("id", mInfo.getId())));
        } else if (key.contains("financeConfirm")) {
            addButton(getString(R.string.orderDetailsActivity_confirm_account), () -> start(depositIntent("order_confirm")));
            addButton("退回", () -> {
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
                builder.setTitle("确定退回该订单吗？").setPlaceholder("请输入退回原因")
                        .addAction(R.string.cancel, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.confirm, (dialog, index) -> {
                            String reason = builder.getEditText().getText().toString().trim();
                            // An empty reason keeps the dialog open, since dismiss comes after
                            // this check.
                            if (TextUtils.isEmpty(reason)) {
                                showInfo("请输入退回原因");
                                return;
                            }
                            dialog.dismiss();
                            mPresenter.financeConfirm(mInfo.getId(), "1", reason);
                        });
                builder.show();
            });
        } else if (key.contains("overpay")) {
            addButton("补缴定金", () -> start(depositIntent("order_overpay")));
        }
        // From here on, buttons are added after the actkey buttons, in this order, each when its
        // own flag allows.
        if ("0".equals(mInfo.getRemindButton())) {
            // This only asks who would be reminded; showUrgePersons then asks for confirmation
            // before the reminder is sent.
            addButton(getString(R.string.orderDetailsActivity_counselor_actionButton_urge_order), () -> mPresenter.getRemindTaskStaff(mInfo.getId()));
        }
        if ("0".equals(mInfo.getChannelrebatebutton())) {
            // Started with SELECT_CHANNEL instead of start, so onActivityResult handles the result
            // with applyChannel rather than a reload.
            addButton("申请渠道返佣", () -> startActivityForResult(new Intent(this, SelectionChannelActivity.class)
                    .putExtra("pay_price", mInfo.getHousePrice()).putExtra("pjOrderNo", mInfo.getPjOrderNo()), SELECT_CHANNEL));
        }
        if ("0".equals(mInfo.getPerformancePass())) {
            addButton(getString(R.string.orderDetailsActivity_apply_performance), () -> start(applyIntent(ApplyAchievementActivity.class)
                    .putExtra("tittle_name", getString(R.string.orderDetailsActivity_apply_performance))
                    .putExtra("customer_csrid", mInfo.getCsrid())
                    .putExtra("countryTkey", mInfo.getCountryTkey())
                    .putExtra("freetourId", mInfo.getFreetourId())
                    .putExtra("freetourName", mInfo.getFreetourName())));
        }
        if ("0".equals(mInfo.getEditConsultant())) {
            addButton(getString(R.string.counselor_assistant), () -> start(new Intent(this, OrderAssistantActivity.class)
                    .putExtra("id", mInfo.getId()).putExtra("data", new Gson().toJson(mInfo.getConsultantInfoList()))));
        }
        if (!TextUtils.isEmpty(mInfo.getProjectgroupid())) {
            // Joining goes to the server first; showJoinGroupInfo opens the group chat only on
            // code "0".
            addButton("进入项目群", () -> mPresenter.loadJoinGroup(mInfo.getProjectgroupid()));
        }
        // A null staffId never matches, so such an order offers no cancel.
        if (("11".equals(mInfo.getOrderStatus()) || "12".equals(mInfo.getOrderStatus()))
                && mInfo.getStaffId() != null && mInfo.getStaffId().equals(DataHelper.getStaffId(this))) {
            addButton("取消订单", () -> confirm("取消订单", "确定取消该订单吗？", () -> mPresenter.loadCancleData(mInfo.getId())));
        }
    }

    /**
     * Every action button goes through here, so a fast double tap never runs an action twice.
     */
    private void addButton(String text, Runnable action) {
        mBinding.tripDetailFuncBtn.addTextButton(text, v -> {
            if (!isFastDoubleClick()) {
                action.run();
            }
        });
    }

    /**
     * The whole loaded response, not just the order, is passed as "info" JSON.
     */
    private void addApproveDiscount(String text, String type, String key) {
        addButton(text, () -> start(new Intent(this, ApproveDiscountActivity.class)
                .putExtra("type", type).putExtra("key", key).putExtra("info", new Gson().toJson(mOrderDetails))));
    }

    /**
     * The order fields that the discount, gift and performance applications show.
     */
    private Intent applyIntent(Class<?> clazz) {
        // house_location joins the house info and the bedroom info with one space.
        return new Intent(this, clazz)
                .putExtra("order_number", mInfo.getPjOrderNo())
                .putExtra("customer", mInfo.getCsrName())
                .putExtra("passport", mInfo.getPassPort())
                .putExtra("house_location", mInfo.getHouseInfo() + " " + mInfo.bedroomInfo())
                .putExtra("bargain_money", mInfo.orderAmountInfo())
                .putExtra("house_price", mInfo.housePriceInfo());
    }

    /**
     * type sets the deposit screen's mode: "order_confirm" comes from financeConfirm,
     * "order_overpay" from overpay.
     */
    private Intent depositIntent(String type) {
        return new Intent(this, OrderDepositActivity.class)
                .putExtra("order_type", type)
                .putExtra("id", mInfo.getId())
                .putExtra("order_money", mInfo.getOrderAmount())
                .putExtra("order_money_value", mInfo.getOrderCurrencyName())
                .putExtra("info", mInfo.getTipMessage())
                .putExtra("order_voucher", new Gson().toJson(mInfo.getPaymentReceiptImages()));
    }

    private void start(Intent intent) {
        // Every screen opened this way shares ACTION, so any of them returning RESULT_OK reloads
        // the order.
        startActivityForResult(intent, ACTION);
    }

    private void confirm(String title, String message, Runnable action) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .addAction(getString(R.string.cancel), (dialog, index) -> dialog.dismiss())
                .addAction(getString(R.string.confirm), (dialog, index) -> {
                    // Dismissed before the action, so the dialog is gone while the request runs.
                    dialog.dismiss();
                    action.run();
                })
                .show();
    }

    private int visible(String flag) {
        // Only the string "0" shows the view; null or any other value hides it.
        return "0".equals(flag) ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION && resultCode == RESULT_OK) {
            // Other results, including a cancelled return, leave the order as it is.
            mPresenter.loadData(mOrderId);
        } else if (requestCode == SELECT_CHANNEL && resultCode == RESULT_OK && data != null) {
            // The channel's discount amount is the commission, in the house currency.
            mPresenter.applyChannel(mInfo.getPjOrderNo(), data.getStringExtra("channel_id"),
                    data.getStringExtra("house_price"), mInfo.getHouseCurrencyTkey());
        }
    }

    @Override
    public void showOrderDetailsError() {
        hideLoading();
        showInfo("订单详情加载失败");
    }

    @Override
    public void showUrgeData(BaseJson baseJson) {
        showMessage(baseJson.getMessage());
    }

    @Override
    public void showUrgePersons(String persons) {
        hideLoading();
        // With no one to remind, no dialog shows and nothing is sent.
        if (!TextUtils.isEmpty(persons)) {
            confirm(getString(R.string.urge_the_bill), String.format(getString(R.string.remind_order_message), persons),
                    () -> mPresenter.loadUrgeData(mInfo.getId()));
        }
    }

    /**
     * Keeps the currency list where the discount and voucher screens read it.
     */
    @Override
    public void showKeyValue(OrderKeyValueInfo info) {
        // Stored only when present, so an empty answer keeps the list saved earlier.
        if (info.getData() != null && info.getData().getBizhong() != null) {
            DataHelper.setStringSF(this, "bizhong", new Gson().toJson(info.getData().getBizhong()));
        }
    }

    @Override
    public void showKeyValueError() {
    }

    @Override
    public void showJoinGroupInfo(BaseJson baseJson) {
        hideLoading();
        if ("0".equals(baseJson.getCode())) {
            ChatActivity.navToChat(this, mInfo.getProjectgroupid(), TIMConversationType.Group, 0, false);
        } else {
            showFailedMessage(baseJson.getMessage());
        }
    }

    /**
     * Posted when an approval is finished elsewhere; the payload is ignored and this screen
     * closes.
     */
    @Subscriber(tag = "finish_order_detail")
    public void approved(String from) {
        finish();
    }
}
