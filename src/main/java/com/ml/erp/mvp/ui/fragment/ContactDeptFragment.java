/*
 * Lists the departments passed in the hosting activity's intent. initData parses the "data" extra
 * as a JSON array of DepartmentInfo with Gson. It hands the result to a DefaultListViewAdapter
 * shown in a ListView. onCreateView binds that ListView with ButterKnife, and onDestroyView
 * releases it.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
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
import com.ml.erp.mvp.model.bean.DepartmentInfo;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContactDeptFragment extends BaseFragment {

    /**
     * Starts empty, but initData replaces it with Gson's result.
     */
    private List<DepartmentInfo> list = new ArrayList<>();

    @BindView(R.id.rv_dept_info)
    ListView rvDeptInfo;
    Unbinder unbinder;
    private DefaultListViewAdapter mAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_dept,container,false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String data = getActivity().getIntent().getStringExtra("data");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose, so Gson builds DepartmentInfo objects rather than maps.
        Type listType = new TypeToken<List<DepartmentInfo>>() {}.getType();
        // With no "data" extra the string is null, Gson returns null, and list becomes null.
        list = gson.fromJson(data, listType);
        mAdapter = new DefaultListViewAdapter<>(list,getActivity(), R.layout.item_part_time_department,18);
        rvDeptInfo.setAdapter(mAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Fills rvDeptInfo from the view that super returns; the setAdapter call in initData uses
        // this field.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
