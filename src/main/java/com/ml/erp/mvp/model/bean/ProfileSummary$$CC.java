/*
 * Static helpers that derive display values for a ProfileSummary from its getName result.
 */
package com.ml.erp.mvp.model.bean;

import android.text.TextUtils;
import android.view.View;

public abstract class ProfileSummary$$CC {
    public static int isVisible(ProfileSummary _this) {
        return TextUtils.isEmpty(_this.getName()) ? View.GONE : View.VISIBLE;
    }

    public static String getStaffName(ProfileSummary _this) {
        String username=_this.getName();
        if(TextUtils.isEmpty(username)) return "";
        // Names longer than five characters are cut to the first five, e.g. "Alexander" gives
        // "Alexa"; null or empty gives "".
        return username.length() > 5 ? username.substring(0, 5) : username;
    }
}
