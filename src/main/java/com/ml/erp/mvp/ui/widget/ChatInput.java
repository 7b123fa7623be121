/*
 * Builds the chat input bar in code and turns taps and touches into calls on the ChatView given by
 * setChatView. setInputMode alone decides what is shown: the text box or the hold-to-talk button,
 * the more-actions panel, and whether the soft keyboard is up. The voice, add and text-box clicks
 * all go through setInputMode. The text watcher swaps the add button for the send button once
 * there is text, and it reports typing and a typed "@". setChatView must be called before the user
 * can touch the bar, because the voice, send and more-action listeners call the view directly.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.presentation.viewfeatures.ChatView;

/**
 * 聊天输入栏: a voice/keyboard switch, the text box (or a hold-to-talk button), the add button and
 * the send button, with a panel of more actions below. Each action is passed to the chat view.
 */
public class ChatInput extends LinearLayout {

    private final EditText mEditText;
    private final Button mVoiceButton;
    private final TextView mHoldToTalk;
    private final ImageButton mAddButton;
    private final Button mSendButton;
    private final LinearLayout mMorePanel;
    private ChatView mChatView;
    private OnAddClickListener mOnAddClickListener;
    /**
     * Starts as NONE, so the first tap on the add button opens the panel and the first tap on the
     * voice button switches to voice.
     */
    private InputMode mInputMode = InputMode.NONE;
    /**
     * Whether the finger has slid above the hold-to-talk button, which cancels the recording.
     */
    private boolean mVoiceCancel;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar);
        mVoiceButton = new Button(context);
        mVoiceButton.setText("语音");
        // Toggles: from voice it goes back to text, and from any other mode, including MORE, it
        // goes to voice.
        mVoiceButton.setOnClickListener(v -> setInputMode(mInputMode == InputMode.VOICE ? InputMode.TEXT : InputMode.VOICE));
        bar.addView(mVoiceButton);
        mEditText = new EditText(context);
        mEditText.setOnClickListener(v -> setInputMode(InputMode.TEXT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed "@" asks for the member to remind.
                if (count == 1 && s.charAt(start) == '@' && mChatView != null) {
                    mChatView.selectPerson();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText and setRemarkText, so the button swap
                // and the sending call also follow text that is set in code.
                boolean hasText = s.length() > 0;
                mSendButton.setVisibility(hasText ? VISIBLE : GONE);
                mAddButton.setVisibility(hasText ? GONE : VISIBLE);
                if (hasText && mChatView != null) {
                    mChatView.sending();
                }
            }
        });
        bar.addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mHoldToTalk = new TextView(context);
        mHoldToTalk.setText("按住 说话");
        mHoldToTalk.setGravity(Gravity.CENTER);
        mHoldToTalk.setVisibility(GONE);
        mHoldToTalk.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mVoiceCancel = false;
                    mChatView.startSendVoice();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Y is relative to the button, so a negative value means the finger is above
                    // its top edge; the view is told only when that state flips, not on every
                    // move.
                    if (mVoiceCancel != event.getY() < 0) {
                        mVoiceCancel = event.getY() < 0;
                        mChatView.cancelSendVoice(mVoiceCancel);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture, for example when a parent takes over the touch, also ends
                // the recording through endSendVoice rather than cancelling it.
                case MotionEvent.ACTION_CANCEL:
                    mChatView.endSendVoice();
                    break;
            }
            // Returning true claims the whole gesture, so MOVE and UP events keep arriving after
            // DOWN.
            return true;
        });
        bar.addView(mHoldToTalk, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mAddButton = new ImageButton(context);
        mAddButton.setImageResource(R.mipmap.ic_add);
        mAddButton.setOnClickListener(v -> {
            // The panel toggles, and the listener is told on every tap, whether the panel has just
            // opened or closed.
            setInputMode(mInputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE);
            if (mOnAddClickListener != null) {
                mOnAddClickListener.onAddClick(mAddButton);
            }
        });
        bar.addView(mAddButton);
        mSendButton = new Button(context);
        mSendButton.setText(R.string.chat_image_preview_send);
        mSendButton.setVisibility(GONE);
        mSendButton.setOnClickListener(v -> mChatView.sendText());
        bar.addView(mSendButton);
        mMorePanel = new LinearLayout(context);
        mMorePanel.setVisibility(GONE);
        addView(mMorePanel);
        addMoreAction("图片", () -> mChatView.sendImage());
        addMoreAction("拍照", () -> mChatView.sendPhoto());
        addMoreAction("文件", () -> mChatView.sendFile());
        addMoreAction("视频", () -> mChatView.videoAction());
    }

    private void addMoreAction(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        mMorePanel.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setChatView(ChatView chatView) {
        this.mChatView = chatView;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.mOnAddClickListener = onAddClickListener;
    }

    /**
     * NONE closes the keyboard and the panel of more actions.
     */
    public void setInputMode(InputMode mode) {
        mInputMode = mode;
        boolean voice = mode == InputMode.VOICE;
        mEditText.setVisibility(voice ? GONE : VISIBLE);
        mHoldToTalk.setVisibility(voice ? VISIBLE : GONE);
        mVoiceButton.setText(voice ? "键盘" : "语音");
        mMorePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == InputMode.TEXT) {
            mEditText.requestFocus();
            imm.showSoftInput(mEditText, 0);
        } else {
            // Every mode except TEXT hides the keyboard, so opening the panel or switching to
            // voice drops it.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    /**
     * Completes a typed "@" with the picked member's name; the member's id is not kept.
     */
    public void setRemarkText(String text, String identify) {
        // Appends at the end of the text, not at the cursor, and the trailing space closes the
        // name so the next typing stands apart.
        mEditText.append(text + " ");
    }

    public enum InputMode {
        TEXT, VOICE, MORE, NONE
    }

    public interface OnAddClickListener {
        void onAddClick(ImageButton iButton);
    }
}
