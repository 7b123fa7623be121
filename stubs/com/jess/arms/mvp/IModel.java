// Stand-in for MVPArms' IModel: the presenter calls onDestroy when it is destroyed.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
