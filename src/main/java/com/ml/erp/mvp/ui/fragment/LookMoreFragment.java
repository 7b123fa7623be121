/*
 * Shows a remark field for a trip's customer. Depending on the mode in the arguments, it lets the
 * user edit and submit the remark, or shows journey approval details. initView inflates the layout
 * through data binding and binds the annotated views to the same root. initData reads the mode,
 * the TripInfo and a position, and initMode prepares the views before binding mInfo. Submitting
 * hands the entered text and the position back to the hosting activity and closes it.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.FragmentLookMoreBinding;
import com.ml.erp.di.component.DaggerLookMoreComponent;
import com.ml.erp.di.module.LookMoreModule;
import com.ml.erp.mvp.contract.LookMoreContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.presenter.LookMorePresenter;
import com.ml.erp.mvp.ui.activity.CustomerDetailActivity;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class LookMoreFragment extends BaseFragment<LookMorePresenter> implements LookMoreContract.View {
    @BindView(R.id.look_more_et_comment)
    RemarkEditTextView mEtComment;
    @BindView(R.id.look_more_submit)
    Button mBtnSubmit;
    @BindView(R.id.look_more_layout_history_tour)
    LinearLayout mLayoutHistoryTour;
    @BindView(R.id.trip_detail_journey_layout)
    RemarkEditTextView mJourneyLayout;
    private FragmentLookMoreBinding binding;
    private Constant.Entry mMode;
    private TripInfo mInfo;
    private int pos;

    public static LookMoreFragment newInstance() {
        return new LookMoreFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLookMoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .lookMoreModule(new LookMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data binding's root is also passed to ButterKnife, so the binding and the annotated
        // fields refer to the same inflated views.
        binding= (FragmentLookMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_look_more, container ,false);
        ButterKnife.bind(this,binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must hold a non-null mode under "type", because the enum switch in
        // initMode throws NullPointerException on null. The int under "data" is the position
        // returned on submit.
        mMode= (Constant.Entry) getArguments().getSerializable("type");
        mInfo= (TripInfo) getArguments().getSerializable("info");
        pos=getArguments().getInt("data");
        initMode();
    }
    private void initMode()
    {
        mEtComment.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicking the field unlocks editing and shows the submit button only in the "编辑"
                // state; the "添加" state does nothing.
                switch (mEtComment.getState())
                {
                    case "添加":
                        break;
                    case "编辑":
                        mEtComment.setEnable(true);
                        mBtnSubmit.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        switch (mMode)
        {
            // LookMore sets the "编辑" state, so editing is unlocked by clicking the field.
            case LookMore:
                mEtComment.setState("编辑");
                break;
            // AddProfile enables editing and shows the submit button at once.
            case AddProfile:
                mEtComment.setEnable(true);
                mBtnSubmit.setVisibility(View.VISIBLE);
                break;
            case DetailMore:
                mLayoutHistoryTour.setVisibility(View.VISIBLE);
                initJourneyInfo();

                // An empty comment is replaced inside mInfo itself before binding, so the bound
                // view shows the "无内容" placeholder. Modes with no case only bind mInfo.
                if(TextUtils.isEmpty(mInfo.getComments()))

                    mInfo.setComments("无内容");
                break;
        }
        // Binding happens after the switch so that the view sees the changes made above.
        binding.setData(mInfo);
    }
    @Override
    public void setData(Object data) {

    }

    @OnClick(R.id.look_more_submit)
    public void submitProfile()
    {
        // Empty text only shows a prompt. Otherwise, the dialog's first action just closes it so
        // the user can change the text, and the second returns the text.
        if(TextUtils.isEmpty(mEtComment.getText()))
        {
            showInfo("请输入客户简介");
        }else {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("客户简介")
                    .setMessage("确定信息填写准确并添加")
                    .addAction("修改", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确认", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // The hosting activity receives result code 0, with the text under
                            // "info" and the position under "data", and is then finished.
                            getActivity().setResult(0,new Intent().putExtra("info",mEtComment.getText()).putExtra("data",pos));
                            getActivity().finish();
                        }
                    })
                    .show();
        }
    }

    @OnClick(R.id.trip_detail_tv_check)
    public void lastFreeTour()
    {
        Intent intent=new Intent(getActivity(), TripDetailActivity.class);
        // Requires mInfo's customer info and its last free tour to be non-null; the tour id is
        // sent under "data".
        intent.putExtra("data",mInfo.getCustomerInfo().getLastFreetour().getId());
        startActivity(intent);
    }

    @OnClick(R.id.look_more_tv_visitor)
    public void directToCustomerDetail()
    {
        Intent intent=new Intent(getActivity(), CustomerDetailActivity.class);
        // The customer's csrid is sent under "data".
        intent.putExtra("data",mInfo.getCustomerInfo().getCsrid());
        startActivity(intent);
    }
    private void initJourneyInfo() {
        // A non-empty plan text alone makes the journey row visible; the state cases below may
        // also show it.
        if ( mInfo.getFreetourRecpPlan() != null && !TextUtils.isEmpty(mInfo.getFreetourRecpPlan().getPlan() )) {
            mJourneyLayout.setVisibility(View.VISIBLE);
        }

        // getStateValue() indexes TourState.values(), so it must lie between 0 and the enum size
        // minus one, or this throws ArrayIndexOutOfBoundsException. States without a case keep the
        // visibility set by the plan check above.
        switch( TripDetailActivity.TourState.values()[mInfo.getStateValue()] )
        {
            case Journey_OK:
            case On_Going:
            case End:
                mJourneyLayout.setVisibility(View.VISIBLE);
                // These states read getFreetourRecpPlan() without a null check, so a plan must
                // exist for them. The name is the department, a space and the staff name; for
                // example, "A" and "B" give "A B".
                mJourneyLayout.setName( mInfo.getFreetourRecpPlan().getDeptName() + " " + mInfo.getFreetourRecpPlan().getStaffName() );
                mJourneyLayout.setState("通过");
                break;
            case Journey_Refuse:
                mJourneyLayout.setVisibility(View.VISIBLE);
                mJourneyLayout.setName( mInfo.getFreetourRecpPlan().getDeptName() + " " + mInfo.getFreetourRecpPlan().getStaffName() );
                mJourneyLayout.setState("退回");
                break;
            case Approve_Journey_AdV:
            case Approve_Journey_Chief:
                mJourneyLayout.setVisibility(View.VISIBLE);
                mJourneyLayout.setName( mInfo.getFreetourRecpPlan().getDeptName() + " " + mInfo.getFreetourRecpPlan().getStaffName() );
                mJourneyLayout.setState("待审核");
                break;
        }

    }
}
