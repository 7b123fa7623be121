/*
 * Lets a user pick one adviser for a trip, either an after-sale or a card adviser depending on the
 * mode argument. initData sets the label and reads the process id from a mode-specific key, then
 * listens on the ImageViewDel for the chosen staff id. submit passes the activity id, process id,
 * staff id and mode to the presenter once a staff id exists. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSettingReceptionAdvComponent;
import com.ml.erp.di.module.SettingReceptionAdvModule;
import com.ml.erp.mvp.contract.SettingReceptionAdvContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.presenter.SettingReceptionAdvPresenter;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;
import com.ml.erp.mvp.ui.widget.ImageViewDel;

public class SettingReceptionAdvFragment extends BaseFragment<SettingReceptionAdvPresenter>
        implements SettingReceptionAdvContract.View {

    public static SettingReceptionAdvFragment newInstance() {
        return new SettingReceptionAdvFragment();
    }

    @BindView(R.id.setting_reception_adv_icon)
    ImageViewDel mImageViewDel;
    @BindView(R.id.setting_reception_adv_icon_tv_adv)
    TextView mTvAdv;
    @BindView(R.id.setting_journey_trip_title)
    TextView mTripTitle;

    Unbinder unbinder;

    private String mActivityId;
    private String mStaffId;
    private String mTitle;
    private String mProcessId;
    /**
     * Overwritten in initData whenever the arguments carry "data".
     */
    private Constant.Entry mMode=Constant.Entry.LeaderSetRecpAdv;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSettingReceptionAdvComponent
                .builder()
                .appComponent(appComponent)
                .settingReceptionAdvModule(new SettingReceptionAdvModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_reception_adv, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        if (bundle != null&&bundle.getString("data")!=null) {
            mActivityId = bundle.getString("data");
            mTitle =bundle.getString("tour_name");
            mMode = (Constant.Entry) bundle.get("type");

            // Only SetAfterSale and SetCardAdv set the label and mProcessId; any other mode leaves
            // mProcessId null and the label as inflated.
            switch (mMode){

                case SetAfterSale:

                    mTvAdv.setText("售后顾问");
                    mProcessId=bundle.getString("AfterSaleProcessId");


                    break;
                case SetCardAdv:

                    mTvAdv.setText("领卡顾问");
                    mProcessId=bundle.getString("fetchcardProcinstId");

                    break;
            }

            mTripTitle.setText(mTitle);

            // This listener is the only place mStaffId is set, so submit stays blocked until the
            // widget reports a staff id.
            mImageViewDel.setOnImageChangedListener(new ImageViewDel.OnImageChangedListener() {
                @Override
                public void onChanged(String staffId) {
                    mStaffId=staffId;
                }
            });

        }
    }

    @OnClick(R.id.setting_journey_trip_layout)
    public void directTrip() {
        Intent intent = new Intent(getActivity(), TripDetailActivity.class);
        intent.putExtra("data", mActivityId);
        intent.putExtra("bool", true);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has built the view, so the fields exist before initData uses
        // them.
        unbinder= ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings once the view is gone so the fragment holds no stale views.
        unbinder.unbind();
    }

    @OnClick(R.id.setting_reception_adv_submit)
    public void submit(){
        // Both null and empty ids are caught here, so the presenter never gets a blank staff id.
        if(TextUtils.isEmpty(mStaffId)){

            showInfo("请设置接待顾问");

        }else {
            mPresenter.loadData(mActivityId,mProcessId,mStaffId,mMode);
        }

    }



    @Override
    public void setData(@Nullable Object data) {

    }

}
