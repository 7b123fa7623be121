/*
 * Binds a customer-detail screen's view tree to a Customer object and refreshes the affected views
 * when that object, or some of its fields, change. Static tables and the constructor resolve every
 * view once into final fields. Setters and onFieldChange record work as bits in a shared
 * dirty-flag word, guarded by the object's monitor. executeBindings later takes those bits and
 * rewrites only the views whose mask matches. The static inflate and bind factories create the
 * instance from the activity_customer_detail layout.
 */
package com.ml.erp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ml.erp.R;

/**
 * Public fields expose views that carry only an id; the private mboundView fields hold views whose
 * content is set from Customer in executeBindings.
 */
public class ActivityCustomerDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included layouts take part, so mapBindings fills no include slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to a fixed slot in the bindings array, slots 13 to 35, so mapBindings
     * can find views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_detail_framelayout, 13);
        sViewsWithIds.put(R.id.ptlm, 14);
        sViewsWithIds.put(R.id.customer_detail_first, 15);
        sViewsWithIds.put(R.id.tv_hide_info, 16);
        sViewsWithIds.put(R.id.email_ll, 17);
        sViewsWithIds.put(R.id.tv_email_info, 18);
        sViewsWithIds.put(R.id.telephone_ll, 19);
        sViewsWithIds.put(R.id.customer_detail_telephone, 20);
        sViewsWithIds.put(R.id.phone_ll, 21);
        sViewsWithIds.put(R.id.customer_detail_mobile1, 22);
        sViewsWithIds.put(R.id.phone_divider, 23);
        sViewsWithIds.put(R.id.qq_ll, 24);
        sViewsWithIds.put(R.id.tv_qq_info, 25);
        sViewsWithIds.put(R.id.wechat_ll, 26);
        sViewsWithIds.put(R.id.tv_weixin_info, 27);
        sViewsWithIds.put(R.id.tv_summary_content, 28);
        sViewsWithIds.put(R.id.customer_detail_adv_list_recycler_view, 29);
        sViewsWithIds.put(R.id.customer_detail_unfold, 30);
        sViewsWithIds.put(R.id.customer_detail_sv, 31);
        sViewsWithIds.put(R.id.customer_detail_tabSegment, 32);
        sViewsWithIds.put(R.id.customer_detail_contentViewPager, 33);
        sViewsWithIds.put(R.id.customer_call_status, 34);
        sViewsWithIds.put(R.id.customer_detail_btn, 35);
    }
    // views
    @NonNull
    public final com.ml.erp.mvp.ui.widget.FloatActionButton customerCallStatus;
    @NonNull
    public final android.support.v7.widget.RecyclerView customerDetailAdvListRecyclerView;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.FloatActionButton customerDetailBtn;
    @NonNull
    public final android.support.v4.view.ViewPager customerDetailContentViewPager;
    @NonNull
    public final android.widget.TextView customerDetailCounselor;
    @NonNull
    public final android.widget.LinearLayout customerDetailFirst;
    @NonNull
    public final android.widget.FrameLayout customerDetailFramelayout;
    @NonNull
    public final android.widget.TextView customerDetailMobile1;
    @NonNull
    public final android.widget.TextView customerDetailMobile2;
    @NonNull
    public final android.widget.LinearLayout customerDetailSecond;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.MyHouseScrollView customerDetailSv;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITabSegment customerDetailTabSegment;
    @NonNull
    public final android.widget.TextView customerDetailTelephone;
    @NonNull
    public final android.widget.LinearLayout customerDetailUnfold;
    @NonNull
    public final android.widget.LinearLayout emailLl;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView phoneDivider;
    @NonNull
    public final android.widget.LinearLayout phoneLl;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.PullToLoadMore ptlm;
    @NonNull
    public final android.widget.LinearLayout qqLl;
    @NonNull
    public final android.widget.LinearLayout telephoneLl;
    @NonNull
    public final android.widget.TextView tvEmailInfo;
    @NonNull
    public final android.widget.TextView tvHideInfo;
    @NonNull
    public final android.widget.TextView tvQqInfo;
    @NonNull
    public final android.widget.TextView tvSummaryContent;
    @NonNull
    public final android.widget.TextView tvWeixinInfo;
    @NonNull
    public final android.widget.LinearLayout wechatLl;
    // variables
    @Nullable
    private com.ml.erp.mvp.model.bean.AdviserInfo mAdviserInfo;
    @Nullable
    private com.ml.erp.mvp.model.bean.ExpoInfo mExpoInfo;
    @Nullable
    private com.ml.erp.mvp.model.bean.FollowUpInfo mFollowUpInfo;
    @Nullable
    private com.ml.erp.mvp.model.bean.ConsultantInfo mConsultantInfo;
    @Nullable
    private com.ml.erp.mvp.model.bean.Customer mCustomerInfo;
    @Nullable
    private com.ml.erp.app.utils.ParamUtils mParams;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomerDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching the cases 0 to 2 in onFieldChange;
        // updateRegistration uses the same slot numbers.
        super(bindingComponent, root, 3);
        // Fills 36 slots: 0 to 12 are views found by their binding tags, and 13 to 35 are found by
        // id through sViewsWithIds. Every cast below depends on the layout putting a view of that
        // exact type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.customerCallStatus = (com.ml.erp.mvp.ui.widget.FloatActionButton) bindings[34];
        this.customerDetailAdvListRecyclerView = (android.support.v7.widget.RecyclerView) bindings[29];
        this.customerDetailBtn = (com.ml.erp.mvp.ui.widget.FloatActionButton) bindings[35];
        this.customerDetailContentViewPager = (android.support.v4.view.ViewPager) bindings[33];
        this.customerDetailCounselor = (android.widget.TextView) bindings[4];
        // Clears the tag that marked this view for binding, once the view has been found, so the
        // tag is free for other use; each tagged view below gets the same treatment.
        this.customerDetailCounselor.setTag(null);
        this.customerDetailFirst = (android.widget.LinearLayout) bindings[15];
        this.customerDetailFramelayout = (android.widget.FrameLayout) bindings[13];
        this.customerDetailMobile1 = (android.widget.TextView) bindings[22];
        this.customerDetailMobile2 = (android.widget.TextView) bindings[11];
        this.customerDetailMobile2.setTag(null);
        this.customerDetailSecond = (android.widget.LinearLayout) bindings[12];
        this.customerDetailSecond.setTag(null);
        this.customerDetailSv = (com.ml.erp.mvp.ui.widget.MyHouseScrollView) bindings[31];
        this.customerDetailTabSegment = (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[32];
        this.customerDetailTelephone = (android.widget.TextView) bindings[20];
        this.customerDetailUnfold = (android.widget.LinearLayout) bindings[30];
        this.emailLl = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneDivider = (android.widget.TextView) bindings[23];
        this.phoneLl = (android.widget.LinearLayout) bindings[21];
        this.ptlm = (com.ml.erp.mvp.ui.widget.PullToLoadMore) bindings[14];
        this.qqLl = (android.widget.LinearLayout) bindings[24];
        this.telephoneLl = (android.widget.LinearLayout) bindings[19];
        this.tvEmailInfo = (android.widget.TextView) bindings[18];
        this.tvHideInfo = (android.widget.TextView) bindings[16];
        this.tvQqInfo = (android.widget.TextView) bindings[25];
        this.tvSummaryContent = (android.widget.TextView) bindings[28];
        this.tvWeixinInfo = (android.widget.TextView) bindings[27];
        this.wechatLl = (android.widget.LinearLayout) bindings[26];
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Schedules the first full bind, so the customer views are filled even before any customer
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, and every mask tested in executeBindings includes that bit,
                // so the next pass refreshes all bound views. Any pending bits are replaced, not
                // kept, but the full refresh already covers them.
                mDirtyFlags = 0x100L;
        }
        // Asks the base class to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from ExpoInfo or FollowUpInfo changes, so this
            // can report true even when executeBindings would write no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an integer variable id to its typed setter, for example 16 to setCustomerInfo. An
        // unknown id returns false and changes nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
            if (2 == variableId) {
                setAdviserInfo((com.ml.erp.mvp.model.bean.AdviserInfo) variable);
            }
            else if (24 == variableId) {
                setExpoInfo((com.ml.erp.mvp.model.bean.ExpoInfo) variable);
            }
            else if (26 == variableId) {
                setFollowUpInfo((com.ml.erp.mvp.model.bean.FollowUpInfo) variable);
            }
            else if (10 == variableId) {
                setConsultantInfo((com.ml.erp.mvp.model.bean.ConsultantInfo) variable);
            }
            else if (16 == variableId) {
                setCustomerInfo((com.ml.erp.mvp.model.bean.Customer) variable);
            }
            else if (44 == variableId) {
                setParams((com.ml.erp.app.utils.ParamUtils) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdviserInfo(@Nullable com.ml.erp.mvp.model.bean.AdviserInfo AdviserInfo) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from this value.
        this.mAdviserInfo = AdviserInfo;
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.AdviserInfo getAdviserInfo() {
        return mAdviserInfo;
    }
    public void setExpoInfo(@Nullable com.ml.erp.mvp.model.bean.ExpoInfo ExpoInfo) {
        // Stores the reference without registering it in observable slot 0 or marking anything
        // dirty; the same holds for setFollowUpInfo and slot 1.
        this.mExpoInfo = ExpoInfo;
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.ExpoInfo getExpoInfo() {
        return mExpoInfo;
    }
    public void setFollowUpInfo(@Nullable com.ml.erp.mvp.model.bean.FollowUpInfo FollowUpInfo) {
        this.mFollowUpInfo = FollowUpInfo;
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.FollowUpInfo getFollowUpInfo() {
        return mFollowUpInfo;
    }
    public void setConsultantInfo(@Nullable com.ml.erp.mvp.model.bean.ConsultantInfo ConsultantInfo) {
        this.mConsultantInfo = ConsultantInfo;
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.ConsultantInfo getConsultantInfo() {
        return mConsultantInfo;
    }
    public void setCustomerInfo(@Nullable com.ml.erp.mvp.model.bean.Customer CustomerInfo) {
        // Registers the new customer in observable slot 2, and drops the listener on the previous
        // one, so that later field changes reach onChangeCustomerInfo. Passing null leaves nothing
        // registered in that slot.
        updateRegistration(2, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            // Bit 0x4 is in every mask that executeBindings tests, so a new customer refreshes all
            // customer views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the variable with id 16 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.Customer getCustomerInfo() {
        return mCustomerInfo;
    }
    public void setParams(@Nullable com.ml.erp.app.utils.ParamUtils Params) {
        this.mParams = Params;
    }
    @Nullable
    public com.ml.erp.app.utils.ParamUtils getParams() {
        return mParams;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered in, and the return value tells the
        // base class whether a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpoInfo((com.ml.erp.mvp.model.bean.ExpoInfo) object, fieldId);
            case 1 :
                return onChangeFollowUpInfo((com.ml.erp.mvp.model.bean.FollowUpInfo) object, fieldId);
            case 2 :
                return onChangeCustomerInfo((com.ml.erp.mvp.model.bean.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpoInfo(com.ml.erp.mvp.model.bean.ExpoInfo ExpoInfo, int fieldId) {
        // Field id 0 stands for the whole object changing; all other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowUpInfo(com.ml.erp.mvp.model.bean.FollowUpInfo FollowUpInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerInfo(com.ml.erp.mvp.model.bean.Customer CustomerInfo, int fieldId) {
        // Field id 0 marks the whole customer dirty (0x4). Field 14 sets 0x40, which refreshes
        // only the csrValue text. Field 5 sets 0x80, which refreshes only the bizValue text. Any
        // other field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside the lock. A change that arrives during binding
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customerInfoKeyCsrVisibleViewGONEViewVISIBLE = 0;
        int customerInfoTransferLogoVisibleViewGONEViewVISIBLE = 0;
        java.lang.String customerInfoCid = null;
        java.lang.String customerInfoBizValue = null;
        java.lang.String customerInfoMobile2 = null;
        java.lang.String customerInfoCsrValue = null;
        java.lang.String customerProvinceCityValue = null;
        int customerInfoLevelImg = 0;
        java.lang.String customerInfoCsrName = null;
        // The field is read once into a local, so a concurrent setCustomerInfo cannot swap the
        // object halfway through this pass.
        com.ml.erp.mvp.model.bean.Customer customerInfo = mCustomerInfo;
        int customerCsrVisibleViewGONEViewVISIBLE = 0;

        // 0x1c4 is the union of bits 0x4, 0x40, 0x80 and 0x100. If none of them is set, no
        // customer value is read at all.
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Bit 0x4 or 0x100 refreshes every value except csrValue and bizValue. A null province
            // or city is replaced by an empty string, so a null province with city "X" gives " X",
            // and both null give " ".
            if ((dirtyFlags & 0x104L) != 0) {
                java.lang.String customerInfoProvinceValue = null;
                java.lang.String customerInfoCityValue = null;

                // With a null customer, every local keeps its default: texts become null and the
                // visibility ints stay 0.
                if (customerInfo != null) {
                    // read customerInfo.levelImg
                    customerInfoLevelImg = customerInfo.getLevelImg();
                    // read customerInfo.keyCsrVisible
                    customerInfoKeyCsrVisibleViewGONEViewVISIBLE = customerInfo.getKeyCsrVisible();
                    // read customerInfo.csrName
                    customerInfoCsrName = customerInfo.getCsrName();
                    // read customerInfo.transferLogoVisible()
                    customerInfoTransferLogoVisibleViewGONEViewVISIBLE = customerInfo.transferLogoVisible();
                    // read customerInfo.isShowCsrName()
                    customerCsrVisibleViewGONEViewVISIBLE = customerInfo.isShowCsrName();
                    // read customerInfo.provinceValue
                    customerInfoProvinceValue = customerInfo.getProvinceValue();
                    // read customerInfo.cityValue
                    customerInfoCityValue = customerInfo.getCityValue();
                    // read customerInfo.mobile2
                    customerInfoMobile2 = customerInfo.getMobile2();
                    // read customerInfo.cid
                    customerInfoCid = customerInfo.getCid();
                }
                // read (customerInfo.provinceValue + " ")
                java.lang.String customerInfoProvinceValueCustomerInfoCityValue = (customerInfoProvinceValue == null ? "" : customerInfoProvinceValue) + (" ");
                // read customerInfo.provinceValue + " " + customerInfo.cityValue
                customerProvinceCityValue = customerInfoProvinceValueCustomerInfoCityValue + (customerInfoCityValue == null ? "" : customerInfoCityValue);
            }
            // Example: a field-14 change leaves only 0x40 set. 0x40 & 0x144 is non-zero, so
            // csrValue is read, while the 0x104 and 0x184 blocks are skipped.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (customerInfo != null) {
                        // read customerInfo.csrValue
                        customerInfoCsrValue = customerInfo.getCsrValue();
                    }
            }
            // Taken for bit 0x80 (field 5), a new customer, or a full invalidate; it reads only
            // bizValue.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (customerInfo != null) {
                        // read customerInfo.bizValue
                        customerInfoBizValue = customerInfo.getBizValue();
                    }
            }
        }
        // Each write below uses the same mask that guarded its read, so a view is updated only
        // when its value was freshly read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, customerInfoBizValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, customerInfoCsrValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerDetailCounselor, customerInfoCsrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerDetailMobile2, customerInfoMobile2);
            // The Customer getters return ints that go straight to setVisibility, so they must
            // return View visibility constants. With a null customer the value 0 is View.VISIBLE,
            // and these views are shown.
            this.mboundView2.setVisibility(customerCsrVisibleViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(customerInfoKeyCsrVisibleViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(customerInfoTransferLogoVisibleViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerInfoCid);
            // Passes an int image value to DataBindingUtils.setSrc; with a null customer this is
            // 0.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView7, customerInfoLevelImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customerProvinceCityValue);
        }
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the overloads without a component
        // argument all do the same.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only when
        // attachToRoot is true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ActivityCustomerDetailBinding>inflate(inflater, com.ml.erp.R.layout.activity_customer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached and its layout params come from no
        // parent, then binds it.
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_customer_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_customer_detail_0". Any other view, or one
        // whose tag was changed, fails with a RuntimeException that includes the tag it found.
        if (!"layout/activity_customer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new ActivityCustomerDetailBinding(bindingComponent, view);
    }
}
