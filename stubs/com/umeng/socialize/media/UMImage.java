// Stand-in for UMeng Share's UMImage: a picture to share, here a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int drawableRes;

    public UMImage(Context context, int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
