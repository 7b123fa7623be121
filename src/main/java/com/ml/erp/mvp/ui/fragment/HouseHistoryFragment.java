/*
 * Shows the house history records handed over by the hosting activity: initData decodes the
 * intent's "data" extra as a JSON list of HistoryBean and gives it to a list adapter bound to the
 * ListView. No dependency injection is set up, and the view binding made in onCreateView is
 * released in onDestroyView.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseDetail;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseHistoryFragment extends BaseFragment {

    @BindView(R.id.list_house_history)
    ListView listHouseHistory;
    Unbinder unbinder;

    /**
     * Replaced by the decoded list in initData, so the adapter receives the parsed list, not this
     * initial empty one.
     */
    private List<HouseDetail.HistoryBean> list = new ArrayList<>();
    private DefaultListViewAdapter mAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_history, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String str = getActivity().getIntent().getStringExtra("data");
        list = new Gson().fromJson(str, new TypeToken<List<HouseDetail.HistoryBean>>() {
        }.getType());
        mAdapter = new DefaultListViewAdapter<>(list, getActivity(), R.layout.item_house_hostory, 30);
        listHouseHistory.setAdapter(mAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view built by the base class and keeps the Unbinder so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base cleanup and drops the view references; a second unbind throws.
        unbinder.unbind();
    }
}
