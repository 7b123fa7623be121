/*
 * Shows the "my customers" screen: a top bar, a three-tab strip and a ViewPager of customer list
 * pages. initData sets them up by calling initToolBar, initViewPager and initTabSegment in that
 * order. The labels in MY_CUSTOMER and the pages in list are matched by index, so a tab selects
 * the page at the same position. The top bar's right button opens a dropdown menu of customer
 * actions, with a shorter menu for presidents; the menu is built once into popupWindow and then
 * reused. The title shows a customer total received on the "show_customer_count" event, and
 * showing this fragment again marks every page for reload.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.CommonUtils;
import com.ml.erp.di.component.DaggerCrmComponent;
import com.ml.erp.di.module.CrmModule;
import com.ml.erp.mvp.contract.CrmContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.api.RequestApi;
import com.ml.erp.mvp.presenter.CrmPresenter;
import com.ml.erp.mvp.ui.activity.CustomerEntryActivity;
import com.ml.erp.mvp.ui.activity.CustomerListActivity;
import com.ml.erp.mvp.ui.activity.CustomerSearchActivity;
import com.ml.erp.mvp.ui.activity.CustomerTransferRecordActivity;
import com.ml.erp.mvp.ui.adapter.DefaultTabAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class CrmFragment extends BaseFragment<CrmPresenter> implements CrmContract.View {

    /**
     * Tab labels (All, Not followed up, Following up); label i names the page at list index i, so
     * both must keep the same order and length.
     */
    private final static String[] MY_CUSTOMER = new String[]{"全部", "未跟进", "跟进中"};

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.crm_tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.crm_contentViewPager)
    ViewPager mContentViewPager;
    /**
     * Right-hand top bar button; the dropdown menu is also anchored under it.
     */
    private QMUIAlphaImageButton mButton;

    Unbinder unbinder;

    /**
     * Pager pages in tab order; onHiddenChanged casts each one to CustomerListFragment.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Built lazily by whichever menu method runs first; both methods test this same field, so
     * every later tap reuses the window that already exists.
     */
    private PopupWindow popupWindow;

    public static CrmFragment newInstance() {
        return new CrmFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCrmComponent
                .builder()
                .appComponent(appComponent)
                .crmModule(new CrmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化View
        return inflater.inflate(R.layout.fragment_crm, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initViewPager fills the pager before initTabSegment links the tabs to it.
        initToolBar();
        initViewPager();
        initTabSegment();
    }

    private void initToolBar() {
        mTopBar.setTitle(getString(R.string.my_custom));

        // The back button passes the press to the host activity's own back handling.
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        mButton = mTopBar.addRightImageButton(R.mipmap.ic_search_message, R.id.topbar_right_change_button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presidents get the three-item menu; everyone else gets the five-item one, which
                // adds customer entry and customer report.
                if (CommonUtils.isPresident(getActivity())) {
                    initPresidentPopUpMenu();
                } else {
                    showBottomSheet();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When this fragment is shown again, every page is marked stale so that each one reloads
        // page 1 the next time its visibility hint turns true. The current page is given
        // setUserVisibleHint(true) so it reloads now rather than waiting for a swipe.
        if (!hidden) {
            for (int i = 0; i < list.size(); i++) {
                CustomerListFragment fragment = (CustomerListFragment) list.get(i);
                fragment.setNeedRefresh(true);
            }
            list.get(mContentViewPager.getCurrentItem()).setUserVisibleHint(true);

        }
    }

    private void initViewPager() {
        list.add(new CustomerListFragment());
        list.add(new CustomerNotFollowUpFragment());
        list.add(new CustomerFollowUpFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        mContentViewPager.setAdapter(new DefaultTabAdapter(getChildFragmentManager(), list));
        // false jumps to the first tab without a scroll animation.
        mContentViewPager.setCurrentItem(0, false);
    }


    private void initTabSegment() {
        for (int i = 0; i < MY_CUSTOMER.length; i++) {
            mTabSegment.addTab(new QMUITabSegment.Tab(MY_CUSTOMER[i]));
        }

        // false keeps the tabs added above instead of taking titles from the pager adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);

        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setTabTextSize(28);
        mTabSegment.setIndicatorWidthAdjustContent(false);
    }

    /**
     * Only maps that carry a "type" key are handled, and "data" must then hold an Integer count.
     * For example, a count of 12 sets the title to the my-customers string followed by "(12)"; a
     * count of zero or less shows the plain title.
     */
    @Subscriber(tag = "show_customer_count")
    public void showCustomerCount(Map map) {
        if (map.get("type") != null) {
            RequestApi api = (RequestApi) map.get("type");

            int count = (int) map.get("data");
            if (count > 0) {
                mTopBar.setTitle(getString(R.string.my_custom) + "(" + count + ")");
            } else {
                mTopBar.setTitle(getString(R.string.my_custom));
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView; the returned view is then bound so
        // the @BindView fields point into it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the layout is destroyed.
        unbinder.unbind();
    }


    /**
     * Menu positions 0, 1 and 2 map to transfer record, search and virtual customers, in the order
     * of menuTitle, so the titles and the switch cases must change together.
     */
    private void initPresidentPopUpMenu() {
        if (null == popupWindow) {
            String[] menuTitle = new String[]{getString(R.string.customer_transfer_record),
                    getString(R.string.search_customer), getString(R.string.virtual_customer)};
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, menuTitle);

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_list_item, R.id.text, list);
            ListView listView = new ListView(getActivity());
            listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            listView.setAdapter(arrayAdapter);
            listView.setVerticalScrollBarEnabled(false);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position){
                        case 0: //客户转移记录
                            startActivity(new Intent(getActivity(), CustomerTransferRecordActivity.class));
                            break;
                        case 1: //搜索客户
                            startActivity(new Intent(getActivity(), CustomerSearchActivity.class));
                            break;
                        case 2: //虚拟客户
                            Intent intent = new Intent(getActivity(),CustomerListActivity.class);
                            // The enum itself goes into the "type" extra as a Serializable,
                            // whereas the entry screen is given an ordinal int.
                            intent.putExtra("type",Constant.Entry.VirtualCustomer);
                            startActivity(intent);
                            break;
                            default:
                                break;
                    }
                    // Dismissing after any tap fires the dismiss listener, which undims the
                    // background.
                    popupWindow.dismiss();
                }
            });
            listView.setDivider(null);

            // The popup is 134 by 125 dp, converted to pixels for this screen's density.
            popupWindow = new PopupWindow(listView, QMUIDisplayHelper.dp2px(getContext(), 134), QMUIDisplayHelper.dp2px(getContext(), 125));
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_bg_popup));
            // Outside touches and focus let a tap elsewhere or the back key close the popup; the
            // background drawable set just above goes with outside-touch dismissal.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }


        // Dims the screen behind the popup; the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.75f);
        // Offset 100 dp to the left, so most of the 134 dp menu extends left of the button at the
        // right end of the bar.
        popupWindow.showAsDropDown(mButton, QMUIDisplayHelper.dp2px(getContext(), -100), 0);
    }

    /**
     * Five-item menu: two entry modes first, then the same three actions as the president menu at
     * positions 2 to 4. It is shown as the same kind of dropdown PopupWindow.
     */
    private void showBottomSheet() {
        if (null == popupWindow) {
            String[] menuTitle = new String[]{getString(R.string.customer_entry_title), getString(R.string.customer_report_title),
                    getString(R.string.customer_transfer_record), getString(R.string.search_customer), getString(R.string.virtual_customer)};
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, menuTitle);

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_list_item, R.id.text, list);
            ListView listView = new ListView(getActivity());
            listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            listView.setAdapter(arrayAdapter);
            listView.setVerticalScrollBarEnabled(false);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position){
                        case 0: //客户接待
                            Intent intent = new Intent(getActivity(), CustomerEntryActivity.class);
                            // Both entry cases open the same activity; they differ only in the
                            // mode ordinal passed as "customer_entry_mode".
                            intent.putExtra("customer_entry_mode", Constant.Entry.CustomerService.ordinal());
                            startActivity(intent);
                            break;
                        case 1: //客户报备
                            Intent intent1 = new Intent(getActivity(), CustomerEntryActivity.class);
                            intent1.putExtra("customer_entry_mode", Constant.Entry.CustomerReport.ordinal());
                            startActivity(intent1);
                            break;
                        case 2: //客户转移记录
                            startActivity(new Intent(getActivity(), CustomerTransferRecordActivity.class));
                            break;
                        case 3: //搜索客户
                            startActivity(new Intent(getActivity(), CustomerSearchActivity.class));
                            break;
                        case 4: //虚拟客户
                            Intent intent4 = new Intent(getActivity(),CustomerListActivity.class);
                            intent4.putExtra("type",Constant.Entry.VirtualCustomer);
                            startActivity(intent4);
                            break;
                        default:
                            break;
                    }
                    popupWindow.dismiss();
                }
            });
            listView.setDivider(null);

            // Taller, at 210 dp, to fit five rows.
            popupWindow = new PopupWindow(listView, QMUIDisplayHelper.dp2px(getContext(), 134), QMUIDisplayHelper.dp2px(getContext(), 210));
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_bg_popup));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }


        setBackgroundAlpha(0.75f);
        popupWindow.showAsDropDown(mButton, QMUIDisplayHelper.dp2px(getContext(), -100), 0);
    }

    @Override
    public void setData(Object data) {

    }


}
