// Stand-in for MVPArms' IPresenter: the view calls onDestroy when it is destroyed.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
