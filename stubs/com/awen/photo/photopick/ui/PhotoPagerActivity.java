// Stand-in for Awen Photo's PhotoPagerActivity: a full-screen ViewPager of the PhotoPagerBean's images
// (loaded by Glide), opened at its position, with currentPosition following the page shown. A
// long-press on an image calls onLongClick, which, when the bean asks for saving, downloads the
// current image into the bean's save path and toasts where it went. Views are built in code.
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.awen.photo.photopick.bean.PhotoPagerBean;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoPagerActivity extends Activity implements View.OnLongClickListener {
    public static final String EXTRA_PAGER_BUNDLE = "extra_pager_bundle";
    public static final String EXTRA_PAGER_BEAN = "extra_pager_bean";
    protected int currentPosition;
    private PhotoPagerBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = getIntent().getBundleExtra(EXTRA_PAGER_BUNDLE).getParcelable(EXTRA_PAGER_BEAN);
        currentPosition = bean.position;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bean.getBigImgUrls().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoPagerActivity.this);
                image.setOnLongClickListener(PhotoPagerActivity.this);
                Glide.with(PhotoPagerActivity.this).load(bean.getBigImgUrls().get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        pager.setCurrentItem(currentPosition);
        setContentView(pager);
    }

    @Override
    public boolean onLongClick(View view) {
        if (!bean.saveImage) {
            return false;
        }
        final String url = bean.getBigImgUrls().get(currentPosition);
        final Context app = getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File target = new File(bean.saveImageLocalPath, System.currentTimeMillis() + ".jpg");
                boolean saved = false;
                try {
                    File source = Glide.with(app).asFile().load(url).submit().get();
                    target.getParentFile().mkdirs();
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String message = saved ? "已保存到 " + target.getPath() : "保存失败";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
        return true;
    }
}
