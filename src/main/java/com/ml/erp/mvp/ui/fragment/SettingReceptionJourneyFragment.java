/*
 * Reads the trip id, process id, title and an optional TripInfo from the arguments into the form.
 * The user picks a date into mTimeView through TimePicker. On submit, both fields are checked, a
 * confirmation dialog is shown, and the ids, date and plan go to the presenter's loadData. The ids
 * live in fields between initData and submit, so submit relies on initData having read the
 * arguments.
 */
package com.ml.erp.mvp.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jzxiang.pickerview.data.Type;
import com.ml.erp.R;
import com.ml.erp.app.utils.TimePicker;
import com.ml.erp.databinding.FragmentSettingReceptionJourneyBinding;
import com.ml.erp.di.component.DaggerSettingReceptionJourneyComponent;
import com.ml.erp.di.module.SettingReceptionJourneyModule;
import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.presenter.SettingReceptionJourneyPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sets, or after a return modifies, a trip's reception journey: the reception date and the plan.
 * The trip detail passes the trip id as "data", the process as "processId", the trip as "info"
 * (its plan and return reason prefill the form) and its title as "tour_name".
 */
public class SettingReceptionJourneyFragment extends BaseFragment<SettingReceptionJourneyPresenter>
        implements SettingReceptionJourneyContract.View {
    @BindView(R.id.setting_journey_trip_title)
    TextView mTripTitle;
    @BindView(R.id.setting_reception_journey_refuse)
    TextView mRefuseView;
    @BindView(R.id.setting_reception_journey_time)
    TextView mTimeView;
    @BindView(R.id.setting_reception_journey_plan)
    EditText mPlanView;

    /**
     * Stays null when the fragment has no arguments; submit then passes the null to loadData as it
     * is.
     */
    private String mActivityId;
    private String mProcessId;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSettingReceptionJourneyComponent
                .builder()
                .appComponent(appComponent)
                .settingReceptionJourneyModule(new SettingReceptionJourneyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the root view is returned; the binding object is not kept, and the rest of the
        // class works through the @BindView fields.
        FragmentSettingReceptionJourneyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_reception_journey, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, the title, plan and return reason stay as the layout defines them.
        if (arguments == null) {
            return;
        }
        mActivityId = arguments.getString("data");
        mProcessId = arguments.getString("processId");
        mTripTitle.setText(arguments.getString("tour_name"));
        TripInfo tripInfo = (TripInfo) arguments.getSerializable("info");
        // A missing TripInfo or a missing plan leaves the plan field and the reason line
        // untouched.
        if (tripInfo != null && tripInfo.getFreetourRecpPlan() != null) {
            TripInfo.FreetourRecpPlanBean journey = tripInfo.getFreetourRecpPlan();
            mPlanView.setText(journey.getPlan());
            // The reason line is made visible only when a reason exists; otherwise it keeps the
            // visibility the layout gives it.
            if (!TextUtils.isEmpty(journey.getRefuseReason())) {
                mRefuseView.setVisibility(View.VISIBLE);
                mRefuseView.setText("退回原因：" + journey.getRefuseReason());
            }
        }
    }

    @OnClick(R.id.setting_reception_journey_time)
    public void selectTime() {
        TimePicker picker = new TimePicker(getActivity(), Type.YEAR_MONTH_DAY, getFragmentManager(), 0);
        // The chosen instant is formatted in the device's default time zone as a four-digit year,
        // a two-digit month and a two-digit day joined by hyphens; submit sends that text.
        picker.setOnDateSetListener((timePickerView, millseconds) ->
                mTimeView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds))));
    }

    @OnClick(R.id.setting_reception_journey_submit)
    public void submit() {
        final String time = mTimeView.getText().toString();
        // The plan is trimmed, so a plan of only spaces counts as empty.
        final String plan = mPlanView.getText().toString().trim();
        // The time is checked first, so when both fields are empty only the time prompt shows.
        if (TextUtils.isEmpty(time)) {
            showInfo("请选择接待时间");
        } else if (TextUtils.isEmpty(plan)) {
            showInfo("请填写接待行程");
        } else {
            // Nothing is sent until the user taps the 提交 action; 取消 only dismisses the dialog.
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("提交")
                    .setMessage("确认提交接待行程吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("提交", (dialog, index) -> {
                        dialog.dismiss();
                        // time and plan were captured before the dialog opened, so edits made
                        // while it is open are not sent.
                        mPresenter.loadData(mActivityId, mProcessId, time, plan);
                    })
                    .show();
        }
    }
}
