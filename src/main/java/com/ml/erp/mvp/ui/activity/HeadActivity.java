/*
 * Shows the current avatar as a full-width square and lets the user replace it through the camera
 * or the gallery. Both sources go through a system crop step before upload. The crop writes into a
 * cache file whose Uri is kept in cameraCropUri. onActivityResult decodes that file, re-encodes it
 * as JPEG in a fresh cache file and passes it to upLoadServer. Download and upload results are
 * posted to the handler, which updates the view, the stored user record and the isChange flag.
 * backInfo reports the new URL to the caller only when isChange is true.
 */
package com.ml.erp.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.service.uploader.UploadListener;
import com.jess.arms.service.uploader.UploadUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Login;
import com.ml.erp.mvp.ui.widget.DownLoadImageService;
import com.ml.erp.mvp.ui.widget.ImageDownLoadCallBack;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置头像界面
 */
public class HeadActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult routes on them, so the three
     * values must stay distinct.
     */
    private static final int CAPTURE_IMAGE = 0;
    private static final int ALBUM_IMAGE = 1;
    private static final int CROP_IMAGE = 2;
    /**
     * Server status value that the handler's case 4 treats as a successful upload.
     */
    private static final String Zero = "0";
    /**
     * Compared with Build.MANUFACTURER in startPhotoZoom to choose which aspect extras the crop
     * intent gets.
     */
    private static final String PHONE_TYPE = "HUAWEI";
    @BindView(R.id.image_head_view)
    ImageView imageHeadView;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    /**
     * Starts as the intent's "data" extra and is replaced by the URL in a successful upload reply;
     * loadHeadView, saveImage and backInfo all read it.
     */
    private String headUrl;
    /**
     * File Uri the camera writes to; onActivityResult reads it under CAPTURE_IMAGE, so it must be
     * set before the capture intent starts.
     */
    private Uri cameraUri;
    /**
     * Crop output target, set in startPhotoZoom and decoded under CROP_IMAGE.
     */
    private Uri cameraCropUri;
    private File cropPhotoFile;
    /**
     * Set only when an upload reply has status "0" and a non-empty URL; it decides whether
     * backInfo returns RESULT_OK.
     */
    private boolean isChange = false;
    private String[] phoneType; // 拍照或保存图片
    /**
     * Single-entry list for the full-screen viewer; it is refilled in place after an upload, so
     * the click listener set in loadHeadView opens the new URL.
     */
    private ArrayList<String> headList;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showMessage(getString(R.string.head_saved_successfully));
                    break;
                case 2:
                    showFailedMessage(getString(R.string.head_preservation_failed));
                    break;
                case 3:
                    hideLoading();
                    isChange = false;
                    showFailedMessage(getString(R.string.upload_upload_failed));
                    break;
                case 4:
                    hideLoading();
                    // Raw server reply, parsed as a JSON object with status, message and data
                    // fields.
                    String data = msg.getData().getString("data");
                    try {
                        JSONObject obj = new JSONObject(data);
                        String status = obj.optString("status");
                        String message = obj.optString("message");
                        // Any status other than "0" clears isChange and shows the server's message
                        // as a failure.
                        if (Zero.equals(status)) {
                            showMessage(message);
                            headUrl = obj.optString("data");
                            if (!TextUtils.isEmpty(headUrl)) {
                                isChange = true;
                                // Clearing before adding keeps the viewer list at exactly one URL.
                                headList.clear();
                                headList.add(headUrl);
                                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(HeadActivity.this).imageLoader();
                                imageLoader.loadImage(HeadActivity.this, ImageConfigImpl.builder().url(headUrl).imageView(imageHeadView).build());
                            }
                            Gson gson = new Gson();
                            // Rewrites the cached login record with the new photo URL, so later
                            // reads of "user_bean" see it; this runs whenever status is "0".
                            Login.LoginBean loginBean = gson.fromJson(DataHelper.getStringSF(HeadActivity.this, "user_bean"), Login.LoginBean.class);
                            loginBean.setPhoto1(headUrl);
                            DataHelper.setStringSF(HeadActivity.this, "user_bean", new Gson().toJson(loginBean));
                        } else {
                            isChange = false;
                            showFailedMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                default:
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_head;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Labels for the top-bar menu; headType compares the chosen label with fixed literals, so
        // each entry must equal one of those strings to have an effect.
        phoneType = getResources().getStringArray(R.array.cameraAndSave);
        headUrl = getIntent().getStringExtra("data");
        // Sizes the view first, then builds the bar, then loads the image into the resized view.
        setParams();
        initTopBar();
        loadHeadView();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.personal_icon));
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backInfo();
            }
        });
        // The menu button opens a dialog listing phoneType, and the tapped label goes to headType.
        topbar.addRightImageButton(R.mipmap.ic_menu, R.id.topbar_head_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(HeadActivity.this);
                builder.addItems(phoneType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        headType(phoneType[which]);
                    }
                }).show();
            }
        });
    }

    private void loadHeadView() {
        // An empty URL shows the bundled default picture, and a failed load falls back to the same
        // picture.
        if (TextUtils.isEmpty(headUrl))
            imageHeadView.setImageResource(R.mipmap.user);
        else {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            imageLoader.loadImage(this, ImageConfigImpl.builder().url(headUrl).imageView(imageHeadView).errorPic(R.mipmap.user).build());
        }
        // The list always holds headUrl, even when it is null or empty because no avatar was
        // passed in.
        headList = new ArrayList<>();
        headList.clear();
        headList.add(headUrl);
        imageHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-screen viewer at the first image, with saving turned off.
                new PhotoPagerConfig.Builder(HeadActivity.this).setBigImageUrls(headList).setSavaImage(false).setPosition(0).build();
            }
        });
    }

    /**
     * Sets the image view's width and height to the display width, so the avatar is a square
     * spanning the screen; for example, a 1080-pixel-wide display gives a 1080 by 1080 view.
     */
    private void setParams() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = imageHeadView.getLayoutParams();
        params.width = width;
        params.height = width;
        imageHeadView.setLayoutParams(params);
    }

    /**
     * Dispatches on the menu label. Capture creates an empty cache file named by the current time
     * and passes its file Uri as EXTRA_OUTPUT. Save downloads the current avatar. Pick opens the
     * gallery for any image type. A label that matches none of the three does nothing.
     */
    private void headType(String name) {
        Intent intent = new Intent();
        switch (name) {
            case "拍照":
                File outFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                if (outFile.exists())
                    outFile.delete();
                try {
                    outFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cameraUri = Uri.fromFile(outFile);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, CAPTURE_IMAGE);
                break;
            case "保存图片":
                saveImage();
                break;
            case "从相册选取":
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, ALBUM_IMAGE);
                break;
        }

    }

    /**
     * Downloads headUrl on a new thread; the callbacks only post what 1 or 2, and the handler
     * shows the matching message.
     */
    private void saveImage() {
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(), headUrl, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {

            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onDownLoadFailed() {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        });
        //启动图片下载线程
        new Thread(service).start();
    }

    /**
     * Ignores any result other than RESULT_OK, such as a cancelled camera or crop. Capture and
     * pick both continue to the crop step. The crop result is decoded from cameraCropUri and
     * passed to setImageView, which reports a failure when decoding gives null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE:
                    startPhotoZoom(cameraUri);
                    break;
                case ALBUM_IMAGE:
                    // The gallery returns the chosen image's Uri in the result intent.
                    startPhotoZoom(data.getData());
                    break;
                case CROP_IMAGE:
                    try {
                        setImageView(BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraCropUri)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * A null bitmap stops here with the upload-failed message. Otherwise the bitmap is written at
     * JPEG quality 100 to a new time-named cache file, which replaces cropPhotoFile, and that file
     * is uploaded.
     */
    private void setImageView(Bitmap bmp) {
        if (bmp == null) {
            showFailedMessage(getString(R.string.upload_upload_failed));
            return;
        }
        cropPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(cropPhotoFile));
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, writer);
            // Flushing and closing before the upload makes sure the whole JPEG is on disk when it
            // is read.
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        upLoadServer(cropPhotoFile);
    }

    /**
     * Creates an empty cache file for the crop output and starts the crop activity on the given
     * image. It asks for a 1000 by 1000 JPEG written to that file instead of returned as data. The
     * result comes back under CROP_IMAGE.
     */
    public void startPhotoZoom(Uri uri) {
        // 裁剪图片意图
        cropPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            if (cropPhotoFile.exists())
                cropPhotoFile.delete();
            cropPhotoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cameraCropUri = Uri.fromFile(cropPhotoFile);

        Intent cropIntent = new Intent("com.android.camera.action.CROP");

        cropIntent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            // 给目标应用一个临时授权
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 在Intent中设置一些属性，如所有设置，X、Y方向上的裁剪比例大小、裁剪后保存图片大小等
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("scale", true);
        if (Build.MANUFACTURER.equals(PHONE_TYPE)) {
            cropIntent.putExtra("aspectX", 9998);
            cropIntent.putExtra("aspectY", 9999);
        } else {
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1); // 横轴和纵轴按照正方形裁剪
        }
        cropIntent.putExtra("outputX", 1000);
        cropIntent.putExtra("outputY", 1000);// 输出的图片大小

        cropIntent.putExtra("return-data", false); // 不通过returnData返回Bitmap，改为写入output指定的文件
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraCropUri);// 指定裁剪后图片的保存路径
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG
                .toString());

        cropIntent.putExtra("noFaceDetection", true); // 去除人脸检测
        startActivityForResult(cropIntent, CROP_IMAGE); // 启动裁剪程序
    }

    /**
     * Sends the photo as the multipart field uploadFile, together with the client type and the
     * user name and id read from shared preferences. On start it shows loading. On failure it
     * hides loading and shows the message. On success it posts the raw reply to the handler as
     * what 4 under the key "data", and the handler parses it there.
     */
    private void upLoadServer(File photo) {
        String requestURL = "https://erp.example/mladmin/openapp/staff/editPhoto.do";
        Map<String, String> params = new HashMap<String, String>();
        params.put("header[client_type]", "android");
        params.put("data[name]", DataHelper.getStringSF(this, "user_name"));
        params.put("header[user_id]", DataHelper.getStringSF(this, "user_id"));
        Map<String, File> filesParams = new HashMap<>();
        filesParams.put("uploadFile", photo);
        UploadUtils.upLoadServer(this, requestURL, params, filesParams, new UploadListener() {
            @Override
            public void onStartUpload() {
                showLoading();
            }

            @Override
            public void onFailUpload(String msg) {
                // Loading is hidden here as well as in the handler's case 3 or 4.
                hideLoading();
                showFailedMessage(msg);
            }

            @Override
            public void onFinishUpload(String data) {
                Message msg = new Message();
                msg.what = 4;
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Back calls backInfo, which sets the result and finishes, before the superclass handles the
     * key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            backInfo();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the new URL under "url" with RESULT_OK only after a successful upload; otherwise it
     * returns RESULT_CANCELED with no extras.
     */
    private void backInfo() {
        Intent intent = new Intent();
        if (isChange) {
            intent.putExtra("url", headUrl);
            setResult(RESULT_OK, intent);
        } else
            setResult(RESULT_CANCELED, intent);
        finish();
    }
}
