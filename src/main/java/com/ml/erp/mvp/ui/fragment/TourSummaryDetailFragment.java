/*
 * Shows one summary at a time from a list through data binding. Top-bar buttons step to the
 * previous or next entry, and a long-press menu copies the shown summary to the clipboard. The
 * list and start index arrive as arguments under "info" and "data", the same keys
 * TourSummaryListFragment puts on its intent. mCurrentItem tracks the entry on screen and is
 * shared by both buttons and the copy action.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.FragmentTourSummaryDetailBinding;
import com.ml.erp.mvp.model.bean.TourSummaryInfo;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

/**
 * 总结信息详情展示
 */

public class TourSummaryDetailFragment extends BaseFragment{
    private List<TourSummaryInfo> mList;
    private int mCurrentItem=0;
    private QMUITopBar mTopBar;
    private Button rightBtn, leftBtn;
    private FragmentTourSummaryDetailBinding binding;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_tour_summary_detail,container,false);
        ButterKnife.bind(this,binding.getRoot());
        // Long-pressing the root view opens the menu built in onCreateContextMenu.
        registerForContextMenu(binding.getRoot());
        return binding.getRoot() ;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be present, and the index must fall inside the list or get throws. getInt
        // yields 0 when "data" is absent.
        mList= (List<TourSummaryInfo>) getArguments().getSerializable("info");
        mCurrentItem=getArguments().getInt("data");
        binding.setData(mList.get(mCurrentItem));

        // With one entry no buttons are added. Otherwise next is hidden at the last index and
        // previous at index 0. For example, with three entries starting at 2, next starts hidden;
        // one previous tap moves to 1 and shows next, and a second moves to 0 and hides previous.
        if (mList.size()>1){
            // The host must be a SingleFragmentActivity, because the buttons go on its top bar.
            mTopBar=((SingleFragmentActivity)getActivity()).getmTopBar();
            rightBtn=mTopBar.addRightTextButton("下一篇",R.id.topbar_right_about_button);
            if (mCurrentItem==(mList.size()-1)){
                rightBtn.setVisibility(View.GONE);
            }
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pre-increment advances mCurrentItem and binds the new entry in one step.
                    binding.setData(mList.get(++mCurrentItem));
                    if (mCurrentItem==(mList.size()-1)){
                        rightBtn.setVisibility(View.GONE);
                    }
                    if (mCurrentItem>0){
                        leftBtn.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Added after the next button's listener is set, but that listener only runs on a tap,
            // by which time leftBtn is assigned.
            leftBtn=mTopBar.addLeftTextButton("上一篇",R.id.topbar_right_change_button);
            if (mCurrentItem>0){
                leftBtn.setVisibility(View.VISIBLE);
            }else {
                leftBtn.setVisibility(View.GONE);
            }
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.setData(mList.get(--mCurrentItem));
                    if (mCurrentItem==0){
                        leftBtn.setVisibility(View.GONE);
                    }
                    if (mCurrentItem>=0){
                        rightBtn.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Group 0, item id 1, order 0; onContextItemSelected matches on that id 1.
        menu.add(0,1,0,"复制");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId()==1){
            ClipboardManager clipboardManager= (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
            // Copies the summary of the entry shown now, which may differ from the one first
            // opened.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label",mList.get(mCurrentItem).getSummary()));
        }
        return super.onContextItemSelected(item);
    }
}
