/*
 * Shows and edits one customer's expo summary in one of three modes taken from the fragment
 * arguments: entering a summary, approving or returning it, or modifying it. initData reads the
 * ids and mode, adjusts which controls show, and asks the presenter to query the summary. The
 * presenter answers through showExpoSummaryInfo, which fills the data-bound layout and the return
 * history. Attendance taps set isAttendance, which submitSummary checks before sending. The accept
 * and return buttons share approveExpoSummary, passing "0" or "1".
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.FragmentExpoSummaryBinding;
import com.ml.erp.di.component.DaggerExpoSummaryComponent;
import com.ml.erp.di.module.ExpoSummaryModule;
import com.ml.erp.mvp.contract.ExpoSummaryContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.ExpoSummaryInfo;
import com.ml.erp.mvp.model.bean.RemarkInfo;
import com.ml.erp.mvp.model.entity.ExpoSummary;
import com.ml.erp.mvp.presenter.ExpoSummaryPresenter;
import com.ml.erp.mvp.ui.activity.CustomerDetailActivity;
import com.ml.erp.mvp.ui.activity.ExpoDetailActivity;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：展会总结数据录入
 */
public class ExpoSummaryFragment extends BaseFragment<ExpoSummaryPresenter> implements ExpoSummaryContract.View {

    @BindView(R.id.expo_summary_comment)
    RemarkEditTextView mComment;
    @BindView(R.id.expo_summary_submit)
    Button mSubmit;
    @BindView(R.id.expo_summary_approve_layout)
    LinearLayout mSummaryApproveLayout;
    @BindView(R.id.expo_summary_comment_approve)
    RemarkEditTextView mApproveComment;
    @BindView(R.id.expo_summary_comment_approve_list)
    RemarkView remarkView;
    @BindView(R.id.expo_summary_attendance_yes)
    ImageView mImageYes;
    @BindView(R.id.expo_summary_attendance_no)
    ImageView mImageNo;
    @BindView(R.id.expo_summary_attendance)
    LinearLayout mAttendanceLayout;
    @BindView(R.id.expo_summary_load_layout)
    LinearLayout mLoadLayout;

    /**
     * Data-binding handle for the layout; showExpoSummaryInfo pushes the loaded data through it,
     * while the ButterKnife fields drive visibility and input.
     */
    private FragmentExpoSummaryBinding binding;
    /**
     * In the customer path mProcessId is never assigned, so it stays null when it is passed to the
     * presenter.
     */
    private String mActivityId, mCsrId, mProcessId;
    private Customer mCustomerInfo;

    /**
     * Attendance code: "0" after tapping yes, "1" after tapping no, otherwise whatever the server
     * sent or null; submitSummary refuses to send while it is empty.
     */
    private String isAttendance;
    /**
     * Screen mode, read from the arguments, or fixed to ExpoSummary when a Customer is passed.
     */
    private Constant.Entry mMode;

    public static ExpoSummaryFragment newInstance() {
        return new ExpoSummaryFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExpoSummaryComponent.builder()
                .appComponent(appComponent)
                .expoSummaryModule(new ExpoSummaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same root is both data-bound and ButterKnife-bound, so initData can only use the
        // @BindView fields after this has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expo_summary, container, false);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // A Customer under "info" marks entry from the customer side: the customer id comes
            // from that object and the mode is fixed. Otherwise the ids and the mode all come from
            // the arguments.
            if (args.getSerializable("info") != null) {
                mCustomerInfo = (Customer) args.get("info");
                mCsrId = mCustomerInfo.getCsrid();
                mActivityId = args.getString("data");
                mMode = Constant.Entry.ExpoSummary;
            } else {
                mActivityId = args.getString("data");
                mProcessId = args.getString("processId");
                mCsrId = args.getString("key");
                mMode = (Constant.Entry) args.getSerializable("type");
            }
            //按模式调整界面
            switch (mMode) {
                // Entering: the approver comment box is hidden.
                case ExpoSummary:
                    mApproveComment.setVisibility(View.GONE);
                    break;
                // Approving: the submit and attendance controls go away, the approval area
                // appears, and the summary text becomes read-only.
                case ExpoSummaryApprove:
                    mSubmit.setVisibility(View.GONE);
                    mAttendanceLayout.setVisibility(View.GONE);
                    mSummaryApproveLayout.setVisibility(View.VISIBLE);
                    mComment.setEnable(false);
                    break;
                // Modifying: the approver comment is shown but cannot be edited.
                case ModifyExpoSummary:
                    mApproveComment.setEnable(false);
                    break;
            }
            // The loading layout stays up until showExpoSummaryInfo hides it.
            mLoadLayout.setVisibility(View.VISIBLE);
            mPresenter.queryExpoSummary(mActivityId, mCsrId);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showExpoSummaryInfo(ExpoSummary summary) {
        binding.setData(summary.getData());
        // In approve mode the summary box also shows who wrote it and when.
        if (mMode == Constant.Entry.ExpoSummaryApprove) {
            mComment.setRemarkName(summary.getData().getStaffName());
            mComment.setRemarkTime(summary.getData().getRegTime());
        }
        mLoadLayout.setVisibility(View.GONE);
        isAttendance = summary.getData().getIsattend();
        // Example: an approver opens a summary with isattend "1" and an empty brief, so the box
        // gets a fixed not-attended note instead of staying blank.
        if (mMode == Constant.Entry.ExpoSummaryApprove && "1".equals(isAttendance) && TextUtils.isEmpty(summary.getData().getBrief())) {
            mComment.setText("该客户未参展");
        }

        List<ExpoSummaryInfo.RefuseInfoBean> refuseInfo = summary.getData().getRefuseInfo();
        List<RemarkInfo> list = new ArrayList<>();
        // The history view appears whenever the server list is non-empty. Entries with an empty
        // refuse reason are skipped, so the view can show fewer entries than the server sent, or
        // none.
        if (refuseInfo != null && refuseInfo.size() > 0) {
            remarkView.setVisibility(View.VISIBLE);
            for (int i = 0; i < refuseInfo.size(); i++) {
                if (!TextUtils.isEmpty(refuseInfo.get(i).getRefuseReason())) {
                    list.add(new RemarkInfo(refuseInfo.get(i).getRefuseReason(), refuseInfo.get(i).getRefuseDate(),
                            refuseInfo.get(i).getRefuseUser(), refuseInfo.get(i).getStatus()));
                }
            }
            remarkView.setData(list);
        }
    }

    @OnClick(R.id.expo_summary_submit)
    public void submitSummary() {
        // Example: nothing has been tapped and nothing was loaded, so isAttendance is null and
        // sending stops here.
        if (TextUtils.isEmpty(isAttendance)) {
            showInfo("请选择客户是否参展");
            return;
        }
        // Summary text is required only when the customer attended ("0"). With "1" an empty
        // comment is allowed, and notAttendance has already cleared it.
        if (TextUtils.isEmpty(mComment.getText()) && "0".equals(isAttendance)) {
            showInfo("请输入总结");
            return;
        }
        mPresenter.exhibitionSummary(mActivityId, mCsrId, mComment.getText(), mProcessId, isAttendance);
    }

    @OnClick(R.id.expo_summary_refuse)
    public void refuseSummary() {
        // Returning needs a reason, while acceptSummary sends whatever the approver box holds,
        // empty text included.
        if (TextUtils.isEmpty(mApproveComment.getText())) {
            showInfo("请输入退回原因");
            return;
        }
        approveExpoSummary("1");
    }

    @OnClick(R.id.expo_summary_accept)
    public void acceptSummary() {
        approveExpoSummary("0");
    }

    /**
     * Mode "1" returns the summary and "0" accepts it; the ids and the approver comment are
     * forwarded unchanged.
     */
    private void approveExpoSummary(String mode) {
        mPresenter.approveExpoSummary(mCsrId, mActivityId, mProcessId, mode, mApproveComment.getText());
    }

    @OnClick(R.id.expo_summary_attendance_layout_yes)
    public void isAttendance() {
        // Yes and no act as a radio pair: each tap sets both icons, so only one of them shows as
        // checked.
        mImageYes.setImageResource(R.mipmap.ic_checked);
        mImageNo.setImageResource(R.mipmap.ic_unchecked);
        isAttendance = "0";
        mComment.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.expo_summary_attendance_layout_no)
    public void notAttendance() {
        mImageYes.setImageResource(R.mipmap.ic_unchecked);
        mImageNo.setImageResource(R.mipmap.ic_checked);
        isAttendance = "1";
        // The comment is hidden and emptied so that text typed before switching to not attending
        // is not sent.
        mComment.setVisibility(View.GONE);
        mComment.setText("");
    }

    @OnClick(R.id.expo_summary_expo_layout)
    public void directToExpo() {
        // The expo id goes under "data", the same key this fragment reads it from.
        Intent intent = new Intent(getActivity(), ExpoDetailActivity.class);
        intent.putExtra("data", mActivityId);
        startActivity(intent);
    }

    @OnClick(R.id.expo_summary_customer_layout)
    public void directToCustomerDetail() {
        // Opens the customer detail screen with the customer id under "data".
        Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
        intent.putExtra("data", mCsrId);
        startActivity(intent);
    }

}
