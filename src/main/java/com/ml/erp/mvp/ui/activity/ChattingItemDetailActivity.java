/*
 * Displays text in full screen, received through an event rather than an intent extra. There is no
 * injection and no initData work. showContent fills the bound TextView when the tagged event
 * arrives, and a tap on that text finishes the activity.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;

import org.simple.eventbus.Subscriber;

/**
 * Shows a double-tapped text message full screen. The text arrives as the sticky event
 * "text_message_content" that the message posts; a tap closes the page.
 */
public class ChattingItemDetailActivity extends BaseActivity {

    @BindView(R.id.chatting_item_detail_text)
    TextView mTextView;

    /**
     * Nothing is injected, because this page has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chatting_item_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Subscriber(tag = "text_message_content")
    public void showContent(CharSequence content) {
        // Takes a CharSequence, so styled text such as spans is shown as posted.
        mTextView.setText(content);
    }

    @OnClick(R.id.chatting_item_detail_text)
    public void close() {
        finish();
    }
}
