/*
 * Shows one customer's details and remark history, then offers either approval actions or a button
 * that opens the edit screen, depending on the entry mode passed in the intent. initData installs
 * the layout through data binding, binds views, reads the customer id, process id and mode from
 * the intent, and asks the presenter to load the customer. showCustomerInfo fills the binding and
 * builds the remark list from the returned detail. Agree and disagree each ask for confirmation
 * and then send the process id, customer id, a status code and the comment text to the presenter.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.ActivityCustomerInfoBinding;
import com.ml.erp.di.component.DaggerCustomerInfoComponent;
import com.ml.erp.di.module.CustomerInfoModule;
import com.ml.erp.mvp.contract.CustomerInfoContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.bean.RemarkInfo;
import com.ml.erp.mvp.presenter.CustomerInfoPresenter;
import com.ml.erp.mvp.ui.widget.FloatActionButton;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 客户查看
 */

public class CustomerInfoActivity extends BaseActivity<CustomerInfoPresenter> implements CustomerInfoContract.View{

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(value = R.id.customer_info_comment)
    RemarkEditTextView mEtComment;              //点评

    @BindView(value = R.id.customer_info_float_action_button)
    FloatActionButton mFloatBtn;                //悬浮按钮

    @BindView(value = R.id.customer_approve_trip_layout)
    LinearLayout mLayout;

    @BindView(value = R.id.customer_info_remark)
    RemarkView mRemarkView;

    /**
     * Remarks passed to mRemarkView; showCustomerInfo appends to it and never clears it.
     */
    private List<RemarkInfo> mList = new ArrayList<>();
    private ActivityCustomerInfoBinding mBinding;

    /**
     * Customer id from the "data" extra; used for loading, for approval and for the edit screen.
     */
    private String mActivityId;
    private String mProcessId; //审核进入传递过来的ID
    /**
     * Read from the "type" extra; only CustomerReportApprove selects the approval controls, and
     * any other value, including null when the extra is missing, shows the modify button.
     */
    private Constant.Entry mMode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerInfoComponent.builder()
                .appComponent(appComponent)
                .customerInfoModule(new CustomerInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0 instead of a layout id; the layout is set in initData through DataBindingUtil
        // so that mBinding can be kept.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Has to run before ButterKnife.bind, which looks up views in the content this call
        // installs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_info);
        ButterKnife.bind(this);
        mActivityId = getIntent().getStringExtra("data");
        mProcessId = getIntent().getStringExtra("processId");
        mMode = (Constant.Entry) getIntent().getSerializableExtra("type");
        initTopBar();
        mPresenter.loadData(mActivityId);
        if(mMode == Constant.Entry.CustomerReportApprove) initApproveFloatButton();
        else initModifyFloatButton();
    }

    private void initModifyFloatButton(){
        mFloatBtn.setVisibility(View.VISIBLE);
        mFloatBtn.addTextButton("修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                directToModify();
            }
        });
    }

    /**
     * Opens the entry screen in modify mode, sending the mode as its ordinal int under
     * "customer_entry_mode" rather than as the enum, then finishes this screen so it leaves the
     * back stack.
     */
    private void directToModify(){
        Intent intent = new Intent(this, CustomerEntryActivity.class);
        intent.putExtra("processId",mProcessId);
        intent.putExtra("customer_entry_mode", Constant.Entry.CustomerReportModify.ordinal());
        intent.putExtra("data",mActivityId);
        startActivity(intent);
        finish();
    }

    /**
     * Reveals the agree/disagree layout and the comment field; the float button stays as the
     * layout declares it.
     */
    private void initApproveFloatButton(){
        mLayout.setVisibility(View.VISIBLE);
        mEtComment.setVisibility(View.VISIBLE);
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.customer_detail);
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showCustomerInfo(CustomerDetail detail) {
        Customer data = detail.getData();
        mBinding.setData(data);
        // The first remark is always the customer's own brief text, tagged with status "2".
        mList.add(new RemarkInfo(data.getBriefText(),data.getCreateTime(),data.getName(),"2"));
        if(data.getRefuseInfo()!=null && data.getRefuseInfo().size()>0){
            for(int i=0;i<data.getRefuseInfo().size();i++) {
                // Refusals with an empty reason are skipped; for example, three refusals of which
                // one has no reason add two entries after the brief text.
                if (!TextUtils.isEmpty(data.getRefuseInfo().get(i).getRefuseReason())){
                    mList.add(new RemarkInfo(data.getRefuseInfo().get(i).getRefuseReason(),
                            data.getRefuseInfo().get(i).getRefuseDate(), data.getRefuseInfo().get(i).getRefuseUser(),
                            data.getRefuseInfo().get(i).getStatus()));
                }
            }
        }
        mRemarkView.setData(mList);
    }

    @OnClick(value = R.id.customer_approve_trip_agree)
    public void agree(){
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提交")
                .setMessage("确认审核通过吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        approveCustomer("0");
                    }
                })
                .show();
    }

    @OnClick(value = R.id.customer_approve_trip_disagree)
    public void disagree(){
        if(TextUtils.isEmpty(mEtComment.getText())){
            mEtComment.showSoftInputFromWindow();
            showInfo("请输入审批意见");
        }
        else {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提交")
                    .setMessage("确认审核退回吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("退回", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            approveCustomer("1");
                        }
                    })
                    .show();
        }
    }

    private void approveCustomer(String status){
        // Passes the comment as the field returns it, which for an agreement may be empty.
        mPresenter.approveCustomer(mProcessId,mActivityId,status,mEtComment.getText());
    }
}
