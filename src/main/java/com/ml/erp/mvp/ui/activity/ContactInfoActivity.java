/*
 * Shows one colleague's profile: the identifier in the launching intent's "data" extra goes to the
 * presenter, which calls back showContactDetail and showPartTimeDepartment to fill the data-bound
 * layout, photo, intro video and department arrow. Taps open a one-to-one chat, a full-size photo
 * pager, a call confirmation dialog or the part-time department list, and long presses on phone or
 * email offer to copy the text. The presenter callbacks write path, name, staffDetail and list,
 * and the click handlers read them later, so each handler does nothing useful until its matching
 * callback has arrived. showPartTimeDepartment reads staffDetail, so showContactDetail must have
 * delivered data before it runs.
 */
package com.ml.erp.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.ActivityContactInfoBinding;
import com.ml.erp.di.component.DaggerContactInfoComponent;
import com.ml.erp.di.module.ContactInfoModule;
import com.ml.erp.mvp.contract.ContactInfoContract;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.Department;
import com.ml.erp.mvp.model.bean.DepartmentInfo;
import com.ml.erp.mvp.model.entity.ContactDetail;
import com.ml.erp.mvp.presenter.ContactInfoPresenter;
import com.ml.erp.mvp.ui.fragment.ContactDeptFragment;
import com.ml.erp.mvp.ui.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's View and as the long-click listener for the phone and email text
 * views; mPresenter is injected in setupActivityComponent.
 */
public class ContactInfoActivity extends BaseActivity<ContactInfoPresenter> implements ContactInfoContract.View, View.OnLongClickListener {


    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.imageView_contact_detail)
    CircleImageView imageViewContactDetail;
    @BindView(R.id.tv_user_email)
    TextView tvUserEmail;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.web_personal_inf)
    WebView webPersonalInf;
    @BindView(R.id.image_dept_arrow)
    ImageView imageDeptArrow;

    /**
     * Reused holder for the photo pager's image list; it is cleared on each avatar tap, so it
     * holds at most the one current photo path.
     */
    private ArrayList<String> url = new ArrayList<>();
    private ActivityContactInfoBinding binding;
    /**
     * Photo URL from the last detail callback; it stays null until then, which makes an avatar tap
     * do nothing.
     */
    private String path;
    /**
     * Contact name forwarded to ChatActivity under "name"; it is still null if send is tapped
     * before details load.
     */
    private String name;
    /**
     * Menu entries for the copy dialog; copyText reacts the same way to any chosen entry.
     */
    private String[] dialogItems = {"复制"};
    /**
     * 兼职部门list
     */
    private List<DepartmentInfo> list = new ArrayList<>();
    /**
     * Contact identifier from the launching intent, used both as the presenter's query key and as
     * the chat's "identify" extra.
     */
    private String mIdentify;
    private ContactInfo bean = null;
    /**
     * Last detail response whose data was non-null; showPartTimeDepartment compares each
     * department against its department id.
     */
    private ContactDetail staffDetail = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around a module that holds this activity as the view and injects
        // mPresenter, which initData dereferences.
        DaggerContactInfoComponent
                .builder()
                .appComponent(appComponent)
                .contactInfoModule(new ContactInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0 because the content view is set in initData through DataBindingUtil, which
        // keeps the binding object for later setInfo and getInfo calls.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The content must be set before ButterKnife.bind, because binding looks up required views
        // and fails if they are not yet in the window.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_info);
        ButterKnife.bind(this);
        topbar.setTitle(getString(R.string.personal_information));
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // May be null if the extra is absent; it is passed to the presenter unchanged.
        mIdentify = getIntent().getStringExtra("data");
        mPresenter.loadData(mIdentify);
        // @OnClick covers only taps, so long-click handling is wired here by hand; email has no
        // tap action at all.
        tvUserPhone.setOnLongClickListener(this);
        tvUserEmail.setOnLongClickListener(this);
    }

    @OnClick({R.id.contact_detail_send, R.id.imageView_contact_detail, R.id.tv_user_phone, R.id.rel_dept_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_detail_send:
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("identify", mIdentify);
                intent.putExtra("name", name);
                intent.putExtra("type", TIMConversationType.C2C);
                intent.putExtra("fromType", "chat");
                startActivity(intent);
                // finish() removes this profile from the back stack, so leaving the chat returns
                // to the screen below it rather than here.
                finish();
                break;
            case R.id.imageView_contact_detail:
                // Clearing first keeps a single entry, so position 0 always points at the current
                // photo.
                url.clear();
                if (!TextUtils.isEmpty(path)) {
                    url.add(path);
                    new PhotoPagerConfig.Builder(ContactInfoActivity.this)
                            .setBigImageUrls(url)
                            .setPosition(0)
                            .build();
                }
                break;
            case R.id.tv_user_phone:
                // getInfo() is only set once showContactDetail has received data; a tap before
                // that point finds no number and shows nothing.
                String phoneNum = binding.getInfo() == null ? null : binding.getInfo().getTel();
                if (!TextUtils.isEmpty(phoneNum)) {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(getString(R.string.tips))
                            .setMessage(phoneNum)
                            .addAction(getString(R.string.cancel), new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();

                                }
                            })
                            .addAction(getString(R.string.call), new QMUIDialogAction.ActionListener() {
                                @Override
                                @SuppressLint("MissingPermission")
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // ACTION_CALL places the call directly, so the dialog above is
                                    // the only confirmation step before dialing.
                                    Intent actionCall = new Intent(Intent.ACTION_CALL);
                                    actionCall.setData(Uri.parse("tel:" + phoneNum));
                                    startActivity(actionCall);
                                }
                            })
                            .show();
                }
                break;
            case R.id.rel_dept_info:
                // Only a non-empty list opens the screen; the list is serialized with Gson into
                // the "data" extra, so two departments become a two-element JSON array.
                if (list != null && list.size() > 0) {
                    Intent i = new Intent(this, SingleFragmentActivity.class);
                    i.putExtra("fragment", ContactDeptFragment.class);
                    i.putExtra("title", getString(R.string.part_time_department));
                    i.putExtra("data", new Gson().toJson(list));
                    startActivity(i);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_phone:
                // Copies the text as currently displayed by the view, not a value read from the
                // model.
                copyText(this, tvUserPhone.getText().toString(), dialogItems);
                break;
            case R.id.tv_user_email:
                copyText(this, tvUserEmail.getText().toString(), dialogItems);
                break;

        }

        return false;
    }

    /**
     * Shows a menu dialog with the given items; choosing any item puts info on the clipboard as
     * plain text labelled "Test", dismisses the dialog and shows a toast. The local builder named
     * mIdentify shadows the field of that name and leaves the field unchanged.
     */
    private void copyText(final Context context, final String info, String[] dialogItems) {
        QMUIDialog.MenuDialogBuilder mIdentify = new QMUIDialog.MenuDialogBuilder(context);
        mIdentify.addItems(dialogItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Test", info);
                clipboard.setPrimaryClip(clip);
                dialog.dismiss();
                Toast.makeText(context.getApplicationContext(), getString(R.string.copied_to_shear_board), Toast.LENGTH_SHORT).show();
            }
        }).show();
    }

    @Override
    public void showContactDetail(ContactDetail bean) {
        // A response with null data is ignored, leaving the earlier fields and the default views
        // as they were.
        if (bean.getData() != null) {
            staffDetail = bean;
            path = bean.getData().getPhoto1();
            name = bean.getData().getName();
            // setInfo drives the data-bound texts, and the phone tap reads the number back through
            // getInfo.
            binding.setInfo(bean.getData());
            initPersonPhoto(bean.getData().getPhoto1());
            loadWebVideo(bean.getData().getIntroVideoId());
        }
    }

    /**
     * A null or empty URL falls back to the bundled default avatar; otherwise Glide loads the URL
     * asynchronously into the circular view.
     */
    private void initPersonPhoto(String url) {
        if (TextUtils.isEmpty(url))
            imageViewContactDetail.setImageResource(R.mipmap.user);
        else
            Glide.with(this).load(url).into(imageViewContactDetail);
    }

    /**
     * An empty id leaves the web view blank; otherwise the id is passed through Uri.encode so
     * characters such as spaces or ampersands cannot break the query string.
     */
    private void loadWebVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            String Item = "http://erp.example/admin/static/video/playVideo.html?fullScreen=true&vid=" + Uri.encode(video);
            webPersonalInf.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                }
            });
            WebSettings ws = webPersonalInf.getSettings();
            // JavaScript and plugins are enabled for the player page; the wide viewport combined
            // with overview mode fits the page to the view's width.
            ws.setPluginState(WebSettings.PluginState.ON);
            ws.setJavaScriptEnabled(true);
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            ws.setPluginsEnabled(true);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            ws.setDisplayZoomControls(false);
            // File access is turned off; only the network URL built above is loaded.
            ws.setAllowFileAccess(false);
            webPersonalInf.getSettings().setLoadWithOverviewMode(true);
            webPersonalInf.getSettings().setUseWideViewPort(true);
            webPersonalInf.loadUrl(Item);
        }
    }

    @Override
    public void showPartTimeDepartment(Department data) {
        // Nothing is cleared when the response is empty, so a list from an earlier call is kept
        // and still decides the arrow below.
        if (data.getData() != null && data.getData().size() > 0) {
            list.clear();
            List<DepartmentInfo> tempList = new ArrayList<>();
            tempList.addAll(data.getData());
            for (DepartmentInfo bean : tempList){
                // Drops the entry for the staff member's main department: departments A, B and C
                // with main department B leave A and C. Each getDeptId must be non-null, and
                // staffDetail must already be set.
                if (!bean.getDeptId().equals(staffDetail.getData().getDepartmentId())){
                    list.add(bean);
                }
            }
        }
        // The arrow shows only when at least one other department remains, the same rule the
        // rel_dept_info tap uses.
        if (list!=null&&list.size()>0){
            imageDeptArrow.setVisibility(View.VISIBLE);
        } else {
            imageDeptArrow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view's cache and history are cleared and the view destroyed before
        // super.onDestroy, and the field is then nulled so nothing can reach the destroyed view.
        webPersonalInf.clearCache(true);
        webPersonalInf.clearHistory();
        webPersonalInf.removeAllViews();
        webPersonalInf.removeAllViews();
        webPersonalInf.destroy();
        webPersonalInf = null;
        super.onDestroy();
    }
}
