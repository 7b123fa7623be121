/*
 * Asks for a group name, then opens the contact picker to add members. This is a plain Activity
 * that finds its views by hand, with no injection. Tapping the add-members button refuses an empty
 * name with a toast. Otherwise it starts SingleFragmentActivity hosting CommunicationListFragment
 * in multi-contact selection mode, passes the entered name along, and closes this screen.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.ui.fragment.CommunicationListFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SettingGroupNameActivity extends Activity {

    QMUITopBar mTopBar;
    EditText mInputView;
    TextView mAddMembers;
    String type;
    private final int CHOOSE_MEM_CODE=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent and set to light mode before the layout is set.
        QMUIStatusBarHelper.translucent(this);//沉浸式
        QMUIStatusBarHelper.setStatusBarLightMode(this);//浅色状态栏
        setContentView(R.layout.activity_setting_group_name);

        mTopBar = findViewById(R.id.topbar);
        mInputView = findViewById(R.id.input_group_name);
        mAddMembers = findViewById(R.id.btn_add_group_member);
        mTopBar.setTitle(getString(R.string.chat_setting_creating));
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAddMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty name is rejected, so a name made only of spaces passes.
                if (mInputView.getText().toString().equals("")){
                    Toast.makeText(SettingGroupNameActivity.this,getString(R.string.create_group_need_name),Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(SettingGroupNameActivity.this,SingleFragmentActivity.class);
                intent.putExtra("fragment",CommunicationListFragment.class);
                intent.putExtra("title",getString(R.string.home_contact_tab));
                intent.putExtra("type", Constant.Entry.SelectMultiContact);
                // The group name goes under a key that is the text of a string resource, so the
                // receiving screen must read it with the same resource.
                intent.putExtra(getString(R.string.chat_setting_group_name),mInputView.getText().toString());
                startActivityForResult(intent,0);
                // This screen closes as soon as the contact picker has been started.
                finish();
            }
        });
    }
}
