/*
 * Shows a single flight that arrives as a FlightInfo under the "data" argument, and binds it into
 * the item_flight layout through data binding. Tapping the flight layout sends that flight back to
 * the hosting activity as the "data" extra and finishes the activity. initView reads the argument,
 * so the bundle must be set before the view is created, as FlightFragment.showFlightInfo does.
 */
package com.ml.erp.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemFlightBinding;
import com.ml.erp.di.component.DaggerFlightItemComponent;
import com.ml.erp.di.module.FlightItemModule;
import com.ml.erp.mvp.contract.FlightItemContract;
import com.ml.erp.mvp.model.bean.FlightInfo;
import com.ml.erp.mvp.presenter.FlightItemPresenter;

public class FlightItemFragment extends BaseFragment<FlightItemPresenter> implements FlightItemContract.View {

    /**
     * Set in initView and sent back as the result in selectFlight.
     */
    private FlightInfo info;

    Unbinder unbinder;

    /**
     * No arguments are set here. The caller must attach a "data" bundle before the view is
     * created.
     */
    public static FlightItemFragment newInstance() {
        FlightItemFragment fragment = new FlightItemFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFlightItemComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .flightItemModule(new FlightItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBindingUtil.inflate returns the binding object, whose root is the view handed back
        // to the fragment.
        ItemFlightBinding itemFlightBinding = DataBindingUtil.inflate(inflater, R.layout.item_flight,container,false);
        ButterKnife.bind(this,itemFlightBinding.getRoot());
        // getArguments() is null when no bundle was set. The value must be a Serializable
        // FlightInfo stored under "data".
        info = (FlightInfo) getArguments().getSerializable("data");
        // Pushes the flight into the layout's binding variable so its fields show the flight's
        // values.
        itemFlightBinding.setInfo(info);
        return itemFlightBinding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick(R.id.trip_detail_flight_layout)
    public void selectFlight() {
        Intent intent = new Intent();
        // The flight goes back as a Serializable extra under "data", the same key used for the
        // incoming argument.
        intent.putExtra("data",info);
        // The result code is RESULT_CANCELED, so the receiving activity finds the flight in the
        // "data" extra under that code.
        getActivity().setResult(Activity.RESULT_CANCELED, intent);
        getActivity().finish();
    }

}
