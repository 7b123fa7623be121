/*
 * Attached to an EditText as a TextWatcher, it trims only in afterTextChanged, so typing or
 * pasting past the limit is cut back right after the change; the other two callbacks do nothing.
 */
package com.ml.erp.mvp.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Cuts the text of an EditText back to maxLength characters, leaving the cursor at the end.
 */
public class MaxLengthWatcher implements TextWatcher {

    private final int maxLength;
    private final EditText editText;

    public MaxLengthWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With maxLength 10 and 13 characters, the last 3 are removed and the cursor goes to
        // position 10; a maxLength of 0 clears any text.
        if (s.length() > maxLength) {
            // The delete changes the text again, so this runs once more and then finds it short
            // enough.
            s.delete(maxLength, s.length());
            editText.setSelection(maxLength);
        }
    }
}
