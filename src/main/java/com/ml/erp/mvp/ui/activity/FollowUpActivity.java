/*
 * Records a follow-up for a customer, in one of two modes chosen by the "type" extra. In
 * FollowUpPlan mode it works on an existing plan, whose detail the presenter loads by id. In
 * FollowUpNew mode it starts from a Customer passed in the intent. One FollowUpInfo object is
 * bound to the layout, receives the customer fields from either source, and is checked in submit
 * before it goes to the presenter with the mode. The plan switch decides whether the next-plan
 * fields are shown and required.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ActivityFollowUpBinding;
import com.ml.erp.di.component.DaggerFollowUpComponent;
import com.ml.erp.di.module.FollowUpModule;
import com.ml.erp.mvp.contract.FollowUpContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.FollowUpInfo;
import com.ml.erp.mvp.model.entity.FollowUpDetail;
import com.ml.erp.mvp.presenter.FollowUpPresenter;
import com.ml.erp.mvp.ui.fragment.FollowUpHistoryFragment;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class FollowUpActivity extends BaseActivity<FollowUpPresenter>
    implements FollowUpContract.View {
  @BindView(R.id.follow_up_switch_plan)
  SwitchItem mSwitch;
  @BindView(R.id.follow_up_next_plan)
  AutoLinearLayout mLayout;
  /**
   * Shared by the binding, the switch listener, submit and showFollowUpDetail; submit reads
   * comments, remarks and plan time from it.
   */
  private FollowUpInfo info = new FollowUpInfo();
  private String id;
  private Constant.Entry mMode;
  private Customer mCustomer;
  /**
   * True while the next-plan switch is on; only then does submit require remarks and a plan time.
   */
  private boolean isRemarks = false;
  private ActivityFollowUpBinding binding;
  private FollowUpInfo infoHistory;
  @BindView(R.id.topbar)
  QMUITopBar mTopBar;
  @BindView(R.id.follow_up_plan_layout)
  RelativeLayout mPlanLayout;
  private String mActivityId;
  private String mProcInstId;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerFollowUpComponent.builder().appComponent(appComponent).followUpModule(new FollowUpModule(this))
        .build().inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    // Returns no layout id so that the content view is set through DataBindingUtil in initData
    // instead.
    return 0;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Must come before ButterKnife.bind, which looks up the bound view fields in the content view
    // set here.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up);
    ButterKnife.bind(this);
    // Any value other than the two modes, including a missing extra, skips both branches, so info
    // gets no customer data while the top bar and switch are still set up.
    mMode = (Constant.Entry) getIntent().getSerializableExtra("type");
    if (mMode == Constant.Entry.FollowUpPlan) {
      id = getIntent().getStringExtra("key");
      mActivityId = getIntent().getStringExtra("data");
      mProcInstId = getIntent().getStringExtra("processId");
      info.setId(id);
      info.setProcInstId(mProcInstId);
      // The result arrives later in showFollowUpDetail, which fills the customer fields; until
      // then info holds only the id and process id.
      mPresenter.getFollowUpDetail(id);
    } else if (mMode == Constant.Entry.FollowUpNew) {
      mPlanLayout.setVisibility(View.GONE);
      // Requires a Customer under "info"; if it is absent, mCustomer is null and getId throws.
      mCustomer = (Customer) getIntent().getSerializableExtra("info");
      info.setCsrid(mCustomer.getId());
      info.setLevelTkey(mCustomer.getLevelTkey());
      info.setLevelValue(mCustomer.getLevelValue());
      info.setCsrName(mCustomer.getCsrName());
      // Bound at once because all the data is already at hand, unlike plan mode.
      binding.setFollowUpInfo(info);
    }
    binding.setParam(ParamUtils.getInstance(this));
    initTopBar();
    initSwitch();
  }

  private void initSwitch() {
    mSwitch.setOnCheckedChangeListener(new SwitchItem.OnClickListener() {
      @Override
      public void onChecked(SwitchItem view, boolean checked) {
        if (checked) {
          mLayout.setVisibility(View.VISIBLE);
          isRemarks = true;
        } else {
          // Turning the switch off clears remarks and plan time, so hidden values are not sent
          // with loadData.
          mLayout.setVisibility(View.GONE);
          isRemarks = false;
          info.setRemarks(null);
          info.setPlanTrackTime(null);
        }
      }
    });
  }

  private void initTopBar() {
    mTopBar.setTitle(R.string.followup_info);
    mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // In plan mode info.getCsrid() stays null until the detail loads, so history opened earlier
    // receives a null customer id.
    mTopBar.addRightTextButton("跟进历史", R.id.topbar_right_change_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showHistory();
      }
    });
  }

  @OnClick(R.id.follow_up_submit)
  public void submit() {
    // Checks run in order: comments, then remarks, then plan time, the last two only when the
    // switch is on. The first failure shows a message and stops; otherwise info goes to the
    // presenter with the mode.
    if (TextUtils.isEmpty(info.getComments())) {
      showInfo("请输入跟进信息");
    } else {
      if (isRemarks) {
        if (TextUtils.isEmpty(info.getRemarks())) {
          showInfo("请输入下次计划跟进内容");
        } else if (TextUtils.isEmpty(info.getPlanTrackTime())) {
          showInfo("请输入下次计划跟进时间");
        } else {
          mPresenter.loadData(info, mMode);
        }
      } else {
        mPresenter.loadData(info, mMode);
      }
    }
  }

  public void showHistory() {
    Intent intent = new Intent(this, SingleFragmentActivity.class);
    intent.putExtra("fragment", FollowUpHistoryFragment.class);
    intent.putExtra("title", "跟进历史");
    intent.putExtra("data", info.getCsrid());
    startActivity(intent);

  }

  @OnClick(R.id.follow_up_customer_layout)
  public void showCustomerDetail() {
    Intent intent = new Intent(this, CustomerDetailActivity.class);
    intent.putExtra("data", info.getCsrid());
    startActivity(intent);
  }

  @Override
  public void showFollowUpDetail(FollowUpDetail followUpDetail) {
    // The loaded record is bound separately as history, and only its customer fields are copied
    // into the editable info.
    binding.setFollowUpInfoHistory(followUpDetail.getData());
    info.setCsrid(followUpDetail.getData().getCsrid());
    info.setLevelValue(followUpDetail.getData().getLevelValue());
    info.setLevelTkey(followUpDetail.getData().getLevelTkey());
    info.setCsrName(followUpDetail.getData().getCsrName());
    binding.setFollowUpInfo(info);
    // The plan section stays visible only when the loaded record has a planned time.
    if (TextUtils.isEmpty(followUpDetail.getData().getPlanTrackTime())) {
      mPlanLayout.setVisibility(View.GONE);
    }
  }
}
