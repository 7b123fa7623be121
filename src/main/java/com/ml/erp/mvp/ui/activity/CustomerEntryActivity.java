/*
 * Shows a form for entering, reporting or modifying a customer, chosen by the int extra
 * "customer_entry_mode". That mode picks the title, which sections are visible, and where
 * customerInfo comes from: a new object, the serialized "info" extra, or data the presenter loads
 * by csr id. Form fields are bound to customerInfo through data binding. The adviser and the
 * province/city are picked in other activities and written back in onActivityResult. Saving
 * validates the model, asks for confirmation in a dialog, then passes customerInfo and the mode to
 * the presenter. The callbacks customerEntryHandler and showCustomerDetail either finish the
 * activity or rebind the loaded data.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ActivityCustomerEntryBinding;
import com.ml.erp.di.component.DaggerCustomerEntryComponent;
import com.ml.erp.di.module.CustomerEntryModule;
import com.ml.erp.mvp.contract.CustomerEntryContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.presenter.CustomerEntryPresenter;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.simple.eventbus.EventBus;

public class CustomerEntryActivity extends BaseActivity<CustomerEntryPresenter>
        implements CustomerEntryContract.View {
    /**
     * Used as the hasAdv value set when the adviser switch is on, which makes an adviser id
     * mandatory in prepareSubmit, and as the payload of the "customer_entry" event.
     */
    private static final String ZERO = "0";
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.customer_entry_extension_layout)
    LinearLayout mLayout;
    @BindView(R.id.customer_entry_base_info_report_text)
    RemarkEditTextView mReportText;
    @BindView(R.id.customer_entry_base_info_line)
    View mViewLine;
    @BindView(R.id.customer_entry_btn_save)
    Button mBtnSave;
    @BindView(R.id.customer_entry_base_info_level)
    EditTextItem mLevel;
    /**
     * The model the form is bound to. It is replaced in CustomerInfoModify mode and in
     * showCustomerDetail, and each replacement needs binding.setCustomerInfo again, or the form
     * keeps editing the old object.
     */
    private Customer customerInfo = new Customer();
    private String mCsrId;
    private String mProcessId;
    private ActivityCustomerEntryBinding binding;
    @BindView(R.id.customer_entry_base_info_adviser)
    SwitchItem mSwitchAdviser;
    @BindView(R.id.customer_entry_base_info_adviser_layout)
    LinearLayout mAdviserLayout;
    /**
     * Stays -1 when the intent has no mode extra. -1 matches none of the branches in initTopBar,
     * so only the back button is set up and customerInfo is never bound.
     */
    private int mMode = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerEntryComponent
                .builder()
                .appComponent(appComponent)
                .customerEntryModule(new CustomerEntryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The content view is set in initData through DataBindingUtil rather than from this value.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: the data-binding layout must be the content view before
        // ButterKnife.bind looks up the annotated views, and initTopBar needs both binding and
        // those views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_entry);
        binding.setParam(ParamUtils.getInstance(this));
        ButterKnife.bind(this);
        initTopBar();
        mSwitchAdviser.setOnCheckedChangeListener(new SwitchItem.OnClickListener() {
            @Override
            public void onChecked(SwitchItem switchItem, boolean isChecked) {
                // Switch on: hasAdv becomes ZERO and a placeholder bean with an empty name and the
                // "ic_add" photo is bound, so the adviser slot shows an add prompt until
                // onActivityResult supplies a real adviser.
                if (isChecked) {
                    mAdviserLayout.setVisibility(View.VISIBLE);
                    customerInfo.setHasAdv(ZERO);
                    TripInfo.AssistantListBean bean = new TripInfo.AssistantListBean();
                    bean.setName("");
                    bean.setPhoto1("ic_add");
                    binding.setBean(bean);
                } else {
                    // Switch off: hasAdv becomes "1" and advId is cleared, so prepareSubmit skips
                    // the adviser check and no previously picked adviser is submitted.
                    mAdviserLayout.setVisibility(View.GONE);
                    customerInfo.setHasAdv("1");
                    customerInfo.setAdvId(null);
                }
            }
        });
    }

    private void initTopBar() {
        if (getIntent() != null) {
            mMode = getIntent().getIntExtra("customer_entry_mode", -1);
        }
        // Modes are compared with Constant.Entry ordinals, so the caller must put the enum's
        // ordinal int under "customer_entry_mode", not the enum itself.
        if (mMode == Constant.Entry.CustomerService.ordinal()) {
            mTopBar.setTitle(R.string.customer_entry_title);
            binding.setCustomerInfo(customerInfo);
        } else if (mMode == Constant.Entry.CustomerReport.ordinal()) {
            mTopBar.setTitle(R.string.customer_report_title);
            mLayout.setVisibility(View.GONE);
            mReportText.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            binding.setCustomerInfo(customerInfo);
        } else if (mMode == Constant.Entry.CustomerReportModify.ordinal()) {
            mTopBar.setTitle(R.string.customer_info_modify);
            mBtnSave.setText(R.string.modify);
            mLayout.setVisibility(View.GONE);
            mReportText.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            // customerInfo is not bound in this branch; it stays an empty Customer until
            // showCustomerDetail replaces and binds the data the presenter loads for mCsrId.
            mCsrId = getIntent().getStringExtra("data");
            mProcessId = getIntent().getStringExtra("processId");
            mPresenter.loadData(mCsrId);
        } else if (mMode == Constant.Entry.CustomerInfoModify.ordinal()) {
            mLevel.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            mTopBar.setTitle(R.string.customer_info_modify);
            mLayout.setVisibility(View.GONE);
            mBtnSave.setText(R.string.modify);
            mReportText.setVisibility(View.VISIBLE);
            // getSerializableExtra returns null when "info" is missing, and the next line would
            // then throw a NullPointerException. Copying csrName into name fills the bound name
            // field from the existing record.
            customerInfo = (Customer) getIntent().getSerializableExtra("info");
            customerInfo.setName(customerInfo.getCsrName());
            binding.setCustomerInfo(customerInfo);
        }
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.customer_entry_btn_save)
    public void submitCustomerInfo() {
        // The confirm dialog is shown only when every check passes; otherwise prepareSubmit has
        // already shown the reason.
        if (prepareSubmit()) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(getString(R.string.submit))
                    .setMessage(getString(R.string.make_sure_information_filled_and_submitted))
                    .addAction(getString(R.string.modify), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(getString(R.string.confirm), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // Submits the current customerInfo together with mMode, so one
                            // presenter call covers every mode.
                            mPresenter.customerEntry(customerInfo, mMode);
                        }
                    }).show();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. For example, with a name set but
     * an empty customer type key, only the customer-type message is shown and the business type is
     * never checked.
     */
    private boolean prepareSubmit() {
        if (TextUtils.isEmpty(customerInfo.getCsrName())) {
            showInfo(getString(R.string.customer_name_can_not_be_empty));
            return false;
        }
        if (TextUtils.isEmpty(customerInfo.getCsrTkey())) {
            showInfo(getString(R.string.customer_type_can_not_be_empty));
            return false;
        }
        if (TextUtils.isEmpty(customerInfo.getBizTkey())) {
            showInfo(getString(R.string.business_type_can_not_be_empty));
            return false;
        }
        if (TextUtils.isEmpty(customerInfo.getProvinceAndCity())) {
            showInfo(getString(R.string.cities_can_not_be_empty));
            return false;
        }
        // Passes if at least one of the six contact fields is non-empty; for example, a customer
        // with only a QQ number passes this check.
        if (TextUtils.isEmpty(customerInfo.getEmail())
                && TextUtils.isEmpty(customerInfo.getTelephone())
                && TextUtils.isEmpty(customerInfo.getMobile1())
                && TextUtils.isEmpty(customerInfo.getMobile2())
                && TextUtils.isEmpty(customerInfo.getQq())
                && TextUtils.isEmpty(customerInfo.getWeixin())) {
            showInfo(getString(R.string.contact_mode_can_not_be_empty));
            return false;
        }
        // An adviser id is required only while the switch has set hasAdv to ZERO.
        if (ZERO.equals(customerInfo.getHasAdv())) {
            if (TextUtils.isEmpty(customerInfo.getAdvId())) {
                showInfo(getString(R.string.please_select_consultants));
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.customer_entry_base_info_adviser_layout)
    public void selectAdviser() {
        Intent intent = new Intent(this, SelectExpoActivity.class);
        intent.putExtra("data", Constant.Entry.SelectChild);
        // Request code 4103 is matched in onActivityResult to read back the chosen staff member.
        startActivityForResult(intent, 4103);
    }

    @OnClick(R.id.customer_entry_base_info_sc_city)
    public void selectProvinceAndCity() {
        Intent intent = new Intent(this, OrganizationalStructureActivityActivity.class);
        intent.putExtra("data", Constant.Entry.SelectChild);
        intent.putExtra("type", Constant.Entry.SelectCity);
        // Request code 4113 is matched in onActivityResult to read back the chosen province and
        // city.
        startActivityForResult(intent, 4113);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are applied only for result code 0 with a non-null data intent; anything else
        // leaves customerInfo unchanged.
        if (requestCode == 4103 && 0 == resultCode) {
            if (data != null) {
                String s = data.getStringExtra("data");
                // The picker returns the staff member as a JSON string. Its name and photo replace
                // the placeholder bean, and its staffId becomes advId, which prepareSubmit
                // requires when an adviser is enabled.
                Staff staff = new Gson().fromJson(s, Staff.class);
                TripInfo.AssistantListBean bean = new TripInfo.AssistantListBean();
                bean.setName(staff.getName());
                bean.setPhoto1(staff.getPhoto1());
                binding.setBean(bean);
                customerInfo.setAdvId(staff.getStaffId());
            }
        } else if (requestCode == 4113 && 0 == resultCode) {
            if (data != null) {
                ParentTreeItemHolder.ParentTreeItem treeItem =
                        (ParentTreeItemHolder.ParentTreeItem) data.getSerializableExtra("data");
                // In the returned tree item, parentId is used as the province key and staffId as
                // the city key. The display text joins the names with a space, so parent
                // "Guangdong" and item "Shenzhen" give "Guangdong Shenzhen", which also satisfies
                // the city check in prepareSubmit.
                customerInfo.setProvinceTkey(treeItem.parentId);
                customerInfo.setCityTkey(treeItem.staffId);
                customerInfo.setProvinceAndCity(treeItem.parentName + " " + treeItem.name);
                customerInfo.setProvinceValue(treeItem.parentName);
                customerInfo.setCityValue(treeItem.name);
            }
        }
        // The superclass is called for every result, including the two request codes handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void customerEntryHandler(BasicJson basicJson) {
        // In CustomerInfoModify mode the updated customer goes back in the result intent with code
        // 0 and is posted under the "update_mine_custom" tag. Every other mode posts ZERO under
        // "customer_entry" and finishes with the message only.
        if (mMode == Constant.Entry.CustomerInfoModify.ordinal()) {
            Intent data = new Intent();
            data.putExtra("info", customerInfo);
            showMessageAndFinish(basicJson.getMessage(), 0, data);
            EventBus.getDefault().post(customerInfo, "update_mine_custom");
        } else {
            EventBus.getDefault().post(ZERO, "customer_entry");
            showMessageAndFinish(basicJson.getMessage());
        }
    }

    @Override
    public void showCustomerDetail(CustomerDetail entity) {
        // Replaces the model with the loaded data and rebinds it, so the form shows the fetched
        // record and later edits go into that object.
        customerInfo = entity.getData();
        binding.setCustomerInfo(customerInfo);
    }
}
