/*
 * Shows house pictures as a swipeable pager. initData decodes the activity intent's "data" extra
 * into SowingMapBean entries, copies their file URLs into picList and records the count in total,
 * and only then attaches the adapter. Each page loads its image with rounded corners, shows a
 * 1-based "n/total" counter and, on tap, opens a full-screen viewer over picList at that page. The
 * decoded list, picList and total are shared between initData and the inner adapter, and view
 * binding lives from onCreateView to onDestroyView.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseDetail;

import java.util.ArrayList;
import java.util.List;

public class HouseImageFragment extends BaseFragment {
    /**
     * Read directly by the adapter, so getCount and each page follow whatever initData decoded.
     */
    private List<HouseDetail.SowingMapBean> sowingMapBeans = new ArrayList<>();

    /**
     * URLs kept in the same order as the beans, one per bean, so a page position indexes both
     * lists.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Only feeds the page counter; stays 0 when nothing was decoded.
     */
    private int total = 0;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_image, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String sowingBean = getActivity().getIntent().getStringExtra("data");
        sowingMapBeans = new Gson().fromJson(sowingBean, new TypeToken<List<HouseDetail.SowingMapBean>>() {
        }.getType());
        // A null or empty decode leaves picList and total untouched and the pager with no pages.
        if (sowingMapBeans != null && sowingMapBeans.size() > 0) {
            picList.clear();
            for (int i = 0; i < sowingMapBeans.size(); i++) {
                picList.add(sowingMapBeans.get(i).getFileUrl());
            }
            // With 3 images the pages read 1/3, 2/3 and 3/3.
            total = sowingMapBeans.size();
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Inner class, so it reads the fragment's bean list, URL list and count directly.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returning 0 for a null decode gives an empty pager instead of touching the list.
            return sowingMapBeans == null ? 0 : sowingMapBeans.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(getActivity(), R.layout.item_house_image, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_house_name);
            TextView textView = (TextView) view.findViewById(R.id.tv_house_name);
            // An empty URL skips loading and leaves the image view as inflated; the error picture
            // applies only to failed loads.
            if (!TextUtils.isEmpty(sowingMapBeans.get(position).getFileUrl())) {
                ArmsUtils.obtainAppComponentFromContext(getActivity())
                        .imageLoader()
                        .loadImage(getActivity(), ImageConfigImpl
                                .builder()
                                .url(sowingMapBeans.get(position).getFileUrl())
                                .imageView(imageView)
                                .transformation(new GlideRoundTransform(getActivity()))
                                .errorPic(R.mipmap.icon_no_picture)
                                .build());
            }
            // position is final so the listener opens the viewer at this page; picList has one URL
            // per bean, so the index lines up even when a URL is empty.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PhotoPagerConfig.Builder(getActivity())
                            .setBigImageUrls(picList)
                            .setSavaImage(false)
                            .setPosition(position)
                            .build();
                }
            });
            // Counter is 1-based: position 0 of 3 shows "1/3".
            textView.setText((position + 1) + "/" + total);
            // The page is added to the pager and returned as its key object, which
            // isViewFromObject compares by identity and destroyItem removes.
            viewPager.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            viewPager.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated ViewPager to the view built by the base class and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
