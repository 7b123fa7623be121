/*
 * Shows a screen with a top bar titled "OA" and two entries, each opening another activity.
 * setupFragmentComponent has Dagger inject the presenter, and initView supplies the layout.
 * onCreateView binds the ButterKnife fields and click handlers, and onDestroyView releases them
 * through the stored Unbinder. initData sets the title on mTopBar, so it depends on that binding
 * having already run.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerOAComponent;
import com.ml.erp.di.module.OAModule;
import com.ml.erp.mvp.contract.OAContract;
import com.ml.erp.mvp.presenter.OAPresenter;
import com.ml.erp.mvp.ui.activity.ExpoActivity;
import com.ml.erp.mvp.ui.activity.TripActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OAFragment extends BaseFragment<OAPresenter> implements OAContract.View {
    Unbinder unbinder;

    /**
     * Takes no arguments and puts nothing in a Bundle, so every instance starts the same way.
     */
    public static OAFragment newInstance() {
        OAFragment contractFragment = new OAFragment();
        return contractFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus an OAModule that holds this view,
        // then injects the presenter field.
        DaggerOAComponent
                .builder()
                .appComponent(appComponent)
                .oAModule(new OAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa, container, false);
    }


    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopBar();
        initGroupListView();
    }

    private void initTopBar() {
        mTopBar
                .setTitle("OA");
    }

    private void initGroupListView() {
    }

   
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes after super.onCreateView so the inflated view already exists; the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so this relies on each binding being released exactly
        // once.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.oa_free_tour)
    public void freeTour(){
        // getActivity() serves as the Intent's context, and no extras are passed to either
        // activity.
        startActivity(new Intent(getActivity(), TripActivity.class));
    }

    @OnClick(R.id.oa_expo)
    public void expo() {
        startActivity(new Intent(getActivity(), ExpoActivity.class));
    }
}
