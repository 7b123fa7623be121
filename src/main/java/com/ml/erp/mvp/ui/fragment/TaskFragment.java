/*
 * Shows a task screen made of seven task-list pages under a tab strip, topped by a banner of
 * sign-in cards that appears only on the first and third tabs, and only when cards exist. Card
 * lists arrive over EventBus with tag "updateviewpager" and replace sign_data only when they
 * differ from it; the banner pages are then rebuilt from that shared list. Tapping an unsigned
 * card records its banner index in curPosition and calls sign, which gets one Baidu location fix
 * and passes the card id and coordinates to the presenter. showView then takes a BasicJson result
 * and, on status "0", marks the card at curPosition as signed and redraws the banner. A second
 * tag, "updatetasknumber", updates the pending-task count text.
 */
package com.ml.erp.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerTaskComponent;
import com.ml.erp.di.module.TaskModule;
import com.ml.erp.mvp.contract.TaskContract;
import com.ml.erp.mvp.model.bean.TaskBean;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.presenter.TaskPresenter;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.adapter.CBPageAdapter;
import com.ml.erp.mvp.ui.adapter.ViewPagerTaskContentAdapter;
import com.ml.erp.mvp.ui.holder.CBViewHolderCreator;
import com.ml.erp.mvp.ui.holder.Holder;
import com.ml.erp.mvp.ui.widget.ConvenientBanner;
import com.ml.erp.mvp.ui.widget.MyTaskTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 任务模块的Fragment
 */
public class TaskFragment extends BaseFragment<TaskPresenter> implements TaskContract.View {
    /**
     * Banner of sign-in cards, set by TaskFragment_ViewBinding from R.id.cb_viewPager; both the
     * tab listener and upDateViewPager change its visibility.
     */
    @BindView(R.id.cb_viewPager)
    ConvenientBanner mViewPager;
    private ViewPagerTaskContentAdapter adapter_content;
    private RelativeLayout rl_task_back;
    private TextView tv_task_number_todo;
    private MyTaskTabLayout tabLayout_task;
    private ViewPager viewPager_content_task;
    /**
     * Pages and tab titles share an index: entry i of data is shown under titles entry i, and both
     * lists are handed to the adapter before they are filled.
     */
    private List<TaskInformationFragment> data = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private LocationClient mLocationClient;
    /**
     * Cards shown by the banner; the same list object is passed to setPages, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<TaskBean.SignInBean> sign_data = new ArrayList<>();

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .taskModule(new TaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SingleFragmentActivity) getActivity()).getmTopBar().setVisibility(View.GONE);
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        findView(view);
        // The fragment is registered with EventBus here and unregistered in onDestroy, so the two
        // calls must stay paired on the same object.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 初始化ViewPagerView
     */
    private void initPages() {
        // Called from upDateViewPager each time the card list changes, so the pages always come
        // from the current sign_data.
        mViewPager.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new MyViewPager(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.fragment_task_title;
            }
        }, sign_data)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                //设置默认的指示器方向 居中
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCurrentItem(curPosition, false);
    }

    /**
     * Banner index of the card whose sign-in is in progress; set on tap, read by showView to mark
     * that card and by initPages to restore the position.
     */
    private int curPosition;

    /**
     * ViewPager的ViewHolder
     */
    public class MyViewPager extends Holder<TaskBean.SignInBean> {
        private TextView tv_task_sign_title, tv_sign_state, tv_exihition_address;
        private LinearLayout ll_sign;
        private ImageView iv_check_task;
        /**
         * Whether the bound card counts as signed; the click listener starts a sign-in only when
         * this is false.
         */
        private boolean hasSign;
        private String isAttention;

        public MyViewPager(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View view) {
            tv_task_sign_title = (TextView) view.findViewById(R.id.tv_task_sign_title);
            tv_exihition_address = (TextView) view.findViewById(R.id.tv_exihition_address);
            iv_check_task = (ImageView) view.findViewById(R.id.iv_check_task);
            tv_sign_state = (TextView) view.findViewById(R.id.tv_sign_state);
            ll_sign = (LinearLayout) view.findViewById(R.id.ll_sign);
        }

        @Override
        public void updateUI(TaskBean.SignInBean bean) {
            tv_task_sign_title.setText(bean.getTitle());
            tv_exihition_address.setText(bean.getAddress());
            isAttention = bean.getIsAttention();
            /*已签到就设置背景图片为颜色为碳素灰的图片
            否则就设置为蓝色*/
            if ("0".equals(isAttention) || "1".equals(isAttention)) {
                iv_check_task.setImageResource(R.mipmap.check_todo);
                tv_sign_state.setText("已签到");
                tv_sign_state.setTextColor(Color.parseColor("#E6E6E6"));
                ll_sign.setBackground(getActivity().getDrawable(R.mipmap.signinunclickable));
                hasSign = true;
            } else if ("2".equals(isAttention)) {
                hasSign = false;
                iv_check_task.setImageResource(R.mipmap.notchecked_todo);
                tv_sign_state.setText("签到");
                tv_sign_state.setTextColor(Color.parseColor("#3296FA"));
                ll_sign.setBackground(getActivity().getDrawable(R.mipmap.signin));
            }
            // The listener is set again on each bind and captures the current bean, so a tap signs
            // the card this holder now shows.
            ll_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Turning stops before the index is read, so the banner cannot auto-advance
                    // away from the tapped card while the location fix runs.
                    if (!hasSign) {
                        //停止滚动
                        mViewPager.stopTurning();
                        //获取当前位置的索引
                        curPosition = mViewPager.getCurrentItem();
                        // curPosition is set before this call so that showView later updates this
                        // card's entry.
                        sign(bean);
                    }

                }
            });
        }
    }

    private void findView(View view) {
        rl_task_back = (RelativeLayout) view.findViewById(R.id.rl_task_back);
        tv_task_number_todo = (TextView) view.findViewById(R.id.tv_task_number_todo);
        tabLayout_task = (MyTaskTabLayout) view.findViewById(R.id.tabLayout_task);
        viewPager_content_task = (ViewPager) view.findViewById(R.id.viewPager_content_task);

        // The adapter is attached while data and titles are still empty; the notify after filling
        // them makes the pages appear.
        adapter_content = new ViewPagerTaskContentAdapter(getActivity().getSupportFragmentManager(), data, titles);
        viewPager_content_task.setAdapter(adapter_content);
        tabLayout_task.setupWithViewPager(viewPager_content_task);

        titles.add("全部");
        titles.add("自由行");
        titles.add("展会");
        titles.add("项目");
        titles.add("渠道");
        titles.add("跟进");
        titles.add("订单");

        // Each page gets its kind through the "type" argument, and the values do not follow tab
        // order: tabs 0 to 6 carry 0, 1, 2, 4, 7, 3, 6, so tab 3 (项目) loads type 4.
        TaskInformationFragment fragment = new TaskInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        data.add(fragment);
        TaskInformationFragment fragment1 = new TaskInformationFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        fragment1.setArguments(bundle1);
        data.add(fragment1);
        TaskInformationFragment fragment2 = new TaskInformationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        fragment2.setArguments(bundle2);
        data.add(fragment2);
        TaskInformationFragment fragment3 = new TaskInformationFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 4);
        fragment3.setArguments(bundle3);
        data.add(fragment3);
        TaskInformationFragment fragment4 = new TaskInformationFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 7);
        fragment4.setArguments(bundle4);
        data.add(fragment4);
        TaskInformationFragment fragment5 = new TaskInformationFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("type", 3);
        fragment5.setArguments(bundle5);
        data.add(fragment5);
        TaskInformationFragment fragment6 = new TaskInformationFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putInt("type", 6);
        fragment6.setArguments(bundle6);
        data.add(fragment6);
        adapter_content.notifyDataSetChanged();


        rl_task_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回上一个Activity
                getActivity().onBackPressed();
            }
        });

        viewPager_content_task.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The banner shows only on tab 0 (全部) or tab 2 (展会), and then only with at least
                // one card; selecting tab 1, for example, hides it even when cards are loaded.
                if ((position == 0 || position == 2)) {
                    if (sign_data.size() > 0) {
                        mViewPager.setVisibility(View.VISIBLE);
                    } else {
                        mViewPager.setVisibility(View.GONE);
                    }
                } else {
                    mViewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Result of the last comparison, kept between events; when both lists are empty the loop never
     * runs, so the previous value picks the branch, though either branch hides the banner.
     */
    boolean isEquel = true;

    /**
     * Takes cards posted with tag "updateviewpager" and compares them with sign_data element by
     * element using equals; only a differing list is copied in and rebuilds the banner.
     */
    @Subscriber(tag = "updateviewpager")
    public void upDateViewPager(List<TaskBean.SignInBean> data) {
        if (sign_data.size() == data.size()) {
            for (int i = 0; i < sign_data.size(); i++) {
                if (!sign_data.get(i).equals(data.get(i))) {
                    isEquel = false;
                    break;
                } else {
                    isEquel = true;
                }
            }
            // The list is unchanged, so only visibility is refreshed, using the same tab rule as
            // onPageSelected.
            if (isEquel) {
                if (sign_data.size() == 0) {
                    mViewPager.setVisibility(View.GONE);
                } else if (viewPager_content_task.getCurrentItem() == 0 || viewPager_content_task.getCurrentItem() == 2) {
                    mViewPager.setVisibility(View.VISIBLE);
                }
            }
            if (!isEquel) {
                sign_data.clear();
                sign_data.addAll(data);
            }
        } else {
            // A size change always counts as a difference; for example, 2 cards followed by 3
            // copies the 3 and rebuilds the pages.
            isEquel = false;
            sign_data.clear();
            sign_data.addAll(data);
        }
        if (!isEquel) {
            if (sign_data.size() == 0) {
                mViewPager.setVisibility(View.GONE);
            } else {
                initPages();
                // Auto-turning starts only with more than one card; a single card stays still.
                if (sign_data.size() > 1) {
                    mViewPager.startTurning();
                }
                // After a rebuild, visibility is set only when the current tab is 0; on any other
                // tab it stays as it was.
                if (viewPager_content_task.getCurrentItem() == 0) {
                    if (sign_data.size() > 0) {
                        mViewPager.setVisibility(View.VISIBLE);
                    } else {
                        mViewPager.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The location client is stopped and released first, whatever the result. A status other than
     * "0" shows the server message, if it has one, and leaves the cards as they were.
     */
    @Override
    public void showView(BasicJson result) {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
        if ("0".equals(result.getStatus())) {
            // Marks the tapped card with "0", which updateUI treats as signed, so after the notify
            // its button turns grey and stops responding.
            sign_data.get(curPosition).setIsAttention("0");
            if (sign_data.size() > 1) {
                // Turning stops for the refresh and restarts below, in both cases only with more
                // than one card, matching when upDateViewPager starts it.
                mViewPager.stopTurning();
            }
            CBPageAdapter adapter = mViewPager.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            String message = result.getMessage();
            if (!TextUtils.isEmpty(message)) {
                showFailedMessage(message);
            }
        }
        //恢复滚动
        if (sign_data.size() > 1) {
            mViewPager.startTurning();
        }
    }

    /**
     * Gets one location fix for the tapped card and, on success, sends the card id, latitude and
     * longitude to the presenter.
     */
    private void sign(final TaskBean.SignInBean bean) {
        // A new client is made on every tap and any earlier one is stopped first. showView and
        // onDestroy stop and null it.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getContext());
        //注册监听函数
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The client stops on its first callback, so even with the 1000 ms scan span only
                // one fix is used per tap.
                mLocationClient.stop();
                int locType = bdLocation.getLocType();
                if (locType == 61 || locType == 161 || locType == 66) {
                    //61 GPS定位结果，GPS定位成功
                    // 161 网络定位结果，网络定位成功
                    //66离线定位结果，离线定位成功
                    double lat = bdLocation.getLatitude();
                    // Both coordinates reach loadData as decimal strings built by concatenating
                    // them with "", for example 31.2 becomes "31.2".
                    final double lon = bdLocation.getLongitude();
                    //去请求签到
                    mPresenter.loadData(bean.getId(), "" + lat, "" + lon);
                } else {
                    // On failure no request is sent; the loading indicator is hidden and the user
                    // is asked to allow location access or check the network.
                    hideLoading();
                    showInfo("定位失败，请开启定位权限或这检查网络");
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
        option.setScanSpan(1000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setOpenGps(true);
        //可选，设置是否使用gps
        option.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        //可选，设置是否在stop的时候杀死定位SDK的service进程

        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，参数为false即收集
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //可选，首次启动定位时，若当前WiFi超出有效期，会先重新扫描WiFi，然后定位
        option.setEnableSimulateGps(false);
        //可选，设置是否需要过滤GPS仿真结果，参数为false即过滤
        mLocationClient.setLocOption(option);

        // Fixes arrive later, in the listener registered above.
        mLocationClient.start();
    }

    @Subscriber(tag = "updatetasknumber")
    public void upDateTotalNumber(int num) {
        // Shows the count posted with tag "updatetasknumber" after the label, for example 5 shows
        // as "待办任务：5".
        tv_task_number_todo.setText("待办任务：" + num);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This must unregister the same object that initView registered, this fragment.
        EventBus.getDefault().unregister(this);
        // Stops any location request still in progress when the fragment is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

}
