/*
 * Shows one developer or project record passed in through the launching intent and lets the user
 * move it onto or off the watch list or the blacklist. initData picks the label set and dialog
 * texts from the origin extra and copies the record fields into showValue. setViewData renders
 * those fields and derives the two switch flags from the status. A switch tap opens a reason
 * dialog whose title, message and target status all follow from those flags, and confirming sends
 * the change through the presenter and remembers it in willStatus. Only when showResult reports
 * success does the new status become realStatus, redraw the switches and get posted on the event
 * bus.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.di.component.DaggerBuildingDeveloperDetailSetComponent;
import com.ml.erp.di.module.BuildingDeveloperDetailSetModule;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailSetContract;
import com.ml.erp.mvp.presenter.BuildingDeveloperDetailSetPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 开发商和项目的详情配置
 * <p>
 * ================================================
 */

public class BuildingDeveloperDetailSetActivity extends BaseActivity<BuildingDeveloperDetailSetPresenter> implements BuildingDeveloperDetailSetContract.View {

    /**
     * Intent extra keys read in initData; the origin key must hold SET_FROM_DEVELOPER or
     * SET_FROM_PROJECT, or the labels and dialog messages stay null.
     */
    private static final String INTENT_SET_CODE = "developerAndProjectSet";
    private static final String NAME = "enName";
    private static final String LOCATION = "location";
    private static final String CODE = "code";
    private static final String STATUS = "status";
    private static final String PHOTO_URL = "photoUrl";
    private static final String DEVENNAME = "devEnName";
    private static final String ID = "id";//用于修改状态

    /**
     * Origin codes; the chosen one is sent to the presenter with each change and decides which
     * event tag the result is posted under.
     */
    private static final String SET_FROM_DEVELOPER = "0";// 来自开发商
    private static final String SET_FROM_PROJECT = "1";// 来自项目

    /**
     * Status codes kept as strings, matched in setStatus and sent as the requested status.
     */
    private static final String GENERAL = "0";// 普通状态
    private static final String WATCH = "1";// 观察单
    private static final String BLACK = "2";// 黑名单
    private static final String ERROR_MESSAGE = "修改失败，请稍后再试。";
    /**
     * Response status that counts as a successful change; any other value shows ERROR_MESSAGE
     * instead of the server's message.
     */
    private static final String SUCCESS = "0";//成功
    /**
     * Event bus tag used when the origin is a developer; project changes are posted under a
     * different tag in showResult.
     */
    private static final String EVENT_TAG = "detailSetChanged";

    @BindView(R.id.detail_set_black_button)
    ImageView iv_black_button;

    @BindView(R.id.detail_set_looking_button)
    ImageView iv_looking_button;

    @BindView(R.id.detail_set_show)
    ImageView iv_photo;

    @BindView(R.id.topbar)
    QMUITopBar topBar;

    @BindView(R.id.detail_set_developer_name)
    TextView tv_developer_name;
    @BindView(R.id.detail_set_company_location)
    TextView tv_developer_location;
    @BindView(R.id.detail_set_developer_code)
    TextView tv_developer_code;
    @BindView(R.id.detail_set_name_key)
    TextView tv_name_key;
    @BindView(R.id.detail_set_location_key)
    TextView tv_location_key;
    @BindView(R.id.detail_set_order_key)
    TextView tv_order_key;

    /**
     * Origin code read once from the intent and passed unchanged with every status request.
     */
    private String FROM_WHERE;
    /**
     * Slots 0-3 hold origin-dependent labels, 4 the photo URL, 5 the display name, 6 location, 7
     * code, 8 status and 9 record id; setViewData reads them by these indexes.
     */
    private String[] showValue = new String[10];
    /**
     * Six dialog messages indexed by getDialogMessage: 0-2 for the blacklist switch and 3-5 for
     * the watch switch.
     */
    private String[] showDialogMessage = new String[6];
    private Context mContext;
    private String id;
    private String realStatus;// 真实的状态值。
    /**
     * Set when a request is sent and copied into realStatus only when showResult sees success, so
     * a failed request leaves the switches as they were.
     */
    private String willStatus;// 将要修改的状态值
    /**
     * Both flags are written only through setCheckedValue from setStatus, so at most one of them
     * is true at a time.
     */
    private boolean isCheckedBlack = false;//黑名单状态选择
    private boolean isCheckedLook = false;//观察单状态选择

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects the presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBuildingDeveloperDetailSetComponent.builder()
                .appComponent(appComponent)
                .buildingDeveloperDetailSetModule(new BuildingDeveloperDetailSetModule(this))
                .build()
                .inject(this);

    }

    /**
     * Supplies the layout resource whose views the bound fields refer to.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_building_developer_detail_set;
    }

    /**
     * Reads the origin and record extras into showValue, then renders them; the origin selects
     * between developer and project wording for the labels and dialog messages.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept as a field so the dialog builder and the result toasts can use it; finishSelf
        // clears it.
        mContext = this;
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });

        Intent intent = getIntent();
        FROM_WHERE = intent.getStringExtra(INTENT_SET_CODE);
        // The origin extra must be present, since equals is called on it directly.
        if (FROM_WHERE.equals(SET_FROM_DEVELOPER)) {
            showValue[0] = getString(R.string.building_developer_detail_set);
            showValue[1] = getString(R.string.building_developer_name_key);
            showValue[2] = getString(R.string.building_developer_company_key);
            showValue[3] = getString(R.string.building_developer_marker_code_key);
            showDialogMessage[0] = "该开发商下全部项目将支持下订";
            showDialogMessage[1] = "该开发商将被移出观察名单，项目将对顾问不可见";
            showDialogMessage[2] = "该开发商下全部项目将对顾问不可见";
            showDialogMessage[3] = "该开发商下全部项目可正常下订";
            showDialogMessage[4] = "该开发商将被移出黑名单，项目可正常下订";
            showDialogMessage[5] = "该开发商下全部项目仍可正常下订";
        } else if (FROM_WHERE.equals(SET_FROM_PROJECT)) {
            showValue[0] = getString(R.string.product_info_setting);
            showValue[1] = getString(R.string.project_name_key);
            showValue[2] = getString(R.string.project_company_key);
            showValue[3] = getString(R.string.project_marker_code_key);
            showDialogMessage[0] = "该项目将支持下订";
            showDialogMessage[1] = "该项目将被移出观察名单，项目将对顾问不可见";
            showDialogMessage[2] = "该项目将对顾问不可见";
            showDialogMessage[3] = "该项目可正常下订";
            showDialogMessage[4] = "该项目将被移出黑名单，项目可正常下订";
            showDialogMessage[5] = "该项目仍可正常下订";
        }

        // String.valueOf turns a missing extra into the text "null" rather than null, so every
        // slot from 4 on is non-null.
        showValue[4] = getFromatText(intent.getStringExtra(PHOTO_URL));
        // Display name uses NAME alone when DEVENNAME is empty, DEVENNAME alone when NAME is
        // empty, and otherwise both, e.g. NAME "Alpha" and DEVENNAME "Beta" give "Alpha(Beta)".
        if (TextUtils.isEmpty(intent.getStringExtra(DEVENNAME))) {
            showValue[5] = getFromatText(intent.getStringExtra(NAME));
        } else if (TextUtils.isEmpty(intent.getStringExtra(NAME))) {
            showValue[5] = getFromatText(intent.getStringExtra(DEVENNAME));
        } else {
            showValue[5] = getFromatText(intent.getStringExtra(NAME) + "(" + getFromatText(intent.getStringExtra(DEVENNAME)) + ")");
        }
        showValue[6] = getFromatText(intent.getStringExtra(LOCATION));
        showValue[7] = getFromatText(intent.getStringExtra(CODE));
        // Status and id are kept as text; setViewData copies them into realStatus and id.
        showValue[8] = getFromatText(intent.getStringExtra(STATUS));
        showValue[9] = getFromatText(intent.getStringExtra(ID));
        setViewData();
    }

    /**
     * Pushes showValue into the views in slot order and sets the switch flags from the status
     * slot, so initData must fill showValue first.
     */
    private void setViewData() {
        topBar.setTitle(showValue[0]);
        tv_name_key.setText(showValue[1]);
        tv_location_key.setText(showValue[2]);
        tv_order_key.setText(showValue[3]);

        // Uses the no-picture image as both placeholder and error image.
        setRemoteImage(mContext, showValue[4], iv_photo, R.mipmap.icon_no_picture);
        tv_developer_name.setText(showValue[5]);
        tv_developer_location.setText(showValue[6]);
        tv_developer_code.setText(showValue[7]);
        realStatus = showValue[8];
        id = showValue[9];

        setStatus(realStatus);

    }

    /**
     * Both switch taps open the same reason dialog; the boolean picks the blacklist or the
     * watch-list variant.
     */
    @OnClick(R.id.detail_set_black_button)
    public void onBlackButtonClick() {
        initDialog(true);
    }

    @OnClick(R.id.detail_set_looking_button)
    public void onLookButtonClick() {
        initDialog(false);
    }

    /**
     * Asks the app component's image loader to fetch the URL into the view with a 0.6 thumbnail;
     * returns at once for a null or empty URL, leaving the view untouched.
     */
    private void setRemoteImage(Context context, String photoUrl, ImageView imageView, int placeHolderResource) {
        if (photoUrl == null || "".equals(photoUrl)) {
            return;
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        appComponent.imageLoader().loadImage(
                context,
                ImageConfigImpl.builder()
                        .url(photoUrl)
                        .imageView(imageView)
                        .thumbnail(0.6f)
                        .errorPic(placeHolderResource)
                        .placeholder(placeHolderResource)
                        .build()
        );
    }

    /**
     * Maps a status code to the two switch images and flags: 1 lights only the watch switch, 2
     * only the blacklist switch, and 0 or any other value turns both off.
     */
    private void setStatus(String realStatus) {
        // 0：普通；1：观察单；2：黑名单。
        switch (realStatus) {
            case GENERAL:
                iv_black_button.setImageResource(R.mipmap.common_btn_off);
                iv_looking_button.setImageResource(R.mipmap.common_btn_off);
                setCheckedValue(false, false);
                break;
            case WATCH:
                iv_black_button.setImageResource(R.mipmap.common_btn_off);
                iv_looking_button.setImageResource(R.mipmap.common_btn_on);
                setCheckedValue(false, true);
                break;
            case BLACK:
                iv_black_button.setImageResource(R.mipmap.common_btn_on);
                iv_looking_button.setImageResource(R.mipmap.common_btn_off);
                setCheckedValue(true, false);
                break;
            default:
                iv_black_button.setImageResource(R.mipmap.common_btn_off);
                iv_looking_button.setImageResource(R.mipmap.common_btn_off);
                setCheckedValue(false, false);
                break;
        }
    }

    private void setCheckedValue(boolean isCheckedBlack, boolean isCheckedLook) {
        this.isCheckedBlack = isCheckedBlack;
        this.isCheckedLook = isCheckedLook;
    }

    private void finishSelf() {
        finish();
        mContext = null;
    }

    /**
     * 初始化弹框
     *
     * @param isClickBlack true，拉黑；反之，观察单。
     */
    private void initDialog(boolean isClickBlack) {
        // One-slot array so the confirm listener, created inside this method, can reach the
        // builder later to read its edit text.
        final QMUIDialog.EditTextDialogBuilder[] builder = new QMUIDialog.EditTextDialogBuilder[1];
        // The message depends on the current flags, so it is chosen at the moment the dialog
        // opens.
        final TextInputBuilder textInputBuilder = new TextInputBuilder(mContext, getDialogMessage(isClickBlack));
        builder[0] = (QMUIDialog.EditTextDialogBuilder) textInputBuilder.setTitle(getDialogTitle(isClickBlack))
                .setPlaceholder(getString(R.string.please_input_the_reason))
                .addAction(R.string.no, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });

        // Confirm keeps the dialog open on a blank or short reason and shows a hint; only a
        // trimmed reason of at least 7 characters sends the change, e.g. "abc def" passes while "
        // abc " trims to 3 and is refused.
        builder[0].addAction(R.string.yes, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                String checkText = builder[0].getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(checkText)) {
                    showInfo(getString(R.string.please_input_the_reason));
                } else if (checkText.length() < 7) {
                    showInfo(getString(R.string.insufficient_input_characters));
                } else {
                    // The target status comes from the flags as they stand when confirm is
                    // pressed; they change only after a successful response.
                    changeRemoteStatus(dialog, getResultStatus(isClickBlack), checkText);
                }
            }
        });
        builder[0].show();
    }

    /**
     * 网络修改状态。
     *
     * @param mDialog    dialog
     * @param mStatus    将要设置的状态
     * @param mSignature 原因串
     */
    private void changeRemoteStatus(QMUIDialog mDialog, String mStatus, String mSignature) {
        // Records the requested status for showResult and dismisses the dialog once the request is
        // handed to the presenter; the switches are not redrawn here.
        willStatus = mStatus;
        mPresenter.loadData(id, mStatus, FROM_WHERE, mSignature);
        mDialog.dismiss();
    }

    /**
     * Title reads as a removal when the tapped list's flag is set and as an addition otherwise.
     */
    private String getDialogTitle(boolean isClickBlack) {
        if (isClickBlack) {
            if (isCheckedBlack) {
                return "移出黑名单";
            }
            return "加入黑名单";
        }
        if (isCheckedLook) {
            return "移出观察名单";
        }
        return "加入观察名单";
    }

    /**
     * Blacklist tap returns message 0 when blacklisted, 1 when watched, 2 otherwise; watch tap
     * returns 3 when watched, 4 when blacklisted, 5 otherwise.
     */
    private String getDialogMessage(boolean isClickBlack) {
        if (isClickBlack) {
            if (isCheckedBlack) {
                return showDialogMessage[0];
            }
            if (isCheckedLook) {
                return showDialogMessage[1];
            }
            return showDialogMessage[2];
        }
        if (isCheckedLook) {
            return showDialogMessage[3];
        }
        if (isCheckedBlack) {
            return showDialogMessage[4];
        }
        return showDialogMessage[5];
    }

    /**
     * Toggles the tapped list: back to GENERAL if already on it, else onto it; e.g. a watched
     * record (1) whose blacklist switch is confirmed moves to 2 and so leaves the watch list.
     */
    private String getResultStatus(boolean isClickBlack) {
        if (isClickBlack) {
            if (isCheckedBlack) {
                return GENERAL;
            }
            return BLACK;
        }
        if (isCheckedLook) {
            return GENERAL;
        }
        return WATCH;
    }

    /**
     * 提示信息。
     *
     * @param baseJson baseJson
     */
    @Override
    public void showResult(BaseJson baseJson) {
        // The server message is shown only on success; every failure shows the fixed
        // ERROR_MESSAGE.
        String message = baseJson.getMessage();
        if (SUCCESS.equals(baseJson.getStatus())) {
            /**
             * 操作成功，状态已修改。注意传值。
             */
            realStatus = willStatus;
            ToastUtils.ShowToast(mContext.getApplicationContext(), message);
            // Redraws the switches and flags so the next dialog reflects the new status.
            setStatus(realStatus);
            // Posts the new status code under a tag chosen by the origin.
            if (FROM_WHERE.equals(SET_FROM_DEVELOPER)) {
                EventBus.getDefault().post(realStatus, EVENT_TAG);
            } else if (FROM_WHERE.equals(SET_FROM_PROJECT)) {
                EventBus.getDefault().post(realStatus, "house_state");// 项目界面状态修改。
            }
        } else {
            ToastUtils.ShowToast(mContext.getApplicationContext(), ERROR_MESSAGE);
        }
    }

    /**
     * String.valueOf(Object), so null becomes the text "null" and any other value its toString.
     */
    private String getFromatText(Object object) {
        return String.valueOf(object);
    }

    /**
     * Text-input dialog builder that places a fixed message text ahead of the input content.
     */
    class TextInputBuilder extends QMUIDialog.EditTextDialogBuilder {

        private Context mContext;
        private String message;
        private TextView tv_show;

        /**
         * The message view is created here, before the dialog content is built.
         */
        private TextInputBuilder(Context context, String message) {
            super(context);
            this.mContext = context;
            this.message = message;
            initTextView();
        }

        private void initTextView() {
            tv_show = new TextView(mContext);
            // Padding is in pixels, 70 on each side, so its visual width varies with screen
            // density.
            tv_show.setPadding(70, 0, 70, 0);
            tv_show.setMaxEms(2);
            tv_show.setText(message);
        }


        @Override
        protected void onCreateContent(QMUIDialog dialog, ViewGroup parent, Context context) {
            // Adding the message first places it before whatever the superclass adds.
            parent.addView(tv_show);
            super.onCreateContent(dialog, parent, context);
        }
    }
}
