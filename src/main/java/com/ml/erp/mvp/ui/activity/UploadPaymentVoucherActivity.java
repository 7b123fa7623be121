/*
 * Lets the user attach two sets of images, ERP screenshots and payment receipts, and submit them
 * with the order amount and currency through the presenter. Order fields come from the launching
 * Intent, and the currency list comes from JSON cached in shared preferences. Tapping a grid sets
 * isPhotoFromScreenshot, which routes the next camera or gallery result into that grid's thumbnail
 * adapter and file list. Each accepted image adds one thumbnail and one JPEG file, so positions
 * stay aligned for delete and upload. Submit validates the form, builds text and file maps, asks
 * for confirmation, and then hands the maps to the presenter.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.di.component.DaggerUploadPaymentVoucherComponent;
import com.ml.erp.di.module.UploadPaymentVoucherModule;
import com.ml.erp.mvp.contract.UploadPaymentVoucherContract;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.presenter.UploadPaymentVoucherPresenter;
import com.ml.erp.mvp.ui.adapter.DiscountAdapter;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传支付凭证的页面
 */
public class UploadPaymentVoucherActivity extends BaseActivity<UploadPaymentVoucherPresenter> implements UploadPaymentVoucherContract.View {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the camera
     * uses CAPTURE_IMAGE, the gallery ALBUM_IMAGE and the crop action CROP_IMAGE.
     */
    private static final int CAPTURE_IMAGE = 0;
    private static final int ALBUM_IMAGE = 1;
    private static final int CROP_IMAGE = 2;
    private static final int SELECT_CHANNEL = 3;
    @BindView(R.id.submit_info_btn)
    Button btnSubmit;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.money_type)
    TextView tvMoneyType;
    @BindView(R.id.house_order_money_et)
    TextView etOrderMoney;
    @BindView(R.id.payment_voucher_grid)
    com.ml.erp.mvp.ui.widget.MyGridView gvPayment;
    @BindView(R.id.erp_screenshot_voucher_grid)
    com.ml.erp.mvp.ui.widget.MyGridView gvScreehShot;

    /**
     * Thumbnails shown by the two grids; these same list objects are handed to the adapters in
     * initData.
     */
    private List<Bitmap> screenshotList = new ArrayList<>();
    private List<Bitmap> paymentList = new ArrayList<>();
    /**
     * Shared by the crop output and by saved JPEGs; saveBitmapFile replaces it with a new file for
     * each image.
     */
    private File cropPhotoFile;
    private Uri cameraUri;//用于拍照的URI
    private Uri cameraCropUri;//用于裁剪的URI
    private DiscountAdapter screenshotPicAdapter;
    private DiscountAdapter paymentPicAdapter;
    private Activity mContext;
    private String[] photoType;
    /**
     * Which grid the next picked image belongs to; each grid's click listener sets it before the
     * pick dialog opens, and it is read when the result arrives.
     */
    private boolean isPhotoFromScreenshot = true;
    private Gson mGson;
    private List<OrderKeyValueInfo.BiZhong> biZhongList;
    /**
     * JPEG files to upload, in the same order as the thumbnails, so that a delete at one position
     * removes the matching file.
     */
    private List<File> screenshotPicFileList;
    private List<File> paymentPicFileList;
    private String id;
    private String[] moneyTypeDataArray;
    private String orderNumber;
    private String orderAmount;
    private String orderAmountKey;
    private String orderAmountValue;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUploadPaymentVoucherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .uploadPaymentVoucherModule(new UploadPaymentVoucherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_upload_payment_voucher; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initVariables must run first because the views below are filled from the fields it sets.
        initVariables();
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTopBar.setTitle(getString(R.string.payment_voucher_upload));

        etOrderMoney.setText(orderAmount);
        tvMoneyType.setText(orderAmountValue);

        // mContext must be assigned before the adapters are built, because they receive it.
        mContext = this;
        photoType = getResources().getStringArray(R.array.cameraAndAlbum);
        screenshotPicFileList = new ArrayList<>();
        paymentPicFileList = new ArrayList<>();
        screenshotPicAdapter = new DiscountAdapter(mContext, screenshotList);
        paymentPicAdapter = new DiscountAdapter(mContext, paymentList);
        gvScreehShot.setAdapter(screenshotPicAdapter);
        gvPayment.setAdapter(paymentPicAdapter);

        initListener();
    }

    private void initVariables() {
        mGson = new Gson();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        orderNumber = intent.getStringExtra("order_number");
        orderAmount = intent.getStringExtra("order_money");
        orderAmountKey = intent.getStringExtra("order_money_key");
        orderAmountValue = intent.getStringExtra("order_money_value");

        biZhongList = new ArrayList<>();
        // Parses the currency list cached as JSON under "bizhong" in shared preferences and copies
        // it into a fresh list.
        List<OrderKeyValueInfo.BiZhong> tempList = mGson.fromJson(DataHelper.getStringSF(this, "bizhong"), new TypeToken<List<OrderKeyValueInfo.BiZhong>>() {}.getType());
        biZhongList.addAll(tempList);
        initKeyValueData();
    }

    /**
     * Builds the currencies' display values in the same order as biZhongList, so an index into the
     * array matches an index into the list.
     */
    private void initKeyValueData() {
        int size = biZhongList.size();
        moneyTypeDataArray = new String[size];
        for (int i = 0; i < size; i++) {
            OrderKeyValueInfo.BiZhong biZhong = biZhongList.get(i);
            moneyTypeDataArray[i] = biZhong.getValue();
        }
    }

    /**
     * Wires grid taps, per-item deletes and the submit button; it needs the adapters created
     * earlier in initData.
     */
    private void initListener() {
        gvScreehShot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isPhotoFromScreenshot = true;
                //弹出选择照相或者相册的对话框
                showSelectPicDialog(view, position);
            }
        });
        screenshotPicAdapter.setOnDeleteListener(new DiscountAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removing the item at the same position from both the adapter and the file list
                // keeps them aligned; removing it from only one would upload a file whose
                // thumbnail is gone.
                screenshotPicAdapter.removeItem(position);
                screenshotPicFileList.remove(position);
            }
        });
        gvPayment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isPhotoFromScreenshot = false;
                //弹出选择照相或者相册的对话框
                showSelectPicDialog(view, position);
            }
        });
        paymentPicAdapter.setOnDeleteListener(new DiscountAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                paymentPicAdapter.removeItem(position);
                paymentPicFileList.remove(position);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: amount, then at least one screenshot, then at least one
                // receipt; the first failure shows a message and nothing is submitted.
                String orderMoney = etOrderMoney.getText().toString().trim();
                if (TextUtils.isEmpty(orderMoney)) {
                    showInfo("支付金额不能为空");

                } else if (screenshotPicFileList == null || screenshotPicFileList.size() <= 0) {
                    showInfo("请您上传客户ERP截图");

                } else if (paymentPicFileList == null || paymentPicFileList.size() <= 0) {
                    showInfo("请您上传支付凭证");

                } else {
                    submit();
                }
            }
        });
    }

    /**
     * Collects form fields and image files into two maps and sends them only after the user
     * confirms in a dialog.
     */
    private void submit() {
        Map<String, String> paraParams = new HashMap<String, String>();
        paraParams.put("data[orderAmount]", etOrderMoney.getText().toString().trim().trim());
        // Maps the displayed currency label back to its key; if no cached currency has that label,
        // the key sent is an empty string.
        paraParams.put("data[orderCurrencyTkey]", getBiZhongKey(tvMoneyType.getText().toString().trim()));
        paraParams.put("data[id]", id);
        paraParams.put("data[pjOrderNo]", orderNumber);
        paraParams.put("header[client_type]", "android");
        // The user name and id are read from shared preferences.
        paraParams.put("data[name]", DataHelper.getStringSF(mContext, "user_name"));
        paraParams.put("header[user_id]", DataHelper.getStringSF(mContext, "user_id"));

        Map<String, File> fileParams = new HashMap<>();
        int size = screenshotPicFileList.size();
        for (int i = 0; i < size; i++) {
            // Indexes 0 to 9 get a zero pad, so the fourth screenshot becomes "erpImgUrl03" and
            // the eleventh becomes "erpImgUrl10".
            if (i <= 9) {
                fileParams.put("erpImgUrl0" + i, screenshotPicFileList.get(i));
            } else {
                fileParams.put("erpImgUrl" + i, screenshotPicFileList.get(i));
            }
        }
        int size1 = paymentPicFileList.size();
        // Uses the same naming as the screenshots with the "paymentReceiptUrl" prefix; for
        // example, index 2 gives "paymentReceiptUrl02".
        for (int i = 0; i < size1; i++) {
            if (i <= 9) {
                fileParams.put("paymentReceiptUrl0" + i, paymentPicFileList.get(i));
            } else {
                fileParams.put("paymentReceiptUrl" + i, paymentPicFileList.get(i));
            }
        }

        // Both maps are built before the dialog opens, so the upload uses the images present when
        // submit was tapped.
        showDialog(getString(R.string.upload_payment_voucher_confirm_dialog_title),
                getString(R.string.upload_payment_voucher_confirm_dialog_message),
                getString(R.string.cancel),
                getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // The upload starts only here; the cancel action just closes the dialog.
                        mPresenter.submitParaAndFile(mContext, paraParams, fileParams);
                    }
                });
    }

    /**
     * Actions are added cancel first and submit second, and each is paired with the listener
     * passed in the same order.
     */
    private void showDialog(String title, String msg, String strcancle, String strsubmit, QMUIDialogAction.ActionListener listenerCancle, QMUIDialogAction.ActionListener listenerSubmit) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(title)
                .setMessage(msg)
                .addAction(strcancle, listenerCancle)
                .addAction(strsubmit, listenerSubmit)
                .show();
    }

    /**
     * 弹出选择照相或者相册的方法
     */
    private void showSelectPicDialog(View view, final int position) {
        // Menu items come from the cameraAndAlbum array; the chosen index goes to showAction,
        // where 0 starts the camera and 1 opens the gallery.
        new QMUIDialog.MenuDialogBuilder(mContext).addItems(photoType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showAction(which);
            }
        })
                .show();
    }

    /**
     * 照相或者相册时的响应方法
     */
    private void showAction(int which) {
        // Starts the camera with a new cache file as its output, or opens the system content
        // picker for images; the results return through onActivityResult.
        Intent intent = new Intent();
        switch (which) {
            case 0://照相
                // The timestamp name gives each capture its own file; any existing file with that
                // name is deleted and an empty one is created first.
                File cameraTempFile = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                if (cameraTempFile.exists()) {
                    cameraTempFile.delete();
                }
                try {
                    cameraTempFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Kept in a field because the camera result brings no image data back;
                // onActivityResult decodes the photo from this URI.
                cameraUri = Uri.fromFile(cameraTempFile);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, CAPTURE_IMAGE);
                break;
            case 1://相册
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, ALBUM_IMAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch decodes the full image and passes it to setImageView, which files it under
        // the grid chosen by isPhotoFromScreenshot; if the stream cannot be opened, the error is
        // logged and the image is dropped.
        switch (requestCode) {
            case CAPTURE_IMAGE: //相机回调
                //直接在ImageView上显示的图片如果过大，则会在setImageBitmap（bitmap）的时候报错
                //throwingjava.lang.RuntimeException:Canvas:trying to draw too large
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraUri));
                        setImageView(photo);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ALBUM_IMAGE://相册回调
                try {
                    // The gallery returns the image URI in the result Intent; a cancelled pick or
                    // a missing URI adds nothing.
                    if (resultCode == RESULT_OK && data.getData() != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                        // decodeStream returns null for data it cannot decode, so such picks are
                        // skipped.
                        if (bitmap != null) {
                            setImageView(bitmap);
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case CROP_IMAGE://裁剪回调
                // Reads the cropped image from the file that startPhotoZoom asked the crop
                // activity to write.
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraCropUri));
                        setImageView(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * Starts the crop action on the given image and asks for a 300x300 JPEG written to a new cache
     * file; its URI is kept in cameraCropUri for the CROP_IMAGE result.
     */
    public void startPhotoZoom(Uri uri) {
        cropPhotoFile = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            if (cropPhotoFile.exists()) {
                cropPhotoFile.delete();
            }
            cropPhotoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cameraCropUri = Uri.fromFile(cropPhotoFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Android 7.0需要临时添加读取Url的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // aspectX aspectY 是宽高的比例
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false, the cropped image comes back only through the output file, not
        // inside the result Intent.
        intent.putExtra("return-data", false);
        // 不启用人脸识别
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("output", cameraCropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_IMAGE);
    }


    /**
     * 设置图片
     */
    private void setImageView(Bitmap bitmap) {
        //因为原图过大，所以需要压缩
        Bitmap ret = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // The 200x200 scaled copy is only for display in the grid chosen by the last tap.
        if (isPhotoFromScreenshot) {
            screenshotPicAdapter.addItem(ret);
        } else {
            paymentPicAdapter.addItem(ret);
        }
        // The original full-size bitmap, not the thumbnail, is written as the upload file, and the
        // call adds that file to the matching list so thumbnails and files stay in step.
        saveBitmapFile(bitmap);
    }

    /**
     * 把Bitmap保存成jpg图
     */
    public void saveBitmapFile(Bitmap bitmap) {
        // Each image gets a new timestamped file in the external cache directory.
        cropPhotoFile = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropPhotoFile));
            // Quality 80 on the JPEG scale of 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Uses the same flag that setImageView used for the thumbnail, so the file lands in the
        // list paired with that grid.
        if (isPhotoFromScreenshot) {
            screenshotPicFileList.add(cropPhotoFile);
        } else {
            paymentPicFileList.add(cropPhotoFile);
        }

    }

    /**
     * Shows a bottom sheet of the given strings, or a toast if the array is null or empty. On a
     * tap, the listener gets the item's tag (or a hint string if the tag is empty) and the
     * position as text; for example, position 2 gives "2".
     */
    private void initSelectDialog(String[] data, final OnDialogItemSelectListener onDialogItemSelectListener) {
        if (data == null || data.length == 0) {
            appToast(getString(R.string.makeHouseOrderActivity_select_list_empty));
            return;
        }

        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (tag == null || "".equals(tag)) {
                            tag = getString(R.string.common_select_hint);
                        }
                        onDialogItemSelectListener.onSelect(tag, formatValue(position));
                    }
                });
        for (String itemStr : data) {
            builder.addItem(itemStr);
        }
        builder.build().show();
    }

    /**
     * Linear search of the cached currencies by display value; the first match wins, and no match
     * returns an empty string.
     */
    private String getBiZhongKey(String key) {
        for (OrderKeyValueInfo.BiZhong biZhong : biZhongList) {
            if (biZhong.getValue().equals(key)) {
                return biZhong.getKey();
            }
        }

        return "";
    }

    private String formatValue(Object value) {
        return String.valueOf(value);
    }

    @Override
    public void showSuccess(String message) {
        // Finishes with RESULT_OK and the launching Intent so the caller can react to the upload.
        showMessageAndFinish(message, RESULT_OK, getIntent());
    }

    @Override
    public void showMessageAndFinish(String message) {
        super.showMessageAndFinish(message);
    }

    /**
     * Callback for initSelectDialog that receives the selected text and its position as a string.
     */
    private interface OnDialogItemSelectListener {
        void onSelect(String itemString, String itemOrdinalVal);
    }

    private void appToast(String message) {
        // Uses the application context for the toast rather than the activity.
        ToastUtils.ShowToast(mContext.getApplicationContext(), message);
    }
}
