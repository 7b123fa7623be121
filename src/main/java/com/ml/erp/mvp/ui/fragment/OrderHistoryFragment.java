/*
 * Shows an order's flow entries in a list, read from a JSON array passed in the host activity's
 * Intent under "data". initData first attaches an adapter built over orderflowBeans. It then
 * parses the JSON with Gson into OrderflowBean items, appends them to that same list and notifies
 * the adapter so the rows are drawn. No dependency injection is set up for this fragment.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.ml.erp.databinding.ItemOrderHistoryBinding;
import com.ml.erp.mvp.model.entity.OrderInfo;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单历史
 */
public class OrderHistoryFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * Built over orderflowBeans with the item_order_history row layout.
     */
    private DefaultListViewAdapter<OrderInfo.OrderflowBean,ItemOrderHistoryBinding> historyAdapter;
    @BindView(R.id.ordet_history_list)
    ListView ordetHistoryList;


    /**
     * Created once with the fragment; initData only appends to it, so running initData again on
     * the same instance would add the entries a second time.
     */
    private List<OrderInfo.OrderflowBean>orderflowBeans=new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orderhistory, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initHistory();
        String data = getActivity().getIntent().getStringExtra("data");
        Gson gson =new Gson();
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
        // OrderflowBean objects instead of generic maps.
        List<OrderInfo.OrderflowBean> orderflowBean=gson.fromJson(data,new TypeToken<List<OrderInfo.OrderflowBean>>(){}.getType());
        orderflowBeans.addAll(orderflowBean);
        historyAdapter.notifyDataSetChanged();
    }

    private void initHistory() {
        // 18: data binding variable id of the list item
        historyAdapter = new DefaultListViewAdapter<OrderInfo.OrderflowBean,ItemOrderHistoryBinding>(orderflowBeans, getActivity(), R.layout.item_order_history, 18);
        ordetHistoryList.setAdapter(historyAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initData, which uses ordetHistoryList to attach the adapter.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the list view field; a second unbind on the same Unbinder would throw.
        unbinder.unbind();
    }
}
