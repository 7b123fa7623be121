/*
 * Activity that inherits all WeChat callback handling from the Umeng WXCallbackActivity without
 * adding behavior.
 */
package com.ml.erp.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
