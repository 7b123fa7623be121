/*
 * Lists the summaries passed in under the "info" argument and opens TourSummaryDetailFragment,
 * hosted in SingleFragmentActivity, for a tapped row. Each tap sends the whole list along with the
 * row position, so the detail screen can page through neighbouring entries.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.TourSummaryInfo;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史总结
 */

public class TourSummaryListFragment extends BaseFragment{
    private List<TourSummaryInfo> mList=new ArrayList<>();
    @BindView(R.id.tour_summary_list_view)
    ListView mListView;
    private DefaultListViewAdapter mAdapter;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tour_summary_list,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle=getArguments();
        // Without that argument no adapter is set and the list stays empty, but the click listener
        // below is still attached.
        if (bundle!=null&&bundle.getSerializable("info")!=null){
            mList.addAll((List<TourSummaryInfo>)bundle.getSerializable("info"));
            // 18 is the data binding variable id for the list item
            mAdapter=new DefaultListViewAdapter<>(mList,getActivity(),R.layout.item_tour_summary,18);
            mListView.setAdapter(mAdapter);
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),SingleFragmentActivity.class);
                intent.putExtra("fragment",TourSummaryDetailFragment.class);
                intent.putExtra("title","自由行总结");
                // mList is an ArrayList, so the Serializable cast holds. position becomes the
                // start index; for example, tapping the third row sends 2, and the detail screen
                // binds mList.get(2).
                intent.putExtra("info",(Serializable) mList);
                intent.putExtra("data",position);
                startActivity(intent);
            }
        });
    }


}
