// Stand-in for the Tencent TLS helper library's MediaUtil, its voice player. The code here only
// stops it and plays no voice through it, so stop() has nothing to release.
package com.tencent.qcloud.tlslibrary.utils;

public class MediaUtil {
    private static final MediaUtil INSTANCE = new MediaUtil();

    public static MediaUtil getInstance() {
        return INSTANCE;
    }

    public void stop() {
    }
}
