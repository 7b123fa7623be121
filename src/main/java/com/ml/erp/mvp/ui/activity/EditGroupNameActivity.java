/*
 * Edits a chat group's name through the chat service's group manager and hands the new name back
 * to the caller. initData reads the group id and the current name from the intent, fills the input
 * and wires the save button. save rejects a blank name, calls modifyGroupName, and on success
 * returns the trimmed name as a result before finishing. On error it shows the service's
 * description and stays open.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

/**
 * Renames the group "data" whose current name is "info". The new name is set on the chat service
 * and returned under "data" with result code 0, which the group detail reads.
 */
public class EditGroupNameActivity extends BaseActivity {

    /**
     * Found with findViewById in initData.
     */
    QMUITopBar mTopBar;
    EditText mInputView;
    TextView mSaveView;

    /**
     * The group id taken from the "data" extra and passed unchanged to modifyGroupName.
     */
    private String mIdentify;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_group_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIdentify = getIntent().getStringExtra("data");
        mTopBar = findViewById(R.id.topbar);
        mInputView = findViewById(R.id.input_group_name);
        mSaveView = findViewById(R.id.btn_add_group_member);
        mSaveView.setOnClickListener(v -> save());
        mTopBar.setTitle(getString(R.string.chat_setting_group_name));
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Pre-filled with the current name, so saving without an edit resubmits the same name.
        mInputView.setText(getIntent().getStringExtra("info"));
        mSaveView.setText(R.string.chat_save);
    }

    public void save() {
        // Trimmed first, so "  " becomes "" and is rejected, and " Team " is saved as "Team".
        final String name = mInputView.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showInfo(getString(R.string.create_group_need_name));
            return;
        }
        TIMGroupManagerExt.getInstance().modifyGroupName(mIdentify, name, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // The page stays open with the input kept, so the user can retry.
                showInfo(desc);
            }

            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                // The trimmed name is returned, which is what the service was asked to set.
                intent.putExtra("data", name);
                // Result code 0 equals Activity.RESULT_CANCELED numerically, so the caller has to
                // test for 0 rather than RESULT_OK.
                setResult(0, intent);
                finish();
            }
        });
    }
}
