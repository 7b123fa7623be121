/*
 * Runs the screen for applying discounts on an order: it shows order details from the launching
 * intent, lets the user tick up to four discount kinds that each reveal their own inputs, and
 * submits the form with attached photos through the presenter. The selectOptions array records
 * each tick as "0" for chosen and "1" for not; judge() reads it and submitInfo() sends part of it.
 * Photos come back from the camera or gallery through onActivityResult, and each one becomes a
 * thumbnail in the grid adapter and a JPEG file in picFileList at the same index. Choosing a
 * channel opens another screen, and its result fills in the channel name, the amount and the
 * currency. The submit button runs judge(), then submitInfo() builds the parameter and file maps
 * and asks for confirmation before it calls the presenter.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerApplyDiscountComponent;
import com.ml.erp.di.module.ApplyDiscountModule;
import com.ml.erp.mvp.contract.ApplyDiscountContract;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.presenter.ApplyDiscountPresenter;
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

/**
 * 申请优惠页
 */

public class ApplyDiscountActivity extends BaseActivity<ApplyDiscountPresenter> implements ApplyDiscountContract.View {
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
    @BindView(R.id.group_special_preference)
    ChoiceItem groupSpecialPreference;
    @BindView(R.id.line_return_amount)
    LinearLayout lineReturnAmount;
    @BindView(R.id.edit_return_num)
    EditText editReturnNum;
    @BindView(R.id.grid_apply_pic)
    MyGridView grvApplyPicCertificate;
    @BindView(R.id.group_activity_preferences)
    ChoiceItem groupActivityPreferences;
    @BindView(R.id.discount_content_et)
    EditText etDiscountContent;
    @BindView(R.id.group_amount_preferences)
    ChoiceItem groupAmountPreferences;
    @BindView(R.id.line_return_amount_preferences)
    LinearLayout lineReturnAmountPreferences;
    @BindView(R.id.edit_return_amount)
    EditText editReturnAmount;
    @BindView(R.id.group_channel_preference)
    ChoiceItem groupChannelPreference;
    @BindView(R.id.line_preferential_amount)
    LinearLayout linePreferentialAmount;
    @BindView(R.id.edit_discount_num)
    EditText editDiscountNum;
    @BindView(R.id.btn_submit_info)
    Button btnSubmit;
    @BindView(R.id.activity_name_ll)
    LinearLayout llActivityName;
    @BindView(R.id.discount_content_ll)
    LinearLayout llDiscountContent;
    @BindView(R.id.line_channel_name)
    LinearLayout lineChannelName;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.activity_name_et)
    EditText etActivityName;
    @BindView(R.id.tv_discount_currency)
    TextView tvDiscountCurrencyName;


    private String mOrderNumberStr;
    private String mCustomerStr;
    private String mPassportStr;
    private String mHouseLocationStr;
    private String mBargainMoneyStr;
    private String mHousePriceStr;
    private String mHousePrice;
    private String mProjectId;
    private String mId;
    private String mHouseCurrencyName;
    /**
     * Tick state per discount kind: index 0 special, 1 activity, 2 amount, 3 channel, as wired in
     * initListeners. "0" means ticked and "1" unticked, so the array starts as all "1".
     */
    private String[] selectOptions = new String[4];
    /**
     * Request codes that onActivityResult switches on; they must stay distinct so camera, gallery
     * and channel results are routed apart.
     */
    private static final int CAPTURE_IMAGE = 0;
    private static final int ALBUM_IMAGE = 1;
    private static final int SELECT_CHANNEL = 3;
    /**
     * Set in showAction before the camera starts, and read back in onActivityResult, which decodes
     * the captured photo from this Uri.
     */
    private Uri cameraUri;
    /**
     * The most recently saved full-size photo file; each one is also appended to picFileList.
     */
    private File cropPhotoFile;
    private Activity mContext;
    /**
     * Menu labels from the cameraAndAlbum array. The tapped index goes to showAction, where 0
     * starts the camera and 1 the gallery, so the array order must match.
     */
    private String[] photoType;
    /**
     * Full-size photo files to upload. They are kept index-aligned with the thumbnails in
     * certificatePicAdapter, so a delete at one position removes the matching file.
     */
    private List<File> picFileList;
    private DiscountAdapter certificatePicAdapter;
    private List<Bitmap> list = new ArrayList<>();
    private String mChannelName; // 通道名
    private String mChannelId;
    /**
     * Compared with "0" in onActivityResult: "0" keeps the house currency, and any other value,
     * null included, switches to DEFAULT_BIZHONG.
     */
    private String mCommissionType; // 佣金类型，决定优惠币种
    private String mDiscountMoney; // 优惠金额
    /**
     * Display value of the chosen currency; getBiZhongKey maps it to the key sent as currencyTkey.
     * It starts as the house currency name.
     */
    private String discountBiZhongType; // 优惠币种
    private static final String DEFAULT_BIZHONG = "CNY";
    /**
     * Currency key/value pairs, loaded from stored JSON in initVariables and searched by
     * getBiZhongKey.
     */
    private List<OrderKeyValueInfo.BiZhong> biZhongList;


    /**
     * Builds the Dagger component with a module that wraps this activity as the view, then injects
     * it; this supplies the mPresenter used in submitInfo.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerApplyDiscountComponent
                .builder()
                .appComponent(appComponent)
                .applyDiscountModule(new ApplyDiscountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_discount;
    }

    /**
     * Order matters: initVariables reads the intent and creates the adapter before initViews fills
     * in the text and initListeners registers on that adapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initVariables();
        initViews();
    }

    private void initVariables() {
        mContext = this;
        Intent intent = getIntent();
        photoType = getResources().getStringArray(R.array.cameraAndAlbum);
        picFileList = new ArrayList<>();
        biZhongList = new ArrayList<>();
        // The JSON stored under "bizhong" must decode to a list, because addAll is called on the
        // result, and Gson yields null for null or empty input.
        String biZhongJson = DataHelper.getStringSF(mContext, "bizhong");
        List<OrderKeyValueInfo.BiZhong> biZhongs = new Gson().fromJson(biZhongJson, new TypeToken<List<OrderKeyValueInfo.BiZhong>>() {
        }.getType());
        biZhongList.addAll(biZhongs);
        // All four options start unticked, so judge rejects a submit until a kind is chosen.
        selectOptions[0] = "1";
        selectOptions[1] = "1";
        selectOptions[2] = "1";
        selectOptions[3] = "1";
        // The id and the displayed order number both come from the order_number extra, so data[id]
        // and data[pjOrderNo] are sent the same value.
        mId = intent.getStringExtra("order_number");
        mProjectId = intent.getStringExtra("project_id");
        mOrderNumberStr = intent.getStringExtra("order_number");
        mCustomerStr = intent.getStringExtra("customer");
        mPassportStr = intent.getStringExtra("passport");
        mHouseLocationStr = intent.getStringExtra("house_location");
        mBargainMoneyStr = intent.getStringExtra("bargain_money");
        mHousePriceStr = intent.getStringExtra("house_price");
        mHousePrice = intent.getStringExtra("pay_price");
        mHouseCurrencyName = intent.getStringExtra("houseCurrencyName");
        // Until a channel is picked, the currency that is shown and sent is the house currency.
        discountBiZhongType = mHouseCurrencyName;
        certificatePicAdapter = new DiscountAdapter(this, list);
        grvApplyPicCertificate.setAdapter(certificatePicAdapter);
    }


    private void initViews() {
        mTopBar.setTitle(getString(R.string.apply_discounts));

        // getFormatStr turns a missing extra (null) into the text "null" rather than an empty
        // string.
        tvlOrderNumber.setText(getFormatStr(mOrderNumberStr));
        tvlCustomer.setText(getFormatStr(mCustomerStr));
        tvlPassport.setText(getFormatStr(mPassportStr));
        tvlHouseLocation.setText(getFormatStr(mHouseLocationStr));
        tvlBargainMoney.setText(getFormatStr(mBargainMoneyStr));
        tvlHousePrice.setText(getFormatStr(mHousePriceStr));
        tvDiscountCurrencyName.setText(getFormatStr(discountBiZhongType));

        initListeners();
    }


    private void initListeners() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each listener maps one ChoiceItem to its selectOptions index; these indices must match
        // the ones judge and submitInfo read.
        groupSpecialPreference.setOnCheckedChangeListener(new ChoiceItem.OnClickListener() {
            @Override
            public void onChecked(ChoiceItem view, boolean isChecked) {
                setSelectOption(0, isChecked);
            }
        });
        grvApplyPicCertificate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showSelectPicDialog(view, i);

            }
        });
        groupActivityPreferences.setOnCheckedChangeListener(new ChoiceItem.OnClickListener() {
            @Override
            public void onChecked(ChoiceItem view, boolean isChecked) {
                setSelectOption(1, isChecked);
            }
        });
        groupAmountPreferences.setOnCheckedChangeListener(new ChoiceItem.OnClickListener() {
            @Override
            public void onChecked(ChoiceItem view, boolean isChecked) {
                setSelectOption(2, isChecked);
            }
        });
        groupChannelPreference.setOnCheckedChangeListener(new ChoiceItem.OnClickListener() {
            @Override
            public void onChecked(ChoiceItem view, boolean isChecked) {
                setSelectOption(3, isChecked);
            }
        });
        // Removes the thumbnail and the file at the same position. This stays correct only while
        // setImageView adds to both lists in step.
        certificatePicAdapter.setOnDeleteListener(new DiscountAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                certificatePicAdapter.removeItem(position);
                picFileList.remove(position);
            }
        });

        // Validation runs first. submitInfo only shows a confirmation dialog; the request itself
        // is sent from that dialog's confirm button.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judge()) {
                    submitInfo();
                }
            }
        });

    }


    /**
     * Returns false after showing the first missing input. Only options 0, 1 and 3 count toward "at
     * least one": with just amount ticked the request is still rejected.
     */
    private boolean judge() {
        // Unticked options hold "1", so all three being "1" means none of special, activity or
        // channel is chosen.
        if ("1".equals(selectOptions[0]) && "1".equals(selectOptions[1]) && "1".equals(selectOptions[3])) {
            showInfo("请至少选择一种优惠");
            return false;
        } else {
            // Each ticked kind then checks its own inputs, in the order activity, special,
            // channel; the first empty one stops the check with its message.
            if (groupActivityPreferences.getChecked()) {
                if (TextUtils.isEmpty(etActivityName.getText().toString().trim())) {
                    // 活动名称为空
                    showInfo("请添加输入活动名称");
                    return false;
                }
                if (TextUtils.isEmpty(etDiscountContent.getText().toString().trim())) {
                    // 优惠内容为空
                    showInfo("请添加输入优惠内容");
                    return false;
                }
            }
            if (groupSpecialPreference.getChecked()) {
                if (TextUtils.isEmpty(editReturnNum.getText().toString().trim())) {
                    // 返还金额为空
                    showInfo("请添加输入返还金额");
                    return false;
                }

                // Photos are required only while the picture grid is visible.
                if (grvApplyPicCertificate.getVisibility() == View.VISIBLE) {
                    if (picFileList == null || picFileList.size() <= 0) {
                        // 申请凭证为空
                        showInfo("请添加申请凭证");
                        return false;
                    }
                }
            }
            // The channel name is filled in by onActivityResult from the selection screen, not
            // typed.
            if (groupChannelPreference.getChecked()) {
                if (TextUtils.isEmpty(getFormatStr(tvChannelName.getText()))) {
                    // 渠道姓名为空
                    showInfo("请添加输入渠道姓名");
                    return false;
                }
                if (TextUtils.isEmpty(editDiscountNum.getText().toString().trim())) {
                    // 优惠金额为空
                    showInfo("请添加输入优惠金额");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 设置选择项以及显示的界面
     *
     * @param type      选择的类型
     * @param isChecked 是否被选中
     */
    private void setSelectOption(int type, boolean isChecked) {
        // Ticking shows a kind's inputs and sets its slot to "0". Unticking hides them, sets "1"
        // and clears the entered values, so a later submit does not send old data for that kind.
        switch (type) {
            case 0:
                if (isChecked) {
                    lineReturnAmount.setVisibility(View.VISIBLE);
                    grvApplyPicCertificate.setVisibility(View.GONE);
                    selectOptions[0] = "0";
                } else {
                    lineReturnAmount.setVisibility(View.GONE);
                    grvApplyPicCertificate.setVisibility(View.GONE);
                    selectOptions[0] = "1";
                    // Clearing the text, the thumbnails and the files together keeps picFileList
                    // and the adapter aligned at size zero.
                    editReturnNum.setText("");
                    certificatePicAdapter.clearItem();
                    picFileList.clear();
                }
                break;
            case 1:
                if (isChecked) {
                    llActivityName.setVisibility(View.VISIBLE);
                    llDiscountContent.setVisibility(View.VISIBLE);
                    selectOptions[1] = "0";
                } else {
                    llActivityName.setVisibility(View.GONE);
                    llDiscountContent.setVisibility(View.GONE);
                    selectOptions[1] = "1";
                    etActivityName.setText("");
                    etDiscountContent.setText("");
                }
                break;
            case 2:
                if (isChecked) {
                    lineReturnAmountPreferences.setVisibility(View.GONE);
                    selectOptions[2] = "0";
                } else {
                    lineReturnAmountPreferences.setVisibility(View.GONE);
                    selectOptions[2] = "1";
                    editReturnAmount.setText("");
                }
                break;
            case 3:
                if (isChecked) {
                    lineChannelName.setVisibility(View.VISIBLE);
                    linePreferentialAmount.setVisibility(View.VISIBLE);
                    selectOptions[3] = "0";
                } else {
                    linePreferentialAmount.setVisibility(View.GONE);
                    selectOptions[3] = "1";
                    tvChannelName.setText("");
                    lineChannelName.setVisibility(View.GONE);
                    editDiscountNum.setText("");
                }
                break;
        }

    }

    /**
     * 显示提交结果
     */
    @Override
    public void showResultMessage(String message) {
        // Hands the message, RESULT_OK and the launching intent to showMessageAndFinish.
        showMessageAndFinish(message, RESULT_OK, getIntent());
    }

    /**
     * 显示弹框，拍照或者从相册选图
     *
     * @param view {@link View}
     * @param pos  选中的位置
     */
    private void showSelectPicDialog(View view, int pos) {

        // The view and position are not used, so any tap on the grid opens the same
        // camera-or-gallery menu.
        new QMUIDialog.MenuDialogBuilder(mContext)
                .addItems(photoType, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the index of the chosen label in photoType.
                        showAction(which);
                    }
                })
                .show();
    }

    /**
     * 拍照或者选相册
     *
     * @param num 选中序号
     */
    private void showAction(int num) {
        Intent intent = new Intent();
        switch (num) {
            case 0:
                // Timestamped name in the app's external cache. An existing file of that name is
                // deleted and a new empty one is created before the camera writes into it.
                File outputImage = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                try {
                    outputImage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Kept in a field because onActivityResult decodes the photo from this Uri.
                cameraUri = Uri.fromFile(outputImage);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //照相
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, CAPTURE_IMAGE);
                break;
            case 1:
                // Asks any app that can return an image; the chosen image's Uri comes back in the
                // result data.
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, ALBUM_IMAGE);
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK, so a cancelled camera, gallery or channel screen
        // leaves the state unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        switch (requestCode) {
            case SELECT_CHANNEL:
                if (resultCode == RESULT_OK) {
                    mChannelName = data.getStringExtra("channel_name");
                    mChannelId = data.getStringExtra("channel_id");
                    tvChannelName.setText(getFormatStr(mChannelName));
                    mDiscountMoney = data.getStringExtra("house_price");
                    mCommissionType = data.getStringExtra("commissionType");
                    editDiscountNum.setText(mDiscountMoney);
                    // Example: commissionType "0" keeps the house currency name from the intent,
                    // while "1" shows and sends "CNY".
                    if ("0".equals(mCommissionType)) {
                        discountBiZhongType = mHouseCurrencyName;
                    } else {
                        discountBiZhongType = DEFAULT_BIZHONG;
                    }
                    tvDiscountCurrencyName.setText(getFormatStr(discountBiZhongType));
                    // Moves the cursor to the end of the filled amount; for "5000" it lands at
                    // position 4.
                    if (!TextUtils.isEmpty(mDiscountMoney)) {
                        editDiscountNum.setSelection(mDiscountMoney.length());
                    }
                }
                break;
            case CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {
                    try {
                        //将拍摄的照片显示出来
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraUri));
                        setImageView(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ALBUM_IMAGE:
                if (resultCode == RESULT_OK) {
                    try {
                        //将选择的照片显示
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                        setImageView(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }


    /**
     * Adds a thumbnail to the grid and saves the full-size bitmap for upload, so both lists grow
     * by one and their positions stay aligned. A null bitmap adds nothing to either list.
     */
    private void setImageView(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Scaled to a fixed 200 by 200 square whatever the source aspect ratio.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        certificatePicAdapter.addItem(smallBitmap);
        //保存原图文件
        saveBitmapFile(bitmap);

    }

    /**
     * 保存图片文件
     *
     * @param bitmap 要保存的图片
     */
    public void saveBitmapFile(Bitmap bitmap) {
        // Each call writes a new timestamped cache file as JPEG at quality 80. The file is
        // appended after the try block, so picFileList grows by one on every call, matching the
        // thumbnail added just before.
        cropPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropPhotoFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);//将图片压缩到流中
            bos.flush();//输出
            bos.close();//关闭
        } catch (IOException e) {
            e.printStackTrace();
        }
        picFileList.add(cropPhotoFile);
    }

    /**
     * String.valueOf accepts any object, including null (giving "null") and the CharSequence from
     * TextView.getText; the result is then trimmed of surrounding whitespace.
     */
    private String getFormatStr(Object obj) {
        return String.valueOf(obj).trim();
    }

    /**
     * 提交基本信息
     */
    private void submitInfo() {
        // Fields use data[...] and header[...] names. The three state fields carry the "0"/"1"
        // values from selectOptions, and index 2 is not sent.
        final Map<String, String> paraMap = new HashMap<>();
        paraMap.put("data[id]", getFormatStr(mId));
        paraMap.put("data[projectId]", getFormatStr(mProjectId));
        paraMap.put("data[pjOrderNo]", getFormatStr(mOrderNumberStr));
        paraMap.put("data[approved]", selectOptions[0]);
        paraMap.put("data[activeState]", selectOptions[1]);
        paraMap.put("data[channelState]", selectOptions[3]);
        // setSelectOption clears the inputs of unticked kinds, so these fields go out as empty
        // strings.
        paraMap.put("data[approvedMoney]", getFormatStr(editReturnNum.getText().toString()));
        paraMap.put("data[activeName]", getFormatStr(etActivityName.getText().toString()));
        paraMap.put("data[activeContent]", getFormatStr(etDiscountContent.getText().toString()));
        paraMap.put("data[channelName]", getFormatStr(tvChannelName.getText()));
        paraMap.put("data[channelId]", getFormatStr(mChannelId));
        paraMap.put("data[channelMoney]", getFormatStr(editDiscountNum.getText()));
        // currencyTkey is the key whose value matches the displayed currency, or empty when none
        // matches.
        paraMap.put("data[currencyTkey]", getFormatStr(getBiZhongKey(discountBiZhongType)));
        paraMap.put("header[client_type]", "android");
        paraMap.put("data[name]", DataHelper.getStringSF(mContext, "user_name"));
        paraMap.put("header[user_id]", DataHelper.getStringSF(mContext, "user_id"));

        final Map<String, File> fileMap = new HashMap<>();

        // Part names are zero-padded below ten: positions 0 to 9 give uploadFile00 to
        // uploadFile09, and position 10 gives uploadFile10.
        for (int i = 0; i < picFileList.size(); i++) {
            if (i <= 9) {
                fileMap.put("uploadFile0" + i, picFileList.get(i));
            } else {
                fileMap.put("uploadFile" + i, picFileList.get(i));
            }
        }
        // The maps are final so the confirm listener can capture them. Only the confirm action
        // sends them through the presenter; cancel just closes the dialog.
        showDialog(getString(R.string.applyDiscountActivity_confirm_dialog_title),
                getString(R.string.applyDiscountActivity_confirm_dialog_message),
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
                        mPresenter.submitParaAndFile(mContext, paraMap, fileMap);
                    }
                });
    }


    /**
     * 显示警告对话框
     *
     * @param title          标题
     * @param message        内容
     * @param negativeString 取消按钮
     * @param positiveString 确定按钮
     * @param listener1      取消按钮监听器
     * @param listener2      确定按钮监听器
     */
    private void showDialog(String title, String message, String negativeString, String positiveString,
                            QMUIDialogAction.ActionListener listener1,
                            QMUIDialogAction.ActionListener listener2) {

        // The negative action is added first and the positive second, so listener1 is tied to the
        // cancel label and listener2 to the confirm label.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(title)
                .setMessage(message)
                .addAction(negativeString, listener1)
                .addAction(positiveString, listener2)
                .show();
    }

    /**
     * Both the system back key and the top bar back button come here; the screen closes only after
     * the user confirms leaving.
     */
    @Override
    public void onBackPressed() {
        showDialog(getString(R.string.applyDiscountActivity_confirm_dialog_title),
                getString(R.string.applyDiscountActivity_cancel_dialog_message),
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
                        finish();
                    }
                });
    }

    /**
     * Opens channel selection with the pay price and the order number; its result is handled under
     * SELECT_CHANNEL in onActivityResult.
     */
    @OnClick(R.id.line_channel_name)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, SelectionChannelActivity.class);
        intent.putExtra("pay_price", mHousePrice);
        intent.putExtra("pjOrderNo", mOrderNumberStr);
        startActivityForResult(intent, SELECT_CHANNEL);
    }

    /**
     * Searches biZhongList in order for the entry whose value equals the given display value and
     * returns its key. It returns an empty string when nothing matches, a null value included.
     */
    private String getBiZhongKey(String value) {
        for (OrderKeyValueInfo.BiZhong biZhong : biZhongList) {
            if (biZhong.getValue().equals(value)) {
                return biZhong.getKey();
            }
        }
        return "";
    }
}
