/*
 * Lets the user accept or refuse an assigned trip task and sends the decision to the presenter.
 * setupFragmentComponent injects mPresenter, and initData fills the activity id, mode and process
 * id from the fragment arguments. Each button opens a QMUI dialog. On confirmation, receiveTask
 * forwards the stored fields with result "0" for accept (empty remark) or "1" for refuse (the
 * typed reason). If the arguments lack a non-null "data" string, all three fields stay null and
 * are passed to the presenter as null.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerAcceptTourComponent;
import com.ml.erp.di.module.AcceptTourModule;
import com.ml.erp.mvp.contract.AcceptTourContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.presenter.AcceptTourPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * @Description: 接受出差
 */
public class AcceptTourFragment extends BaseFragment<AcceptTourPresenter>
        implements AcceptTourContract.View {
    /**
     * Activity id read from the "data" argument and passed unchanged to the presenter as the first
     * value.
     */
    private String mActivityId;
    /**
     * Process id; which argument key it comes from depends on mMode.
     */
    private String mProcessId;
    /**
     * Mode read from the "type" argument; it picks the process-id key and is also forwarded to the
     * presenter.
     */
    private Constant.Entry mMode;

    /**
     * Returns a fragment with no arguments, so the caller must set a Bundle holding "data", "type"
     * and the matching process-id key before initData runs.
     */
    public static AcceptTourFragment newInstance() {
        return new AcceptTourFragment();
    }

    /**
     * Builds the DI component with this fragment as the module's view, then injects mPresenter for
     * later use by receiveTask.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAcceptTourComponent
                .builder()
                .appComponent(appComponent)
                .acceptTourModule(new AcceptTourModule(this))
                .build()
                .inject(this);
    }

    /**
     * Passes false so the inflated layout is not attached to the container here.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accept_tour, container, false);
    }

    /**
     * Fills the fields only when arguments exist and "data" is non-null; otherwise every field
     * keeps its previous value.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("data") != null) {
            mActivityId = arguments.getString("data");
            // The cast assumes "type" was stored as a Serializable Constant.Entry.
            mMode = (Constant.Entry) arguments.getSerializable("type");
            //不同模式下processId所在的参数键不同
            switch (mMode) {
                case AdvReceiveTask:
                    mProcessId = arguments.getString("processId");
                    break;

                case CardAdvReceiveTrip:
                    mProcessId = arguments.getString("fetchcardProcinstId");
                    break;

                case AfterSaleAdvReceiveTrip:
                    mProcessId = arguments.getString("AfterSaleProcessId");
                    break;

                // Any other mode falls back to "processId", the same key AdvReceiveTask uses.
                default:
                    mProcessId = arguments.getString("processId");
                    break;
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
     * Cancel only closes the dialog; accept closes it and sends the task decision.
     */
    @OnClick(R.id.adv_accept_trip_submit)
    public void acceptTripSubmit() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle(getString(R.string.submit))
                .setMessage(getString(R.string.confirm_accept_this_free_exercise))
                .addAction(getString(R.string.cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(getString(R.string.accept), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // "0" marks acceptance, and no reason is needed, so the remark is empty.
                        receiveTask("0", "");
                    }
                })
                .show();
    }

    /**
     * The builder is final so the "yes" listener can read its EditText after the user types.
     */
    @OnClick(R.id.adv_accept_trip_refuse)
    public void acceptTripRefuse() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle(getString(R.string.submit))
                .setPlaceholder(getString(R.string.please_enter_reason_for_refusal))
                .addAction(R.string.no, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(R.string.yes, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The text comes from the builder because the listener only receives the
                        // dialog and the action index.
                        String text = builder.getEditText().getText().toString();
                        // An empty reason shows a hint and returns before dismiss, so the dialog
                        // stays open for input.
                        if (TextUtils.isEmpty(text)) {
                            showInfo(getString(R.string.please_enter_reason_for_refusal));
                            return;
                        }
                        dialog.dismiss();
                        // "1" marks refusal, with the typed text sent as the remark.
                        receiveTask("1", text);
                    }
                });
        builder.show();
    }

    /**
     * Uses the fields set in initData and the presenter injected in setupFragmentComponent.
     */
    private void receiveTask(String approveResult, String approveRemark) {
        mPresenter.advReceiveTask(mActivityId, mProcessId, approveResult, approveRemark, mMode);
    }
}
