// Stand-in for the Tencent TLS helper library's EmoticonUtil: the emoticon table. Entry i is the text
// a face of index i (picture assets/emoticon/i.png) reads as in summaries; its length bounds the
// face indexes that carry text. Labels here are "[表情i]" for 100 faces.
package com.tencent.qcloud.tlslibrary.utils;

public class EmoticonUtil {
    public static String[] emoticonData = new String[100];

    static {
        for (int i = 0; i < emoticonData.length; i++) {
            emoticonData[i] = "[表情" + i + "]";
        }
    }
}
