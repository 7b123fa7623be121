// Stand-in for MVPArms' generated GlideArms API: with(context).load(model).placeholder/error/fallback/centerCrop
// .into(view), done with Glide and RequestOptions.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class GlideArms {
    private final Context context;
    private Object model;
    private RequestOptions options = new RequestOptions();

    private GlideArms(Context context) {
        this.context = context;
    }

    public static GlideArms with(Context context) {
        return new GlideArms(context);
    }

    public GlideArms load(Object model) {
        this.model = model;
        return this;
    }

    public GlideArms placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    public GlideArms error(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    public GlideArms fallback(int resourceId) {
        options = options.fallback(resourceId);
        return this;
    }

    public GlideArms centerCrop() {
        options = options.centerCrop();
        return this;
    }

    /**
     * This returns nothing, while into(ImageView) in Glide's generated API returns the ViewTarget
     * the image is loaded into.
     */
    public void into(ImageView imageView) {
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
