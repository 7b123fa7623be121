// Stand-in for Awen Photo's PhotoResultBean: the picker's answer, the chosen images' file paths and
// whether the originals were asked for.
package com.awen.photo.photopick.bean;

import java.util.ArrayList;

public class PhotoResultBean {
    private final ArrayList<String> photoLists;
    private final boolean originalPicture;

    public PhotoResultBean(ArrayList<String> photoLists, boolean originalPicture) {
        this.photoLists = photoLists;
        this.originalPicture = originalPicture;
    }

    public ArrayList<String> getPhotoLists() {
        return photoLists;
    }

    public boolean isOriginalPicture() {
        return originalPicture;
    }
}
