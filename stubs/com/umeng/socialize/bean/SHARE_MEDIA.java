// Stand-in for UMeng Share's SHARE_MEDIA: the share platforms the code offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
