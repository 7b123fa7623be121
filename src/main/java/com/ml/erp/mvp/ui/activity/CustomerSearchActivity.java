/*
 * Collects customer search criteria in a data-bound form and opens SearchResultActivity with them.
 * Text fields write into a shared CustomerSearchInfo through the binding, while the VIP switch,
 * the province and city bottom sheets and the salesperson picker fill it or the form from code.
 * The province picked first supplies parent_id, which the city lookup needs; the presenter answers
 * loadRegion through loadRegionHandler or loadCityHandler. The intent's "part" and "type" extras
 * choose between ordinary and simulated customers, and reset rebuilds the whole form around a new
 * info.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ActivityCustomerSearchBinding;
import com.ml.erp.di.component.DaggerCustomerSearchComponent;
import com.ml.erp.di.module.CustomerSearchModule;
import com.ml.erp.mvp.contract.CustomerSearchContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.bean.RegionInfo;
import com.ml.erp.mvp.model.entity.Region;
import com.ml.erp.mvp.presenter.CustomerSearchPresenter;
import com.ml.erp.mvp.ui.fragment.CommunicationListFragment;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * View side of the customer search contract; its views come from ButterKnife and findViewById, and
 * its presenter comes from Dagger.
 */
public class CustomerSearchActivity extends BaseActivity<CustomerSearchPresenter> implements CustomerSearchContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.customer_search_vip)
    SwitchItem mSwitchItem; // 是否vip
    @BindView(R.id.customer_search_level)
    EditTextItem mEtItemLevel; // 客户等级
    /**
     * Same view id as customer_search_city below; this ButterKnife-bound reference is the one the
     * province picker clears.
     */
    @BindView(R.id.customer_search_city)
    EditTextItem editTextItem_city; //市
    /**
     * These fields are filled by findViewById in initDataBindingInfo, so they are null until it
     * runs and point at the current layout after each reset.
     */
    EditTextItem customer_search_name; //姓名
    EditTextItem customer_search_number; //编号
    EditTextItem customer_search_phone; //手机号
    EditTextItem customer_search_biz_style; //业务类型
    EditTextItem customer_search_province; //省
    EditTextItem customer_search_city; //市
    EditTextItem customer_search_start_time; //开始时间
    EditTextItem customer_search_end_time; //结束时间
    EditTextItem customer_search_adv_name; //业务员
    @BindView(R.id.customer_searching_reset)
    Button customer_searching_reset; //重置按钮

    /**
     * Dictionary id of the chosen province; null or empty means none is chosen, which blocks the
     * city picker.
     */
    private String parent_id;
    /**
     * Criteria object bound to the form and sent as the "info" extra; it is replaced on reset.
     */
    private CustomerSearchInfo info = new CustomerSearchInfo();
    /**
     * Entry type read from the "type" extra; only SearchXuNiChi changes how the form is built.
     */
    private Constant.Entry mMode;
    private int part;//0客户，1模拟客户

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerSearchComponent
                .builder()
                .appComponent(appComponent)
                .customerSearchModule(new CustomerSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0; the layout is set by DataBindingUtil.setContentView in initDataBindingInfo
        // instead.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //查询时使用的参数
        part = getIntent().getIntExtra("part", 0);
        // Builds the form; resetCsrInfo calls the same method to rebuild it.
        initDataBindingInfo();
    }

    private void initDataBindingInfo() {
        // setContentView replaces the whole content view, so ButterKnife.bind and the findViewById
        // lookups must follow it to reach the new widgets.
        ActivityCustomerSearchBinding customerSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_search);
        ButterKnife.bind(this);
        customer_search_name = findViewById(R.id.customer_search_name);
        customer_search_number = findViewById(R.id.customer_search_number);
        customer_search_phone = findViewById(R.id.customer_search_phone);
        customer_search_biz_style = findViewById(R.id.customer_search_biz_style);
        customer_search_province = findViewById(R.id.customer_search_province);
        customer_search_city = findViewById(R.id.customer_search_city);
        customer_search_start_time = findViewById(R.id.customer_search_start_time);
        customer_search_end_time = findViewById(R.id.customer_search_end_time);
        customer_search_adv_name = findViewById(R.id.customer_search_adv_name);
        //传递客户，虚拟客户区分
        mMode = (Constant.Entry) getIntent().getSerializableExtra("type");
        //虚拟客户等级选项固定
        if(mMode == Constant.Entry.SearchXuNiChi) {
            // The level key is set before setCustomerSearchInfo, so the form starts with it, and
            // the level field is hidden so it cannot be edited.
            info.setLevelTkey(ParamUtils.getInstance(this).getKey("kehudengji", "差"));
            mEtItemLevel.setVisibility(View.GONE);
        }
        // Binding info and the ParamUtils instance lets the layout read and write criteria
        // directly; fields not set from code rely on this.
        customerSearchBinding.setCustomerSearchInfo(info);
        customerSearchBinding.setParam(ParamUtils.getInstance(this));
        initTopBar();

        mSwitchItem.setOnCheckedChangeListener(new SwitchItem.OnClickListener() {
            @Override
            public void onChecked(SwitchItem item, boolean isChecked) {
                // On sets iskeycsr to "0"; off sets it to null, so an unchecked switch leaves the
                // criterion out rather than sending a value.
                if(isChecked) {
                    info.setIskeycsr("0");
                } else {
                    info.setIskeycsr(null);
                }
            }
        });
    }

    private void initTopBar(){
        mTopBar.setTitle(R.string.search_customer);
        // Each rebuild adds a back button to the newly inflated top bar.
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * 选择省份
     */
    @OnClick(R.id.customer_search_province)
    public void selectCsrProvince() {
        // The province list is requested with the "shengfen" key and false; the answer arrives in
        // loadRegionHandler.
        mPresenter.loadRegion("shengfen",false);
    }

    /**
     * 选择城市
     */
    @OnClick(R.id.customer_search_city)
    public void selectCsrCity() {
        // The city list needs the province id, and without it only a toast is shown. For example,
        // after a province with id X is picked, parent_id is X and loadRegion(X, true) runs.
        if (!TextUtils.isEmpty(parent_id)) {
            mPresenter.loadRegion(parent_id,true);
        } else {
            Toast.makeText(this, getString(R.string.please_select_provinces), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击重置按钮
     */
    @OnClick(R.id.customer_searching_reset)
    public void resetCsrInfo(){
        // The visible text is cleared, then a new info on a new form drops the criteria the pickers
        // and the switch wrote, such as province and city keys, and the province the city picker
        // lists (a simulated-customer search keeps its fixed level).
        customer_search_name.setText("");//姓名
        customer_search_number.setText("");//编号
        customer_search_phone.setText("");//手机
        mSwitchItem.setChecked(false);//vip
        mEtItemLevel.setText("");//客户等级
        customer_search_biz_style.setText("");//业务类型
        customer_search_province.setText("");//省
        customer_search_city.setText("");//市
        customer_search_start_time.setText("");//开始时间
        customer_search_end_time.setText("");//结束时间
        customer_search_adv_name.setText("");//业务员
        // The new info must exist before initDataBindingInfo runs, since that binds whatever info
        // holds at that moment.
        info = new CustomerSearchInfo();
        parent_id = null;
        initDataBindingInfo();
    }

    /**
     * 显示省区域列表
     */
    @Override
    public void loadRegionHandler(Region region) {
        // The sheet lists names in list order, so the clicked position indexes list directly.
        final List<RegionInfo> list = region.getData();

        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this).setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // City criteria are cleared only when a different province replaces an earlier
                // one. For example, picking A then A again keeps the city; A then B clears the
                // city text, key and value; a first pick with no parent_id clears nothing.
                if(TextUtils.isEmpty(parent_id) || parent_id.equals(list.get(position).getDictionaries_id())) {

                } else {
                    editTextItem_city.setText("");
                    info.setCityTkey(null);
                    info.setCityValue(null);
                }
                // The chosen id becomes parent_id for the next city lookup and also the province
                // key in info.
                parent_id = list.get(position).getDictionaries_id();
                info.setProvinceTkey(list.get(position).getDictionaries_id());
                info.setProvinceValue(list.get(position).getName());
            }
        });
        for (int i = 0; i < list.size(); i++) {
            builder.addItem(list.get(i).getName());
        }
        builder.build().show();
    }

    /**
     * EventBus subscriber for the "set_image_view" tag; it sets the salesperson field to the
     * posted item's name.
     */
    @Subscriber(tag="set_image_view")
    public void refreshImageView(@NonNull ParentTreeItemHolder.ParentTreeItem item){
        customer_search_adv_name.setText(item.name);
    }

    /**
     * 选择业务员
     */
    @OnClick(R.id.customer_search_adv_name)
    public void selectAdv(){
        // Opens CommunicationListFragment in SingleFragmentActivity with the RecpAdvContact entry;
        // this screen accepts a picked name through refreshImageView and onActivityResult.
        Intent in = new Intent(this, SingleFragmentActivity.class);
        in.putExtra("fragment", CommunicationListFragment.class);
        in.putExtra("title", "示例公司");
        in.putExtra("type", Constant.Entry.RecpAdvContact);
        startActivity(in);
    }

    /**
     * 显示市区域列表
     */
    @Override
    public void loadCityHandler(Region region) {
        // A city pick stores its id and name in info and leaves parent_id alone, so the city list
        // can be reopened for the same province.
        final List<RegionInfo> list = region.getData();
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // 保存市的id
                info.setCityTkey(list.get(position).getDictionaries_id());
                info.setCityValue(list.get(position).getName());
            }
        });
        for (int i = 0; i < list.size(); i++) {
            builder.addItem(list.get(i).getName());
        }
        builder.build().show();
    }

    /**
     * 点击“查询”按钮
     */
    @OnClick(R.id.customer_search_submit)
    public void submit(){
        Intent in = new Intent(this, SearchResultActivity.class);
        // part 0 sends an empty virtual flag and 1 sends "1"; any other value keeps what info
        // already holds. The int part, not the incoming Entry, goes out under "type".
        if(part == 0) {
            info.setVirtual("");
        } else if(part == 1) {
            info.setVirtual("1");
        }
        in.putExtra("info",info);
        in.putExtra("type", part);
        startActivity(in);
    }

    /**
     * 选择业务人员
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled; a non-empty "name" extra replaces the salesperson text.
        if (requestCode == 0) {
            if (requestCode == 0) {
                String name = data.getStringExtra("name");
                if (!TextUtils.isEmpty(name)) {
                    customer_search_adv_name.setText(name);
                }
            }
        }
    }
}
