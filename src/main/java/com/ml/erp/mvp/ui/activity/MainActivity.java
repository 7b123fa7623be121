/*
 * Main screen that hosts the bottom navigation and reacts to the presenter's results. initData
 * asks the presenter for parameters, banners and workbench data, attaches the NavFragment to the
 * main container and, on Android M and later, checks the draw-over-other-apps permission. The
 * presenter's callbacks are saveParam, showBanner and showContracts. They store the parameter map
 * as JSON, cache the first banner's photo URLs, and post the unread count and developer-menu flag
 * on EventBus tags. Pressing back sends the app to the home screen instead of finishing this
 * activity.
 */
package com.ml.erp.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.di.component.DaggerMainComponent;
import com.ml.erp.di.module.MainModule;
import com.ml.erp.mvp.contract.MainContract;
import com.ml.erp.mvp.interf.OnTabReselectListener;
import com.ml.erp.mvp.model.bean.ParamInfo;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;
import com.ml.erp.mvp.model.entity.Param;
import com.ml.erp.mvp.presenter.MainPresenter;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.fragment.NavFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, NavFragment.OnNavigationReselectListener {

    /**
     * Assigned in initData from the layout's fag_nav fragment, so getNavFragment returns null
     * before initData has run.
     */
    NavFragment mNavBar;

    private static final String FROM_NOTIFICATION = "from_notification";

    /**
     * Builds the Dagger component from the app component and a MainModule bound to this view, then
     * injects mPresenter. initData dereferences mPresenter, so this injection must happen first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    public NavFragment getNavFragment() {
        return mNavBar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.loadParam();
        mPresenter.loadBanner();
        // loadParam and loadBanner are requested before the navigation is set up, and loadData
        // after it.
        final FragmentManager fm = getSupportFragmentManager();

        mNavBar = (NavFragment) fm.findFragmentById(R.id.fag_nav);
        // Tab fragments are placed into main_container, and this activity receives reselect
        // callbacks through onReselect.
        mNavBar.setup(this, fm, R.id.main_container, this);
        mPresenter.loadData();
        // Settings.canDrawOverlays exists only from API 23, so the permission check is guarded by
        // the SDK version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            requestAlertWindowPermission();
        }
    }
    @Override
    public void onReselect(NavigationButton navigationButton) {
        // Reselecting the current tab is forwarded only when its fragment implements
        // OnTabReselectListener; other fragments ignore it.
        Fragment mCurrentFragment = navigationButton.getFragment();
        if (mCurrentFragment != null && mCurrentFragment instanceof OnTabReselectListener) {
            // 调用fragment的重选方法
            ((OnTabReselectListener) mCurrentFragment).onTabReselect();
        }

    }

    @Override
    public void saveParam(Param param) {
        // The param list is flattened into a key-to-sub-type map and persisted as one JSON string
        // through ParamUtils.
        Gson gson = new Gson();
        String json = gson.toJson(initParam(param));
        ParamUtils.getInstance(this).saveParam(json);
    }

    private Map<String, List<ParamInfo.SubTypeDataBean>> initParam(Param param){
        // On a duplicate key the later entry overwrites the earlier one. For example, [{key a,
        // [x]}, {key a, [y]}] becomes {a: [y]}. An empty list gives an empty map, serialised as
        // {}.
        Map<String, List<ParamInfo.SubTypeDataBean>> mParams = new HashMap<>();
        for (int i = 0; i < param.getData().size(); i++){
            mParams.put(param.getData().get(i).getKey(),param.getData().get(i).getSubTypeData());
        }

        return mParams;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the activity is not finished and the app just
        // goes to the background. Every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backstageApp();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * 使应用退到后台
     */
    private void backstageApp() {
        // Launches the launcher's home intent, which hides this task without destroying it.
        // FLAG_ACTIVITY_NEW_TASK is required because HOME belongs to another task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
    /**
     * 双击返回键时触发退出
     */
    private boolean isExit = false;
    /**
     * The first press sets isExit and shows a toast; a Timer thread clears the flag after 2000 ms.
     * A second press inside that window finishes every activity and kills the process.
     */
    private void exitByDoubleClick() {

        if (!isExit) {
            isExit = true;
            ToastUtils.ShowToast(getApplicationContext(), "再按一次退出程序", 0);
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;

                }
            }, 2000);
        } else {
            MyApplication.getApp().finishAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
    /*************************************************
     * 权限申请
     */
    public static int OVERLAY_PERMISSION_REQ_CODE = 10000;

    /**
     * Shows the explanatory dialog only when the overlay permission is not yet granted; nothing
     * happens if it already is.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestAlertWindowPermission() {
        if (!Settings.canDrawOverlays(this)) {
            //若未授权则请求权限
            showApplyDialog();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the overlay request code is handled. The grant is checked with
        // Settings.canDrawOverlays rather than taken from resultCode.
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            Settings.canDrawOverlays(this);
        }
    }
    @Override
    public void showContracts(Bench bench) {
        Bench.DataBean dataBean = bench.getData();
        // The badge count is the sum of three counters. For example, tasks 2, follow-ups 3 and
        // records 1 post "6" under bench_un_read_msg_count.
        int unReadMsgCount =dataBean.getTaskCount()+dataBean.getFollowupCount()+dataBean.getRecordCount();
        EventBus.getDefault().post(String.valueOf(unReadMsgCount),"bench_un_read_msg_count");
        // Subscribers receive "0" on developer_menu when isDeveloperMenu is true, and "1"
        // otherwise.
        if (dataBean.isDeveloperMenu()){
            EventBus.getDefault().post("0","developer_menu");
        }else {
            EventBus.getDefault().post("1","developer_menu");
        }
    }

    @Override
    public void showBanner(Banner banner) {
        List<Banner.DataBean> data = banner.getData();
        List<Object> list = new ArrayList<>();
        // Only the first banner entry's photo URLs are cached, as a JSON array under banner_info.
        // For example, three listurl items store three URLs. With empty data nothing is written
        // and any earlier cached value stays.
        if (data.size() > 0){
            for (int i = 0; i < data.get(0).getListurl().size();i++){
                list.add(data.get(0).getListurl().get(i).getUrlPhoto());
            }
            DataHelper.setStringSF(this,"banner_info",new Gson().toJson(list));
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }



    /**
     * Cancel only dismisses the dialog. Confirm dismisses it and opens the system
     * overlay-permission screen for this package.
     */
    private void showApplyDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder
                .setTitle("提示")
                .setMessage("是否开启消息提醒权限，否则影响正常使用")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        dialog.dismiss();
                        // The package: URI opens the settings page for this app directly. The
                        // request code makes the return reach onActivityResult's overlay branch.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
                    }
                })
                .show();
    }
}
