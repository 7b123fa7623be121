/*
 * Previews one local image file and hands it back to the caller with the user's choice of sending
 * the original.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;

/**
 * Shows the picture at "path" before it is sent. 发送 answers RESULT_OK with the same "path" and
 * "isOri" (send the original), which the chat reads; back cancels.
 */
public class ImagePreviewActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.image_preview)
    ImageView mImageView;
    @BindView(R.id.image_preview_original)
    CheckBox mOriginal;

    private String mPath;

    /**
     * No injection, so this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The path is required: it is loaded from disk and also handed back unchanged.
        mPath = getIntent().getStringExtra("path");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        mTopBar.addRightTextButton(getString(R.string.chat_image_preview_send), R.id.topbar_right_change_button).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("path", mPath);
            // Read when 发送 is tapped, so the caller gets the box's last state.
            intent.putExtra("isOri", mOriginal.isChecked());
            setResult(RESULT_OK, intent);
            finish();
        });
        Glide.with(this).load(new File(mPath)).into(mImageView);
    }
}
