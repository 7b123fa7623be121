// Stand-in for UMeng Share's ShareAction (plain stand-in: there is no sharing service or WeChat
// here). It collects the share; open() reports to the UMShareListener that it could not be made,
// with the error text "没有安装应用" (no app installed), for the first platform offered.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private UMWeb media;
    private SHARE_MEDIA[] platforms = {};
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        if (listener != null) {
            listener.onError(platforms.length > 0 ? platforms[0] : SHARE_MEDIA.WEIXIN, new Throwable("没有安装应用"));
        }
    }
}
