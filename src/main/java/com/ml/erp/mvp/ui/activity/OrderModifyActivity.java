/*
 * Edit screen for an order's room number and house price. initData decodes the OrderInfo passed as
 * JSON in the "data" extra and shows those two values. On submit it first checks that the price is
 * not blank, then writes the edited values back into the same object, strips commas from the room
 * number, the price and the existing order amount, and sends the whole object to the presenter.
 * showResultMessage closes the screen when the status is "0" and otherwise shows a failure
 * message.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerOrderModifyComponent;
import com.ml.erp.di.module.OrderModifyModule;
import com.ml.erp.mvp.contract.OrderModifyContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.OrderInfo;
import com.ml.erp.mvp.presenter.OrderModifyPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OrderModifyActivity extends BaseActivity<OrderModifyPresenter> implements OrderModifyContract.View {
    /**
     * This is the status the server reply must carry for the update to count as successful.
     */
    private final static String Zero = "0";

    @BindView(R.id.edit_room_number)
    EditText editRoomNumber;
    @BindView(R.id.edit_house_price)
    EditText editHousePrice;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    /**
     * Decoded once in initData and changed in place on submit, so fields this screen does not show
     * are sent back as they were received.
     */
    private OrderInfo orderInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderModifyComponent
                .builder()
                .appComponent(appComponent)
                .orderModifyModule(new OrderModifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topbar.setTitle(getString(R.string.order_modify));

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String data = getIntent().getStringExtra("data");

        // The "data" extra must hold an OrderInfo as JSON, because the getters below are called on
        // the result without a null check.
        orderInfo = new Gson().fromJson(data, OrderInfo.class);

        setText(editRoomNumber, orderInfo.getHouseNo());
        setText(editHousePrice, orderInfo.getHousePrice());

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_modify;
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Only the price is required; an empty room number is still submitted.
        if (judge()) {
            // For example, " 1,203 " becomes "1203".
            orderInfo.setHouseNo(editRoomNumber.getText().toString().trim().replace(",",""));
            // For example, "12,500" is sent as "12500", while "800" is sent as "800".
            if(editHousePrice.getText().toString().trim().contains(",")){
                orderInfo.setHousePrice(editHousePrice.getText().toString().trim().replace(",",""));
            }else{
                orderInfo.setHousePrice(editHousePrice.getText().toString().trim());
            }

            // The order amount cannot be edited here but is normalised the same way, so " 3,000"
            // becomes "3000".
            if (orderInfo.getOrderAmount().trim().contains(",")) {
                orderInfo.setOrderAmount(orderInfo.getOrderAmount().trim().replace(",", ""));
            } else {
                orderInfo.setOrderAmount(orderInfo.getOrderAmount().trim());
            }
            // The presenter reports the outcome back through showResultMessage.
            mPresenter.loadData(orderInfo);

        }
    }

    /**
     * 判断非空
     */
    private boolean judge() {
        // Because of trim, input made only of spaces counts as empty.
        if (TextUtils.isEmpty(editHousePrice.getText().toString().trim())) {
            showInfo(getString(R.string.makeHouseOrderActivity_submit_save_order_house_price_info));
            return false;
        }
        return true;
    }

    @Override
    public void showResultMessage(BasicJson basicJson) {
        // Calling equals on the constant means a null status does not throw; it falls into the
        // failure branch.
        if(Zero.equals(basicJson.getStatus())){
            showMessageAndFinish(getString(R.string.amend_the_success),-1,getIntent());
        }else{
            showFailedMessage(getString(R.string.request_failed_please_try_again));
        }
    }

    private void setText(EditText editText, String str) {
        // Both branches give the same result for a non-empty string, and a null or empty value
        // shows as an empty field.
        if (TextUtils.isEmpty(str)) {
            editText.setText("");
        } else {
            editText.setText(str);
        }
    }
}
