/*
 * Screen for refusing an order that shows a top bar with a back button. When the submit view is
 * tapped, it asks the presenter to confirm the order named by the launching intent's "id" extra,
 * using the fixed status "1" and the text typed into the comments field. Dagger fills mPresenter
 * in setupActivityComponent, the base activity takes the layout id from initView, and initData
 * then sets the title and the back handler.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerOrderLessDepositComponent;
import com.ml.erp.di.module.OrderLessDepositModule;
import com.ml.erp.mvp.contract.OrderLessDepositContract;
import com.ml.erp.mvp.presenter.OrderLessDepositPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 定金不足 订单
 */
public class OrderLessDepositActivity extends BaseActivity<OrderLessDepositPresenter> implements OrderLessDepositContract.View {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.edit_account_amount)
    TextView editAccountAmount;
    @BindView(R.id.edit_amount_receivable)
    EditText editAmountReceivable;
    @BindView(R.id.tv_receivable_type)
    TextView tvReceivableType;
    /**
     * This is the only input the submit handler reads, and its text goes to the presenter
     * unchanged, so an empty field sends an empty string as the comment.
     */
    @BindView(R.id.edit_comments)
    EditText edieComments;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is built around this activity, and inject fills mPresenter through the
        // members injector, so onViewClicked relies on this having run first.
        DaggerOrderLessDepositComponent
                .builder()
                .appComponent(appComponent)
                .orderLessDepositModule(new OrderLessDepositModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title reuses the string resource for the refuse-order action.
        mTopBar.setTitle(getString(R.string.orderDetailsActivity_manager_actionButton_refuse_order));

        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button behaves exactly like the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_less_deposit;
    }

    /**
     * Refuses the order ("id"), as the detail's approval does with status "1", with the typed
     * comment.
     */
    @OnClick(R.id.tv_submit_info)
    public void onViewClicked() {
        // If the intent has no "id" extra, getStringExtra returns null and that null is what
        // reaches the presenter as the order id.
        mPresenter.confirmOrder(getIntent().getStringExtra("id"), "1", edieComments.getText().toString());
    }
}
