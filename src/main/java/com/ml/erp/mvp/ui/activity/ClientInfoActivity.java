/*
 * Shows the signed-in user's profile, read with Gson from the "user_bean" preference and bound
 * into the layout with data binding. Tapping the head area opens HeadActivity with the current
 * head URL; an OK result reloads the image and marks the profile as changed. Leaving by the
 * top-bar back button or the back key posts the new URL on EventBus under "head_info" if it
 * changed, then finishes. Both department targets open StaffDetailContactListActivity for the
 * user's department id.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.databinding.ActivityClientInfoBinding;
import com.ml.erp.mvp.model.entity.Login;
import com.ml.erp.mvp.ui.widget.TextViewItem;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.simple.eventbus.EventBus;

public class ClientInfoActivity extends BaseActivity {


   @BindView(R.id.topbar)
   QMUITopBar topbar;
   @BindView(R.id.image_user)
   ImageView imageUser;
   @BindView(R.id.tv_user_department)
   TextViewItem tvUserDepartment;
   /**
    * Decoded in initData; both department clicks read its department id, so they depend on
    * initData having run first.
    */
   private Login.LoginBean bean=null;
   /**
    * Starts as the "data" extra passed in and is replaced by each OK result from HeadActivity.
    */
   private String headUrl;
   /**
    * Becomes true on any OK result from HeadActivity; backInfo posts the URL only when it is true.
    */
   private boolean isChange=false;
   @Override
   public void initData(Bundle savedInstanceState) {
      // Data binding sets the content view here, which is why initView returns 0; ButterKnife.bind
      // has to come after so the views exist when fields are looked up.
      ActivityClientInfoBinding clientInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_client_info);
      bean = new Gson().fromJson(DataHelper.getStringSF(this, "user_bean"), Login.LoginBean.class);
      clientInfoBinding.setInfo(bean);

      ButterKnife.bind(this);

      topbar.setTitle(R.string.personal_info);
      topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            backInfo();
         }
      });

      tvUserDepartment.isShow(true);
      headUrl = getIntent().getStringExtra("data");
      // Registered here and unregistered in onDestroy, so registration is balanced over the
      // activity's life.
      EventBus.getDefault().register(this);
   }

   // 布局由数据绑定在initData中设置
   @Override
   public int initView(Bundle savedInstanceState) {
      return 0;
   }

   @Override
   public void setupActivityComponent(AppComponent appComponent) {

   }

   @OnClick(R.id.head_layout)
   public void onViewClicked() {
      Intent intent = new Intent(this, HeadActivity.class);
      intent.putExtra("data", headUrl);
      // Request code 1 is the value onActivityResult checks for.
      startActivityForResult(intent,1);
   }
   @OnClick(R.id.tv_user_department)
   public void onDepartmentClick() {
         Intent intent = new Intent(this, StaffDetailContactListActivity.class);
         intent.putExtra("departmentId", bean.getDepartmentId());
         startActivity(intent);
   }
   @OnClick(R.id.frame_click)
   public void onDepartmentClick2() {
      Intent intent = new Intent(this, StaffDetailContactListActivity.class);
      intent.putExtra("departmentId", bean.getDepartmentId());
      startActivity(intent);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Both checks are needed: a cancelled HeadActivity leaves the image, headUrl and isChange
      // untouched.
      if (resultCode==RESULT_OK&&requestCode==1){
         isChange=true;
         // headUrl and isChange are updated for any OK result; the image reloads only when the URL
         // is non-empty.
         headUrl=data.getStringExtra("url");
         if (!TextUtils.isEmpty(headUrl)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder().url(headUrl).imageView(imageUser).build());
         }
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // The back key runs backInfo, which calls finish, and the event is still passed to super.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         backInfo();
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   private void backInfo() {
      if (isChange) {
         // The "head_info" tag must match the subscriber's tag for the new URL to arrive.
         EventBus.getDefault().post(headUrl,"head_info");
      }
      finish();
   }
}
