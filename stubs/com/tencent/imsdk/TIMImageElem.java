// Stand-in for the Tencent IM SDK's TIMImageElem: an image element. With no image service here, its
// one stored image, the original, is the local file itself.
package com.tencent.imsdk;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path;

    public TIMImageElem() {
        super(TIMElemType.Image);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public ArrayList<TIMImage> getImageList() {
        ArrayList<TIMImage> images = new ArrayList<>();
        if (path != null) {
            images.add(new TIMImage(TIMImageType.Original, "file://" + path));
        }
        return images;
    }
}
