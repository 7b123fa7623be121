/*
 * Runs a QR code scanner screen. initData sets the top bar title and back button and registers the
 * activity as the scanner's delegate. onStart opens the camera, shows the scan frame and starts
 * recognition, while onStop and onDestroy stop and release the scanner in step with the activity
 * lifecycle. A successful scan vibrates, passes the decoded text as the "result" extra to
 * ShareWebViewActivity, and finishes this screen.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ZxingScanActivity extends BaseActivity
        implements QRCodeView.Delegate {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.zxing_view)
    ZXingView mZxingView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle bundle) {
        // Returns a layout resource id rather than a view; the base activity uses it to set the
        // content.
        return R.layout.activity_zxing_scan;
    }

    @Override
    public void initData(Bundle bundle) {
        initTopBar();
        // Without this delegate, scan results and camera errors would not reach
        // onScanQRCodeSuccess or onScanQRCodeOpenCameraError.
        mZxingView.setDelegate(this);
    }


    private void initTopBar() {
        mTopBar.setTitle(getString(R.string.qrcode_scan));
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image behaves like the system back key.
                onBackPressed();
            }
        });
    }



    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        LogUtils.debugInfo(TAG, "result:" + result);
        Intent intent=new Intent(this,ShareWebViewActivity.class);
        intent.putExtra("result",result);
        startActivity(intent);
        finish();
        // finish only marks the activity to close, so this line still runs and restarts
        // recognition; onStop later stops the camera as the screen goes away.
        mZxingView.startSpot();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open failure is only logged; the screen stays open.
        LogUtils.debugInfo(TAG, "打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // The scan frame is shown only after the camera starts, and stopCamera in onStop hides it
        // again.
        mZxingView.showScanRect();
        mZxingView.startSpot(); // 开始识别
    }

    @Override
    protected void onStop() {
        mZxingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZxingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The argument is the vibration length in milliseconds.
        vibrator.vibrate(200);
    }
}
