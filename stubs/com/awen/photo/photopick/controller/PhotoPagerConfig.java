// Stand-in for Awen Photo's PhotoPagerConfig: its Builder's build() opens the image pager (the given
// PhotoPagerActivity class) with the urls, position and save settings in a PhotoPagerBean, under
// the extras "extra_pager_bundle" / "extra_pager_bean" that the pager reads.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.awen.photo.photopick.bean.PhotoPagerBean;
import com.awen.photo.photopick.ui.PhotoPagerActivity;

import java.util.ArrayList;

public class PhotoPagerConfig {

    PhotoPagerConfig() {
    }

    public static class Builder {
        private final Activity activity;
        private final Class<? extends PhotoPagerActivity> pagerClass;
        private final PhotoPagerBean bean = new PhotoPagerBean();

        public Builder(Activity activity) {
            this(activity, PhotoPagerActivity.class);
        }

        public Builder(Activity activity, Class<? extends PhotoPagerActivity> pagerClass) {
            this.activity = activity;
            this.pagerClass = pagerClass;
        }

        public Builder setBigImageUrls(ArrayList<String> urls) {
            bean.setBigImgUrls(urls);
            return this;
        }

        public Builder setSavaImage(boolean saveImage) {
            bean.saveImage = saveImage;
            return this;
        }

        public Builder setPosition(int position) {
            bean.position = position;
            return this;
        }

        public Builder setSaveImageLocalPath(String path) {
            bean.saveImageLocalPath = path;
            return this;
        }

        public PhotoPagerConfig build() {
            Bundle bundle = new Bundle();
            bundle.putParcelable(PhotoPagerActivity.EXTRA_PAGER_BEAN, bean);
            activity.startActivity(new Intent(activity, pagerClass)
                    .putExtra(PhotoPagerActivity.EXTRA_PAGER_BUNDLE, bundle));
            return new PhotoPagerConfig();
        }
    }
}
