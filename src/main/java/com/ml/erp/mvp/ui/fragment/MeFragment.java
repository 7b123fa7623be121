/*
 * Shows the signed-in user's card from the user saved as JSON under "user_bean". It reads that
 * user again on every resume and on each "head_info" event, so a changed avatar appears. Its rows
 * open ClientInfoActivity or HeadActivity with the current photo URL. Logout wipes the saved login
 * keys, opens LoginActivity and then finishes all activities through MyApplication.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.BuildConfig;
import com.ml.erp.databinding.FragmentMeBinding;
import com.ml.erp.di.component.DaggerMeComponent;
import com.ml.erp.di.module.MeModule;
import com.ml.erp.mvp.contract.MeContract;
import com.ml.erp.mvp.model.entity.Login;
import com.ml.erp.mvp.presenter.MePresenter;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.activity.ClientInfoActivity;
import com.ml.erp.mvp.ui.activity.HeadActivity;
import com.ml.erp.mvp.ui.activity.LoginActivity;

import org.simple.eventbus.Subscriber;

/**
 * 我的: the logged-in user's card (avatar, name, department, post, phone, e-mail), the personal
 * information and avatar screens, the version, and logging out back to the login screen.
 */
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {
    private FragmentMeBinding mBinding;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMeComponent
                .builder()
                .appComponent(appComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding object is kept because the click handlers read the shown user back from it
        // with getInfo.
        mBinding = FragmentMeBinding.inflate(inflater, container, false);
        mBinding.relUserInfo.setOnClickListener(v -> openInfo());
        mBinding.meInfo.setOnClickListener(v -> openInfo());
        // Passes null as "data" when no user is shown yet, instead of failing on getInfo().
        mBinding.meSetting.setOnClickListener(v -> startActivity(new Intent(getActivity(), HeadActivity.class)
                .putExtra("data", mBinding.getInfo() == null ? null : mBinding.getInfo().getPhoto1())));
        mBinding.meFragmentLogout.setOnClickListener(v -> logout());
        mBinding.version.setText(BuildConfig.VERSION_NAME);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Gson returns null for a null or empty string, so with no saved user the card is bound to
        // null and no avatar is loaded.
        upDateView(new Gson().fromJson(DataHelper.getStringSF(getActivity(), "user_bean"), Login.LoginBean.class));
    }

    @Override
    public void upDateView(Login.LoginBean loginBean) {
        mBinding.setInfo(loginBean);
        // The avatar is loaded only when a photo URL exists; otherwise the image view keeps what
        // it showed before.
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getPhoto1())) {
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                    ImageConfigImpl.builder().url(loginBean.getPhoto1()).imageView(mBinding.imgMeIcon).build());
        }
    }

    private void openInfo() {
        Login.LoginBean info = mBinding.getInfo();
        Intent intent = new Intent(getActivity(), ClientInfoActivity.class);
        intent.putExtra("data", info == null ? null : info.getPhoto1());
        startActivity(intent);
    }

    /** Back from HeadActivity, the saved user holds the avatar it stored. */
    @Override
    public void onResume() {
        super.onResume();
        // Reads the saved user from storage again instead of holding a copy, so edits saved by
        // other screens show here; initData makes no use of savedInstanceState.
        initData(null);
    }

    /** A new avatar was chosen; the saved user already holds it. */
    @Subscriber(tag = "head_info")
    public void updateHead(String headUrl) {
        // headUrl itself is not used; the whole user is read from storage again.
        initData(null);
    }

    /** Forgets the user and returns to the login screen. */
    private void logout() {
        // Clears the four saved login values by writing null; user_bean is the value that initData
        // reads.
        for (String key : new String[]{"user_id", "user_name", "user_bean", "role_type"}) {
            DataHelper.setStringSF(getActivity(), key, null);
        }
        startActivity(new Intent(getActivity(), LoginActivity.class));
        MyApplication.getApp().finishAllActivity();
    }
}
