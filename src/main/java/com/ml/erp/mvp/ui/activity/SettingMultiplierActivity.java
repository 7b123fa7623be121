/*
 * Screen for entering a project multiplier with a comment, working in one of two modes picked by
 * the "agencyactkey" intent extra. When that extra equals batchMultiplier, the screen is an
 * approval step. The user picks adopt or disagree from an action sheet, which sets enableStatus,
 * and submission goes to mPresenter.setData with the process instance id. Otherwise submission
 * goes to mPresenter.loadData with the process id. The id fields are filled from the intent in
 * initData and read later in submitInfo. The presenter answers through showInfo(boolean, String),
 * which on success broadcasts the entered multiplier and closes the screen.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSettingMultiplierComponent;
import com.ml.erp.di.module.SettingMultiplierModule;
import com.ml.erp.mvp.contract.SettingMultiplierContract;
import com.ml.erp.mvp.presenter.SettingMultiplierPresenter;
import com.ml.erp.mvp.ui.widget.ActionSheetDialog;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.simple.eventbus.EventBus;

public class SettingMultiplierActivity extends BaseActivity<SettingMultiplierPresenter>
     implements SettingMultiplierContract.View{
     @BindView(R.id.topbar)
      QMUITopBar topbar;
      @BindView(R.id.edit_multiplier)
      EditText editMultiplier;
      @BindView(R.id.edie_comments)
      EditText edieComments;
      @BindView(R.id.item_text_content)
      TextView itemTextContent;
      @BindView(R.id.line_batch_multiplier)
      LinearLayout lineBatchMultiplier;
     @BindView(R.id.tv_comment)
     TextView tvComment;
      private String id;//项目id
      private String multiplierProcessInstId;//流程实例id
      private String agencyActKey;//节点key
      private String processId;//流程id
     /**
      * Approval result: "0" after choosing adopt and "1" after choosing disagree. Only the action
      * sheet sets it, so it is null until the user makes a choice.
      */
     private String enableStatus;
      /**
       * Value of agencyActKey that switches the screen into approval mode.
       */
      private static final String batchMultiplier = "batchMultiplier";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which fills
        // mPresenter before submitInfo can use it.
        DaggerSettingMultiplierComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingMultiplierModule(new SettingMultiplierModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_multiplier;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
          // Missing extras leave these fields null, because getStringExtra returns null for an
          // absent key.
          id = getIntent().getStringExtra("data");
          processId =  getIntent().getStringExtra("info");
          agencyActKey = getIntent().getStringExtra("agencyactkey");
          multiplierProcessInstId = getIntent().getStringExtra("key");
        // equals is called on the constant, so a null agencyActKey falls into configuration mode
        // without throwing.
        if(batchMultiplier.equals(agencyActKey)){//审批流
            lineBatchMultiplier.setVisibility(View.VISIBLE);
            tvComment.setText(getString(R.string.approval_opinion));
        }else{//配置流
            tvComment.setText(getString(R.string.comment));
            lineBatchMultiplier.setVisibility(View.GONE);
        }
        topbar.setTitle(R.string.product_multiplier);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The "type" extra carries an existing multiplier to prefill the field. Null or empty
        // leaves the field blank.
        String multiplier = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(multiplier)){
            editMultiplier.setText(multiplier);
        }

    }

    @Override
    public void showInfo(boolean success, String message) {
        if (success){
            // Posts the field's text as it stands when the result arrives, under the tag
            // "setting_multiplier", so subscribers to that tag receive the new value.
            EventBus.getDefault().post(editMultiplier.getText().toString(),"setting_multiplier");
            showMessageAndFinish(getResources().getString(R.string.multiplier_set_successfully));
        } else {
            showFailedMessage(getString(R.string.request_failed_please_try_again));
        }
    }

    @OnClick({R.id.line_batch_multiplier, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_batch_multiplier:
                // Each of the two items sets both the visible label and enableStatus. Cancelling
                // or touching outside leaves both unchanged.
                new ActionSheetDialog(this).builder()
                        .setTitle(getString(R.string.please_select_approval_results))//请选择审批结果
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.adopt), ActionSheetDialog.SheetItemColor.Blue,//采纳
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        itemTextContent.setText(getString(R.string.adopt));
                                        enableStatus = "0";
                                    }
                                })
                        .addSheetItem(getString(R.string.disagree), ActionSheetDialog.SheetItemColor.Red,//不采纳
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        itemTextContent.setText(getString(R.string.disagree));
                                        enableStatus = "1";
                                    }
                                }).show();
                break;
            // Last case, so no break is needed.
            case R.id.btn_ok:
                submitInfo();
        }
    }

    /**
     * Checks the input before sending. In approval mode an empty result label stops with a prompt,
     * adopt needs a non-blank multiplier, and disagree needs a non-blank remark but no multiplier.
     * Configuration mode needs only the multiplier. For example, approval mode with disagree,
     * multiplier "" and remark "too high" calls setData(id, instId, "1", "", "too high").
     */
    private void submitInfo() {
        if(batchMultiplier.equals(agencyActKey)){
            // The label is checked instead of enableStatus, because the sheet sets the two
            // together.
            if(TextUtils.isEmpty(itemTextContent.getText().toString().trim())){
                showInfo(getString(R.string.please_select_multiplier_approve_audit_results));//请选择系数申请审批结果
                return;
            }
            switch (enableStatus){
                case "0"://采纳
                    if (judgeMultiplierInfo())
                    mPresenter.setData(id, multiplierProcessInstId,enableStatus,editMultiplier.getText().toString().trim(),edieComments.getText().toString().trim());
                    break;
                case "1"://不采纳
                    if(TextUtils.isEmpty(edieComments.getText().toString().trim())){
                        showInfo(getString(R.string.please_enter_the_remark));
                        return;
                    }
                    mPresenter.setData(id, multiplierProcessInstId,enableStatus,editMultiplier.getText().toString().trim(),edieComments.getText().toString().trim());
                    break;

            }
        }else{
            // This branch passes the texts untrimmed to loadData, even though the check above
            // trims the multiplier.
            if(judgeMultiplierInfo())
            mPresenter.loadData(id, editMultiplier.getText().toString(), edieComments.getText().toString(), processId);
        }

    }
    /**
     * Returns false and shows a prompt when the multiplier is blank after trimming, so "   " fails
     * and " 1.2 " passes.
     */
    private boolean judgeMultiplierInfo(){
        if(TextUtils.isEmpty(editMultiplier.getText().toString().trim())){
            showInfo(getString(R.string.input_project_multiplier));//输入项目系数
            return false;
        }
        return true;
    }
}
