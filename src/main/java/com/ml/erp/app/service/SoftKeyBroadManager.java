/*
 * Registers itself on the root view's tree observer when it is built, then on each layout pass
 * compares the root's full height with the window's visible frame. A boolean remembers the last
 * reported state, so listeners hear only changes and not every pass. Listeners added later simply
 * join the list.
 */
package com.ml.erp.app.service;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a root view's visible height and tells its listeners when the soft keyboard opens
 * (covering more than a quarter of the view) or closes.
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> mListeners = new ArrayList<>();
    private final View mActivityRootView;
    private boolean mIsSoftKeyboardOpened;

    public SoftKeyBroadManager(View activityRootView) {
        mActivityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mActivityRootView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = mActivityRootView.getRootView().getHeight();
        // This counts all of the root's height outside the visible frame, so the reported height
        // can include more than the keyboard. Example: a root of 1920 with a visible frame of
        // 0..1100 gives 820, which is above 1920/4 = 480, so listeners are told the keyboard
        // opened with 820.
        int heightDiff = rootHeight - (visible.bottom - visible.top);
        if (!mIsSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            mIsSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : mListeners)
                listener.onSoftKeyboardOpened(heightDiff);
        } else if (mIsSoftKeyboardOpened && heightDiff <= rootHeight / 4) {
            mIsSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : mListeners)
                listener.onSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }
}
