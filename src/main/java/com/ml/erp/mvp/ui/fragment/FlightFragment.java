/*
 * Flight lookup screen. The user types a flight number and fills the date through a year-month-day
 * picker. Tapping search checks both fields and passes their text to the presenter. The presenter
 * answers through showFlightInfo, which puts a FlightItemFragment holding the flight data into the
 * fragment_container view and replaces whatever was there. setupFragmentComponent supplies
 * mPresenter, and the bound view fields are usable only between onCreateView and onDestroyView.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.ml.erp.R;
import com.ml.erp.app.utils.TimePicker;
import com.ml.erp.di.component.DaggerFlightComponent;
import com.ml.erp.di.module.FlightModule;
import com.ml.erp.mvp.contract.FlightContract;
import com.ml.erp.mvp.model.entity.Flight;
import com.ml.erp.mvp.presenter.FlightPresenter;
import com.ml.erp.mvp.ui.widget.EditTextItem;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FlightFragment extends BaseFragment<FlightPresenter> implements FlightContract.View {
    /**
     * Both fields are assigned by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView.
     */
    @BindView(R.id.flight_search_no) EditTextItem mFlightNo;
    @BindView(R.id.flight_search_date) EditTextItem mFlightDate;

    /**
     * Handle returned by bind. onDestroyView depends on it, so onCreateView must have run first.
     */
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // FlightModule receives this fragment, so the presenter it builds reports back to this
        // view. inject then sets mPresenter, which onClick uses.
        DaggerFlightComponent.builder()
                .appComponent(appComponent)
                .flightModule(new FlightModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_flight, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super.onCreateView returns, because the field lookups need the
        // view it produced.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the field references and click listeners. A second unbind on the same handle
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.flight_search_btn)
    public void onClick() {
        // If either field is empty, no request is sent and a prompt is shown instead.
        if(prepareSubmit()) {
            // The date text is whatever the field holds. selectDate fills it in yyyy-MM-dd form.
            mPresenter.loadData(mFlightNo.getText().toString(),mFlightDate.getText().toString());
        }
    }

    private boolean prepareSubmit() {
        // The flight number is checked first. If both fields are empty, only the flight-number
        // prompt appears and the method returns false.
        if(TextUtils.isEmpty(mFlightNo.getText().toString())) {
            showInfo("请输入航班号");
            return false;
        }
        if(TextUtils.isEmpty(mFlightDate.getText().toString())){
            showInfo("请输入航班日期");
            return false;
        }
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showFlightInfo(Flight flight) {
        // The fragment is built by class name through its no-argument constructor.
        // FlightItemFragment.initView reads the "data" argument and casts it to FlightInfo, so
        // flight.getData() must hold that type.
        Fragment fragment = Fragment.instantiate(getActivity(), FlightItemFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",flight.getData());
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved. The cost is that the change can be lost when that state is restored.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.flight_search_date)
    public void selectDate() {
        FragmentManager fm = getFragmentManager();
        TimePicker picker = new TimePicker(getActivity(), Type.YEAR_MONTH_DAY,fm);
        picker.setOnDateSetListener(new TimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(TimePickerDialog timePickerView, long millseconds) {
                Date date = new Date(millseconds);
                // SimpleDateFormat uses the default locale and time zone. The chosen instant
                // therefore becomes a four-digit year, two-digit month and two-digit day joined by
                // hyphens, in local time.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                mFlightDate.setText(dateString);
            }
        });
    }
}
