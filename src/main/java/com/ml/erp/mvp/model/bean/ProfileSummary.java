/*
 * Implementations supply identity, name, avatar and description data plus a click handler;
 * ProfileSummary$$CC computes isVisible and getStaffName results from getName.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;

/**
 * 界面展示需要用到的用户资料接口，可根据第三方的资料定义不同的实现类
 */
public interface ProfileSummary {

    public String getIdentify();
    public String getName() ;
    public String getStaffName();
    public String getAvatarUrl();
    public int getAvatarRes();
    public void onClick(Context context);
    public int isVisible();
    public String getDescription();
}
