/*
 * Screen for applying one or both of two benefits on an order: a returned-money option that needs
 * an amount and at least one certificate photo, and a gifted-service option that needs a head
 * count from 1 to 100. Order details arrive as intent extras in initVariables. The type extra "0"
 * selects the second-house wording, and any other value selects the old-pass wording. Photos from
 * the camera or gallery are decoded in onActivityResult, shown as 200x200 thumbnails and saved as
 * JPEG files, so each thumbnail has a file at the same index. On submit, judge validates the form,
 * a confirm dialog follows, and the fields and files go to the presenter's submitParaAndFile.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerApplySecondHomeComponent;
import com.ml.erp.di.module.ApplySecondHomeModule;
import com.ml.erp.mvp.contract.ApplySecondHomeContract;
import com.ml.erp.mvp.presenter.ApplySecondHomePresenter;
import com.ml.erp.mvp.ui.adapter.DiscountAdapter;
import com.ml.erp.mvp.ui.widget.ChoiceItem;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;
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

public class ApplySecondHomeActivity extends BaseActivity<ApplySecondHomePresenter> implements ApplySecondHomeContract.View {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.order_number_tvl)
    TextViewSpecialTittle tvlOrderNumber;
    @BindView(R.id.customer_tvl)
    TextViewSpecialTittle tvlCustomer;
    @BindView(R.id.passport_tvl)
    TextViewSpecialTittle tvlPassport;
    @BindView(R.id.house_location_tvl)
    TextViewSpecialTittle tvlHouseLocation;
    @BindView(R.id.bargain_money_tvl)
    TextViewSpecialTittle tvlBargainMoney;
    @BindView(R.id.house_price_tvl)
    TextViewSpecialTittle tvlHousePrice;
    @BindView(R.id.tv_tip_message)
    TextView tvTipMessage;
    @BindView(R.id.item_text_title_home)
    TextView itemTextTitle;
    @BindView(R.id.group_activity_preferences)
    ChoiceItem ciActivityItem;
    @BindView(R.id.group_amount_preferences)
    ChoiceItem ciGrounpItem;
    @BindView(R.id.line_second_home_old)
    LinearLayout lineSecondHomeOld;
    @BindView(R.id.line_return_amount)
    LinearLayout llReturnMoney;
    @BindView(R.id.line_return_amount_preferences)
    LinearLayout llReturnAmount;
    @BindView(R.id.tv_second_home_old)
    TextView tvSecondHomeOld;
    @BindView(R.id.edit_return_num)
    EditText etReturnNum;
    @BindView(R.id.edit_return_amount)
    EditText etReturnAmount;
    @BindView(R.id.grid_apply_pic)
    MyGridView grvApplyPicCertificate;
    @BindView(R.id.btn_submit_info)
    Button btnSubmit;

    /**
     * Shows the thumbnails held in list; entry i pairs with picFileList entry i.
     */
    private DiscountAdapter certificatePicAdapter;

    /**
     * Type value that selects second-house wording; any other value, including a missing extra,
     * gets old-pass wording.
     */
    private static final String SECOND_HOME = "0";
    /**
     * One flag per option, index 0 for returned money and 1 for gifted service; "1" means
     * unchecked and "0" means checked.
     */
    private String[] selectOptions = new String[2];
    private String mId;
    private String mOrderNumberStr;
    private String mCustomerStr;
    private String mPassportStr;
    private String mHouseLocationStr;
    private String mBargainMoneyStr;
    private String mHousePriceStr;
    private String mType;
    private String tipMessage;
    private Activity mContext;
    private List<Bitmap> list = new ArrayList<>();
    /**
     * Full-size JPEGs saved from the chosen photos, in thumbnail order; these are the files
     * uploaded on submit.
     */
    private List<File> picFileList;
    /**
     * File Uri handed to the camera; onActivityResult reads the captured photo back from it, so it
     * must still hold the last capture target when the result arrives.
     */
    private Uri cameraUri;
    /**
     * showAction receives the picker menu index as its action, so menu item 0 opens the camera and
     * item 1 the gallery, matching these request codes.
     */
    private static final int CAPTURE_IMAGE = 0,
            ALBUM_IMAGE = 1,
            SELECT_CHANNEL = 3,
            FROM_APPLY_SECOND_HOME = 4097;
    private String[] photoType;
    /**
     * Last file written by saveBitmapFile.
     */
    private File cropPhotoFile;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects the presenter into the
        // activity.
        DaggerApplySecondHomeComponent
                .builder()
                .appComponent(appComponent)
                .applySecondHomeModule(new ApplySecondHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initVariables must run first, because initViews reads the strings, photoType and lists
        // it fills.
        initVariables();
        initViews();
    }

    private void initVariables() {
        mContext = this;
        Intent intent = getIntent();
        picFileList = new ArrayList<>();
        photoType = getResources().getStringArray(R.array.cameraAndAlbum);
        // mId and mOrderNumberStr both come from "order_number"; mId is later sent as both
        // data[id] and data[pjOrderNo].
        mId = intent.getStringExtra("order_number");
        mOrderNumberStr = intent.getStringExtra("order_number");
        mCustomerStr = intent.getStringExtra("customer");
        mPassportStr = intent.getStringExtra("passport");
        mHouseLocationStr = intent.getStringExtra("house_location");
        mBargainMoneyStr = intent.getStringExtra("bargain_money");
        mHousePriceStr = intent.getStringExtra("house_price");
        mType = intent.getStringExtra("type");
        tipMessage = intent.getStringExtra("orderTipMessage");
        // Both options start unchecked, so judge refuses to submit until the user picks at least
        // one.
        selectOptions[0] = "1";
        selectOptions[1] = "1";
    }

    private void initViews() {
        // 标题栏设置
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Picks one of two label words and formats it into the title, both option titles and the
        // order-section title.
        if (SECOND_HOME.equals(mType)) {
            mTopBar.setTitle(getString(R.string.second_house));
            ciActivityItem.setTitle(String.format(getString(R.string.applySecondHomeActivity_service_title), getString(R.string.second_house)));
            itemTextTitle.setText(String.format(getString(R.string.applySecondHomeActivity_order_title), getString(R.string.second_house)));
            ciGrounpItem.setTitle(String.format(getString(R.string.applySecondHomeActivity_give_service_title), getString(R.string.second_house)));
        } else {
            mTopBar.setTitle(getString(R.string.old_pass));
            ciActivityItem.setTitle(String.format(getString(R.string.applySecondHomeActivity_service_title), getString(R.string.old_pass)));
            itemTextTitle.setText(String.format(getString(R.string.applySecondHomeActivity_order_title), getString(R.string.old_pass)));
            ciGrounpItem.setTitle(String.format(getString(R.string.applySecondHomeActivity_give_service_title), getString(R.string.old_pass)));
        }

        // getFormatStr turns a missing extra into the text "null" rather than throwing.
        tvlOrderNumber.setText(getFormatStr(mOrderNumberStr));
        tvlCustomer.setText(getFormatStr(mCustomerStr));
        tvlPassport.setText(getFormatStr(mPassportStr));
        tvlHouseLocation.setText(getFormatStr(mHouseLocationStr));
        tvlBargainMoney.setText(getFormatStr(mBargainMoneyStr));
        tvlHousePrice.setText(getFormatStr(mHousePriceStr));
        tvTipMessage.setText(getFormatStr(tipMessage));

        // Each checkbox toggle goes through setSelectOption, which shows or hides its section,
        // resets its inputs and updates selectOptions.
        ciActivityItem.setOnCheckedChangeListener(new ChoiceItem.OnClickListener() {
            @Override
            public void onChecked(ChoiceItem mCheckItemView, boolean isChecked) {
                setSelectOption(0, isChecked);
            }
        });

        ciGrounpItem.setOnCheckedChangeListener(new ChoiceItem.OnClickListener() {
            @Override
            public void onChecked(ChoiceItem mCheckItemView, boolean isChecked) {
                setSelectOption(1, isChecked);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog appears only after every check in judge passes.
                if (judge()) {
                    submitInfo();
                }
            }
        });

        // The adapter is built on the same list object that stores the thumbnails.
        certificatePicAdapter = new DiscountAdapter(mContext, list);
        grvApplyPicCertificate.setAdapter(certificatePicAdapter);

        grvApplyPicCertificate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping any grid cell opens the camera-or-gallery menu to add one more photo.
                showSelectPicDialog(view, position);
            }
        });

        certificatePicAdapter.setOnDeleteListener(new DiscountAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The same position is removed from both the thumbnails and the files, which keeps
                // the two lists aligned.
                certificatePicAdapter.removeItem(position);
                picFileList.remove(position);
            }
        });
    }

    private void showSelectPicDialog(View view, int position) {
        new QMUIDialog.MenuDialogBuilder(mContext)
                .addItems(photoType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The index of the tapped menu item is used directly as the action code.
                        showAction(which);
                    }
                }).show();
    }

    private void showAction(int action) {
        Intent intentCamera;
        switch (action) {
            case CAPTURE_IMAGE:// 相机获取:
                // 创建路径
                intentCamera = new Intent();
                // The file is named by the current time in milliseconds in the external cache and
                // is recreated empty, so the camera writes into a fresh file; a failure to create
                // it is only printed and the camera is still launched.
                File photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                if (photoFile.exists()) {
                    photoFile.delete();
                }
                try {
                    photoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cameraUri = Uri.fromFile(photoFile);
                // 设置action
                intentCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // The result comes back to onActivityResult under CAPTURE_IMAGE.
                startActivityForResult(intentCamera, CAPTURE_IMAGE);
                break;
            case ALBUM_IMAGE:// 从手机相册获取
                intentCamera = new Intent();
                // Asks any app that can supply content of an image type; the chosen item's Uri
                // comes back under ALBUM_IMAGE.
                intentCamera.setAction(Intent.ACTION_GET_CONTENT);
                intentCamera.setType("image/*");
                startActivityForResult(intentCamera, ALBUM_IMAGE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAPTURE_IMAGE:
                // A cancelled capture leaves both lists unchanged.
                if (resultCode == RESULT_OK) {
                    try {
                        // Decodes the full-size photo from the capture file; a missing file is
                        // only printed, and a null decode is ignored by setImageView.
                        Bitmap full_size_bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraUri));
                        setImageView(full_size_bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ALBUM_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The gallery returns the picked image as a content Uri in the result intent.
                    Uri uri = data.getData();
                    // 加载图片操作
                    try {
                        Bitmap full_size_bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        setImageView(full_size_bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    private boolean judge() {
        // Both flags at "1" means neither option is checked.
        if ("1".equals(selectOptions[0]) && "1".equals(selectOptions[1])) {
            showInfo("请至少选择其中一项");
            return false;
        } else {
            // The returned-money option needs a non-blank amount and at least one certificate
            // photo.
            if (ciActivityItem.isChecked()) {
                if (TextUtils.isEmpty(etReturnNum.getText().toString().trim())) {
                    showInfo("请输入返还金额");
                    return false;
                }
                if (picFileList == null || picFileList.size() <= 0) {
                    showInfo("请添加申请凭证");
                    return false;
                }
            }

            if (ciGrounpItem.isChecked()) {
                if (TextUtils.isEmpty(etReturnAmount.getText().toString().trim())) {
                    if (SECOND_HOME.equals(mType)) {
                        showInfo("请输入赠送第二家园服务合计人数");
                    } else {
                        showInfo("请输入赠送养老签服务合计人数");
                    }
                    return false;
                } else {
                    // The count must lie from 1 to 100: "150" fails the first check, "0" fails the
                    // second, and "25" passes. Each message uses the wording for the current type.
                    int returnCount = Integer.valueOf(etReturnAmount.getText().toString().trim());
                    if (returnCount > 100) {
                        if (SECOND_HOME.equals(mType)) {
                            showInfo("赠送第二家园服务合计人数应不超过100人");
                        } else {
                            showInfo("赠送养老签服务合计人数应不超过100人");
                        }
                        return false;
                    }
                    if (returnCount <= 0) {
                        if (SECOND_HOME.equals(mType)) {
                            showInfo("赠送第二家园服务合计人数不应为0人");
                        } else {
                            showInfo("赠送养老签服务合计人数不应为0人");
                        }
                        return false;
                    }
                }
            }
            return true;
        }
    }

    private void submitInfo() {
        // The cancel text and listener fill the right slots and are added first; confirm is the
        // second action and runs the submission.
        showDialog(getString(R.string.apply_title),
                getString(R.string.apply_message),
                getString(R.string.cancel),
                getString(R.string.confirm),
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                },
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // An unchecked option had its field cleared in setSelectOption, so its
                        // value is sent as an empty string.
                        String returnNum = etReturnNum.getText().toString().trim();
                        String returnNumber = etReturnAmount.getText().toString().trim();
                        Map<String, String> maps = new HashMap<>();
                        maps.put("data[id]", getFormatStr(mId));
                        maps.put("data[type]", getFormatStr(mType));
                        // orderNumber is always empty, while id and pjOrderNo both carry the order
                        // number from the intent.
                        maps.put("data[orderNumber]", "");
                        maps.put("data[pjOrderNo]", getFormatStr(mId));
                        maps.put("data[orderMoney]", getFormatStr(returnNum));
                        maps.put("data[number]", getFormatStr(returnNumber));
                        maps.put("header[client_type]", "android");
                        // User name and id are read from shared preferences through DataHelper.
                        maps.put("data[name]", DataHelper.getStringSF(mContext, "user_name"));
                        maps.put("header[user_id]", DataHelper.getStringSF(mContext, "user_id"));

                        Map<String, File> fileParams = new HashMap<>();
                        // Keys get a zero before single-digit indexes: file 3 becomes
                        // "uploadFile03" and file 12 becomes "uploadFile12".
                        for (int i = 0; i < picFileList.size(); i++) {
                            if (i <= 9) {
                                fileParams.put("uploadFile0" + i, picFileList.get(i));
                            } else {
                                fileParams.put("uploadFile" + i, picFileList.get(i));
                            }
                        }
                        // The presenter sends the text fields and files together; the outcome
                        // comes back through showResultMessage.
                        mPresenter.submitParaAndFile(mContext, maps, fileParams);
                    }
                });
    }

    private String getFormatStr(Object obj) {
        // Trims the text form of any value; a null becomes the four-letter text "null".
        return String.valueOf(obj).trim();
    }

    private void showDialog(String title, String message, String rightBtnText, String leftBtnText,
                            QMUIDialogAction.ActionListener rightListener,
                            QMUIDialogAction.ActionListener leftListener) {
        // Actions appear in the order they are added, so the right-hand pair is added before the
        // left-hand pair.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(title)
                .setMessage(message)
                .addAction(rightBtnText, rightListener)
                .addAction(leftBtnText, leftListener)
                .show();
    }

    /**
     * Option 0 controls the returned-money section and the photo grid, and option 1 controls the
     * gifted-count section.
     */
    private void setSelectOption(int option, boolean isSelected) {
        switch (option) {
            case 0:
                if (isSelected) {
                    lineSecondHomeOld.setVisibility(View.VISIBLE);
                    llReturnMoney.setVisibility(View.VISIBLE);
                    grvApplyPicCertificate.setVisibility(View.VISIBLE);
                    selectOptions[0] = "0";
                } else {
                    lineSecondHomeOld.setVisibility(View.GONE);
                    llReturnMoney.setVisibility(View.GONE);
                    // Unchecking drops every photo from both lists and clears the amount, so
                    // re-checking starts empty and values from a hidden section are never
                    // submitted.
                    certificatePicAdapter.clearItem();
                    picFileList.clear();
                    grvApplyPicCertificate.setVisibility(View.GONE);
                    etReturnNum.setText("");
                    selectOptions[0] = "1";
                }
                break;
            case 1:
                if (isSelected) {
                    llReturnAmount.setVisibility(View.VISIBLE);
                    selectOptions[1] = "0";
                } else {
                    llReturnAmount.setVisibility(View.GONE);
                    // Clearing the count means an unchecked gifted option submits an empty number.
                    etReturnAmount.setText("");
                    selectOptions[1] = "1";
                }
                break;
            default:
                break;
        }
    }

    private void setImageView(Bitmap full_size_bitmap) {
        if (full_size_bitmap == null) {
            return;
        }
        // A fixed 200x200 thumbnail with filtering is shown, regardless of the photo's aspect
        // ratio, while the full-size bitmap is what gets saved for upload.
        Bitmap scaled_bitmap = Bitmap.createScaledBitmap(full_size_bitmap, 200, 200, true);
        certificatePicAdapter.addItem(scaled_bitmap);
        saveBitmapFile(full_size_bitmap);
    }

    /**
     * 保存Bitmap
     *
     * @param bitmap Bitmap对象
     */
    public void saveBitmapFile(Bitmap bitmap){
        // Each save gets a new cache file named by the current time in milliseconds and is written
        // as JPEG at quality 80.
        cropPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropPhotoFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is appended right after its thumbnail, so both lists share the same index.
        picFileList.add(cropPhotoFile);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_second_home;
    }

    @Override
    public void showResultMessage(String message) {
        // Passes the presenter's message on and ends the screen with RESULT_OK and the launching
        // intent.
        showMessageAndFinish(message, Activity.RESULT_OK, getIntent());
    }

    @OnClick(R.id.tv_second_home_old)
    public void onViewClicked() {
        // Opens the order selection screen with the title for the current type and the type
        // itself, under request code 4097.
        Intent intent = new Intent(mContext, SelectSecondHomeOrderActivity.class);
        intent.putExtra("tittle_name", "0".equals(mType) ? String.format(getString(R.string.applySecondHomeActivity_order_title), getString(R.string.second_house)) :
                String.format(getString(R.string.applySecondHomeActivity_order_title), getString(R.string.old_pass)));
        intent.putExtra("type", mType);
        startActivityForResult(intent, FROM_APPLY_SECOND_HOME);
    }

}
