/*
 * Hosts any support Fragment whose class arrives in the launching Intent's extras under
 * FRAGMENT_PARAM, and shows the FRAGMENT_TITLE text in a QMUI top bar whose back button calls
 * onBackPressed. onCreate sets a translucent, light status bar, inflates the layout and binds
 * views before it reads the extras, because the bound fields stay null until ButterKnife.bind
 * runs. getmTopBar exposes the bar to code running inside this activity.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ml.erp.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyCustomActivity extends AppCompatActivity {

    public static final String FRAGMENT_PARAM = "fragment";
    public static final String FRAGMENT_TITLE = "title";
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.ll_titlebar_layout)
    LinearLayout mTitleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        setContentView(R.layout.activity_my_custom);
        //使用 ButterKnife 绑定 Activity
        ButterKnife.bind(this);
        mTitleLayout.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();

        Class<?> fragment = (Class<?>) extras.get(FRAGMENT_PARAM);
        // The class entry is taken out so the remaining extras, title included, become the
        // fragment's arguments.
        extras.remove(FRAGMENT_PARAM);
        mTopBar.setTitle((String) extras.get(FRAGMENT_TITLE));
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // After recreation the fragment manager restores the earlier fragment with its state, so a
        // new one is made only on a first start.
        if (savedInstanceState == null) {
            Fragment instantiate = Fragment.instantiate(this, fragment.getName());
            instantiate.setArguments(extras);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, instantiate, fragment.getName())
                    .commit();
        }
    }

    public QMUITopBar getmTopBar(){
        return mTopBar;
    }
}
