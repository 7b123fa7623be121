/*
 * Edits one free-text part of an expo's summary: the pre-expo brief or the summary brief,
 * depending on the mode in the arguments. initData reads the expo id and mode and asks the
 * presenter to load the data. The presenter answers through showSummary, which copies the matching
 * field into the text box. The submit button hands the text, mode and id back to the presenter,
 * and a layout listener hides or shows that button as the content area shrinks or grows.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerExpoSummaryMessageComponent;
import com.ml.erp.di.module.ExpoSummaryMessageModule;
import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.entity.ExpoSummaryMessage;
import com.ml.erp.mvp.presenter.ExpoSummaryMessagePresenter;

/**
 * 类描述：数据录入
 */
public class ExpoSummaryMessageFragment extends BaseFragment<ExpoSummaryMessagePresenter> implements ExpoSummaryMessageContract.View {
    @BindView(R.id.expo_summary_message_text)
    EditText mText;
    @BindView(R.id.expo_summary_message_button)
    Button mBtn;
    @BindView(R.id.ll_content_layout)
    LinearLayout mContentLayout;

    /**
     * Both values are read from the arguments in initData and reused on every submit.
     */
    private String mActivityId;
    private Constant.Entry mMode;

    public static ExpoSummaryMessageFragment newInstance() {
        return new ExpoSummaryMessageFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExpoSummaryMessageComponent.builder()
                .appComponent(appComponent)
                .expoSummaryMessageModule(new ExpoSummaryMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expo_summary_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects arguments that carry the expo id under "data" and the mode under "type".
        mActivityId = getArguments().getString("data");
        mMode = (Constant.Entry) getArguments().getSerializable("type");
        mPresenter.loadData(mActivityId);
        mContentLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only the change of the bottom edge counts, and shifts of one pixel either way
                // are ignored. Example: bottom goes from 1800 to 1000, so dy is -800 and the
                // button hides; going back to 1800 gives +800 and the button shows again.
                int dy = bottom - oldBottom;
                if (dy < -1) {
                    // bottom smaller than oldBottom
                    mBtn.setVisibility(View.GONE);
                } else if (dy > 1) {
                    // bottom bigger than oldBottom
                    mBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick(R.id.expo_summary_message_button)
    public void submitSummary() {
        // The text is sent as typed, along with the same mode that showSummary used to pick the
        // field.
        mPresenter.submitSummary(mText.getText().toString(), mMode, mActivityId);
    }

    @Override
    public void showSummary(ExpoSummaryMessage message) {
        // Only these two modes fill the text; any other mode leaves the box as it was.
        switch (mMode) {
            case ExpoProfile:
                mText.setText(message.getData().getPreBrief());
                break;
            case ExpoSummaryBrief:
                mText.setText(message.getData().getBrief());
                break;
        }
    }
}
