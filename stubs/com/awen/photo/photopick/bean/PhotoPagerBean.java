// Stand-in for Awen Photo's PhotoPagerBean: what PhotoPagerConfig hands the pager (image urls,
// start position, whether a long-press saves the image and where).
package com.awen.photo.photopick.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PhotoPagerBean implements Parcelable {
    ArrayList<String> bigImgUrls = new ArrayList<>();
    public int position;
    public boolean saveImage;
    public String saveImageLocalPath;

    public PhotoPagerBean() {
    }

    public ArrayList<String> getBigImgUrls() {
        return bigImgUrls;
    }

    public void setBigImgUrls(ArrayList<String> bigImgUrls) {
        this.bigImgUrls = bigImgUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(bigImgUrls);
        out.writeInt(position);
        out.writeInt(saveImage ? 1 : 0);
        out.writeString(saveImageLocalPath);
    }

    public static final Creator<PhotoPagerBean> CREATOR = new Creator<PhotoPagerBean>() {
        @Override
        public PhotoPagerBean createFromParcel(Parcel in) {
            PhotoPagerBean bean = new PhotoPagerBean();
            in.readStringList(bean.bigImgUrls);
            bean.position = in.readInt();
            bean.saveImage = in.readInt() != 0;
            bean.saveImageLocalPath = in.readString();
            return bean;
        }

        @Override
        public PhotoPagerBean[] newArray(int size) {
            return new PhotoPagerBean[size];
        }
    };
}
