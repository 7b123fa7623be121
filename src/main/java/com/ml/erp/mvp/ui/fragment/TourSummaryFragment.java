/*
 * Lets the user write and submit a summary for an activity and browse earlier summaries. initData
 * reads the ids from the arguments and asks the injected presenter for the history, which returns
 * through showHistoryListInfo into mList. The top-bar button opens TourSummaryListFragment with
 * that list once it has entries. submitSummary, wired to the submit button, sends non-empty text
 * together with the activity id and csrId.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerTourSummaryComponent;
import com.ml.erp.di.module.TourSummaryModule;
import com.ml.erp.mvp.contract.TourSummaryContract;
import com.ml.erp.mvp.model.bean.TourSummaryInfo;
import com.ml.erp.mvp.model.entity.TourSummary;
import com.ml.erp.mvp.presenter.TourSummaryPresenter;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TourSummaryFragment extends BaseFragment<TourSummaryPresenter> implements TourSummaryContract.View {
    private String mActivityId;
    private String mProcessId;
    private String mSummary;
    private String csrId;
    private QMUITopBar mTopBar;
    /**
     * Always the same ArrayList, so the Serializable cast for the intent extra holds.
     */
    private List<TourSummaryInfo> mList = new ArrayList<>();
    @BindView(R.id.tour_summary_text)
    EditText mSummaryText;
    @BindView(R.id.tour_summary_submit)
    Button mBtn;

    public static TourSummaryFragment newInstance() {
        TourSummaryFragment fragment = new TourSummaryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTourSummaryComponent
                .builder()
                .appComponent(appComponent)
                .tourSummaryModule(new TourSummaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tour_summary, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments no history is requested and the ids stay null.
        if (bundle != null) {
            mActivityId = bundle.getString("data");
            mProcessId = bundle.getString("processId");
            csrId = bundle.getString("info");
            mPresenter.loadListInfo(mActivityId, csrId);
        }
        // The host must be a SingleFragmentActivity, whose top bar receives the history button.
        mTopBar = ((SingleFragmentActivity) getActivity()).getmTopBar();
        mTopBar.addRightTextButton("历史总结", R.id.topbar_right_about_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the history arrives, or if it came back empty, only a message is shown.
                if (mList.size() == 0) {
                    showInfo("暂无历史总结");
                } else {
                    Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                    intent.putExtra("fragment", TourSummaryListFragment.class);
                    intent.putExtra("title", "\u81ea\u7531\u884c\u603b\u7ed3");
                    intent.putExtra("info", (Serializable) mList);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 提交总结
     */
    @OnClick(R.id.tour_summary_submit)
    public void submitSummary() {
        mSummary = mSummaryText.getText().toString();
        // TextUtils.isEmpty rejects null and empty text; text of only spaces still passes.
        if (TextUtils.isEmpty(mSummary)) {
            showInfo("请输入总结信息");
            return;
        }

        mPresenter.submitSummary(mActivityId, csrId, mSummary);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showHistoryListInfo(TourSummary tourSummary) {
        // Null or empty data leaves mList unchanged; otherwise the entries are appended after any
        // already held.
        if (tourSummary.getData() != null && tourSummary.getData().size() > 0) {
            mList.addAll(tourSummary.getData());
        }
    }
}
