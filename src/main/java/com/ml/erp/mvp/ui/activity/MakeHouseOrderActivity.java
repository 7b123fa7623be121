/*
 * Drives a four-page flow that records a property reservation order for a customer. Page one
 * collects the buyer and any family members. Page two collects the order mode, collection account,
 * consultant assistant and remarks. Page three collects house type, deposit, unit price and
 * payment-voucher photos, and page four shows the submitted result. The next buttons of pages one
 * to three validate their page, turn display labels back into server keys through the key/value
 * lists, and call the presenter; the presenter answers through the contract callbacks, which
 * switch the visible page and the step indicator. Choosing a customer loads any unfinished order
 * to pre-fill the form, and the per-person row lists stay index-aligned with customerFamilyBeans,
 * with index 0 the buyer.
 */
package com.ml.erp.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.ml.erp.R;
import com.ml.erp.app.service.SoftKeyBroadManager;
import com.ml.erp.app.utils.TimePicker;
import com.ml.erp.di.component.DaggerMakeHouseOrderComponent;
import com.ml.erp.di.module.MakeHouseOrderModule;
import com.ml.erp.mvp.contract.MakeHouseOrderContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.HouseDetail;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.model.bean.SubmitProjectOrderInfo;
import com.ml.erp.mvp.model.bean.SubmitProjectOrderResultInfo;
import com.ml.erp.mvp.presenter.MakeHouseOrderPresenter;
import com.ml.erp.mvp.ui.adapter.PaymentVoucherAdapter;
import com.ml.erp.mvp.ui.widget.SimpleTextAndInputView;
import com.ml.erp.mvp.ui.widget.SimpleTextAndSelectView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 下定订房流水线
 */
public class MakeHouseOrderActivity extends BaseActivity<MakeHouseOrderPresenter> implements MakeHouseOrderContract.View, SimpleTextAndInputView.OnEditTextTouchListener {

    /**
     * Butter Knife fills the BindView fields from the activity_make_house_order layout. The step1
     * to step4 layouts are the four pages that setPageVisible toggles. The step dot, line and info
     * views form the progress bar that setStepProgress draws.
     */
    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.make_house_order_step1_iv)
    ImageView ivStep1;
    @BindView(R.id.make_house_order_step1_info_tv)
    TextView tvStep1Info;
    @BindView(R.id.make_house_order_step2_iv)
    ImageView ivStep2;
    @BindView(R.id.make_house_order_step2_info_tv)
    TextView tvStep2Info;
    @BindView(R.id.make_house_order_step2_line_tv)
    TextView tvStep2Line;
    @BindView(R.id.make_house_order_step3_iv)
    ImageView ivStep3;
    @BindView(R.id.make_house_order_step3_info_tv)
    TextView tvStep3Info;
    @BindView(R.id.make_house_order_step3_line_tv)
    TextView tvStep3Line;
    @BindView(R.id.customer_family_sv)
    ScrollView svCustomer;
    @BindView(R.id.step1_customer_select_rl)
    RelativeLayout rlCustomerSelect;
    @BindView(R.id.customer_select_tv)
    TextView tvCustomerSelect;
    @BindView(R.id.house_location_numbers_et)
    EditText etHouseLocationNumbers;
    @BindView(R.id.add_family_tv)
    TextView tvAddFamily;
    @BindView(R.id.view_container)
    ViewGroup viewContainer;
    @BindView(R.id.next_step1_tv)
    TextView tvNextStep1;
    @BindView(R.id.order_mode_sv)
    ScrollView svMode;
    @BindView(R.id.order_mode_select_rl)
    RelativeLayout rlOrderModeSelect;
    @BindView(R.id.order_mode_select_tv)
    TextView tvOrderModeSelect;
    @BindView(R.id.counselor_assistant_select_rl)
    RelativeLayout rlCounselorAssistantSelect;
    @BindView(R.id.counselor_assistant_select_tv)
    TextView tvCounselorAssistantSelect;
    @BindView(R.id.money_to_select_rl)
    RelativeLayout rlMoneyToSelect;
    @BindView(R.id.money_to_select_ll)
    LinearLayout llMoneySelect;
    @BindView(R.id.money_to_select_tv)
    TextView tvMoneyToSelect;
    @BindView(R.id.add_comment_et)
    EditText etAddComment;
    @BindView(R.id.next_step2_tv)
    TextView tvNextStep2;
    @BindView(R.id.house_sv)
    ScrollView svHouse;
    @BindView(R.id.house_type_tv)
    TextView tvHouseType;
    @BindView(R.id.order_money_ll)
    LinearLayout llOrderMoney;
    @BindView(R.id.house_order_money_et)
    EditText etOrderMoney;
    @BindView(R.id.money_type)
    TextView tvMoneyType;
    @BindView(R.id.house_order_price_et)
    EditText etOrderPrice;
    @BindView(R.id.money_type2)
    TextView tvMoneyType2;
    @BindView(R.id.payment_voucher_rv)
    RecyclerView rvPaymentVoucher;
    @BindView(R.id.next_step3_tv)
    TextView tvNextStep3;
    @BindView(R.id.submit_result_title)
    TextView tvSubmitResultTitle;
    @BindView(R.id.submit_result_customer_name_tv)
    TextView tvCustomerName;
    @BindView(R.id.submit_result_project_name_tv)
    TextView tvProjectName;
    @BindView(R.id.submit_result_house_location_number_tv)
    TextView tvHouseLocationNumber;
    @BindView(R.id.submit_result_house_location_number_key_tv)
    TextView tvKeyHouseLocationNumber;
    @BindView(R.id.submit_result_order_mode_tv)
    TextView tvOrderMode;
    @BindView(R.id.submit_result_reserve_time_tv)
    TextView tvReserveTime;
    @BindView(R.id.manager_confirm_order_tv)
    TextView tvManagerConfirm;
    @BindView(R.id.manager_confirm_ll)
    LinearLayout llManagerConfirm;
    @BindView(R.id.manager_divider_line)
    LinearLayout llManagerDivider;
    @BindView(R.id.finance_confirm_order_tv)
    TextView tvFinanceConfirm;
    @BindView(R.id.finance_confirm_ll)
    LinearLayout llFinanceConfirm;
    @BindView(R.id.finance_divider_ll)
    LinearLayout llFinanceDivider;
    @BindView(R.id.final_success_order_tv)
    TextView tvFinalSuccess;
    @BindView(R.id.final_success_ll)
    LinearLayout llFinalSuccess;
    @BindView(R.id.make_house_order_step1_layout)
    LinearLayout layoutStep1;
    @BindView(R.id.make_house_order_step2_layout)
    LinearLayout layoutStep2;
    @BindView(R.id.make_house_order_step3_layout)
    LinearLayout layoutStep3;
    @BindView(R.id.make_house_order_step4_layout)
    LinearLayout layoutStep4;
    @BindView(R.id.reserve_time_select_rl)
    RelativeLayout rlReserveTimeSelect;
    @BindView(R.id.reserve_time_select_tv)
    TextView tvReserveTimeSelect;
    @BindView(R.id.next_step4_tv)
    TextView tvNextStep4;
    @BindView(R.id.next_step5_tv)
    TextView tvNextStep5;
    @BindView(R.id.make_order_name_tv)
    TextView tvMakeOrderName;
    @BindView(R.id.make_order_back_iv)
    ImageView ivBack;

    /**
     * Set to this activity in initVariables and set to null in finishActivity. Inflaters, dialogs,
     * pickers and shared-preference reads all go through it.
     */
    private Context mContext;
    /**
     * Delete buttons of the added family groups, in display order. Entry i belongs to person i+1,
     * because the buyer's group has no delete button.
     */
    private List<View> deleteList = new ArrayList<>(20);
    /**
     * Name, passport and relationship rows, one entry per person, with index 0 the buyer. These
     * three lists and customerFamilyBeans are appended and removed together, so one index always
     * refers to the same person across all four.
     */
    private List<SimpleTextAndInputView> nameList = new ArrayList<>(20);
    private List<SimpleTextAndInputView> passList = new ArrayList<>(20);
    private List<SimpleTextAndSelectView> friendshipList = new ArrayList<>(20);
    /**
     * keyboardHeight and mTouchFocusBottomDistance feed the scroll amount used when the soft
     * keyboard opens. The second is the pixel gap between the last touch and the bottom of the
     * screen, recorded by onTouchRawY.
     */
    private int keyboardHeight;
    private int mTouchFocusBottomDistance;
    /**
     * Labels shown in the bottom-sheet pickers, rebuilt from the key/value lists by
     * initKeyValueData. houseTypeDataArray is built in initVariables instead and starts with the
     * select hint. It stays null when no house types are loaded, and the picker then shows the
     * empty-list toast.
     */
    private String[] orderModeDataArray;
    private String[] moneyToDataArray;
    private String[] moneyTypeDataArray;
    private String[] houseTypeDataArray;
    private String[] relationshipArray;
    private String[] photoType;
    private String projectId;
    /**
     * pjOrderId and pjOrderNo come back from the page-one save; the id can also arrive in the
     * intent from the order status screen. Both are sent with the order-mode and final order
     * requests and passed to the order details screen.
     */
    private String pjOrderId;
    /**
     * Empty until a date is picked and sent as-is by saveOrderMode, so the reservation date is
     * optional.
     */
    private String reserveTime = "";
    /**
     * Replaced by getDefaultMoneyType once the key/value lists load, then written into both
     * currency labels.
     */
    private String defaultMoneyType = "CNY";
    private String moneyTo;
    private String counselorAssistant;
    private String counselorAssistantId;
    private String customerName;
    private String houseLocationNumber;
    private String orderMode;
    private String from_where;
    private String projectName;
    private String pjOrderNo;
    private String mCountry;
    /**
     * Read from the intent only on the house-manager path. packageMakeOrderDialogMessage treats
     * the text 0 as refundable and any other value, including null, as non-refundable.
     */
    private String isRefund;
    /**
     * Holds the page set by setPageVisible. backPage and the soft-keyboard listener branch on it.
     */
    private int currentStep;
    private static final int STEP1 = 1;
    private static final int STEP2 = 2;
    private static final int STEP3 = 3;
    private static final int STEP4 = 4;
    /**
     * Key/value pairs from the server or the shared-preference cache. The get...Key and
     * get...Value helpers translate between on-screen labels and server keys, and return an empty
     * string when nothing matches.
     */
    private List<OrderKeyValueInfo.XiaDingFangShi> xiaDingFangShiList;
    private List<OrderKeyValueInfo.ShouKuanZhangHu> shouKuanZhangHuList;
    private List<OrderKeyValueInfo.BiZhong> biZhongList;
    private List<HouseDetail.HouseBean.ParameterBean> houseTypeList;
    private List<OrderKeyValueInfo.Relationship> relationshipList;
    /**
     * One bean per person row, index-aligned with nameList. csrAttachId is empty for new rows and
     * holds the server id when the rows are refilled from an unfinished order.
     */
    private List<SubmitProjectOrderInfo.CustomerFamilyBean> customerFamilyBeans;
    private SubmitProjectOrderInfo.ProjectOrderCustomerBean customerBean;
    private Gson mGson;
    private Customer selectedCustomer;
    private PaymentVoucherAdapter paymentVoucherAdapter;
    /**
     * Backing list of the voucher adapter. Position 0 is the launcher-icon placeholder added in
     * initRecyclerView, and each later entry is a 200 by 200 thumbnail of the file one index lower
     * in picFileList.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * These double as startActivityForResult request codes and as menu indexes into photoType. The
     * cameraAndAlbum array must therefore list the camera option first and the album option
     * second.
     */
    private static final int CAPTURE_IMAGE = 0;
    private static final int ALBUM_IMAGE = 1;
    /**
     * Output Uri handed to the camera app; onActivityResult decodes the photo from it once capture
     * succeeds.
     */
    private Uri cameraUri;
    private List<File> picFileList = new ArrayList<>();
    private File cropPhotoFile;
    /**
     * Deposit amount and currency formatted for the result page. It is set just before the final
     * submission and shown in the reserve-time field of page four.
     */
    private String orderMoneyAndTkey = "";


    /**
     * Builds the Dagger component with a module that wraps this view, then injects the presenter
     * into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMakeHouseOrderComponent
                .builder()
                .appComponent(appComponent)
                .makeHouseOrderModule(new MakeHouseOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_make_house_order;
    }

    /**
     * initVariables must run first, because initViews reads projectName and other values it sets.
     * loadData runs last, so the key/value callbacks find the views and lists ready.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initVariables();
        initViews();
        loadData();
    }

    private void initVariables() {
        mContext = this;
        // The caller names itself in the fromType extra, and only two values are handled below.
        // Any other caller leaves the project fields and the order id unset.
        from_where = getIntent().getStringExtra("fromType");
        mGson = new Gson();
        photoType = getResources().getStringArray(R.array.cameraAndAlbum);
        xiaDingFangShiList = new ArrayList<>();
        shouKuanZhangHuList = new ArrayList<>();
        biZhongList = new ArrayList<>();
        houseTypeList = new ArrayList<>();
        relationshipList = new ArrayList<>();
        if (from_where.equals("HouseManagerActivity")) {
            //从楼盘管理过来，获取楼盘详情中的房型。
            String house_type = DataHelper.getStringSF(mContext, "house_type");
            //泛型是楼盘详情中house数组，每项包含房型ParameterBean数组
            List<HouseDetail.HouseBean> houseList = mGson.fromJson(house_type,new TypeToken<List<HouseDetail.HouseBean>>(){}.getType());
            // The cached JSON is a list of houses, each holding its own house types. They are
            // flattened into one list so a type can be found by title or id whatever house it came
            // from.
            if(houseList != null && houseList.size() > 0){
                for(int i =0,size = houseList.size();i< size;i++){
                    houseTypeList.addAll(houseList.get(i).getParameter());
                }
            }
            if (houseTypeList.size() > 0) {
                // The array is one entry longer than the list so the select hint can sit at index
                // 0. For example, two houses with two types each give four types and a five-entry
                // array.
                houseTypeDataArray = new String[houseTypeList.size() + 1];
                houseTypeDataArray[0] = getString(R.string.common_select_hint);
                for (int j = 0; j < houseTypeList.size(); j++) {
                    houseTypeDataArray[j + 1] = houseTypeList.get(j).getTitle();
                }
            }
            // Extras on this path: tour_name is the project name shown in the title, data is the
            // project id, info is the country used to pick the default currency, and key is the
            // refund flag.
            projectName = getIntent().getStringExtra("tour_name");
            projectId = getIntent().getStringExtra("data");
            mCountry = getIntent().getStringExtra("info");
            isRefund = getIntent().getStringExtra("key");
        } else if (from_where.equals("HouseOrderStatusFragment")) {
            // From the order status screen only the order id is taken from the intent.
            pjOrderId = getIntent().getStringExtra("id");
        }
        customerBean = new SubmitProjectOrderInfo.ProjectOrderCustomerBean();
        customerFamilyBeans = new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Sizes the top spacer of page one to the status bar height; initSubmissionResult does the
        // same for page four.
        initStatusBarTextView(R.id.status_bar_tv);
        setStepProgress(STEP1);
        setPageVisible(STEP1);
        tvMakeOrderName.setText(projectName);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPage();
            }
        });

        tvAddFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a family member first runs the same checks as the page-one next button,
                // so a group is only appended when every existing group is complete. It then
                // appends one bean and four views (delete button, name, passport, relationship),
                // which keeps all per-person lists aligned.
                String customerName = tvCustomerSelect.getText().toString().trim();
                if (TextUtils.isEmpty(customerName)) {
                    showInfo(getString(R.string.makeHouseOrderActivity_submit_select_customer_info));
                    tvCustomerSelect.requestFocus();
                    return;
                }
                for (int i = 0; i < nameList.size(); i++) {
                    SimpleTextAndInputView siv1 = nameList.get(i);
                    SimpleTextAndInputView siv2 = passList.get(i);
                    SimpleTextAndSelectView siv3 = friendshipList.get(i);
                    if (TextUtils.isEmpty(siv1.getContent())) {
                        if (i == 0) {
                            showInfo(getString(R.string.makeHouseOrderActivity_submit_name_error));
                        } else {
                            showInfo(getString(R.string.makeHouseOrderActivity_submit_contact_error));
                        }
                        siv1.focus();
                        return;
                    }
                    if (TextUtils.isEmpty(siv2.getContent())) {
                        showInfo(getString(R.string.makeHouseOrderActivity_submit_pass_error));
                        siv2.focus();
                        return;
                    }
                    if (TextUtils.isEmpty(siv3.getRightContent())) {
                        showInfo(getString(R.string.please_select_relationship_with_customers));
                        return;
                    }
                }
                SubmitProjectOrderInfo.CustomerFamilyBean customerFamilyBean = new SubmitProjectOrderInfo.CustomerFamilyBean();
                customerFamilyBean.setCsrAttachId("");
                customerFamilyBeans.add(customerFamilyBean);
                viewContainer.addView(getDeleteView());
                viewContainer.addView(getMoreView(true));
                viewContainer.addView(getMoreView(false));
                viewContainer.addView(getSelectFriendshipView());
            }
        });
        // The buyer's group is built without a delete button, so it cannot be removed and stays at
        // index 0. Its bean is added right after, keeping customerFamilyBeans aligned with
        // nameList.
        viewContainer.addView(getCustomerView(true));
        viewContainer.addView(getCustomerView(false));
        viewContainer.addView(getSelectFriendshipView());

        SubmitProjectOrderInfo.CustomerFamilyBean customerFamilyBean = new SubmitProjectOrderInfo.CustomerFamilyBean();
        customerFamilyBean.setCsrAttachId("");
        customerFamilyBeans.add(customerFamilyBean);

        tvNextStep1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCustomerAndFamily();
            }
        });
        tvNextStep2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrderMode();
            }
        });

        initRecyclerView();
        tvNextStep3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrder();
            }
        });

        tvNextStep4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the result page this button returns to page one. No fields or lists are
                // cleared, so the earlier entries stay in place.
                setPageVisible(STEP1);
                setStepProgress(STEP1);

            }
        });
        tvNextStep5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        rlReserveTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTimePickerDialog(new OnDialogItemSelectListener() {
                    @Override
                    public void onSelect(String text, String key) {
                        // The picked date is shown and also stored in reserveTime, which
                        // saveOrderMode sends unchanged.
                        tvReserveTimeSelect.setText(text);
                        reserveTime = text;
                    }
                });
            }
        });
        rlMoneyToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelectDialog(moneyToDataArray, new OnDialogItemSelectListener() {
                    @Override
                    public void onSelect(String text, String key) {
                        // Only the label is set here; saveOrderMode reads it back from the view
                        // and converts it to an account key.
                        tvMoneyToSelect.setText(text);
                    }
                });
            }
        });
        rlCounselorAssistantSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The assistant is chosen on another screen and arrives through the
                // advisor_assistant EventBus event handled by getContact, not through
                // onActivityResult.
                Intent intent = new Intent(mContext, SelectExpoActivity.class);
                intent.putExtra("type", Constant.Entry.AdvisorAssistant);
                startActivity(intent);
            }
        });
        //键盘弹出监听。
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        new SoftKeyBroadManager(contentView).addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Scroll amount is keyboard height minus the space below the last touch, plus a
                // margin (40 px, or 120 px on page two). For example, an 800 px keyboard and a
                // touch 420 px above the bottom on page one scroll 800 - 420 + 40 = 420 px. post()
                // runs the scroll after the pending layout pass.
                keyboardHeight = keyboardHeightInPx;
                if (currentStep == STEP1) {
                    svCustomer.post(new Runnable() {
                        @Override
                        public void run() {
                            svCustomer.smoothScrollBy(0, keyboardHeight - mTouchFocusBottomDistance + 40);
                        }
                    });
                } else if (currentStep == STEP2) {
                    svMode.post(new Runnable() {
                        @Override
                        public void run() {
                            svMode.smoothScrollBy(0, keyboardHeight - mTouchFocusBottomDistance + 120);
                        }
                    });
                } else if (currentStep == STEP3) {
                    svHouse.post(new Runnable() {
                        @Override
                        public void run() {
                            svHouse.smoothScrollBy(0, keyboardHeight - mTouchFocusBottomDistance + 40);
                        }
                    });
                }
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        });
        //点击时获取控件所处位置。
        etAddComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each plain edit text reports its raw touch y so the keyboard listener knows how
                // far the field sits from the bottom. Returning false lets the touch still focus
                // the field. Dynamic rows report through the OnEditTextTouchListener set in
                // getMoreView and getCustomerView.
                onTouchRawY((int) event.getRawY());
                return false;
            }
        });
        etHouseLocationNumbers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onTouchRawY((int) event.getRawY());
                return false;
            }
        });
        etOrderMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onTouchRawY((int) event.getRawY());
                return false;
            }
        });
        etOrderPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onTouchRawY((int) event.getRawY());
                return false;
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //初始化数据
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The placeholder bitmap takes adapter position 0. It keeps adapter positions one ahead of
        // picFileList indexes, and the adapter's item click opens the camera/album chooser.
        bitmapList.add(bitmap);
        //创建并设置适配器
        paymentVoucherAdapter = new PaymentVoucherAdapter(mContext, bitmapList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPaymentVoucher.setLayoutManager(linearLayoutManager);
        rvPaymentVoucher.setAdapter(paymentVoucherAdapter);

        paymentVoucherAdapter.setOnItemClickListener(new PaymentVoucherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                showSelectPicDialog();
            }
        });

        paymentVoucherAdapter.setOnDeleteListener(new PaymentVoucherAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The adapter removes the thumbnail at its own position. The file list has no
                // placeholder, so the file index is one lower: position 3 removes file index 2.
                paymentVoucherAdapter.removeItem(position);
                picFileList.remove(position - 1);
            }
        });

    }

    /**
     * 对话框选择拍摄或去相册标选择图片
     */
    private void showSelectPicDialog() {
        QMUIDialog.MenuDialogBuilder menuDialogBuilder = new QMUIDialog.MenuDialogBuilder(mContext);
        menuDialogBuilder.addItems(photoType, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // which is the tapped menu index, and showAction maps it onto CAPTURE_IMAGE or
                // ALBUM_IMAGE.
                dialog.dismiss();
                showAction(which);
            }
        }).show();
    }

    /**
     * 拍照或从相册选择图片
     *
     * @param which 0 拍照，1 相册
     */
    private void showAction(int which) {
        Intent intent = new Intent();
        switch (which) {
            case CAPTURE_IMAGE:
                //拍摄照片
                File outputImage = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                // A millisecond timestamp names the file in the app's external cache. Any file of
                // the same name is deleted, and an empty file is created for the camera app to
                // write into.
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                try {
                    outputImage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The Uri is kept in cameraUri because the result intent is not used to find the
                // photo; onActivityResult decodes the file from this Uri.
                cameraUri = Uri.fromFile(outputImage);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri); //指定图片输出地址
                startActivityForResult(intent, CAPTURE_IMAGE);
                break;
            case ALBUM_IMAGE:
                //去相册选择
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // ACTION_GET_CONTENT restricted to image types; the chosen item's Uri comes back
                // as the result intent's data.
                intent.setType("image/*"); //从所有图片中进行选择
                startActivityForResult(intent, ALBUM_IMAGE);
                break;
            default:
                break;
        }
    }

    /**
     * 选择咨询助理的Eventbus接收处理
     */
    @Subscriber(tag = "advisor_assistant")
    public void getContact(Staff data) {
        // Stores both the display name and the staff id. saveOrderMode later re-reads the name
        // from the view but sends counselorAssistantId.
        counselorAssistant = data.getName();
        counselorAssistantId = data.getStaffId();
        tvCounselorAssistantSelect.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
    }

    /**
     * The presenter answers with showKeyValue on success or showKeyValueFail otherwise.
     */
    private void loadData() {
        //获取key、value
        mPresenter.loadData();
    }

    /**
     * Validates page one, then sends the buyer and family members. Every row needs a name,
     * passport and relationship. The first empty field gets a message, and input fields also get
     * focus; row 0 uses the buyer message and other rows the contact message.
     */
    private void saveCustomerAndFamily() {
        String customerName = tvCustomerSelect.getText().toString().trim();
        if (TextUtils.isEmpty(customerName)) {
            showInfo(getString(R.string.makeHouseOrderActivity_submit_select_customer_info));
            tvCustomerSelect.requestFocus();
            return;
        }
        for (int i = 0; i < nameList.size(); i++) {
            SimpleTextAndInputView siv1 = nameList.get(i);
            SimpleTextAndInputView siv2 = passList.get(i);
            SimpleTextAndSelectView siv3 = friendshipList.get(i);
            if (TextUtils.isEmpty(siv1.getContent())) {
                if (i == 0) {
                    showInfo(getString(R.string.makeHouseOrderActivity_submit_name_error));
                } else {
                    showInfo(getString(R.string.makeHouseOrderActivity_submit_contact_error));
                }
                siv1.focus();
                return;
            }
            if (TextUtils.isEmpty(siv2.getContent())) {
                showInfo(getString(R.string.makeHouseOrderActivity_submit_pass_error));
                siv2.focus();
                return;
            }
            if (TextUtils.isEmpty(siv3.getRightContent())) {
                showInfo(getString(R.string.please_select_relationship_with_customers));
                return;
            }
        }
        // The buyer name shown on the result page comes from the first name row, not from the
        // selected customer record.
        this.customerName = nameList.get(0).getContent();
        // csrid comes from the customer picked in onActivityResult, whose name fills the
        // tvCustomerSelect label checked above.
        customerBean.setCsrid(selectedCustomer.getId());
        customerBean.setProjectId(projectId);
        for (int i = 0; i < nameList.size(); i++) {
            SubmitProjectOrderInfo.CustomerFamilyBean customerFamilyBean = customerFamilyBeans.get(i);
            customerFamilyBean.setAttachName(nameList.get(i).getContent());
            customerFamilyBean.setAttachPassportNo(passList.get(i).getContent());
            // Relationship labels are mapped back to server keys; an unknown label becomes an
            // empty key.
            customerFamilyBean.setRelationship(getRelationshipKey(friendshipList.get(i).getRightContent()));
            // Sort numbers are 1-based strings, so the buyer gets "1" and the first added member
            // "2".
            customerFamilyBean.setSortNo(formatValue(i + 1));
        }
        try {
            // Gson serialises the beans and org.json wraps the result for the presenter. A
            // JSONException is only printed, and the page stays as it is.
            JSONObject customer = new JSONObject(mGson.toJson(customerBean));
            JSONArray familyList = new JSONArray(mGson.toJson(customerFamilyBeans));
            mPresenter.saveCustomerAndFamily(customer, familyList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Page-two checks: order mode and consultant assistant are required, and the collection
     * account is required only while its row is visible. Remarks and reservation date may be
     * empty, and labels are converted to keys before the presenter call.
     */
    private void saveOrderMode() {
        orderMode = formatValue(tvOrderModeSelect.getText().toString().trim());
        if (TextUtils.isEmpty(orderMode)) {
            showInfo(getString(R.string.makeHouseOrderActivity_submit_save_order_mode_info));
            return;
        }
        moneyTo = tvMoneyToSelect.getText().toString().trim();
        if (TextUtils.isEmpty(moneyTo) && llMoneySelect.getVisibility() == View.VISIBLE) {
            showInfo(getString(R.string.makeHouseOrderActivity_submit_save_money_to_info));
            return;
        }
        counselorAssistant = tvCounselorAssistantSelect.getText().toString().trim();
        if (TextUtils.isEmpty(counselorAssistant)) {
            showInfo(getString(R.string.please_set_consultant_assistant));
            return;
        }
        String comments = etAddComment.getText().toString().trim();
        mPresenter.saveOrderMode(pjOrderId, pjOrderNo, projectId, getXiaDingFangShiKey(orderMode), reserveTime, getShouKuanZhangHuKey(moneyTo), counselorAssistantId, comments);
    }

    //下定订单
    private void saveOrder() {
        // The house number is optional; it only decides whether the result page shows the
        // house-number row.
        houseLocationNumber = formatValue(etHouseLocationNumbers.getText().toString().trim());
        String houseType = tvHouseType.getText().toString().trim();
        String orderAmount = etOrderMoney.getText().toString().trim();
        // The deposit is required only while its row is visible. Checks stop at the first failure,
        // in this order: deposit, deposit currency, unit price, price currency, then at least one
        // voucher photo.
        if (TextUtils.isEmpty(orderAmount) && llOrderMoney.getVisibility() == View.VISIBLE) {
            appToast(getString(R.string.makeHouseOrderActivity_submit_save_order_order_money_info));
            etOrderMoney.requestFocus();
            return;
        }
        String orderCurrencyTkey = tvMoneyType.getText().toString().trim();
        if (TextUtils.isEmpty(orderCurrencyTkey)) {
            appToast(getString(R.string.makeHouseOrderActivity_submit_save_order_money_type_info));
            return;
        }
        String housePrice = etOrderPrice.getText().toString().trim();
        if (TextUtils.isEmpty(housePrice)) {
            appToast(getString(R.string.makeHouseOrderActivity_submit_save_order_house_price_info));
            etOrderPrice.requestFocus();
            return;
        }
        String houseCurrencyTkey = tvMoneyType2.getText().toString().trim();
        if (TextUtils.isEmpty(houseCurrencyTkey)) {
            appToast(getString(R.string.makeHouseOrderActivity_submit_save_order_money_type_info));
            return;
        }
        if (picFileList.size() == 0) {
            appToast(getString(R.string.please_upload_payment_voucher));
            return;
        }
        // Deposit and currency text kept for the result page, built from the labels rather than
        // the keys.
        orderMoneyAndTkey = String.format(getString(R.string.houseOrderStatusFragment_orderList_item_price_text), orderAmount, orderCurrencyTkey);
        final Map<String, String> paraMap = new HashMap<>();
        // Fields go out as form keys shaped data[...] and header[...]. House type and currency
        // labels are converted to ids and keys, and the user name and id come from shared
        // preferences.
        paraMap.put("data[id]", pjOrderId);
        paraMap.put("data[pjOrderNo]", pjOrderNo);
        paraMap.put("data[projectId]", projectId);
        paraMap.put("data[houseNo]", houseLocationNumber);
        paraMap.put("data[houseTypeId]", getHouseTypeKey(houseType));
        paraMap.put("data[orderAmount]", orderAmount);
        paraMap.put("data[orderCurrencyTkey]", getBiZhongKey(orderCurrencyTkey));
        paraMap.put("data[housePrice]", housePrice);
        paraMap.put("data[houseCurrencyTkey]", getBiZhongKey(houseCurrencyTkey));
        paraMap.put("header[client_type]", "android");
        paraMap.put("data[name]", DataHelper.getStringSF(mContext, "user_name"));
        paraMap.put("header[user_id]", DataHelper.getStringSF(mContext, "user_id"));
        //添加照片参数
        final Map<String, File> fileMap = new HashMap<>();
        // File part names are zero-padded only below ten: index 3 becomes uploadFile03 and index
        // 12 becomes uploadFile12.
        for (int i = 0; i < picFileList.size(); i++) {
            if (i <= 9) {
                fileMap.put("uploadFile0" + i, picFileList.get(i));
            } else {
                fileMap.put("uploadFile" + i, picFileList.get(i));
            }
        }
        //确认后上传数据和图片
        showDialog(getString(R.string.makeHouseOrderActivity_submit_order_confirm), packageMakeOrderDialogMessage(isRefund), getString(R.string.cancel), getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                // Submission only happens on the confirm action, and the presenter's answer
                // arrives in saveOrder(boolean, String...).
                mPresenter.submitParaAndFile(MakeHouseOrderActivity.this, paraMap, fileMap);
            }
        });
    }

    /**
     * Two order modes get an empty suffix in the confirmation text. Any other mode gets the
     * can-refund text when the flag equals 0 and the cannot-refund text otherwise. orderMode is
     * assigned at the start of saveOrderMode, which runs before page three can be shown.
     */
    private String packageMakeOrderDialogMessage(String isRefund) {
        if (orderMode.equals(getString(R.string.order_type_reserve_only)) || orderMode.equals(getString(R.string.order_type_reserve))) {
            return String.format(getString(R.string.makeHouseOrderActivity_submit_order_confirm_use_message), "");
        } else {
            return "0".equals(isRefund) ? String.format(getString(R.string.makeHouseOrderActivity_submit_order_confirm_use_message), getString(R.string.order_money_can_back)) : String.format(getString(R.string.makeHouseOrderActivity_submit_order_confirm_use_message), getString(R.string.order_money_cannot_back));
        }
    }

    @OnClick(R.id.customer_select_tv)
    public void selectCustomer() {
        // Opens the customer list with request code 0x1001; the pick is handled in
        // onActivityResult.
        Intent intent = new Intent(mContext, CustomerListActivity.class);
        intent.putExtra("type", Constant.Entry.VagueCustomer);
        intent.putExtra("data", getString(R.string.select_customer));
        startActivityForResult(intent, 0x1001);
    }

    @OnClick(R.id.order_mode_select_tv)
    public void selectOrderMode() {
        initSelectDialog(orderModeDataArray, new OnDialogItemSelectListener() {

            @Override
            public void onSelect(String content, String position) {
                tvOrderModeSelect.setText(content);
                // The chosen mode is compared with a hard-coded label. That mode hides the
                // collection-account row and any other shows it; both clear the previous account
                // choice.
                if("开发商下订".equals(content)){//选择开发商下订，下定款收款账户不需要选择。
                    setMoneySelectContent(false);
                }else{
                    setMoneySelectContent(true);
                }
            }
        });

    }

    private void setMoneySelectContent(boolean visible) {
        // Clearing matters because saveOrderMode sends whatever label the row holds. Hiding the
        // row also lifts its required check.
        tvMoneyToSelect.setText("");
        if(visible){
            llMoneySelect.setVisibility(View.VISIBLE);
        }else{
            llMoneySelect.setVisibility(View.GONE);
        }
    }

    private void setOrderMoney(boolean visible) {
        if(visible){
            llOrderMoney.setVisibility(View.VISIBLE);
        }else{
            llOrderMoney.setVisibility(View.GONE);
            etOrderMoney.setText("");
        }
    }

    @OnClick(R.id.house_type_tv)
    public void selectHouseType() {
        initSelectDialog(houseTypeDataArray, new OnDialogItemSelectListener() {

            @Override
            public void onSelect(String content, String position) {
                // Choosing the hint entry clears the type and leaves the amounts alone. A real
                // type overwrites deposit, deposit currency, unit price and price currency from
                // the matching house type. getFormatValue turns null or empty fields of a
                // non-matching empty bean into empty text.
                if(getString(R.string.common_select_hint).equals(content)){//选择默认选项。
                    tvHouseType.setText("");
                }else{
                    tvHouseType.setText(content);
                    HouseDetail.HouseBean.ParameterBean parameterBean = getHouseTypeBean(content);
                    etOrderMoney.setText(getFormatValue(parameterBean.getNuit4depositPrice()));
                    tvMoneyType.setText(getFormatValue(parameterBean.getUnit4deposit()));
                    etOrderPrice.setText(getFormatValue(parameterBean.getUnitPrice()));
                    tvMoneyType2.setText(getFormatValue(parameterBean.getUnit()));
                }
            }
        });

    }

    @OnClick(R.id.money_type)
    public void selectMoneyType() {
        initSelectDialog(moneyTypeDataArray, new OnDialogItemSelectListener() {

            @Override
            public void onSelect(String content, String position) {
                tvMoneyType.setText(content);
            }
        });
    }

    @OnClick(R.id.money_type2)
    public void selectMoneyType2() {
        initSelectDialog(moneyTypeDataArray, new OnDialogItemSelectListener() {

            @Override
            public void onSelect(String content, String position) {
                tvMoneyType2.setText(content);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Customer pick, accepted only with result code 0 and non-null data. The chosen name is
        // shown, and the presenter is asked for an unfinished order for this customer and project;
        // its answer arrives in getUncompletedOrder and refills the form.
        if (requestCode == 0x1001 && resultCode == 0 && data != null) {
            selectedCustomer = (Customer) data.getSerializableExtra("data");
            if (selectedCustomer != null) {
                tvCustomerSelect.setText(formatValue(selectedCustomer.getCsrName()));
                customerBean.setProjectId(projectId);
                customerBean.setCsrid(selectedCustomer.getId());
                try {
                    JSONObject customer = new JSONObject(mGson.toJson(customerBean));
                    mPresenter.getUncompletedOrder(customer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == CAPTURE_IMAGE && resultCode == RESULT_OK) {
            //拍摄照片
            try {
                // 将拍摄的照片显示出来
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraUri));
                // Camera path: the photo is decoded from cameraUri, the file the camera app was
                // told to write.
                setImageView(bitmap);//添加至RecyclerView
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == ALBUM_IMAGE && resultCode == RESULT_OK) {
            //选择相册图片
            try {
                // 将选择的照片显示
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                // Album path checks for a null bitmap, which decodeStream returns when the stream
                // cannot be decoded as an image.
                if (bitmap != null) {
                    setImageView(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 展示照片，并保存原图
     * @param bitmap
     */
    private void setImageView(Bitmap bitmap) {
        // The 200 by 200 copy is only for display; the full bitmap is re-encoded and saved as the
        // file that is uploaded.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,200, 200, true);
        paymentVoucherAdapter.addItem(scaledBitmap); //添加至RecyclerView
        saveBitmapFile(bitmap);
    }

    //保存文件
    public void saveBitmapFile(Bitmap bitmap) {
        // Each call writes a new timestamped JPEG at quality 80 into the external cache and then
        // appends it to picFileList. The list order therefore follows the thumbnail order in the
        // adapter.
        cropPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropPhotoFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        picFileList.add(cropPhotoFile);
    }

    /**
     * Shared by the top-left arrow and system back. Page two returns to page one and page three to
     * page two, while page one or the result page finishes the activity.
     */
    private void backPage() {
        switch (currentStep) {
            case STEP1:
                finishActivity();
                break;
            case STEP2:
                setPageVisible(STEP1);
                setStepProgress(STEP1);
                break;
            case STEP3:
                setPageVisible(STEP2);
                setStepProgress(STEP2);
                break;
            case STEP4:
                finishActivity();
                break;
        }
    }

    /**
     * Fills the result page. The top bar's right button opens order details with the order id and
     * number. The hard-coded order mode hides the finance step and renumbers the manager and final
     * steps; any other mode shows all steps.
     */
    private void initSubmissionResult() {
        initStatusBarTextView(R.id.step4_status_bar_tv);
        topBar = (QMUITopBar) findViewById(R.id.topbar);
        topBar.setTitle(getString(R.string.common_submit_result));
        topBar.removeAllRightViews();
        topBar.addRightTextButton(getString(R.string.common_see_order), 0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,OrderDetailsActivity.class);//查看订单，跳转至订单详情页。
                intent.putExtra("data",pjOrderId);
                intent.putExtra("info",pjOrderNo);
                startActivity(intent);
            }
        });
        //判断是开发商下定还是来那个方下定，显示不同的下定步骤。
        if("开发商下订".equals(orderMode)) {//开发商下订
            llFinanceConfirm.setVisibility(View.GONE);
            llFinanceDivider.setVisibility(View.GONE);
            tvManagerConfirm.setText(getString(R.string.common_step_two_mark));
            tvFinalSuccess.setText(getString(R.string.common_step_there_mark));
        }else{//来客方下订
            llFinanceConfirm.setVisibility(View.VISIBLE);
            llFinanceDivider.setVisibility(View.VISIBLE);
            tvManagerConfirm.setText(getString(R.string.common_step_there_mark));
            tvFinalSuccess.setText(getString(R.string.common_step_four_mark));
        }
        // The house-number value and its label are hidden together when no number was entered.
        if(TextUtils.isEmpty(houseLocationNumber)){
            tvHouseLocationNumber.setVisibility(View.GONE);
            tvKeyHouseLocationNumber.setVisibility(View.GONE);
        }else{
            tvHouseLocationNumber.setVisibility(View.VISIBLE);
            tvKeyHouseLocationNumber.setVisibility(View.VISIBLE);
        }
        // formatValue uses String.valueOf, so a null field shows as the text null.
        tvCustomerName.setText(formatValue(customerName));
        tvProjectName.setText(formatValue(projectName));
        tvHouseLocationNumber.setText(formatValue(houseLocationNumber));
        tvOrderMode.setText(formatValue(orderMode));
        tvReserveTime.setText(formatValue(orderMoneyAndTkey));
    }

    /**
     * Each delete view is registered in deleteList before it is returned, so its index matches the
     * family group it heads.
     */
    private View getDeleteView() {
        final View deleteView = LayoutInflater.from(mContext).inflate(R.layout.item_make_order_step_delete, null);
        deleteList.add(deleteView);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteView(deleteView);
            }
        });
        return deleteView;
    }

    /**
     * Removes the delete button and, if it is still registered, its group's three rows and bean.
     * For example, deleteList index 0 belongs to the first added member, whose rows sit at index 1
     * of nameList, passList and friendshipList.
     */
    private void onDeleteView(View view) {
        viewContainer.removeView(view);
        int position = getPosition(view);
        if (position != -1) {
            // 第一组是客户本人，没有删除按钮，所以下标要加一
            viewContainer.removeView(nameList.get(position + 1));
            viewContainer.removeView(passList.get(position + 1));
            viewContainer.removeView(friendshipList.get(position + 1));
            nameList.remove(position + 1);
            passList.remove(position + 1);
            friendshipList.remove(position + 1);
            customerFamilyBeans.remove(position + 1);
        }
        deleteList.remove(view);
    }

    /**
     * Matches by identity and returns -1 for a view not in deleteList.
     */
    private int getPosition(View view) {
        if (deleteList.contains(view)) {
            for (int i = 0; i < deleteList.size(); i++) {
                if (view == deleteList.get(i)) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Builds a name or passport row for an added family member and appends it to nameList or
     * passList. The activity receives its touch positions for keyboard scrolling. Each group calls
     * this once with true and once with false.
     */
    private View getMoreView(boolean isName) {
        SimpleTextAndInputView simpleTextAndInputView = new SimpleTextAndInputView(mContext);
        simpleTextAndInputView.setTouchListener(this);
        if (isName) {
            simpleTextAndInputView.setContentName(getText(R.string.contract_customer_person));
            simpleTextAndInputView.setHint(getString(R.string.please_input_real_name));
            nameList.add(simpleTextAndInputView);
        } else {
            simpleTextAndInputView.setContentName(getText(R.string.passport_number));
            simpleTextAndInputView.setHint(getString(R.string.hint_input));
            passList.add(simpleTextAndInputView);
        }
        return simpleTextAndInputView;
    }

    /**
     * Same as getMoreView but labelled for the buyer; it is used only for the first group.
     */
    private View getCustomerView(boolean isName) {
        SimpleTextAndInputView simpleTextAndInputView = new SimpleTextAndInputView(mContext);
        simpleTextAndInputView.setTouchListener(this);
        if (isName) {
            simpleTextAndInputView.setContentName(getText(R.string.actual_buyers));
            simpleTextAndInputView.setHint(getString(R.string.please_input_real_name));
            nameList.add(simpleTextAndInputView);
        } else {
            simpleTextAndInputView.setContentName(getText(R.string.passport_number));
            simpleTextAndInputView.setHint(getString(R.string.hint_input));
            passList.add(simpleTextAndInputView);
        }
        return simpleTextAndInputView;
    }

    /**
     * Relationship row whose picker offers relationshipArray. It registers itself in
     * friendshipList, so it must be created exactly once per group alongside the name and passport
     * rows.
     */
    private View getSelectFriendshipView() {
        final SimpleTextAndSelectView simpleTextAndSelectView = new SimpleTextAndSelectView(mContext);
        simpleTextAndSelectView.setContentName(getString(R.string.relationship_with_customers));
        simpleTextAndSelectView.setOnSelectClickListener(new SimpleTextAndSelectView.OnSelectClickListener() {
            @Override
            public void onClick(View v) {
                initSelectDialog(relationshipArray, new OnDialogItemSelectListener() {
                    @Override
                    public void onSelect(String content, String position) {
                        simpleTextAndSelectView.setRightContent(content);
                    }
                });
            }
        });
        friendshipList.add(simpleTextAndSelectView);
        return simpleTextAndSelectView;
    }

    /**
     * Looks up the platform status_bar_height dimension by name and uses it as the spacer's
     * height. The spacer's layout params must be LinearLayout params for the cast to succeed.
     */
    private void initStatusBarTextView(@IdRes int id) {
        // 获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        TextView textView = (TextView) findViewById(id);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.height = statusBarHeight1;
        textView.setLayoutParams(params);
    }

    /**
     * Shows exactly one of the four pages and records it in currentStep.
     */
    private void setPageVisible(int position) {//设置页面的显示隐藏,position就是哪一页。
        switch (position) {
            case STEP1:
                layoutStep1.setVisibility(View.VISIBLE);
                layoutStep2.setVisibility(View.GONE);
                layoutStep3.setVisibility(View.GONE);
                layoutStep4.setVisibility(View.GONE);
                currentStep = STEP1;
                break;
            case STEP2:
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.VISIBLE);
                layoutStep3.setVisibility(View.GONE);
                layoutStep4.setVisibility(View.GONE);
                currentStep = STEP2;
                break;
            case STEP3:
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.GONE);
                layoutStep3.setVisibility(View.VISIBLE);
                layoutStep4.setVisibility(View.GONE);
                currentStep = STEP3;
                break;
            case STEP4:
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.GONE);
                layoutStep3.setVisibility(View.GONE);
                layoutStep4.setVisibility(View.VISIBLE);
                currentStep = STEP4;
                break;
        }
    }

    //进度条绘制。
    private void setStepProgress(int step) {
        // Only steps one to three have indicators; step four matches no case and leaves the bar as
        // it was. Dots and lines up to the current step are blue and later ones white, and only
        // the current step's label is blue.
        switch (step) {
            case STEP1:
                ivStep1.setImageResource(R.drawable.shape_make_house_step_blue_dot);
                tvStep1Info.setTextColor(getResources().getColor(R.color.common_theme_blue));
                ivStep2.setImageResource(R.drawable.shape_make_house_step_white_dot);
                ivStep3.setImageResource(R.drawable.shape_make_house_step_white_dot);
                tvStep2Line.setBackgroundResource(R.drawable.shape_make_house_step_white_line);
                tvStep3Line.setBackgroundResource(R.drawable.shape_make_house_step_white_line);
                tvStep2Info.setTextColor(getResources().getColor(R.color.white));
                tvStep3Info.setTextColor(getResources().getColor(R.color.white));
                break;
            case STEP2:
                ivStep1.setImageResource(R.drawable.shape_make_house_step_blue_dot);
                tvStep2Line.setBackgroundResource(R.drawable.shape_make_house_step_blue_line);
                ivStep2.setImageResource(R.drawable.shape_make_house_step_blue_dot);
                tvStep2Info.setTextColor(getResources().getColor(R.color.common_theme_blue));
                tvStep1Info.setTextColor(getResources().getColor(R.color.white));
                ivStep3.setImageResource(R.drawable.shape_make_house_step_white_dot);
                tvStep3Line.setBackgroundResource(R.drawable.shape_make_house_step_white_line);
                tvStep3Info.setTextColor(getResources().getColor(R.color.white));
                break;
            case STEP3:
                ivStep1.setImageResource(R.drawable.shape_make_house_step_blue_dot);
                tvStep2Line.setBackgroundResource(R.drawable.shape_make_house_step_blue_line);
                ivStep2.setImageResource(R.drawable.shape_make_house_step_blue_dot);
                ivStep3.setImageResource(R.drawable.shape_make_house_step_blue_dot);
                tvStep3Line.setBackgroundResource(R.drawable.shape_make_house_step_blue_line);
                tvStep3Info.setTextColor(getResources().getColor(R.color.common_theme_blue));
                tvStep2Info.setTextColor(getResources().getColor(R.color.white));
                tvStep1Info.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Shows a bottom sheet of the given labels, or a toast when the array is null or empty. The
     * listener gets the tapped text, replaced by the select hint when empty, and the tapped index
     * as a string: position 2 becomes "2".
     */
    private void initSelectDialog(final String[] dataArray, final OnDialogItemSelectListener listener) {
        if (dataArray == null || dataArray.length == 0) {
            appToast(getString(R.string.makeHouseOrderActivity_select_list_empty));
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String text) {
                        dialog.dismiss();
                        listener.onSelect(TextUtils.isEmpty(text) ? getString(R.string.common_select_hint) : text, formatValue(position));
                    }
                });
        for (String str : dataArray) {
            bottomListSheetBuilder.addItem(str);
        }
        bottomListSheetBuilder.build().show();
    }

    /**
     * Year-month-day picker. The chosen milliseconds are formatted with the resource date pattern
     * in the China locale, and "-1" is passed as the position because there is no list index.
     */
    private void getTimePickerDialog(@NonNull final OnDialogItemSelectListener listener) {
        TimePicker datePickDialog = new TimePicker(mContext, Type.YEAR_MONTH_DAY, getSupportFragmentManager(), 0);
        datePickDialog.setOnDateSetListener(new TimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(TimePickerDialog timePickerDialog, long millseconds) {
                //返回选择的时间。
                Date date = new Date(millseconds);
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.common_date_format_ymd), Locale.CHINA);
                String selectDate = sdf.format(date);
                listener.onSelect(selectDate, "-1");
            }
        });
    }

    private void appToast(String message) {
        showInfo(message);
    }

    /**
     * String.valueOf: an int becomes its digits and null becomes the text null.
     */
    private String formatValue(Object obj) {
        return String.valueOf(obj);
    }

    /**
     * Posts an audit_end event carrying "OK" before finishing, so subscribers elsewhere learn the
     * flow has ended.
     */
    private void finishActivity() {
        EventBus.getDefault().post("OK", "audit_end");
        finish();
        mContext = null;
    }

    /**
     * Page-one callback. On success values[0] is the order number and values[1] the order id, both
     * reused by later requests; the page-one scroll view is reset to the top. On failure values[0]
     * is the message shown.
     */
    @Override
    public void saveCustomerAndFamily(boolean success, String... values) {
        if (success) {
            pjOrderNo = values[0];
            pjOrderId = values[1];
            setPageVisible(STEP2);
            setStepProgress(STEP2);
            svCustomer.post(new Runnable() {
                @Override
                public void run() {
                    svCustomer.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        } else {
            showFailedMessage(values[0]);
        }
    }

    /**
     * Page-two callback: success moves to page three, and failure shows values[0].
     */
    @Override
    public void saveOrderMode(boolean success, String... values) {
        if (success) {
            setPageVisible(STEP3);
            setStepProgress(STEP3);
        } else {
            showFailedMessage(values[0]);
        }
    }

    /**
     * Hides the loading indicator before handling the final result; success shows and fills the
     * result page.
     */
    @Override
    public void saveOrder(boolean success, String... values) {
        hideLoading();
        if (success) {
            setPageVisible(STEP4);
            initSubmissionResult();
        } else {
            showFailedMessage(values[0]);
        }
    }

    @Override
    public void getUncompletedOrder(boolean success, SubmitProjectOrderResultInfo.ProjectOrderDataBean projectOrderDataBean, List<SubmitProjectOrderResultInfo.ProjectOrderAttachMapDataBean> projectOrderAttachMapDataList) {
        initUncompletedOrder(projectOrderDataBean, projectOrderAttachMapDataList);
    }

    /**
     * Appends the server lists and caches each one as JSON in shared preferences for
     * showKeyValueFail, then rebuilds the picker arrays. A null wrapper returns before anything
     * changes.
     */
    @Override
    public void showKeyValue(OrderKeyValueInfo data) {
        if (data == null) {
            return;
        }
        xiaDingFangShiList.addAll(data.getData().getXiadingfangshi());
        shouKuanZhangHuList.addAll(data.getData().getShoukuanzhanghu());
        biZhongList.addAll(data.getData().getBizhong());
        relationshipList.addAll(data.getData().getRelationship());
        String orderModeArray = mGson.toJson(xiaDingFangShiList);
        DataHelper.setStringSF(mContext, "xiadingfangshi", orderModeArray);
        String shouKuanZhangHuListArray = mGson.toJson(shouKuanZhangHuList);
        DataHelper.setStringSF(mContext, "shoukuanzhanghu", shouKuanZhangHuListArray);
        String biZhongListArray = mGson.toJson(biZhongList);
        DataHelper.setStringSF(mContext, "bizhong", biZhongListArray);
        String relationshipListArray = mGson.toJson(relationshipList);
        DataHelper.setStringSF(mContext, "relationship", relationshipListArray);
        initKeyValueData();
    }

    /**
     * Offline fallback that reads the four cached lists back. Any exception, including a missing
     * entry where fromJson yields null and addAll throws, shows the error message. The picker
     * arrays are then left unbuilt.
     */
    @Override
    public void showKeyValueFail() {
        try {
            xiaDingFangShiList.addAll(mGson.<List<OrderKeyValueInfo.XiaDingFangShi>>fromJson(DataHelper.getStringSF(mContext, "xiadingfangshi"), new TypeToken<List<OrderKeyValueInfo.XiaDingFangShi>>() {
            }.getType()));
            shouKuanZhangHuList.addAll(mGson.<List<OrderKeyValueInfo.ShouKuanZhangHu>>fromJson(DataHelper.getStringSF(mContext, "shoukuanzhanghu"), new TypeToken<List<OrderKeyValueInfo.ShouKuanZhangHu>>() {
            }.getType()));
            biZhongList.addAll(mGson.<List<OrderKeyValueInfo.BiZhong>>fromJson(DataHelper.getStringSF(mContext, "bizhong"), new TypeToken<List<OrderKeyValueInfo.BiZhong>>() {
            }.getType()));
            relationshipList.addAll(mGson.<List<OrderKeyValueInfo.Relationship>>fromJson(DataHelper.getStringSF(mContext, "relationship"), new TypeToken<List<OrderKeyValueInfo.Relationship>>() {
            }.getType()));
            initKeyValueData();
        } catch (Exception e) {
            showFailedMessage(getString(R.string.approveDiscountActivity_error));
        }
    }

    /**
     * Picker arrays keep list order, so the label at index i is the value of list entry i.
     * Afterwards both currency labels are set to the country default, replacing whatever they
     * held.
     */
    private void initKeyValueData() {
        int xiaDingFangShiSize = xiaDingFangShiList.size();
        orderModeDataArray = new String[xiaDingFangShiSize];
        int shouKuanZhangHuSize = shouKuanZhangHuList.size();
        moneyToDataArray = new String[shouKuanZhangHuSize];
        int biZhongSize = biZhongList.size();
        moneyTypeDataArray = new String[biZhongSize];
        int relationshipList2 = relationshipList.size();
        relationshipArray = new String[relationshipList2];


        for (int i = 0; i < xiaDingFangShiSize; i++) {
            orderModeDataArray[i] = xiaDingFangShiList.get(i).getValue();
        }
        for (int i = 0; i < shouKuanZhangHuSize; i++) {
            moneyToDataArray[i] = shouKuanZhangHuList.get(i).getValue();
        }
        for (int i = 0; i < biZhongSize; i++) {
            moneyTypeDataArray[i] = biZhongList.get(i).getValue();
        }
        for (int i = 0; i < relationshipList2; i++) {
            relationshipArray[i] = relationshipList.get(i).getValue();
        }
        defaultMoneyType = getDefaultMoneyType(mCountry);//根据国家获取默认币种。
        tvMoneyType.setText(defaultMoneyType);
        tvMoneyType2.setText(defaultMoneyType);

    }

    /**
     * Maps the country name from the info extra to a currency code used as the default label;
     * unmatched names fall back to CNY.
     */
    private String getDefaultMoneyType(String country) {
        // A null country is treated as unknown and falls back to CNY.
        switch (country == null ? "" : country) {
            case "泰国":
                return "THB";
            case "新加坡":
                return "SGD";
            case "马来西亚":
                return "MYR";
            case "美国":
                return "USD";
            default:
                return "CNY";
        }
    }

    /**
     * Refills the form from an unfinished order. Keys are mapped to labels, and
     * setUncompletedOrderInfo skips null or empty values, so an unmatched key leaves that field as
     * it was.
     */
    private void initUncompletedOrder(SubmitProjectOrderResultInfo.ProjectOrderDataBean projectOrderDataBean, List<SubmitProjectOrderResultInfo.ProjectOrderAttachMapDataBean> projectOrderAttachMapDataList) {
        if (projectOrderDataBean != null) {
            //下定方式
            setUncompletedOrderInfo(tvOrderModeSelect, getXiaDingFangShiValue(projectOrderDataBean.getPaymentWayTkey()));
            if("开发商下订".equals(getXiaDingFangShiValue(projectOrderDataBean.getPaymentWayTkey()))){//选择开发商下订，下定款收款账户不需要选择。
                setMoneySelectContent(false);
            }else{
                setMoneySelectContent(true);
            }
            //咨询助理
            setUncompletedOrderInfo(tvCounselorAssistantSelect, projectOrderDataBean.getConsultantAssistantName());
            counselorAssistantId = projectOrderDataBean.getConsultantAssistant();
            //收款账户
            setUncompletedOrderInfo(tvMoneyToSelect, getShouKuanZhangHuValue(projectOrderDataBean.getReceiveAccount()));
            //备注
            setUncompletedOrderInfo(etAddComment, projectOrderDataBean.getComments());
            //楼盘编号
            setUncompletedOrderInfo(etHouseLocationNumbers, projectOrderDataBean.getHouseNo());
            //房型
            setUncompletedOrderInfo(tvHouseType, getHouseTypeValue(projectOrderDataBean.getHouseTypeId()));
            //下定款
            setUncompletedOrderInfo(etOrderMoney, projectOrderDataBean.getOrderAmount());
            //下定款币种
            setUncompletedOrderInfo(tvMoneyType, getBiZhongValue(projectOrderDataBean.getOrderCurrencyTkey()));
            //单价
            setUncompletedOrderInfo(etOrderPrice, projectOrderDataBean.getHousePrice());
            //单价币种
            setUncompletedOrderInfo(tvMoneyType2, getBiZhongValue(projectOrderDataBean.getHouseCurrencyTkey()));
        }
        //根据数据重新绘制客户及家庭成员视图。
        View addFamilyView = viewContainer.getChildAt(0);
        // The rebuild keeps the container's first four children, cast as a leading view followed
        // by name, passport and relationship rows, and keeps the first bean. Everything else,
        // including added groups, is dropped, and the per-person lists are reset to just these
        // rows.
        SimpleTextAndInputView etName = (SimpleTextAndInputView) viewContainer.getChildAt(1);
        SimpleTextAndInputView etPass = (SimpleTextAndInputView) viewContainer.getChildAt(2);
        SimpleTextAndSelectView etSite = (SimpleTextAndSelectView) viewContainer.getChildAt(3);

        SubmitProjectOrderInfo.CustomerFamilyBean customerFamilyBean = customerFamilyBeans.get(0);
        viewContainer.removeAllViews();
        customerFamilyBeans.clear();
        nameList.clear();
        passList.clear();
        deleteList.clear();
        friendshipList.clear();
        //添加家庭成员按钮。
        viewContainer.addView(addFamilyView);
        //添加姓名
        etName.setContent("");
        viewContainer.addView(etName);
        //添加护照
        etPass.setContent("");
        viewContainer.addView(etPass);
        //添加关系
        etSite.setRightContent("");
        viewContainer.addView(etSite);

        customerFamilyBean.setCsrAttachId("");


        customerFamilyBeans.add(customerFamilyBean);
        nameList.add(etName);
        passList.add(etPass);
        friendshipList.add(etSite);

        // Without attached people the form keeps a single empty buyer group.
        if (projectOrderAttachMapDataList == null || projectOrderAttachMapDataList.size() == 0) {
            return;
        }
        int size = projectOrderAttachMapDataList.size();
        // The first group is reused, so one fewer group is created than there are records: three
        // records add two groups. Each new group gets its own bean so no bean is shared between
        // people.
        for (int i = 0; i < size - 1; i++) {
            viewContainer.addView(getDeleteView());
            viewContainer.addView(getMoreView(true));
            viewContainer.addView(getMoreView(false));
            viewContainer.addView(getSelectFriendshipView());
            //必须重新建一个
            SubmitProjectOrderInfo.CustomerFamilyBean customerFamilyBean2 = new SubmitProjectOrderInfo.CustomerFamilyBean();
            customerFamilyBean2.setCsrAttachId("");
            customerFamilyBeans.add(customerFamilyBean2);
        }
        // Fills rows and beans by index, keeping the server's sort numbers, relationship keys and
        // attachment ids in the beans.
        for (int i = 0; i < size; i++) {
            nameList.get(i).setContent(projectOrderAttachMapDataList.get(i).getAttachName());
            passList.get(i).setContent(projectOrderAttachMapDataList.get(i).getAttachPassportNo());
            friendshipList.get(i).setRightContent(getRelationshipValue(projectOrderAttachMapDataList.get(i).getRelationship()));

            SubmitProjectOrderInfo.CustomerFamilyBean familyBean = customerFamilyBeans.get(i);
            familyBean.setAttachName(projectOrderAttachMapDataList.get(i).getAttachName());
            familyBean.setSortNo(projectOrderAttachMapDataList.get(i).getSortNo());
            familyBean.setAttachPassportNo(projectOrderAttachMapDataList.get(i).getAttachPassportNo());
            familyBean.setRelationship(projectOrderAttachMapDataList.get(i).getRelationship());
            familyBean.setCsrAttachId(projectOrderAttachMapDataList.get(i).getCsrAttachId());
        }
    }

    private String getFormatTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.substring(0, 10);
    }

    /**
     * Null and empty text count as empty; String.valueOf lets numbers and other objects be tested
     * the same way.
     */
    private boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        return String.valueOf(obj).length() == 0;
    }

    /**
     * Leaves the view untouched for empty values, so earlier text survives a missing field.
     */
    private void setUncompletedOrderInfo(TextView view, Object obj) {
        if (isEmpty(obj)) {
            return;
        }
        view.setText(String.valueOf(obj));
    }

    /**
     * Two-button message dialog; the negative action is added before the positive one.
     */
    private void showDialog(@NonNull String title, @NonNull String message, @NonNull String negativeText, @Nullable String positiveText, QMUIDialogAction.ActionListener negativeListener, QMUIDialogAction.ActionListener positiveListener) {
        QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
        dialogBuilder.setTitle(title)
                .setMessage(message)
                .addAction(negativeText, negativeListener)
                .addAction(positiveText, positiveListener).show();
    }

    /**
     * Display height in pixels, compared with raw touch coordinates in onTouchRawY.
     */
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //noinspection ConstantConditions
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * Stores how far below the touch point the screen ends: a 1920 px screen touched at y 1500
     * gives 420.
     */
    @Override
    public void onTouchRawY(int rawY) {
        mTouchFocusBottomDistance = getScreenHeight() - rawY;
    }


    /**
     * Label-to-key lookup: linear scan where the first match wins, with an empty string when
     * nothing matches or the list is still empty. The other get...Key helpers follow the same
     * rule.
     */
    private String getXiaDingFangShiKey(String value) {
        for (OrderKeyValueInfo.XiaDingFangShi xiaDingFangShi : xiaDingFangShiList) {
            if (xiaDingFangShi.getValue().equals(value)) {
                return xiaDingFangShi.getKey();
            }
        }
        return "";
    }

    /**
     * Key-to-label lookup with the same rules; an empty result makes setUncompletedOrderInfo skip
     * the field.
     */
    private String getXiaDingFangShiValue(String key) {
        for (OrderKeyValueInfo.XiaDingFangShi xiaDingFangShi : xiaDingFangShiList) {
            if (xiaDingFangShi.getKey().equals(key)) {
                return xiaDingFangShi.getValue();
            }
        }
        return "";
    }

    private String getShouKuanZhangHuKey(String value) {
        for (OrderKeyValueInfo.ShouKuanZhangHu shouKuanZhangHu : shouKuanZhangHuList) {
            if (shouKuanZhangHu.getValue().equals(value)) {
                return shouKuanZhangHu.getKey();
            }
        }
        return "";
    }

    private String getShouKuanZhangHuValue(String key) {
        for (OrderKeyValueInfo.ShouKuanZhangHu shouKuanZhangHu : shouKuanZhangHuList) {
            if (shouKuanZhangHu.getKey().equals(key)) {
                return shouKuanZhangHu.getValue();
            }
        }
        return "";
    }

    private String getRelationshipKey(String value) {
        for (OrderKeyValueInfo.Relationship relationship : relationshipList) {
            if (relationship.getValue().equals(value)) {
                return relationship.getKey();
            }
        }
        return "";
    }

    private String getRelationshipValue(String key) {
        for (OrderKeyValueInfo.Relationship relationship : relationshipList) {
            if (relationship.getKey().equals(key)) {
                return relationship.getValue();
            }
        }
        return "";
    }

    private String getBiZhongKey(String value) {
        for (OrderKeyValueInfo.BiZhong biZhong : biZhongList) {
            if (biZhong.getValue().equals(value)) {
                return biZhong.getKey();
            }
        }
        return "";
    }

    private String getBiZhongValue(String key) {
        for (OrderKeyValueInfo.BiZhong biZhong : biZhongList) {
            if (biZhong.getKey().equals(key)) {
                return biZhong.getValue();
            }
        }
        return "";
    }

    //根据房型名称获取房型id
    private String getHouseTypeKey(String value) {
        // Only types loaded on the house-manager path are searched, so from other entry points
        // this returns an empty id.
        for (HouseDetail.HouseBean.ParameterBean houseType : houseTypeList) {
            if (houseType.getTitle().equals(value)) {
                return houseType.getId();
            }
        }
        return "";
    }

    /**
     * Returns a new empty bean instead of null when no title matches, so selectHouseType can read
     * its fields directly.
     */
    private HouseDetail.HouseBean.ParameterBean getHouseTypeBean(String value) {
        for (HouseDetail.HouseBean.ParameterBean houseType : houseTypeList) {
            if (houseType.getTitle().equals(value)) {
                return houseType;
            }
        }
        return new HouseDetail.HouseBean.ParameterBean();
    }

    /**
     * Maps null or empty text to an empty string before it is set on a view.
     */
    private String getFormatValue(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * Id-to-title lookup used when refilling the house type; an unmatched id gives an empty title,
     * which leaves the field unchanged.
     */
    private String getHouseTypeValue(String key) {
        for (HouseDetail.HouseBean.ParameterBean houseType : houseTypeList) {
            if (houseType.getId().equals(key)) {
                return houseType.getTitle();
            }
        }
        return "";
    }

    private boolean isOneEmpty(List<SimpleTextAndInputView> inputViews) {
        for (SimpleTextAndInputView inputView : inputViews) {
            if (TextUtils.isEmpty(inputView.getContent())) {
                inputView.focus();
                return true;
            }
        }
        return false;
    }

    private boolean isOneSelectEmpty(List<SimpleTextAndSelectView> selectViews) {
        for (SimpleTextAndSelectView selectView : selectViews) {
            if (TextUtils.isEmpty(selectView.getRightContent())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picker callback: content is the chosen text and position the index as a string, or "-1" from
     * the date picker.
     */
    private interface OnDialogItemSelectListener {
        void onSelect(String content, String position);
    }

    /**
     * System back follows the same page-by-page rules as the top-left arrow instead of closing the
     * activity directly.
     */
    @Override
    public void onBackPressed() {
        backPage();
    }
}
