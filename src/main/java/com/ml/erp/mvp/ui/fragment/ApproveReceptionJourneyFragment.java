/*
 * Shows a reception journey for approval and sends the approver's decision. initView creates the
 * data binding and ButterKnife fields, so it must run before initData uses them. initData reads
 * the ids and a TripInfo from the arguments, binds the journey to the layout, and shows the first
 * refusal entry as history when its type is "1". Agree and disagree each confirm in a dialog, then
 * call the presenter with "0" or "1", the comment text and the journey's staff id. Disagree
 * refuses to open its dialog while the comment is empty.
 */
package com.ml.erp.mvp.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.FragmentApproveReceptionJourneyBinding;
import com.ml.erp.di.component.DaggerApproveReceptionJourneyComponent;
import com.ml.erp.di.module.ApproveReceptionJourneyModule;
import com.ml.erp.mvp.contract.ApproveReceptionJourneyContract;
import com.ml.erp.mvp.model.bean.RemarkInfo;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.presenter.ApproveReceptionJourneyPresenter;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class ApproveReceptionJourneyFragment extends BaseFragment<ApproveReceptionJourneyPresenter>
        implements ApproveReceptionJourneyContract.View {
    /**
     * Approver's comment box; its text is sent as the remark, and it must be non-empty to return
     * the journey.
     */
    @BindView(R.id.approve_reception_journey_comment)
    RemarkEditTextView mRemarkEditTextView;
    /**
     * History view, made visible only when the first refusal entry has type "1".
     */
    @BindView(R.id.approve_reception_journey_approve_history)
    RemarkView mRemarkView;
    /**
     * Shows the journey's department and staff name.
     */
    @BindView(R.id.approve_reception_journey_remark_view)
    RemarkEditTextView mJourneyRemarkView;
    @BindView(R.id.setting_journey_trip_title)
    TextView mTripTitle;

    /**
     * Created in initView; initData gives it the journey so the layout's bound fields show it.
     */
    private FragmentApproveReceptionJourneyBinding binding;
    private TripInfo tripInfo;
    /**
     * Plan taken from tripInfo; its staff id goes with every approval call.
     */
    private TripInfo.FreetourRecpPlanBean journey;

    private String mActivityId;
    private String mProcessId;
    private String mBizKey;

    public static ApproveReceptionJourneyFragment newInstance() {
        ApproveReceptionJourneyFragment fragment = new ApproveReceptionJourneyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerApproveReceptionJourneyComponent
                .builder()
                .appComponent(appComponent)
                .approveReceptionJourneyModule(new ApproveReceptionJourneyModule(this))
                .build()
                .inject(this);
    }

    /**
     * DataBinding inflates the layout, and ButterKnife binds onto the same root, so both refer to
     * one view tree.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approve_reception_journey, container, false);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("data") != null) {
            mActivityId = arguments.getString("data");
            mProcessId = arguments.getString("processId");
            // get("info") is cast to TripInfo, so the argument must hold that type.
            tripInfo = (TripInfo) arguments.get("info");
            journey = tripInfo.getFreetourRecpPlan();

            mTripTitle.setText(tripInfo.getTitle());
            binding.setData(journey);
            // For example, department "Sales" and staff "Clerk" give the label "Sales Clerk".
            mJourneyRemarkView.setName(journey.getDeptName() + " " + journey.getStaffName());

            List<TripInfo.RefuseInfoBean> refuseInfo = tripInfo.getRefuseInfo();
            //审批历史
            if (refuseInfo != null && refuseInfo.size() > 0) {
                if ("1".equals(refuseInfo.get(0).getType())) {
                    mRemarkView.setVisibility(View.VISIBLE);
                    List<RemarkInfo> remarkInfoList = new ArrayList<>();
                    if (refuseInfo != null && refuseInfo.size() > 0) {
                        // Maps the entry's reason, date, user and status into the RemarkInfo shown
                        // by mRemarkView.
                        remarkInfoList.add(new RemarkInfo(refuseInfo.get(0).getRefuseReason(), refuseInfo.get(0).getRefuseDate(), refuseInfo.get(0).getRefuseUser(), refuseInfo.get(0).getStatus()));
                        mRemarkView.setData(remarkInfoList);
                    }
                }
            }
        }
    }

    /**
     * Data pushed through setData is ignored.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * Agreeing needs no comment; confirming sends result "0".
     */
    @OnClick(R.id.setting_reception_journey_agree)
    public void agreeJourney() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提交")
                .setMessage("确认同意接待行程吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("同意", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        approveJourney("0");
                    }
                })
                .show();
    }

    /**
     * The empty-comment check runs before the dialog, so a return without a reason never reaches
     * the presenter.
     */
    @OnClick(R.id.setting_reception_journey_disagree)
    public void disAgreeJourney() {
        if (TextUtils.isEmpty(mRemarkEditTextView.getText())) {
            showInfo("请填写退回原因");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提交")
                .setMessage("确认退回行程吗？")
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
                        // "1" marks the journey as returned.
                        approveJourney("1");
                    }
                })
                .show();
    }


    /**
     * Reads the comment text when the user confirms, so edits made while the dialog was open are
     * included.
     */
    private void approveJourney(String approveResult) {
        mPresenter.approveReceptionJourney(mActivityId, mProcessId, approveResult, mRemarkEditTextView.getText(), journey.getStaffId());
    }
}
