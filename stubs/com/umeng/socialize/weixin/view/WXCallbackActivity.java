// Stand-in for UMeng Share's WXCallbackActivity, the WeChat callback screen: a plain Activity, as no
// WeChat calls back here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
