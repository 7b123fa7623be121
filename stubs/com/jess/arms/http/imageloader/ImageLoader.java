// Stand-in for MVPArms' ImageLoader: loads the configured image into its ImageView with Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    /**
     * Loads with Glide directly, whereas MVPArms' ImageLoader hands the config to its configured
     * loading strategy.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            options = options.fallback(config.getFallback());
        }
        if (config.getTransformation() != null) {
            options = options.transform(config.getTransformation());
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl()).apply(options);
        if (config.getThumbnail() > 0) {
            request = request.thumbnail(config.getThumbnail());
        }
        request.into(config.getImageView());
    }
}
