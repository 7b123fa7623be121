/*
 * Hosts one fragment whose class arrives in the intent extras under FRAGMENT_PARAM. The remaining
 * extras become that fragment's arguments. A true "bool" extra hides the toolbar and colours the
 * status bar. Otherwise the status bar is made translucent and light, the title comes from
 * FRAGMENT_TITLE, and a back button is added. The fragment is created only on first launch; after
 * recreation the fragment manager restores the existing one.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * ================================================
 * 这是一个显示Fragment的Activity, 你可以根据你的具体情况来动态指定显示哪个
 * ================================================
 */
public class SingleFragmentActivity extends BaseActivity {

    public static final String FRAGMENT_PARAM = "fragment";
    public static final String FRAGMENT_TITLE = "title";

    @BindView(R.id.toolbar)
    LinearLayout linearLayout;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    public QMUITopBar getmTopBar() {
        return mTopBar;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //Fragment 实例化
        Bundle bundle = getIntent().getExtras();
        // The extras must exist, and on first creation they must hold a Class under
        // FRAGMENT_PARAM, because getName is called on it below.
        Class fragmentClass = (Class) bundle.get(FRAGMENT_PARAM);
        // Removes the Class so it is not passed on to the fragment in its arguments.
        bundle.remove(FRAGMENT_PARAM);
        if(bundle.getBoolean("bool",false)){
            linearLayout.setVisibility(View.GONE);
            //获取Window对象
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.blue_58));
        }
        else {
            QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            String title =((String) bundle.get(FRAGMENT_TITLE));
            mTopBar.setTitle(title);
            mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // After recreation the fragment manager has already restored the fragment. Adding it again
        // here would create a second instance.
        if (savedInstanceState == null) {
            // The class name is also used as the tag, so the fragment can later be found by that
            // name.
            final Fragment fragment = Fragment.instantiate(this, fragmentClass.getName());
            fragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment, fragmentClass.getName())
                    .commit();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
