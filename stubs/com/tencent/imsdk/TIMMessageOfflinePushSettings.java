// Stand-in for the Tencent IM SDK's TIMMessageOfflinePushSettings: what a message's offline push
// would show (holder; nothing is pushed here).
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {
    private byte[] ext;
    private String descr;
    private AndroidSettings androidSettings;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setAndroidSettings(AndroidSettings androidSettings) {
        this.androidSettings = androidSettings;
    }

    public AndroidSettings getAndroidSettings() {
        return androidSettings;
    }

    public static class AndroidSettings {
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
