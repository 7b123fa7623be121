/*
 * Shows one pager page per order-status label from a string array resource. Each page is a
 * HouseOrderStatusFragment whose arguments carry its label and the "csrId" extra this activity was
 * started with. initData runs initVariables before initViews, because the pager and tab setup read
 * tabArray and mCsrId. The top bar's back button finishes the activity, and its search button
 * opens HouseOrderSearchActivity with the same csrId. The tab layout is wired to the pager last,
 * so its tabs follow pages that already exist.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerHouseOrderComponent;
import com.ml.erp.di.module.HouseOrderModule;
import com.ml.erp.mvp.contract.HouseOrderContract;
import com.ml.erp.mvp.presenter.HouseOrderPresenter;
import com.ml.erp.mvp.ui.adapter.HouseOrderPagerAdapter;
import com.ml.erp.mvp.ui.fragment.HouseOrderStatusFragment;
import com.ml.erp.mvp.ui.widget.MyTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HouseOrderActivity extends BaseActivity<HouseOrderPresenter> implements
    HouseOrderContract.View {

  @BindView(R.id.order_status_tl)
  MyTabLayout tlOrderStatus;
  @BindView(R.id.order_fragment_vp)
  ViewPager vpOrderFragment;
  @BindView(R.id.topbar)
  QMUITopBar tbTopBar;
  private static final String FRAGMENT_TAG = "position";
  private static final String KEY_WORD = "keyword";
  /**
   * Tab count at or above which the tabs scroll: with 4 labels the tabs are fixed, with 5 or more
   * they scroll.
   */
  private static final int SCROLLABLE_COUNT = 5;
  private String[] tabArray;
  private Context mContext;
  private Fragment[] fragmentArray;
  /**
   * Starts empty but initVariables overwrites it with getStringExtra, which yields null when the
   * intent lacks "csrId"; that value is passed on unchanged to fragments and the search screen.
   */
  private String mCsrId = "";


  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the injection graph with this activity as the contract view, so the presenter is set
    // before initData runs.
    DaggerHouseOrderComponent.builder()
        .appComponent(appComponent)
        .houseOrderModule(new HouseOrderModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_house_order;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Must come first: initViews builds one page per entry of tabArray and hands mCsrId to each
    // fragment.
    initVariables();
    initViews();
  }

  private void initViews() {
    tbTopBar.setTitle(getString(R.string.houseOrderActivity_tbTopBar_title));
    tbTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    tbTopBar.addRightImageButton(R.mipmap.common_nav_btn_search, android.R.id.title)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Forwards the csrId this activity received, so the search screen gets the same value
            // the status pages use.
            Intent intent = new Intent(mContext, HouseOrderSearchActivity.class);
            intent.putExtra("csrId",mCsrId);
            startActivity(intent);
          }
        });
    initViewPager();
    initTabLayout();
  }

  private void initVariables() {
    mContext = this;
    tabArray = mContext.getResources().getStringArray(R.array.orderStatusActivity_tl_tabs);
    mCsrId = getIntent().getStringExtra("csrId");
  }

  private void initViewPager() {
    HouseOrderPagerAdapter adapter = new HouseOrderPagerAdapter(getSupportFragmentManager());
    // Fragments are created in tabArray order, so page i gets label tabArray[i] under "position"
    // and the csrId under "keyword".
    fragmentArray = new Fragment[tabArray.length];
    for (int i = 0; i < tabArray.length; i++) {
      Fragment fragment = new HouseOrderStatusFragment();
      Bundle bundle = new Bundle();
      bundle.putString(FRAGMENT_TAG, tabArray[i]);
      bundle.putString(KEY_WORD, mCsrId);
      fragment.setArguments(bundle);
      fragmentArray[i] = fragment;
    }
    adapter.addData(fragmentArray, tabArray);
    vpOrderFragment.setAdapter(adapter);
    vpOrderFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

  private void initTabLayout() {
    // fixed mode (1) for few tabs, scrollable mode (0) otherwise
    tlOrderStatus.setTabMode(tabArray.length < SCROLLABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    tlOrderStatus.setSelectedTabIndicatorColor(getResources().getColor(R.color.developers_name_contacts));
    // The dimension is cast to int, so a fractional pixel size is truncated.
    tlOrderStatus.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.offset_2dp));
    // Works only after initViewPager has set the adapter, which initViews ensures by calling it
    // first.
    tlOrderStatus.setupWithViewPager(vpOrderFragment);
  }


}
