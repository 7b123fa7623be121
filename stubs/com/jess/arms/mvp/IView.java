// Stand-in for MVPArms' IView: what presenters call on every view; BaseActivity and BaseFragment implement it.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showMessageAndFinish(String message);

    void showMessageAndFinish(String message, int resultCode, Intent data);

    void showFailedMessage(String message);
}
