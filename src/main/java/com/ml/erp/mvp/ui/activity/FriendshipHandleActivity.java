/*
 * Lets the user accept or reject the friend request named by the "id" extra, showing that id and
 * the "word" extra. Either button sends the id to FriendshipManagerPresenter with a callback. On
 * success it returns RESULT_OK with a boolean "operate" (true for accept, false for reject) and
 * finishes. On error it shows a toast and stays open.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;

public class FriendshipHandleActivity extends Activity implements View.OnClickListener{

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friendship_handle);
        // The same id is shown as the name and sent with the accept or reject call; it is null if
        // the extra is absent.
        id = getIntent().getStringExtra("id");
        TextView name = findViewById(R.id.name);
        name.setText(id);
        String word = getIntent().getStringExtra("word");
        TextView desc = findViewById(R.id.word);
        desc.setText(word);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnAgree:
                FriendshipManagerPresenter.acceptFriendRequest(id, new TIMValueCallBack<TIMFriendResult>(){
                    @Override
                    public void onError(int i, String s) {
                        // The activity stays open after a failure, so the user can press a button
                        // again.
                        Toast.makeText(FriendshipHandleActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TIMFriendResult timFriendResult) {
                        Intent intent = new Intent();
                        // Both outcomes return RESULT_OK, so the caller tells accept from reject
                        // only by this flag.
                        intent.putExtra("operate", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case R.id.btnReject:
                FriendshipManagerPresenter.refuseFriendRequest(id, new TIMValueCallBack<TIMFriendResult>(){
                    @Override
                    public void onError(int i, String s) {
                        Toast.makeText(FriendshipHandleActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TIMFriendResult timFriendResult) {
                        Intent intent = new Intent();
                        intent.putExtra("operate", false);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
        }

    }
}
