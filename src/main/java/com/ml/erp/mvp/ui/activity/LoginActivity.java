/*
 * Checks that both fields are filled and hands them to LoginPresenter; on success the presenter
 * calls queryPermission with the login bean. That method saves the user to shared preferences,
 * starts the chat login and asks for permissions. The presenter then calls directTo, which opens
 * the main screen and closes this one.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.BuildConfig;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerLoginComponent;
import com.ml.erp.di.module.LoginModule;
import com.ml.erp.mvp.contract.LoginContract;
import com.ml.erp.mvp.model.entity.Login;
import com.ml.erp.mvp.presenter.LoginPresenter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * 登录: user name and password; after the server accepts them the user is kept for the rest of the
 * app, the app permissions are queried and the main screen opens. A refused login shows the
 * server's message and stays here.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    private EditText mUserName;
    private EditText mPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserName = findViewById(R.id.login_user_name);
        mPassword = findViewById(R.id.login_password);
        findViewById(R.id.login_button).setOnClickListener(v -> login());
    }

    private void login() {
        // Only the name is trimmed; the password is sent exactly as typed, spaces included.
        String userName = mUserName.getText().toString().trim();
        String password = mPassword.getText().toString();
        // An empty field stops here, and no request is made.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            showInfo(getString(R.string.login_empty));
            return;
        }
        mPresenter.login(userName, password);
    }

    /**
     * Keeps what the other screens read: the staff id as user_id, the name as user_name, the whole
     * bean as user_bean and the server as host; signs in to the chat service under the staff id.
     */
    @Override
    public void queryPermission(Login.LoginBean loginBean) {
        DataHelper.setStringSF(this, "user_id", loginBean.getStaffId());
        DataHelper.setStringSF(this, "user_name", loginBean.getName());
        DataHelper.setStringSF(this, "user_bean", new Gson().toJson(loginBean));
        // role_type is saved as well, next to the fields above.
        DataHelper.setStringSF(this, "role_type", loginBean.getRoleType());
        DataHelper.setStringSF(this, "host", BuildConfig.APP_DOMAIN);
        // Both callbacks are empty, so a failed chat login is not reported and the permission
        // query below goes ahead either way.
        TIMManager.getInstance().login(loginBean.getStaffId(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        mPresenter.queryPermission(loginBean.getStaffId());
    }

    @Override
    public void directTo() {
        hideLoading();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes login from the back stack, so back from the main screen does not
        // return here.
        finish();
    }
}
