/*
 * Binds the item_house_project layout to a HouseInfo bean, filling sixteen views with project
 * text, image sources and visibility. The constructor maps every tagged view into a field and
 * calls invalidateAll. setHouseInfo stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the instance lock, reads all nineteen
 * values from the bean in one pass and writes them to the views. The static inflate and bind
 * helpers create instances, and bind accepts only a root view tagged for this layout.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseInfo;

public class ItemHouseProjectBinding extends ViewDataBinding {
    /**
     * Both static tables end up null: there are no included layouts and no views looked up by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigning sIncludes here, before its declaration, is legal because a static final field
        // may be assigned by simple name inside a static initializer.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These public view fields are rewritten by every executeBindings pass, so any text or
     * visibility a caller sets directly is overwritten on the next rebind.
     */
    @NonNull
    public final TextView houseAgreementName;
    @NonNull
    public final ImageView houseProjectExpo;
    @NonNull
    public final ImageView houseProjectHonor;
    @NonNull
    public final ImageView houseProjectList;
    @NonNull
    public final TextView houseProjectName;
    @NonNull
    public final ImageView houseProjectPhoto;
    @NonNull
    public final TextView houseProjectPrice;
    @NonNull
    public final TextView houseProjectPriceScale;
    @NonNull
    public final TextView houseProjectProgress;
    @NonNull
    public final ImageView houseProjectRecommendtype;
    @NonNull
    public final TextView houseProjectStaffName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdressCountry;
    @NonNull
    public final TextView tvAdressProvince;
    @NonNull
    public final TextView tvHouseAgent;
    @NonNull
    public final TextView tvHouseInfo;
    /**
     * May be null, in which case executeBindings writes default values to every bound view.
     */
    @Nullable
    private HouseInfo mHouseInfo;
    /**
     * Bit 0x1 is set by setHouseInfo and bit 0x2 by invalidateAll. The initial -1 is replaced by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemHouseProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 16-slot array keyed by each view's binding tag index. The assignments below
        // pick slots out of field order: for example, the photo is slot 1, the root slot 0 and the
        // agreement name slot 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.houseAgreementName = (TextView) bindings[15];
        // The binding tag is cleared once the view is captured, so the view no longer carries the
        // binding marker.
        this.houseAgreementName.setTag((Object) null);
        this.houseProjectExpo = (ImageView) bindings[8];
        this.houseProjectExpo.setTag((Object) null);
        this.houseProjectHonor = (ImageView) bindings[3];
        this.houseProjectHonor.setTag((Object) null);
        this.houseProjectList = (ImageView) bindings[7];
        this.houseProjectList.setTag((Object) null);
        this.houseProjectName = (TextView) bindings[6];
        this.houseProjectName.setTag((Object) null);
        this.houseProjectPhoto = (ImageView) bindings[1];
        this.houseProjectPhoto.setTag((Object) null);
        this.houseProjectPrice = (TextView) bindings[10];
        this.houseProjectPrice.setTag((Object) null);
        this.houseProjectPriceScale = (TextView) bindings[11];
        this.houseProjectPriceScale.setTag((Object) null);
        this.houseProjectProgress = (TextView) bindings[12];
        this.houseProjectProgress.setTag((Object) null);
        this.houseProjectRecommendtype = (ImageView) bindings[2];
        this.houseProjectRecommendtype.setTag((Object) null);
        this.houseProjectStaffName = (TextView) bindings[9];
        this.houseProjectStaffName.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvAdressCountry = (TextView) bindings[4];
        this.tvAdressCountry.setTag((Object) null);
        this.tvAdressProvince = (TextView) bindings[5];
        this.tvAdressProvince.setTag((Object) null);
        this.tvHouseAgent = (TextView) bindings[13];
        this.tvHouseAgent.setTag((Object) null);
        this.tvHouseInfo = (TextView) bindings[14];
        this.tvHouseInfo.setTag((Object) null);
        // Attaches this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass writes every view before any bean is
        // supplied.
        invalidateAll();
    }

    @NonNull
    public static ItemHouseProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_house_project under the given parent and returns
        // the binding for its root.
        return (ItemHouseProjectBinding) DataBindingUtil.<ItemHouseProjectBinding>inflate(inflater, R.layout.item_house_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHouseProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then reuses bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_house_project, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHouseProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/item_house_project_0 is accepted. Any other tag,
        // including null, falls through to the RuntimeException.
        if ("layout/item_house_project_0".equals(view.getTag())) {
            return new ItemHouseProjectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, dropping any pending 0x1. 0x2 alone still passes the
            // 0x3 mask, so the next pass reads everything anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a requested rebind has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (34 == variableId) {
            setHouseInfo((HouseInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before marking bit 0x1, then informs property observers of id 34 and
     * schedules a rebind. There is no equality check, so setting the same bean again still forces
     * a full pass.
     */
    public void setHouseInfo(@Nullable HouseInfo HouseInfo) {
        this.mHouseInfo = HouseInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public HouseInfo getHouseInfo() {
        return mHouseInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so this callback never marks the
        // binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one lock means a setHouseInfo during this pass sets
            // a new bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HouseInfo houseInfo = mHouseInfo;
        // houseInfo != null
        boolean houseInfoJavaLangObjectNull = false;

        houseInfoJavaLangObjectNull = (houseInfo) != (null);

        // These defaults apply when houseInfo is null. Strings stay null and ints stay 0, and
        // visibility 0 equals View.VISIBLE, so the views show with empty text and setSrc receives
        // 0.
        java.lang.String houseInfoAvgPrice = null;
        java.lang.String houseInfoAvgPriceScale = null;
        java.lang.String houseInfoCityname = null;
        java.lang.String houseInfoAgreementName = null;
        int houseInfoIsWatchlistStatus = 0;
        int houseInfoAgreementNameVisable = 0;
        int houseInfoAgentNameVisible = 0;
        int houseInfoRecommendTypeBg = 0;
        java.lang.String houseInfoIcon = null;
        java.lang.String houseInfoStaffName = null;
        java.lang.String houseInfoProjectApplyProgressName = null;
        java.lang.String houseInfoHouseName = null;
        int houseInfoIsExpo = 0;
        java.lang.String houseInfoAgentName = null;
        java.lang.String houseInfoQualified = null;
        int houseInfoTypeTkeyImg = 0;
        int houseInfoRecommendTypeVisable = 0;
        int houseInfoQualifiedVisible = 0;
        java.lang.String houseInfoContrname = null;

        // The mask 0x3 is the houseInfo bit 0x1 OR the invalidate bit 0x2. For example, after
        // setHouseInfo on an idle binding the flags are 0x1, and 0x1 & 0x3 = 0x1, so all nineteen
        // values are read again, since there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {


            // This guard keeps a null bean from being dereferenced. When it passes, each getter
            // runs once per pass.
            if (houseInfoJavaLangObjectNull) {
                // read houseInfo.avgPrice
                houseInfoAvgPrice = houseInfo.getAvgPrice();
                // read houseInfo.avgPriceScale
                houseInfoAvgPriceScale = houseInfo.getAvgPriceScale();
                // read houseInfo.cityname
                houseInfoCityname = houseInfo.getCityname();
                // read houseInfo.agreementName
                houseInfoAgreementName = houseInfo.getAgreementName();
                // read houseInfo.isWatchlistStatus()
                houseInfoIsWatchlistStatus = houseInfo.isWatchlistStatus();
                // read houseInfo.agreementNameVisable()
                houseInfoAgreementNameVisable = houseInfo.agreementNameVisable();
                // read houseInfo.agentNameVisible()
                houseInfoAgentNameVisible = houseInfo.agentNameVisible();
                // read houseInfo.recommendTypeBg()
                houseInfoRecommendTypeBg = houseInfo.recommendTypeBg();
                // read houseInfo.icon
                houseInfoIcon = houseInfo.getIcon();
                // read houseInfo.staffName
                houseInfoStaffName = houseInfo.getStaffName();
                // read houseInfo.projectApplyProgressName
                houseInfoProjectApplyProgressName = houseInfo.getProjectApplyProgressName();
                // read houseInfo.houseName()
                houseInfoHouseName = houseInfo.houseName();
                // read houseInfo.isExpo
                houseInfoIsExpo = houseInfo.isExpo();
                // read houseInfo.agentName
                houseInfoAgentName = houseInfo.getAgentName();
                // read houseInfo.qualified
                houseInfoQualified = houseInfo.getQualified();
                // read houseInfo.typeTkeyImg()
                houseInfoTypeTkeyImg = houseInfo.typeTkeyImg();
                // read houseInfo.recommendTypeVisable()
                houseInfoRecommendTypeVisable = houseInfo.recommendTypeVisable();
                // read houseInfo.qualifiedVisible()
                houseInfoQualifiedVisible = houseInfo.qualifiedVisible();
                // read houseInfo.contrname
                houseInfoContrname = houseInfo.getContrname();
            }
        }
        // Uses the same mask as the read step, so views are written exactly when fresh values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseAgreementName, houseInfoAgreementName);
            this.houseAgreementName.setVisibility(houseInfoAgreementNameVisable);
            // setSrc receives int values for the expo, honor, list and recommend-type images, and
            // the icon string for the project photo.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectExpo, houseInfoIsExpo);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectHonor, houseInfoTypeTkeyImg);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectList, houseInfoIsWatchlistStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectName, houseInfoHouseName);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectPhoto, houseInfoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectPrice, houseInfoAvgPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectPriceScale, houseInfoAvgPriceScale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectProgress, houseInfoProjectApplyProgressName);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectRecommendtype, houseInfoRecommendTypeBg);
            // The recommend-type image takes both its source and its visibility from the bean.
            this.houseProjectRecommendtype.setVisibility(houseInfoRecommendTypeVisable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectStaffName, houseInfoStaffName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdressCountry, houseInfoContrname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdressProvince, houseInfoCityname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseAgent, houseInfoAgentName);
            // The agent and qualification views each get their own visibility value. The name,
            // price, progress and address views have text only, and this pass never changes their
            // visibility.
            this.tvHouseAgent.setVisibility(houseInfoAgentNameVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseInfo, houseInfoQualified);
            this.tvHouseInfo.setVisibility(houseInfoQualifiedVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): houseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
