/*
 * Edits the consultant assistant of one order: it reads the order id and a JSON list of consultant
 * entries from the Intent, shows them in a grid through OrderAssistantAdapter, and sends the
 * chosen assistant's staff id to the presenter on submit. The adapter and consultantinfoList are
 * kept in step by hand, so every add or remove is applied to both at the same index. Deleting an
 * entry appends a blank placeholder, the add action opens SelectExpoActivity, and a picked Staff
 * arrives through the event bus tag advisor_assistant in getContact. showResultInfo closes the
 * screen with RESULT_OK only when the server code is "0".
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerOrderAssistantComponent;
import com.ml.erp.di.module.OrderAssistantModule;
import com.ml.erp.mvp.contract.OrderAssistantContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.OrderInfo;
import com.ml.erp.mvp.presenter.OrderAssistantPresenter;
import com.ml.erp.mvp.ui.adapter.OrderAssistantAdapter;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OrderAssistantActivity extends BaseActivity<OrderAssistantPresenter> implements OrderAssistantContract.View {
    /**
     * Server code that showResultInfo treats as success.
     */
    private static final String ZERO = "0";

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.grid_advisory_information)
    MyGridView gridAdvisoryInformation;

    /**
     * Holds the same items as consultantinfoList in the same order, so a position from its delete
     * callback indexes both.
     */
    private OrderAssistantAdapter orderAssistantAdapter;

    //订单id
    private String orderId;
    //顾问助理id
    private String assistantId = "";
    //订单分派的顾问详细信息集合
    private List<OrderInfo.ConsultantinfoListBean> consultantinfoList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built with this activity as the contract view and injects mPresenter
        // before the base activity uses it.
        DaggerOrderAssistantComponent
                .builder()
                .appComponent(appComponent)
                .orderAssistantModule(new OrderAssistantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_assistant;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        inidTopbar();
        initRecycleView();
    }

    private void inidTopbar() {
        topbar.setTitle(getString(R.string.edit_counselor_assistant));
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecycleView() {
        orderId = getIntent().getStringExtra("id");
        String data = getIntent().getStringExtra("data");
        // Without a data extra the list stays the empty ArrayList from its declaration.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            consultantinfoList = gson.fromJson(data, new TypeToken<List<OrderInfo.ConsultantinfoListBean>>() {
            }.getType());
        }
        orderAssistantAdapter = new OrderAssistantAdapter(OrderAssistantActivity.this);
        orderAssistantAdapter.setData(consultantinfoList);
        gridAdvisoryInformation.setAdapter(orderAssistantAdapter);
        orderAssistantAdapter.setOnDeleteListener(new OrderAssistantAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removes the entry at the same position from the adapter and the list, then
                // appends a blank placeholder whose empty staff id lets getContact find and drop
                // it later.
                orderAssistantAdapter.removeItem(position);
                consultantinfoList.remove(position);
                addNullAssistant();
            }
        });
        orderAssistantAdapter.setOnAddListener(new OrderAssistantAdapter.OnAddListener() {
            @Override
            public void onAdd() {
                Intent intent = new Intent(OrderAssistantActivity.this, SelectExpoActivity.class);
                // startActivity is used rather than waiting for a result; the chosen staff comes
                // back through getContact, subscribed to the advisor_assistant tag.
                intent.putExtra("type", Constant.Entry.AdvisorAssistant);
                startActivity(intent);
            }
        });
    }

    /**
     * 保存助理
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Keeps the staff id of the last entry marked edit; for example with entries B and C both
        // marked, C's id is sent. If none is marked, the earlier value of assistantId, empty at
        // first, is sent.
        for (int i = 0; i < consultantinfoList.size(); i++) {
            if (consultantinfoList.get(i).isEdit()) {
                assistantId = consultantinfoList.get(i).getStaffId();
            }
        }
        mPresenter.loadData(orderId, assistantId);
    }

    /**
     * 展示一个空的订单分派的顾问助理
     */
    public void addNullAssistant() {
        // The placeholder carries the assistant label as its name and an empty staff id, the
        // marker getContact uses to remove placeholders.
        OrderInfo.ConsultantinfoListBean orderConsultant = new OrderInfo.ConsultantinfoListBean();
        orderConsultant.setName(getString(R.string.counselor_assistant));
        orderConsultant.setStaffId("");
        orderAssistantAdapter.add(orderConsultant);
        consultantinfoList.add(orderConsultant);
    }

    /**
     * 添加顾问助理
     * @param contact 联系人
     */
    @Subscriber(tag = "advisor_assistant")
    public void getContact(Staff contact) {
        boolean hasmanagers = false;
        // Duplicates are found by name, not by staff id: a contact whose name equals any listed
        // entry is rejected with a message and nothing is added.
        for (int i = 0; i < consultantinfoList.size(); i++) {
            if (consultantinfoList.get(i).getName().equals(contact.getName())) {
                hasmanagers = true;
            }
        }
        if (hasmanagers) {
            showInfo(getString(R.string.managers_and_consultants_can_not_same_person));
        } else {
            // Drops entries with an empty staff id from both the adapter and the list before the
            // new assistant is appended.
            for (int i = 0; i < consultantinfoList.size(); i++) {
                if (TextUtils.isEmpty(consultantinfoList.get(i).getStaffId())) {
                    orderAssistantAdapter.removeItem(i);
                    consultantinfoList.remove(i);
                }
            }
            OrderInfo.ConsultantinfoListBean consultant = new OrderInfo.ConsultantinfoListBean();
            consultant.setStaffId(contact.getStaffId());
            consultant.setName(contact.getName());
            consultant.setPostTitle(contact.getPostTitle());
            consultant.setPortrait(contact.getPortrait());
            consultant.setDeptName(contact.getDeptName());
            // The edit flag is what onViewClicked looks for when choosing which staff id to
            // submit.
            consultant.setEdit(true);
            consultant.setAssistant(true);
            orderAssistantAdapter.add(consultant);
            consultantinfoList.add(consultant);
        }
    }

    @Override
    public void showResultInfo(BasicJson json) {
        // Any code other than "0" shows the server message and leaves the screen open.
        if (ZERO.equals(json.getCode())) {
            //返回成功，关闭页面
            showMessageAndFinish(json.getMessage(), Activity.RESULT_OK, getIntent());
        } else {
            showFailedMessage(json.getMessage());
        }
    }
}
