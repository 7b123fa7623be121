// Stand-in for the fork's BaseActivity: onCreate runs setupActivityComponent, initView (setContentView and
// ButterKnife when it returns a layout) and initData; the activity is on the EventBus while it lives, and the
// view helpers (loading dialog, toasts, finishing) that presenters and subclasses call are here.
package com.jess.arms.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {
    protected final String TAG = this.getClass().getSimpleName();
    private static long sLastClickTime;
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /** True when called again within 500 ms of the previous call. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (a new process) is no double click.
        boolean fast = now >= sLastClickTime && now - sLastClickTime < 500;
        sLastClickTime = now;
        return fast;
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (mLoadingDialog == null) {
                mLoadingDialog = new ProgressDialog(this);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        showInfo(message);
    }

    public void showInfo(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showFailedMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showMessageAndFinish(String message) {
        showMessage(message);
        finish();
    }

    @Override
    public void showMessageAndFinish(String message, int resultCode, Intent data) {
        setResult(resultCode, data);
        showMessageAndFinish(message);
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }
}
