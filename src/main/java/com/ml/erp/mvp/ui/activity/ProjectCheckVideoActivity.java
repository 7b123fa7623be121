/*
 * Shows a house's training videos for review and lets the reviewer approve them or send them back
 * with a comment. initData reads the video list as JSON from shared preferences under
 * "house_video" and fills videoBeanList before initRecyclerView hands that same list to the
 * adapter. It then asks the presenter for earlier review feedback using the "pjcode" extra, and
 * the presenter answers through showFallbackResult. The "id" extra is kept so both buttons can
 * pass it to exiamVideoCommit, each only after a confirmation dialog built by showDialog. A
 * keyboard listener scrolls the page to the bottom so the comment box stays in view.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.service.SoftKeyBroadManager;
import com.ml.erp.di.component.DaggerProjectCheckVideoComponent;
import com.ml.erp.di.module.ProjectCheckVideoModule;
import com.ml.erp.mvp.contract.ProjectCheckVideoContract;
import com.ml.erp.mvp.model.bean.FallbackBean;
import com.ml.erp.mvp.model.bean.FallbackResult;
import com.ml.erp.mvp.model.bean.HouseDetail;
import com.ml.erp.mvp.presenter.ProjectCheckVideoPresenter;
import com.ml.erp.mvp.ui.adapter.CheckVideoAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目审核-视频
 */

public class ProjectCheckVideoActivity extends BaseActivity<ProjectCheckVideoPresenter> implements ProjectCheckVideoContract.View {
    /**
     * Set to the activity itself in initData and used for strings, the layout manager, the adapter
     * and dialogs, so it must be assigned before initRecyclerView runs.
     */
    private Context mContext;
    @BindView(R.id.topbar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.srollview)
    ScrollView scrollView;
    @BindView(R.id.shen_ll)
    LinearLayout llShen;
    @BindView(R.id.fallback_tv)
    TextView tvFallbackContent;
    @BindView(R.id.fallback_person)
    TextView tvFallbackPerson;
    @BindView(R.id.fallback_time)
    TextView tvFallbackTime;
    @BindView(R.id.return_tv)
    TextView tvRefuse;
    @BindView(R.id.agree_tv)
    TextView tvAgree;
    @BindView(R.id.add_comment_et)
    EditText etAddComment;

    /**
     * The same list instance is given to the adapter. It is filled before the adapter is created,
     * and it stays empty when the stored JSON is missing or holds no items.
     */
    private List<HouseDetail.TrainingVideoBean> videoBeanList = new ArrayList<>();
    /**
     * Review target id from the "id" intent extra, sent with both the approve and the refuse
     * commit.
     */
    private String id;

    /**
     * Builds the Dagger component with this activity as the module's view and injects it, which
     * sets the mPresenter that initData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProjectCheckVideoComponent
                .builder()
                .appComponent(appComponent)
                .projectCheckVideoModule(new ProjectCheckVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_project_check_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        qmuiTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        qmuiTopBar.setTitle(mContext.getString(R.string.house_examine_video));
        // Gson returns null for a null or empty JSON string, so the null check below leaves
        // videoBeanList empty instead of failing.
        String videoJson = DataHelper.getStringSF(mContext, "house_video");
        List<HouseDetail.TrainingVideoBean> list = new Gson().fromJson(videoJson, new TypeToken<List<HouseDetail.TrainingVideoBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            videoBeanList.addAll(list);
        }
        // The list is already filled here, so the adapter's first layout shows the stored videos.
        initRecyclerView();
        id = getIntent().getStringExtra("id");
        showLoading();
        // The feedback lookup uses the pjcode extra, while the commits use id.
        mPresenter.loadData(getIntent().getStringExtra("pjcode"));

        // The keyboard listener watches the first child of the window's content frame, which is
        // the root of the inflated layout.
        ViewGroup contentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        //  通过对应的getChildAt方法，获取ViewGroup的第一个child View
        View mChildOfContent = contentView.getChildAt(0);
        //  创建SoftKeyBroadManager对象
        SoftKeyBroadManager mSoftKeyBroadManager = new SoftKeyBroadManager(mChildOfContent);
        //  添加软键盘状态监听
        mSoftKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Posting defers the scroll to the view's message queue, so it runs after the
                // current layout change instead of during it.
                qmuiTopBar.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);//将ScrollView滚动到底
                    }
                });
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        });

        // Refusing needs a comment. When the trimmed comment is empty, the box gets focus and the
        // keyboard is raised instead of submitting, and the keyboard listener then scrolls the
        // page down.
        tvRefuse.setOnClickListener(view -> {
            String content = etAddComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                etAddComment.setFocusable(true);//设置输入框可聚集
                etAddComment.setFocusableInTouchMode(true);//设置触摸聚焦
                etAddComment.requestFocus();//请求焦点
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etAddComment, 0);
            } else {
                showDialog("审核视频", "您确认退回该视频吗？", "取消", "确定",
                        (dialog, index) -> dialog.dismiss(), (dialog, index) -> {
                            dialog.dismiss();
                            showLoading();
                            // A refusal is committed with status "1" and the trimmed comment
                            // captured when the button was tapped.
                            mPresenter.exiamVideoCommit(id, content, "1");
                        });
            }
        });

        // Approving accepts an empty comment, still asks for confirmation, and commits with status
        // "0".
        tvAgree.setOnClickListener(v -> {

            String content = etAddComment.getText().toString().trim();
            showDialog("审核视频", "您确认同意该视频吗？", "取消", "确定",
                    (dialog, index) -> dialog.dismiss(), (dialog, index) -> {
                        dialog.dismiss();
                        showLoading();
                        mPresenter.exiamVideoCommit(id, content, "0");
                    });
        });
    }

    private void initRecyclerView() {
        // Single-column grid with vertical scrolling turned off, so touch scrolling is left to the
        // enclosing ScrollView.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        rvVideo.setLayoutManager(layoutManager);
        CheckVideoAdapter adapter = new CheckVideoAdapter(mContext, videoBeanList);
        rvVideo.setAdapter(adapter);
    }

    @Override
    public void showFallbackResult(@NonNull FallbackResult result) {
        List<FallbackBean> list = result.getData();
        if (list != null && list.size() > 0) {
            llShen.setVisibility(View.VISIBLE); //设置布局可见
            FallbackBean fallbackBean = list.get(0);
            tvFallbackContent.setText(fallbackBean.getVideoComments());
            tvFallbackPerson.setText(fallbackBean.getName());
            tvFallbackTime.setText(fallbackBean.getEditTime());
        } else {
            llShen.setVisibility(View.GONE);
        }
    }

    /**
     * @param title             dialog 标题
     * @param content           dialog 内容
     * @param btnCancel         取消按钮文本
     * @param btnSure           确定按钮文本
     * @param cancelLisenter    取消按钮监听器
     * @param confirmLisenter   确定按钮监听器
     */
    private void showDialog(String title, String content, String btnCancel, String btnSure,
                            QMUIDialogAction.ActionListener cancelLisenter, QMUIDialogAction.ActionListener confirmLisenter) {
        // Actions are added in order, cancel first and confirm second. Each listener must dismiss
        // the dialog itself, as the callers' lambdas do.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(title)
                .setMessage(content)
                .addAction(btnCancel, cancelLisenter)
                .addAction(btnSure, confirmLisenter)
                .show();
    }

}
