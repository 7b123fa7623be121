/*
 * Tip row: the chat row only makes its unread_note view visible, and the summary is empty. save
 * and frward do nothing.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.view.View;

import com.ml.erp.mvp.ui.adapter.ChatAdapter;

/**
 * 提示Message
 */

public class TipsMessage extends Message {

    @Override
    public String getSummary() {
        return "";
    }

    @Override
    public void frward(Context context) {

    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        viewHolder.unread_note.setVisibility(View.VISIBLE);
    }
}
