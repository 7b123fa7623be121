/*
 * Activity screen for creating or changing a trip record held in one TripInfo object. The TripInfo
 * is either read from a serialized "info" extra, which switches to modify mode, or built fresh
 * with every service flag set to "1". It is bound to a data-binding layout, and the user fills it
 * through switches, bottom sheets and child screens. Each child screen answers through
 * onActivityResult under its own request code, and the answer is written into info and the
 * on-screen customer list. On submit, prepareSubmit validates, a confirm dialog disables the
 * button, and the presenter receives info with the mode. showFailedMessage re-enables the button
 * and submitTripHandler finishes the screen.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ActivityTripAddBinding;
import com.ml.erp.databinding.ItemMutilCustomerBinding;
import com.ml.erp.di.component.DaggerTripAddComponent;
import com.ml.erp.di.module.TripAddModule;
import com.ml.erp.mvp.contract.TripAddContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.FlightInfo;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.presenter.TripAddPresenter;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.fragment.FlightFragment;
import com.ml.erp.mvp.ui.fragment.LookMoreFragment;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class TripAddActivity extends BaseActivity<TripAddPresenter> implements TripAddContract.View {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    //客户
    @BindView(R.id.trip_add_info_customer)
    LinearLayout mLayoutCustomer;
    //客户多选列表
    @BindView(R.id.trip_add_info_recycler_customer)
    RecyclerView mRecyclerCustomer;
    /**
     * Shows mListCustomer. It is only created in initData, so nothing may call
     * notifyDataSetChanged on it before that point.
     */
    private DefaultRecycleViewAdapter mAdapter;
    //客户文本
    @BindView(R.id.trip_add_info_add_customer_text)
    TextView mAddCustomerText;
    //接待级别
    @BindView(R.id.trip_add_recp_level)
    EditTextItem mEtItemRecpLevel;
    //接待顾问人数
    @BindView(R.id.trip_add_recp_adv_num)
    EditTextItem mEtItemRecpNum;

    /**
     * Made visible when house-viewing reception is switched on, and hidden when it is switched
     * off.
     */
    @BindView(R.id.vip_customer_layout)
    LinearLayout mVipCustomerLayout;
    /**
     * Visible only for the normal standard reception level; both other levels hide it.
     */
    @BindView(R.id.vip_customer_adviser_layout)
    LinearLayout mVipCustomerAdviserLayout;

    //接机服务开关
    @BindView(R.id.trip_add_pick_up_switch)
    SwitchItem mPickUpSwitch;

    /**
     * Holds the pick-up flight controls, shown while the pick-up switch is on.
     */
    @BindView(R.id.trip_add_pick_up_layout)
    LinearLayout mPickUpLayout;
    //接机信息
    @BindView(R.id.trip_add_pick_up_info)
    LinearLayout mPickUpInfoLayout;
    //接机航班选择
    @BindView(R.id.trip_add_pick_up_select)
    TextView mPickUpSelect;

    //送机服务开关
    @BindView(R.id.trip_add_sending_switch)
    SwitchItem mSendingSwitch;
    //送机服务
    @BindView(R.id.trip_add_sending_layout)
    LinearLayout mSendingLayout;
    //送机信息
    @BindView(R.id.trip_add_sending_info)
    LinearLayout mSendingInfoLayout;
    //送机航班选取
    @BindView(R.id.trip_add_sending_select)
    TextView mSendingSelect;

    //看房接待开关
    @BindView(R.id.trip_add_look_house_switch)
    SwitchItem mSwitchLookHouse;
    //安排收卡开关
    @BindView(R.id.trip_add_arranging_card_switch)
    SwitchItem mSwitchArrangeCard;
    //客户售后开关
    @BindView(R.id.trip_add_after_sale_switch)
    SwitchItem mSwitchAfterSale;

    //提交
    @BindView(R.id.trip_add_info_submit)
    Button tripAddInfoSubmit;

    //模式 添加
    private Constant.Entry mMode = Constant.Entry.TripAdd;
    /**
     * Returns 0 because the content view is set in initData through DataBindingUtil.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Builds the Dagger component that injects mPresenter, which onSubmit later uses. The module
     * receives this activity as the contract view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTripAddComponent
                .builder()
                .appComponent(appComponent)
                .tripAddModule(new TripAddModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout binding that receives the info, param, pickUp and returnFlight variables.
     */
    private ActivityTripAddBinding binding;
    //行程信息
    private TripInfo info;

    //数据列表
    private List<Customer> mListCustomer = new ArrayList<>();
    //选择的客户
    private Customer mCustomer;

    //接送机信息
    private FlightInfo mPickUpInfo;
    private FlightInfo mSendingInfo;
    /**
     * Builds the whole screen: layout, customer list adapter, TripInfo source and mode, title bar,
     * binding variables, then switch listeners. initTripInfo runs before mMode is set, and
     * initTopBar runs after it, so the title depends on that order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the application flag firstLoadContact; onDestroy sets it to true again when the
        // screen closes.
        MyApplication.getApp().firstLoadContact = true;
        // The data-binding content view must exist before ButterKnife.bind, otherwise the
        // @BindView fields would find no views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_add);
        ButterKnife.bind(this);
        // Rows use item_mutil_customer over the shared mListCustomer list. setOtherVariable
        // captures each row's position so its two buttons know which customer they act on.
        mAdapter = new DefaultRecycleViewAdapter<Customer, ItemMutilCustomerBinding>(mListCustomer, this, R.layout.item_mutil_customer, 35) {
            @Override
            public void setOtherVariable(ItemMutilCustomerBinding binding, final int position) {
                binding.tripAddCustomerAddComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the profile editor for this row; the result comes back under
                        // request code 4134 with the same position.
                        addComment(position);
                    }
                });
                binding.tripAddCustomerMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lookMore(position);
                    }
                });
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TripAddActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerCustomer.setLayoutManager(mLayoutManager);
        mRecyclerCustomer.addItemDecoration(new DividerItemDecoration(TripAddActivity.this,
                DividerItemDecoration.VERTICAL));
        mRecyclerCustomer.setAdapter(mAdapter);
        // A plain tap does nothing; a long press asks before deleting the customer.
        mAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(final int position) {
                new QMUIDialog.MessageDialogBuilder(TripAddActivity.this).setTitle("提示")
                        .setMessage("确认要删除此客户吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确认", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // The comment list and the customer list are parallel by index.
                                // Both lose the same position, so later positions keep matching
                                // between them.
                                info.getCsrCommentList().remove(position);
                                mListCustomer.remove(position);
                                // Button text depends on whether any customer remains.
                                if (mListCustomer.size() > 0) {
                                    mAddCustomerText.setText("继续添加");
                                } else {
                                    mAddCustomerText.setText("添加客户");
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        })
                        .show();
            }
        });


        // A TripInfo passed in by the caller means the trip is being changed rather than created.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (TripInfo) getIntent().getSerializableExtra("info");
            initTripInfo(info);
            mMode = Constant.Entry.TripModify;
            tripAddInfoSubmit.setText(R.string.modify);

        } else {
            // A new trip starts with every flag at "1". Across this class "0" marks a service as
            // switched on, as the switch listeners below show.
            info = new TripInfo();
            info.setIsfetchCard("1");
            info.setIspickup("1");
            info.setIssending("1");
            info.setIslookatHouse("1");
            info.setIsAfterSale("1");
            info.setIsUrgent("1");
        }
        initTopBar();

        // Bound only after info is final for this screen, so the layout shows either the loaded
        // trip or the defaults.
        binding.setInfo(info);
        binding.setParam(ParamUtils.getInstance(this));

        //设置开关点击事件
        //看房接待开关
        mSwitchLookHouse.setOnCheckedChangeListener(new SwitchItem.OnClickListener() {
            @Override
            public void onChecked(SwitchItem item, boolean isSelected) {
                if (isSelected) {
                    mVipCustomerLayout.setVisibility(View.VISIBLE);
                    info.setLookHouse(true);
                    initRecpLevel();
                } else {
                    mVipCustomerLayout.setVisibility(View.GONE);
                    info.setLookHouse(false);
                    clearRecpLevel();
                }
            }
        });
        //机场送机开关
        mSendingSwitch.setOnCheckedChangeListener(new SwitchItem.OnClickListener() {
            @Override
            public void onChecked(SwitchItem item, boolean isSelected) {
                // A checked switch stores "0" (service on) and shows the flight section;
                // unchecking stores "1" and hides it.
                if (isSelected) {
                    info.setIssending("0");
                    mSendingLayout.setVisibility(View.VISIBLE);
                } else {
                    info.setIssending("1");
                    mSendingLayout.setVisibility(View.GONE);
                }
            }
        });

        //机场接机开关
        mPickUpSwitch.setOnCheckedChangeListener(new SwitchItem.OnClickListener() {
            @Override
            public void onChecked(SwitchItem item, boolean isSelected) {
                // Same "0"/"1" rule as the sending switch, applied to airport pick-up.
                if (isSelected) {
                    info.setIspickup("0");
                    mPickUpLayout.setVisibility(View.VISIBLE);
                } else {
                    info.setIspickup("1");
                    mPickUpLayout.setVisibility(View.GONE);
                }
            }
        });


    }
    //设置接待级别
    private void initRecpLevel() {
        // Presets the reception when house viewing is turned on. The level is left empty for the
        // user to pick, one advisor is assumed, and the key-customer and urgent flags start at
        // "1".
        mEtItemRecpLevel.setText(""); //置空
        setRecpNum(true, "1");
        mVipCustomerAdviserLayout.setVisibility(View.GONE);
        info.setIskeycsr("1");
        info.setIsUrgent("1");
    }
    /**
     * Reverses initRecpLevel. The flags and advisor count go to null instead of "1", so no
     * reception data remains while house viewing is off.
     */
    private void clearRecpLevel() {
        mEtItemRecpLevel.setText(""); //置空
        setRecpNum(false, "");
        mVipCustomerAdviserLayout.setVisibility(View.GONE);
        info.setIskeycsr(null);
        info.setIsUrgent(null);
    }

    /**
     * Keeps the advisor-count field and info.recpNumber in step. Disabling clears the field text
     * and nulls the stored value.
     */
    private void setRecpNum(boolean enable, String text) {
        if (enable) {
            mEtItemRecpNum.setText(text);
            info.setRecpNumber(text);
        } else {
            mEtItemRecpNum.setText("");
            info.setRecpNumber(null);
        }
    }

    /**
     * Sheet positions follow the addItem order below: 0 normal, 1 key customer, 2 urgent.
     */
    @OnClick(R.id.trip_add_recp_level)
    public void selectRecpLevel() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // Each level writes a fixed flag pair: normal gives keycsr "1"/urgent "1",
                        // key customer gives "0"/"1", urgent gives "1"/"0". Only normal shows the
                        // adviser picker, and only key customer sets vip.
                        switch (position) {
                            case 0:
                                mEtItemRecpLevel.setText("普通标准接待");
                                info.setIskeycsr("1");
                                info.setIsUrgent("1");
                                mVipCustomerAdviserLayout.setVisibility(View.VISIBLE);
                                info.setVip(false);
                                break;
                            case 1:
                                mEtItemRecpLevel.setText("大客户标准接待");
                                info.setIskeycsr("0");
                                info.setIsUrgent("1");
                                mVipCustomerAdviserLayout.setVisibility(View.GONE);
                                info.setVip(true);
                                break;
                            case 2:
                                mEtItemRecpLevel.setText("紧急接待");
                                info.setIsUrgent("0");
                                info.setIskeycsr("1");
                                mVipCustomerAdviserLayout.setVisibility(View.GONE);
                                info.setVip(false);
                                break;

                        }
                    }
                });
        builder.addItem("普通标准接待");
        builder.addItem("大客户标准接待");
        builder.addItem("紧急接待");
        builder.build().show();
    }

    /**
     * Lets the user pick 1 to 3 reception advisors.
     */
    @OnClick(R.id.trip_add_recp_adv_num)
    public void selectAdvNum() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // The stored count is the zero-based position plus one. Tapping "3" at
                        // position 2 stores "3".
                        setRecpNum(true, String.valueOf(position + 1));
                    }
                });
        builder.addItem("1");
        builder.addItem("2");
        builder.addItem("3");
        builder.build().show();
    }


    //初始化行程信息
    private void initTripInfo(TripInfo info) {


        // In modify mode these three service switches can no longer be toggled.
        mSwitchLookHouse.setEnable(false);
        mSwitchArrangeCard.setEnable(false);
        mSwitchAfterSale.setEnable(false);

        // Rebuilds the level label from stored flags. Urgent "0" wins first, then keycsr "0", and
        // anything else reads as the normal level with the adviser picker shown.
        if ("0".equals(info.getIslookatHouse())) {
            mVipCustomerLayout.setVisibility(View.VISIBLE);
            mEtItemRecpNum.setText(info.getRecpNumber());
            if ("0".equals(info.getIsUrgent())) {
                mEtItemRecpLevel.setText("紧急接待");
                mVipCustomerAdviserLayout.setVisibility(View.GONE);
            } else if ("0".equals(info.getIskeycsr())) {
                mEtItemRecpLevel.setText("大客户标准接待");
                mVipCustomerAdviserLayout.setVisibility(View.GONE);
            } else {
                mEtItemRecpLevel.setText("普通标准接待");
                mVipCustomerAdviserLayout.setVisibility(View.VISIBLE);
            }
        }
        // A stored sending flag of "0" turns the switch on and shows the flight block. If a
        // sending flight object exists, it is bound for display.
        if (info.getIssending().equals("0")) {
            mSendingSwitch.setChecked(true);
            mSendingLayout.setVisibility(View.VISIBLE);
            mSendingInfoLayout.setVisibility(View.VISIBLE);
            if (info.getFlightnoSendingInfo() != null) {
                mSendingInfo = info.getFlightnoSendingInfo();
                binding.setReturnFlight(mSendingInfo);
                if (!TextUtils.isEmpty(info.getFlightnoSendingInfo().getId())) {
                    info.setFlightIdSending(info.getFlightnoSendingInfo().getId()); //用于提交
                }
            }
        }

        // Mirrors the sending branch for the pick-up flight and its id.
        if (info.getIspickup().equals("0")) {
            mPickUpSwitch.setChecked(true);
            mPickUpLayout.setVisibility(View.VISIBLE);
            mPickUpInfoLayout.setVisibility(View.VISIBLE);
            if (info.getFlightPickupInfo() != null) {
                mPickUpInfo = info.getFlightPickupInfo();
                binding.setPickUp(mPickUpInfo);
                if (!TextUtils.isEmpty(info.getFlightPickupInfo().getId())) {
                    info.setFlightIdPickup(info.getFlightPickupInfo().getId());
                }
            }
        }
        //加入客户
        mListCustomer.clear();
        info.getCsrCommentList().clear();
        // For each saved customer, the customer is marked as having comments, its id is copied
        // from its csrid, and a CsrList entry is added with the same csrid and comments. Two saved
        // customers yield two rows and two entries.
        for (int i = 0; i < info.getCustomerList().size(); i++) {
            info.getCustomerList().get(i).setHasComments(true);
            mListCustomer.add(info.getCustomerList().get(i));
            mListCustomer.get(i).setId(info.getCustomerList().get(i).getCsrid());
            //设置csr
            info.getCsrCommentList().add(new TripInfo.CsrList(info.getCustomerList().get(i).getCsrid(), info.getCustomerList().get(i).getComments()));
        }
        //通知变化
        mAdapter.notifyDataSetChanged();

        // The flat staff ids that prepareSubmit and the submit request read are filled from the
        // nested staff objects.
        if (info.getGuwenzhuli() != null) {
            info.setAssistantStaffId(info.getGuwenzhuli().getStaffId());
        }
        if (info.getXiangmurenyuan() != null) {
            info.setProjectStaffId(info.getXiangmurenyuan().getStaffId());
        }

        // Copies the first one to three reception advisors into numbered slots 1 to 3. A list of
        // any other size leaves every slot as it was.
        if (info.getGuowaijiedaiguwen() != null) {
            if (info.getGuowaijiedaiguwen().size() == 1) {
                info.setRecpStaffId1(info.getGuowaijiedaiguwen().get(0).getStaffId());
                info.setRecpStaffName1(info.getGuowaijiedaiguwen().get(0).getName());
                info.setRecpStaffUrl1(info.getGuowaijiedaiguwen().get(0).getPhoto1());
            } else if (info.getGuowaijiedaiguwen().size() == 2) {
                info.setRecpStaffId1(info.getGuowaijiedaiguwen().get(0).getStaffId());
                info.setRecpStaffName1(info.getGuowaijiedaiguwen().get(0).getName());
                info.setRecpStaffUrl1(info.getGuowaijiedaiguwen().get(0).getPhoto1());

                info.setRecpStaffId2(info.getGuowaijiedaiguwen().get(1).getStaffId());
                info.setRecpStaffName2(info.getGuowaijiedaiguwen().get(1).getName());
                info.setRecpStaffUrl2(info.getGuowaijiedaiguwen().get(1).getPhoto1());
            } else if (info.getGuowaijiedaiguwen().size() == 3) {
                info.setRecpStaffId1(info.getGuowaijiedaiguwen().get(0).getStaffId());
                info.setRecpStaffName1(info.getGuowaijiedaiguwen().get(0).getName());
                info.setRecpStaffUrl1(info.getGuowaijiedaiguwen().get(0).getPhoto1());

                info.setRecpStaffId2(info.getGuowaijiedaiguwen().get(1).getStaffId());
                info.setRecpStaffName2(info.getGuowaijiedaiguwen().get(1).getName());
                info.setRecpStaffUrl2(info.getGuowaijiedaiguwen().get(1).getPhoto1());

                info.setRecpStaffId3(info.getGuowaijiedaiguwen().get(2).getStaffId());
                info.setRecpStaffName3(info.getGuowaijiedaiguwen().get(2).getName());
                info.setRecpStaffUrl3(info.getGuowaijiedaiguwen().get(2).getPhoto1());
            }
        }
    }
    //初始化标题
    private void initTopBar() {
        // The title depends on mMode, which initData sets before calling this method.
        if (mMode == Constant.Entry.TripAdd) {
            mTopBar.setTitle(R.string.create_trip);
        } else {
            mTopBar.setTitle(R.string.modify_trip);
        }
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    //准备提交
    private boolean prepareSubmit() {
        // Checks run in a fixed order. The first failure shows its message and returns false, so
        // the user sees one problem at a time.
        if (info.getCsrCommentList().size() == 0) {
            showInfo("客户不能为空");
            return false;
        }
        if (TextUtils.isEmpty(info.getCountryTkey())) {
            showInfo("考察国家不能为空");
            return false;
        }
        if (TextUtils.isEmpty(info.getStartTime())) {
            showInfo("时间设置错误");
            return false;
        }
        if (TextUtils.isEmpty(info.getEndTime())) {
            showInfo("时间设置错误");
            return false;
        }

        // Start and end times are compared as strings, so the order holds only when both use the
        // same fixed-width text format.
        if (info.getEndTime().compareTo(info.getStartTime()) < 0) {
            showInfo("时间设置错误");
            return false;
        }
        // At least one of card collection, after-sale service or house viewing must be "0" (on).
        if ("0".equals(info.getIsfetchCard()) || "0".equals(info.getIsAfterSale()) || "0".equals(info.getIslookatHouse())) {
        } else {
            showInfo("请选择服务内容");
            return false;
        }
        // The level and count fields are only required while house viewing is on, and are checked
        // by their visible text.
        if ("0".equals(info.getIslookatHouse()) && TextUtils.isEmpty(mEtItemRecpLevel.getText())) {
            showInfo("请选择接待标准");
            return false;
        }
        if ("0".equals(info.getIslookatHouse()) && TextUtils.isEmpty(mEtItemRecpNum.getText())) {
            showInfo("请设置看房顾问数量");
            return false;
        }
        // An enabled pick-up needs both a flight id and a flight number, which the 4101 result
        // sets together.
        if ("0".equals(info.getIspickup())) {
            if (TextUtils.isEmpty(info.getFlightIdPickup()) || TextUtils.isEmpty(info.getFlightnoPickup())) {
                showInfo("请录入接机航班信息");
                return false;
            }
        }
        if ("0".equals(info.getIssending())) {
            if (TextUtils.isEmpty(info.getFlightIdSending()) || TextUtils.isEmpty(info.getFlightnoSending())) {
                showInfo("请录入送机航班信息");
                return false;
            }
        }
        if (TextUtils.isEmpty(info.getAssistantStaffId())) {
            showInfo("请设置顾问助理");
            return false;
        }
        // Every customer needs a non-empty profile; a new customer starts with "" until addComment
        // returns text.
        for (int i = 0; i < info.getCsrCommentList().size(); i++) {
            if (TextUtils.isEmpty(info.getCsrCommentList().get(i).getComment())) {
                showInfo("请输入客户简介");
                return false;
            }
        }
        //重置去重列表
        info.getRecpStaffIds().clear();
        // Advisor checks apply only to a normal, non-urgent house-viewing reception. With house
        // viewing off, vip is also reset to false.
        if (!info.isLookHouse()) {
            info.setVip(false);
        } else if (!info.isVip()) {
            if (!"0".equals(info.getIsUrgent())) {
                // Slots fill a distinct-id list in order 1, 2, 3, and a repeat stops submission.
                // With slot 1 "a" and slot 2 "a", slot 2 is rejected as a duplicate.
                if (!TextUtils.isEmpty(info.getRecpStaffId1())) {
                    info.getRecpStaffIds().add(info.getRecpStaffId1());
                }
                if (!TextUtils.isEmpty(info.getRecpStaffId2())) {
                    if (info.getRecpStaffIds().contains(info.getRecpStaffId2())) {
                        showInfo("接待顾问重复,请重新选择");
                        return false;
                    } else {
                        info.getRecpStaffIds().add(info.getRecpStaffId2());
                    }
                }
                if (!TextUtils.isEmpty(info.getRecpStaffId3())) {
                    if (info.getRecpStaffIds().contains(info.getRecpStaffId3())) {
                        showInfo("接待顾问重复,请重新选择");
                        return false;
                    } else {
                        info.getRecpStaffIds().add(info.getRecpStaffId3());
                    }
                }
                // Requires at least recpNumber distinct advisors. With recpNumber "2" and only
                // slot 1 filled, 1 < 2 fails. recpNumber holds "1" to "3" as written by
                // setRecpNum.
                if (info.getRecpStaffIds().size() < Integer.parseInt(info.getRecpNumber())) {
                    showInfo("请设置接待顾问");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Runs only when validation passes, and then still asks for confirmation before sending.
     */
    @OnClick(R.id.trip_add_info_submit)
    public void onSubmit() {
        if (prepareSubmit()) {
            new QMUIDialog.MessageDialogBuilder(this).setTitle("提交")
                    .setMessage("确定信息填写准确并提交")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确认", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // The button stays disabled while the request runs; only
                            // showFailedMessage turns it back on, which blocks repeated submits.
                            tripAddInfoSubmit.setEnabled(false);
                            mPresenter.loadData(info, mMode);
                        }
                    })
                    .show();
        }
    }

    /**
     * Re-enables submit so the user can retry after a failed request.
     */
    @Override
    public void showFailedMessage(String msg) {
        tripAddInfoSubmit.setEnabled(true);
        super.showFailedMessage(msg);
    }

    /**
     * Success shows the server message and closes the screen.
     */
    @Override
    public void submitTripHandler(BasicJson json) {
        showMessageAndFinish(json.getMessage(), 0, null);
    }

    /**
     * Opens the customer picker; its choice returns under request code 4097.
     */
    @OnClick(R.id.trip_add_info_layout_customer)
    public void selectCustomer() {
        Intent intent = new Intent(this, CustomerListActivity.class);
        intent.putExtra("type", Constant.Entry.VagueCustomer);
        intent.putExtra("data", "选择客户");
        startActivityForResult(intent, 4097);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires its own request code, result code 0 and non-null data; other
        // results only reach the superclass.
        if (requestCode == 4097 && resultCode == 0 && data != null) {
            //选择客户
            mCustomer = (Customer) data.getSerializableExtra("data");
            // Duplicate customers are skipped through List.contains, which relies on
            // Customer.equals. The csrids list is cleared and then holds only the newest
            // customer's id.
            if (!mListCustomer.contains(mCustomer)) {
                //添加客户
                info.getCsrids().clear();
                info.getCsrids().add(mCustomer.getId());
                info.setCsrName(mCustomer.getCsrName());
                info.setCustomerInfo(mCustomer);
                // The new comment entry is appended at the same index as the customer appended
                // next, keeping both lists aligned.
                info.getCsrCommentList().add(new TripInfo.CsrList(mCustomer.getId(), ""));
                mListCustomer.add(mCustomer);
                mAdapter.notifyDataSetChanged();
            }
            if (mListCustomer.size() > 0) {
                mAddCustomerText.setText("继续添加");
            } else {
                mAddCustomerText.setText("添加客户");
            }
            // Clears the shared comment text so the next profile screen does not start with
            // leftover text.
            info.setComments(null);
        } else if (requestCode == 4101 && resultCode == 0 && data != null) {
            // A chosen pick-up flight stores number, id and planned departure date together, which
            // satisfies the pick-up check in prepareSubmit.
            mPickUpInfoLayout.setVisibility(View.VISIBLE);
            //选择航班信息
            FlightInfo flightInfo = (FlightInfo) data.getExtras().get("data");
            info.setFlightnoPickup(flightInfo.getFlightNo());
            info.setFlightIdPickup(flightInfo.getFlightId());
            info.setPickUpFlightDepTimeDate(flightInfo.getFlightDeptimePlanDate());
            binding.setPickUp(flightInfo);
        } else if (requestCode == 4102 && resultCode == 0 && data != null) {
            mSendingInfoLayout.setVisibility(View.VISIBLE);
            //选择航班信息
            FlightInfo flightInfo = (FlightInfo) data.getExtras().get("data");
            info.setFlightnoSending(flightInfo.getFlightNo());
            info.setFlightIdSending(flightInfo.getFlightId());
            info.setSendingFlightDepTimeDate(flightInfo.getFlightDeptimePlanDate());
            binding.setReturnFlight(flightInfo);
        } else if (requestCode == 4104 && resultCode == 0 && data != null) {
            // Stores the chosen item's name as the reception company and its staffId as the
            // reception department id.
            ParentTreeItemHolder.ParentTreeItem item = (ParentTreeItemHolder.ParentTreeItem) data.getSerializableExtra("data");
            info.setDeptIdRecpCompany(item.name);
            info.setDeptIdRecp(item.staffId);
        } else if (requestCode == 4134 && resultCode == 0 && data != null) {
            // The position is sent out by addComment or lookMore. The default of -1 means a
            // missing position is ignored instead of indexing the lists.
            String comment = data.getStringExtra("info");
            int position = data.getIntExtra("data", -1);
            if (position >= 0) {
                info.getCsrCommentList().get(position).setComment(comment);
                mListCustomer.get(position).setHasComments(true);
                mListCustomer.get(position).setComments(comment);
                mAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reuses SingleFragmentActivity with FlightFragment; the request code alone tells pick-up
     * (4101) from sending (4102).
     */
    @OnClick(R.id.trip_add_pick_up_select)
    public void selectPickUpFlight() {
        Intent intent = new Intent(this, SingleFragmentActivity.class);
        intent.putExtra("fragment", FlightFragment.class);
        intent.putExtra("title", getString(R.string.input_flight_info));
        startActivityForResult(intent, 4101);
    }

    @OnClick(R.id.trip_add_sending_select)
    public void selectSendingFlight() {
        Intent intent = new Intent(this, SingleFragmentActivity.class);
        intent.putExtra("fragment", FlightFragment.class);
        intent.putExtra("title", getString(R.string.input_flight_info));
        startActivityForResult(intent, 4102);
    }
    /**
     * Clears info's comment and sets the chosen customer with its csrid, so the profile screen
     * opens blank for that customer. The whole info is passed along, and the result arrives under
     * 4134.
     */
    public void addComment(int position) {
        info.setComments(null);
        info.setCustomerInfo(mListCustomer.get(position));
        info.getCustomerInfo().setCsrid(mListCustomer.get(position).getId());
        Intent intent = new Intent(this, SingleFragmentActivity.class);
        intent.putExtra("fragment", LookMoreFragment.class);
        intent.putExtra("title", "添加客户简介");
        intent.putExtra("type", Constant.Entry.AddProfile);
        intent.putExtra("info", info); //传递已有的数据
        intent.putExtra("data", position);
        startActivityForResult(intent, 4134);
    }

    /**
     * Same as addComment, but first loads the customer's saved comment from the parallel list so
     * the screen shows the current text.
     */
    public void lookMore(int position) {
        info.setComments(info.getCsrCommentList().get(position).getComment());
        info.setCustomerInfo(mListCustomer.get(position));
        info.getCustomerInfo().setCsrid(mListCustomer.get(position).getId()); //确保csrid
        Intent intent = new Intent(this, SingleFragmentActivity.class);
        intent.putExtra("fragment", LookMoreFragment.class);
        intent.putExtra("title", "查看更多");
        intent.putExtra("type", Constant.Entry.LookMore);
        intent.putExtra("info", info); //传递已有的数据
        intent.putExtra("data", position);
        startActivityForResult(intent, 4134);
    }

    /**
     * Sets the application flag back to true when the screen is destroyed, as initData does on
     * entry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getApp().firstLoadContact = true;
    }
}
