/*
 * Shows one sign-in item, its title, address and attendance state, taken from the arguments, and
 * lets the user sign in by tapping. A tap starts the Baidu location SDK. The first callback stops
 * that client and, on a usable fix, sends the item id and coordinates through the presenter.
 * showView handles the reply and, on status "0", switches the view to the signed state and sets
 * hasSign so later taps are ignored.
 */
package com.ml.erp.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.di.component.DaggerTaskTitleComponent;
import com.ml.erp.di.module.TaskTitleModule;
import com.ml.erp.mvp.contract.TaskTitleContract;
import com.ml.erp.mvp.model.bean.TaskBean;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.presenter.TaskTitlePresenter;

/**
 * A simple {@link Fragment} subclass.
 * 任务头部签到view
 */
public class TaskTitleFragment extends BaseFragment<TaskTitlePresenter> implements TaskTitleContract.View{

    private TextView tv_task_sign_title;
    private TextView tv_exihition_address;
    private ImageView iv_check_task;
    private TextView tv_sign_state;

    private LinearLayout ll_sign;
    /**
     * Current location client; stopped and cleared by showView and onDestroy.
     */
    private LocationClient mLocationClient;
    /**
     * Sign-in item read from the "object" argument; its id goes with the coordinates.
     */
    private TaskBean.SignInBean bean;
    /**
     * True once signed, from the initial state or a status-"0" reply; blocks further sign() calls.
     */
    private boolean hasSign;
    private String isAttention;

    public static TaskTitleFragment newInstance() {
        TaskTitleFragment fragment = new TaskTitleFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaskTitleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .taskTitleModule(new TaskTitleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_title, container, false);
        findView(view);
        return view;
    }

    private void findView(View view) {
        tv_task_sign_title = (TextView) view.findViewById(R.id.tv_task_sign_title);
        tv_exihition_address = (TextView) view.findViewById(R.id.tv_exihition_address);
        iv_check_task = (ImageView) view.findViewById(R.id.iv_check_task);
        tv_sign_state = (TextView) view.findViewById(R.id.tv_sign_state);

        ll_sign = (LinearLayout) view.findViewById(R.id.ll_sign);
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!hasSign){
                 sign();
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must hold a TaskBean.SignInBean under "object".
        bean = (TaskBean.SignInBean) getArguments().get("object");
        tv_task_sign_title.setText(bean.getTitle());
        tv_exihition_address.setText(bean.getAddress());
        isAttention = bean.getIsAttention();//{0:参会，1:按时参会(迟到,未签到)，2:未参会，3:替他人参会，}
        // Codes "0" and "1" show as signed, and "2" shows the sign-in button. Any other value,
        // null included, leaves the layout defaults and hasSign false, so a tap still starts
        // signing.
        if ("0".equals(isAttention)||"1".equals(isAttention)){
            iv_check_task.setImageResource(R.mipmap.check_todo);
            tv_sign_state.setText("已签到");
            tv_sign_state.setTextColor(Color.parseColor("#E6E6E6"));
            ll_sign.setBackground(getActivity().getDrawable(R.mipmap.signinunclickable));
            hasSign = true;
        }else if ("2".equals(isAttention)){
            hasSign = false;
            iv_check_task.setImageResource(R.mipmap.notchecked_todo);
            tv_sign_state.setText("签到");
            tv_sign_state.setTextColor(Color.parseColor("#3296FA"));
            ll_sign.setBackground(getActivity().getDrawable(R.mipmap.signin));
        }
    }

    @Override
    public void setData(Object data) {

    }

    private void sign() {
        // Every tap makes a new client; the previous one is stopped first.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        final LocationClient client = new LocationClient(getContext());
        mLocationClient = client;
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Stops the captured client on its first callback, so only one fix is used despite
                // the 1000 ms scan span; the field may already point to a newer client.
                client.stop();
                int local = bdLocation.getLocType();
                // Only GPS, network and offline fix types count as success; any other type hides
                // the loading view and shows a message.
                if (local == BDLocation.TypeGpsLocation || local == BDLocation.TypeNetWorkLocation
                        || local == BDLocation.TypeOffLineLocation){
                    double latitude = bdLocation.getLatitude();
                    double longitude = bdLocation.getLongitude();
                    // Coordinates go as decimal strings; for example 31.2 + "" gives "31.2".
                    mPresenter.loadData(bean.getId(),latitude+"",longitude+"");
                }else {
                    hideLoading();
                    showInfo("定位失败，请开启定位权限或这检查网络");
                }
            }
        });
        //配置定位SDK参数
        LocationClientOption locationOption = new LocationClientOption();
        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationOption.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(1000);
        //可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        locationOption.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        locationOption.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        locationOption.setIgnoreKillProcess(false);
//可选，设置是否收集Crash信息，默认收集，即参数为false
        locationOption.SetIgnoreCacheException(false);
//可选
//如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        locationOption.setWifiCacheTimeOut(5*60*1000);
//可选，设置是否允许模拟GPS结果，默认false
        locationOption.setEnableSimulateGps(false);
        // The options must be set before start() for this request to use them.
        mLocationClient.setLocOption(locationOption);
        mLocationClient.start();
    }

    @Override
    public void showView(BasicJson basicJson) {
        if (mLocationClient!= null) {
            mLocationClient.stop(); // 关闭定位
            mLocationClient = null;
        }
        // Any non-empty server message is shown whatever the status.
        String message = basicJson.getMessage();
        if (!TextUtils.isEmpty(message)){
            ToastUtils.ShowToast(getContext(),message);
        }
        // Only status "0" disables the button; other statuses leave it tappable so the user can
        // try again.
        if ("0".equals(basicJson.getStatus())){
            tv_sign_state.setText("已签到");
            tv_sign_state.setTextColor(Color.parseColor("#E6E6E6"));
            iv_check_task.setImageResource(R.mipmap.check_todo);
            ll_sign.setBackground(getActivity().getDrawable(R.mipmap.signinunclickable));
            hasSign = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any client still running so location updates end with the fragment.
        if (mLocationClient!= null) {
            mLocationClient.stop(); // 关闭定位
            mLocationClient = null;
        }
    }
}
