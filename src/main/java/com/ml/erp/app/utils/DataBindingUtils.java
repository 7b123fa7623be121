/*
 * Binding adapters that let layouts set images, text colours and visibility from bound values.
 * Where a value is zero or below, the view is hidden instead of being given a resource. A String
 * bound to android:src is resolved by its prefix to a circular remote image, a plain remote image,
 * a placeholder or a mipmap resource looked up by name.
 */
package com.ml.erp.app.utils;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideCircleTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;

import java.lang.reflect.Field;

public class DataBindingUtils {

    @BindingAdapter({"android:src"})
    public static void setSrc(ImageView imageView,int resId) {
        if(resId <=0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
    }

    @BindingAdapter({"android:textColor"})
    public static void setTextColor(TextView textView,int textColor) {
        if(textColor <=0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // textColor is used as a colour resource id, not as an ARGB value, which is why values
            // of zero or below hide the view.
            textView.setTextColor(textView.getResources().getColor(textColor));
        }
    }

    @BindingAdapter({"android:src"})
    public static void setSrc( ImageView imageView,String url) {
        if (!TextUtils.isEmpty(url)) {
            // Clears any tag already set on the view before the image loader takes it as a target.
            imageView.setTag(null);
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(imageView.getContext()).imageLoader();
            if (url.startsWith("circleImageView")) {
                imageLoader.loadImage(imageView.getContext(), ImageConfigImpl.builder()
                        .url(url.substring(15))
                        .imageView(imageView)
                        .transformation(new GlideCircleTransform(imageView.getContext()))
                        .errorPic(R.mipmap.user)
                        .build());
            } else if (url.startsWith("http")) {
                // thumbnail(0.5f) shows a half-size version of the image while the full image
                // loads.
                imageLoader.loadImage(imageView.getContext(), ImageConfigImpl.builder()
                        .url(url)
                        .thumbnail(0.5f)
                        .imageView(imageView)
                        .errorPic(R.mipmap.user)
                        .build());
            } else if ("no_icon".equals(url)) {
                imageView.setImageResource(R.mipmap.icon_no_picture);
            } else {
                // 按名称查找 mipmap 资源，找不到时使用默认图标
                int resId = R.mipmap.ic_department;
                try {
                    Field field = R.mipmap.class.getField(url);
                    resId = field.getInt(url);
                } catch (Exception e) {
                }
                imageView.setImageResource(resId);
            }
        } else {
            // A null or empty url falls back to the user placeholder icon.
            imageView.setImageResource(R.mipmap.user);
        }
    }
    @BindingAdapter({"selectable"})
    public static void setSelectable( ImageView imageView,boolean isVisible ) {
        if(isVisible)
            imageView.setVisibility(View.VISIBLE);
        else {
            imageView.setVisibility(View.GONE);
        }

    }
}
