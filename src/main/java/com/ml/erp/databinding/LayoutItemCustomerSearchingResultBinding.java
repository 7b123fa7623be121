/*
 * Binds one Customer to the views of a customer search result row and keeps them in step as that
 * customer changes. A Customer passed to setCustomerInfo or setVariable is registered for change
 * callbacks. The setters and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and writes only the views they cover. The
 * static inflate and bind methods build an instance from the layout after checking its root tag,
 * and mDirtyFlags is only touched under the instance lock.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Customer;

public class LayoutItemCustomerSearchingResultBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings resolves only views that sit directly in this
     * layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 12 and 13 of the bindings array, so these two views, which have
     * no bound expression, are still found by id and exposed as public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_customer_num, 12);
        sViewsWithIds.put(R.id.tv_follow_up_item_mine_customer, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView followTime;
    /**
     * Root view of the row, read from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView customerLevelIcon;
    @NonNull
    private final android.widget.TextView advNameText;
    @NonNull
    private final android.widget.TextView allocateTimeText;
    @NonNull
    private final android.widget.TextView csrNameText;
    @NonNull
    private final android.widget.ImageView levelColorIcon;
    @NonNull
    private final android.widget.ImageView transferLogo;
    @NonNull
    private final android.widget.TextView commentsText;
    @NonNull
    private final android.widget.TextView csrValueText;
    @NonNull
    private final android.widget.TextView bizValueText;
    @NonNull
    private final android.widget.TextView provinceAndCityText;
    /**
     * tvCustomerNum and tvFollowUpItemMineCustomer are found by id, so unlike the bound views
     * their tags are not cleared, and executeBindings never writes them.
     */
    @NonNull
    public final android.widget.TextView tvCustomerNum;
    @NonNull
    public final android.widget.TextView tvFollowUpItemMineCustomer;
    // variables
    @Nullable
    private Customer mCustomerInfo;

    // dirty flags: 0x1 customerInfo, 0x2 and 0x4 customerInfo fields, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Builds the view references from a root that is already inflated; bind calls this only after
     * checking the root tag.
     */
    public LayoutItemCustomerSearchingResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only the customer, at local field 0, is
        // ever registered.
        super(bindingComponent, root, 1);
        // 14 slots is the highest slot used, 13, plus one, so the id-mapped views at 12 and 13
        // fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.followTime = (android.widget.TextView) bindings[5];
        // Each bound view's tag is cleared only after its slot has been read from the bindings
        // array.
        this.followTime.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.customerLevelIcon = (android.widget.ImageView) bindings[1];
        this.customerLevelIcon.setTag(null);
        this.advNameText = (android.widget.TextView) bindings[10];
        this.advNameText.setTag(null);
        this.allocateTimeText = (android.widget.TextView) bindings[11];
        this.allocateTimeText.setTag(null);
        this.csrNameText = (android.widget.TextView) bindings[2];
        this.csrNameText.setTag(null);
        this.levelColorIcon = (android.widget.ImageView) bindings[3];
        this.levelColorIcon.setTag(null);
        this.transferLogo = (android.widget.ImageView) bindings[4];
        this.transferLogo.setTag(null);
        this.commentsText = (android.widget.TextView) bindings[6];
        this.commentsText.setTag(null);
        this.csrValueText = (android.widget.TextView) bindings[7];
        this.csrValueText.setTag(null);
        this.bizValueText = (android.widget.TextView) bindings[8];
        this.bizValueText.setTag(null);
        this.provinceAndCityText = (android.widget.TextView) bindings[9];
        this.provinceAndCityText.setTag(null);
        this.tvCustomerNum = (android.widget.TextView) bindings[12];
        this.tvFollowUpItemMineCustomer = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every bound view even when no customer
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every branch in
                // executeBindings: each mask tested there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or field change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the customerInfo variable, the same id passed to notifyPropertyChanged;
        // any other id returns false, telling the caller this layout has no such variable.
        if (16 == variableId) {
            setCustomerInfo((Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerInfo(@Nullable Customer CustomerInfo) {
        // Registers the new customer at local field 0, so onFieldChange calls with localFieldId 0
        // refer to the customer set here.
        updateRegistration(0, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            // 0x1 makes the next pass reread and rewrite every view derived from the customer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row can share one pass.
        super.requestRebind();
    }
    @Nullable
    public Customer getCustomerInfo() {
        return mCustomerInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made in setCustomerInfo; any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerInfo((Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerInfo(Customer object, int fieldId) {
        // fieldId 0 is a change to the whole customer, so every derived view is dirtied. fieldId
        // 14 sets 0x2, which only rewrites csrValueText's text, and fieldId 5 sets 0x4, which only
        // rewrites bizValueText's text. Any other property change returns false and leaves the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customerInfoLevelColor = 0;
        java.lang.String customerInfoDateTime = null;
        int customerInfoCustomerLevelIcon = 0;
        java.lang.String customerInfoAllocateTime = null;
        java.lang.String customerInfoCsrName = null;
        int customerInfoBizValueVisibility = 0;
        java.lang.String customerInfoAdvName = null;
        int customerInfoTransferLogoVisibility = 0;
        java.lang.String customerInfoCityValue = null;
        java.lang.String customerInfoProvinceValue = null;
        int customerInfoProvinceAndCityVisibility = 0;
        int customerInfoFollowVisibility = 0;
        java.lang.String customerInfoProvinceAndCity = null;
        int customerInfoCsrValueVisibility = 0;
        java.lang.String customerInfoComments = null;
        java.lang.String customerInfoBizValue = null;
        java.lang.String customerInfoCsrValue = null;
        // Read once into a local, so the whole pass uses one customer even if setCustomerInfo runs
        // meanwhile.
        com.ml.erp.mvp.model.bean.Customer customerInfo = mCustomerInfo;
        java.lang.String customerInfoProvinceValueCustomerInfoCityValue = null;

        // 0xf covers all four bits; when none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the whole-customer bit 0x1 or the invalidate bit 0x8. A null province or city
            // becomes an empty string before it is joined with a space. So a null customer shows "
            // ", and province "A" with a null city shows "A ".
            if ((dirtyFlags & 0x9L) != 0) {
        // With a null customer every value keeps its default: the ints stay 0, which equals
        // View.VISIBLE for the visibility values, and the strings stay null.
        if (customerInfo != null) {
            // read customerInfo.levelColor
            customerInfoLevelColor = customerInfo.getLevelColor();
            // read customerInfo.BizValueVisible()
            customerInfoBizValueVisibility = customerInfo.BizValueVisible();
            // read customerInfo.csrName
            customerInfoCsrName = customerInfo.getCsrName();
            // read customerInfo.transferLogoVisible()
            customerInfoTransferLogoVisibility = customerInfo.transferLogoVisible();
            // read customerInfo.followVisible()
            customerInfoFollowVisibility = customerInfo.followVisible();
            // read customerInfo.provinceAndCityVisible()
            customerInfoProvinceAndCityVisibility = customerInfo.provinceAndCityVisible();
            // read customerInfo.comments
            customerInfoComments = customerInfo.getComments();
            // read customerInfo.advName
            customerInfoAdvName = customerInfo.getAdvName();
            // read customerInfo.CsrValueVisible()
            customerInfoCsrValueVisibility = customerInfo.CsrValueVisible();
            // read customerInfo.dateTime
            customerInfoDateTime = customerInfo.getDateTime();
            // read customerInfo.cityValue
            customerInfoCityValue = customerInfo.getCityValue();
            // read customerInfo.provinceValue
            customerInfoProvinceValue = customerInfo.getProvinceValue();
            // read customerInfo.CustomerLevelIcon()
            customerInfoCustomerLevelIcon = customerInfo.CustomerLevelIcon();
            // read customerInfo.allocateTime
            customerInfoAllocateTime = customerInfo.getAllocateTime();
        }


                // read (customerInfo.provinceValue) + (" ")
                customerInfoProvinceValueCustomerInfoCityValue = (customerInfoProvinceValue == null ? "" : customerInfoProvinceValue) + (" ");


                // read ((customerInfo.provinceValue) + (" ")) + (customerInfo.cityValue)
                customerInfoProvinceAndCity = (customerInfoProvinceValueCustomerInfoCityValue) + (customerInfoCityValue == null ? "" : customerInfoCityValue);
            }
            // 0xb is 0x1, 0x2 or 0x8, so csrValue is reread on a whole-customer change, on
            // invalidation, or when only fieldId 14 changed.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read customerInfo.getCsrValue()
                    customerInfoCsrValue = customerInfo != null ? customerInfo.getCsrValue() : null;
            }
            // 0xd is 0x1, 0x4 or 0x8, so a change to fieldId 5 alone rereads only bizValue.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read customerInfo.getBizValue()
                    customerInfoBizValue = customerInfo != null ? customerInfo.getBizValue() : null;
            }
        }
        // Example: flags of 0x2 from fieldId 14 pass the 0xf test but fail this one, so only the
        // csrValueText text below is written. That view's visibility is set here and waits for a
        // whole-customer change or an invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followTime, customerInfoDateTime);
            this.followTime.setVisibility(customerInfoFollowVisibility);
            // The level icon and the level color are both ints, handed to the app's setSrc adapter
            // rather than set directly.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.customerLevelIcon, customerInfoCustomerLevelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.advNameText, customerInfoAdvName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allocateTimeText, customerInfoAllocateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.csrNameText, customerInfoCsrName);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.levelColorIcon, customerInfoLevelColor);
            this.transferLogo.setVisibility(customerInfoTransferLogoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentsText, customerInfoComments);
            this.csrValueText.setVisibility(customerInfoCsrValueVisibility);
            this.bizValueText.setVisibility(customerInfoBizValueVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.provinceAndCityText, customerInfoProvinceAndCity);
            this.provinceAndCityText.setVisibility(customerInfoProvinceAndCityVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Written whenever csrValue was reread above, with null text when there is no
            // customer.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.csrValueText, customerInfoCsrValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bizValueText, customerInfoBizValue);
        }
    }

    @NonNull
    public static LayoutItemCustomerSearchingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemCustomerSearchingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding cast to this type.
        return (LayoutItemCustomerSearchingResultBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_customer_searching_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemCustomerSearchingResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemCustomerSearchingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any parent; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.layout_item_customer_searching_result, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutItemCustomerSearchingResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemCustomerSearchingResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names this layout; a view from any other layout, or one with no tag, fails
        // with a RuntimeException that includes the tag it found.
        if (!"layout/layout_item_customer_searching_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemCustomerSearchingResultBinding(bindingComponent, view);
    }
}
