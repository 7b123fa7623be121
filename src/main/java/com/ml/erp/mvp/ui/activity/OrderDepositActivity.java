/*
 * Shows payment details for one order in one of two modes chosen by the order_type extra:
 * order_overpay reveals the overpay section, order_confirm reveals the amount and the confirm
 * section. Receipt images arrive as a JSON list in order_voucher and fill a five-column grid;
 * tapping one opens a pager over every image URL starting at that position. Confirming asks for
 * approval in a QMUI dialog whose message is the info extra, then calls the presenter with the
 * order id, and showSuccess closes the screen with RESULT_OK.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerOrderDepositComponent;
import com.ml.erp.di.module.OrderDepositModule;
import com.ml.erp.mvp.contract.OrderDepositContract;
import com.ml.erp.mvp.model.entity.OrderInfo;
import com.ml.erp.mvp.presenter.OrderDepositPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class OrderDepositActivity extends BaseActivity<OrderDepositPresenter> implements OrderDepositContract.View {
    /**
     * Values of the order_type extra that decide which section initData shows.
     */
    private static final String OrderConfirm = "order_confirm";
    private static final String OrderOverpay = "order_overpay";

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.rel_confirm_account)
    LinearLayout relConfirmAccount;
    @BindView(R.id.rel_overpay_account)
    LinearLayout relOverpayAccount;
    @BindView(R.id.tv_overpay_account)
    TextView tvOverpayAccount;
    @BindView(R.id.tv_account_num)
    TextView tvAccountNum;
    @BindView(R.id.rv_account_pic)
    RecyclerView rvAccountPic;
    @BindView(R.id.rv_overpay_pic)
    RecyclerView rvOverpayPic;
    private DefaultRecycleViewAdapter applyvoucherAdapter;

    /**
     * Receipt image URLs in the same order as applyvoucherBeans, so an adapter position also
     * indexes the matching URL for the pager.
     */
    private ArrayList<String> voucherList = new ArrayList<>();
    /**
     * Replaced by the parsed list when order_voucher is present; otherwise it stays empty and the
     * grid shows no images.
     */
    private List<OrderInfo.PaymentReceiptImagesBean> applyvoucherBeans = new ArrayList<>();
    /**
     * orderId and tipsInfo are used again when confirming; the two money values only fill
     * tvAccountNum.
     */
    private String orderId, orderMoney, orderMoneyValue, tipsInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderDepositComponent
                .builder()
                .appComponent(appComponent)
                .orderDepositModule(new OrderDepositModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_deposit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String order_type = getIntent().getStringExtra("order_type");
        orderId = getIntent().getStringExtra("id");
        //订单金额
        orderMoney = getIntent().getStringExtra("order_money");
        orderMoneyValue = getIntent().getStringExtra("order_money_value");
        //提示信息
        tipsInfo = getIntent().getStringExtra("info");
        String voucherJson = getIntent().getStringExtra("order_voucher");
        if (!TextUtils.isEmpty(voucherJson)) {
            Gson gson = new Gson();
            applyvoucherBeans = gson.fromJson(voucherJson, new TypeToken<List<OrderInfo.PaymentReceiptImagesBean>>() {
            }.getType());
        }
        // An order_type matching neither constant leaves both sections as the layout defines them
        // and sets no title.
        switch (order_type) {
            case OrderOverpay:
                mTopBar.setTitle(getString(R.string.payment_deposit));
                relOverpayAccount.setVisibility(View.VISIBLE);
                relConfirmAccount.setVisibility(View.GONE);
                break;
            case OrderConfirm:
                mTopBar.setTitle(getString(R.string.orderDetailsActivity_confirm_account));
                relConfirmAccount.setVisibility(View.VISIBLE);
                relOverpayAccount.setVisibility(View.GONE);
                // orderMoney and orderMoneyValue are passed as the first and second format
                // arguments, in that order.
                tvAccountNum.setText(String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text), orderMoney,orderMoneyValue));
                break;
        }
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run after applyvoucherBeans is parsed above, because the adapter and voucherList
        // are built from that list.
        initApplyVoucher();
    }

    /**
     * 初始化申请收据图片
     */
    private void initApplyVoucher() {
        //18 为列表项布局中绑定变量的 id
        applyvoucherAdapter = new DefaultRecycleViewAdapter<>(applyvoucherBeans, OrderDepositActivity.this, R.layout.item_pay_voucher, 18);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(OrderDepositActivity.this, 5);
        rvAccountPic.setLayoutManager(gridLayoutManager);
        rvAccountPic.setAdapter(applyvoucherAdapter);

        // Built once from the parsed beans; the pager reads this list, so it has to match the
        // adapter's items one to one.
        for (int i = 0; i < applyvoucherBeans.size(); i++) {
            voucherList.add(applyvoucherBeans.get(i).getFileUrl());
        }

        applyvoucherAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // setPosition picks the first page shown: tapping the third thumbnail gives
                // position 2 and opens the pager at voucherList index 2.
                PhotoPagerConfig.Builder builder =
                        new PhotoPagerConfig.Builder(OrderDepositActivity.this)
                                .setBigImageUrls(voucherList)
                                .setSavaImage(false);
                builder.setPosition(position).build();
            }
        });

    }

    @OnClick({R.id.tv_confirm_account, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_account:
                //确认收款
                showDialog(getString(R.string.orderDetailsActivity_confirm_account), tipsInfo, getString(R.string.cancel), getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Only the positive action sends the request; the negative one just
                        // dismisses and leaves the order as it was.
                        dialog.dismiss();
                        //收款
                        mPresenter.loadData(orderId, "0", "");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 显示对话框
     *
     * @param title         标题
     * @param message       消息
     * @param negativeText  取消文案
     * @param positiveText  确定文案
     * @param negativeClick 取消事件
     * @param positiveListener    确认事件
     */
    private void showDialog(String title, String message, String negativeText, String positiveText, QMUIDialogAction.ActionListener negativeClick,
                            QMUIDialogAction.ActionListener positiveListener) {
        // Actions appear in the order added, negative first and then positive, and the listeners
        // passed in dismiss the dialog themselves.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .addAction(negativeText, negativeClick)
                .addAction(positiveText, positiveListener)
                .show();
    }

    /**
     * The launching Intent is returned as the result data.
     */
    @Override
    public void showSuccess(String message) {
        //返回成功，关闭页面
        showMessageAndFinish(message, Activity.RESULT_OK, getIntent());
    }
}
