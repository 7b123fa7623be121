/*
 * Binds one House.RecommendListBean.DataBean onto an eighteen-slot row layout of texts, images and
 * one nested container. setHotHouse stores the bean and sets dirty bit 0x1, invalidateAll sets
 * 0x2, and the data binding library then runs executeBindings. That method reads every value from
 * the bean in one pass and writes them all to the views. mDirtyFlags is the only state shared
 * between setters and the bind pass, and access to it is guarded by synchronized(this).
 * Construction goes through the inflate and bind factories, which require the root to carry this
 * layout's tag.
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
import com.ml.erp.mvp.model.entity.House;

public class ItemHotsaleHouseBinding extends android.databinding.ViewDataBinding  {

    /**
     * R.id.image_hot_house maps to slot 17, so mapBindings finds that image by its id rather than
     * by a binding tag. It is the one view whose tag the constructor leaves alone, and
     * executeBindings never writes it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_hot_house, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView cityName;
    /**
     * Shows the bean's contrname. Its enclosing mContrnameLayout (slot 4) is shown or hidden as a
     * whole by contrnameVisibility.
     */
    @NonNull
    public final android.widget.TextView countryName;
    @NonNull
    public final android.widget.TextView houseAgreementName;
    /**
     * houseHotHonor and houseProjectHonor both receive the same typeTkeyImg value in
     * executeBindings.
     */
    @NonNull
    public final android.widget.ImageView houseHotHonor;
    @NonNull
    public final android.widget.ImageView houseProjectExpo;
    @NonNull
    public final android.widget.ImageView houseProjectHonor;
    @NonNull
    public final android.widget.ImageView houseProjectList;
    /**
     * Shows houseName.
     */
    @NonNull
    public final android.widget.TextView houseProjectName;
    @NonNull
    public final android.widget.ImageView houseProjectPhoto;
    @NonNull
    public final android.widget.TextView houseProjectPrice;
    @NonNull
    public final android.widget.TextView houseProjectPriceScale;
    @NonNull
    public final android.widget.TextView houseProjectProgress;
    @NonNull
    public final android.widget.TextView houseProjectStaffName;
    @NonNull
    public final android.widget.ImageView imageHotHouse;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.LinearLayout mContrnameLayout;
    /**
     * Shows agreementName, the same string as houseAgreementName.
     */
    @NonNull
    public final android.widget.TextView tvGeneralGeneration;
    /**
     * Shows qualified.
     */
    @NonNull
    public final android.widget.TextView tvHouseInfo;
    // variables
    @Nullable
    private House.RecommendListBean.DataBean mHotHouse;

    /**
     * The eighteen slots run from 0 to 17, with slot 0 as the root and slot 4 as the inner layout.
     * Each view except imageHotHouse has its binding tag cleared after capture. The all-ones
     * initializer of mDirtyFlags runs before this body and is then overwritten by invalidateAll.
     */
    public ItemHotsaleHouseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cityName = (android.widget.TextView) bindings[6];
        this.cityName.setTag(null);
        this.countryName = (android.widget.TextView) bindings[5];
        this.countryName.setTag(null);
        this.houseAgreementName = (android.widget.TextView) bindings[16];
        this.houseAgreementName.setTag(null);
        this.houseHotHonor = (android.widget.ImageView) bindings[2];
        this.houseHotHonor.setTag(null);
        this.houseProjectExpo = (android.widget.ImageView) bindings[9];
        this.houseProjectExpo.setTag(null);
        this.houseProjectHonor = (android.widget.ImageView) bindings[3];
        this.houseProjectHonor.setTag(null);
        this.houseProjectList = (android.widget.ImageView) bindings[8];
        this.houseProjectList.setTag(null);
        this.houseProjectName = (android.widget.TextView) bindings[7];
        this.houseProjectName.setTag(null);
        this.houseProjectPhoto = (android.widget.ImageView) bindings[1];
        this.houseProjectPhoto.setTag(null);
        this.houseProjectPrice = (android.widget.TextView) bindings[11];
        this.houseProjectPrice.setTag(null);
        this.houseProjectPriceScale = (android.widget.TextView) bindings[12];
        this.houseProjectPriceScale.setTag(null);
        this.houseProjectProgress = (android.widget.TextView) bindings[13];
        this.houseProjectProgress.setTag(null);
        this.houseProjectStaffName = (android.widget.TextView) bindings[10];
        this.houseProjectStaffName.setTag(null);
        this.imageHotHouse = (android.widget.ImageView) bindings[17];
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mContrnameLayout = (android.widget.LinearLayout) bindings[4];
        this.mContrnameLayout.setTag(null);
        this.tvGeneralGeneration = (android.widget.TextView) bindings[14];
        this.tvGeneralGeneration.setTag(null);
        this.tvHouseInfo = (android.widget.TextView) bindings[15];
        this.tvHouseInfo.setTag(null);
        // Records this binding on the root and schedules the first full pass, which runs with a
        // null bean and so sets null texts and 0 for every int image and visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, because a full pass already covers a bean
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit set since the last executeBindings zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setHotHouse((House.RecommendListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The OR keeps an already pending 0x2, so setting a bean right after
     * construction still yields one pass with both bits: 0x2 | 0x1 = 0x3.
     */
    public void setHotHouse(@Nullable House.RecommendListBean.DataBean HotHouse) {
        this.mHotHouse = HotHouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public House.RecommendListBean.DataBean getHotHouse() {
        return mHotHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by a setter during this pass survive and
            // trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCitynameInfo = null;
        java.lang.String dataContrname = null;
        java.lang.String dataAgreementName = null;
        // The four int fields for typeTkeyImg, isExpo, watchlistStatus and contrnameVisibility
        // default to 0. A null bean therefore hands 0 to the int setSrc calls and to
        // setVisibility, where 0 is View.VISIBLE.
        int dataTypeTkeyImg = 0;
        int dataExpo = 0;
        int dataWatchlistStatus = 0;
        java.lang.String dataIconInfo = null;
        java.lang.String dataAvgPriceScale = null;
        java.lang.String dataHouseName = null;
        int dataContrnameVisibility = 0;
        java.lang.String dataProjectApplyProgressName = null;
        // mHotHouse is copied to a local once, so the reads and writes below all use the same
        // bean.
        com.ml.erp.mvp.model.entity.House.RecommendListBean.DataBean hotHouse = mHotHouse;
        java.lang.String dataAvgPrice = null;
        java.lang.String dataQualified = null;
        java.lang.String dataStaffName = null;

        // The 0x3 mask means either a bean change (0x1) or a full invalidate (0x2) reloads all
        // fifteen values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotHouse != null) {
                    // read data.citynameInfo()
                    dataCitynameInfo = hotHouse.citynameInfo();
                    // read data.contrname
                    dataContrname = hotHouse.getContrname();
                    // read data.agreementName
                    dataAgreementName = hotHouse.getAgreementName();
                    // read data.TypeTkeyImg
                    dataTypeTkeyImg = hotHouse.typeTkeyImg();
                    // read data.isExpo()
                    dataExpo = hotHouse.isExpo();
                    // read data.watchlistStatus
                    dataWatchlistStatus = hotHouse.isWatchlistStatus();
                    // read data.iconInfo()
                    dataIconInfo = hotHouse.iconInfo();
                    // read data.avgPriceScale
                    dataAvgPriceScale = hotHouse.getAvgPriceScale();
                    // read data.houseName
                    dataHouseName = hotHouse.getHouseName();
                    // read data.contrnameVisibility()
                    dataContrnameVisibility = hotHouse.contrnameVisibility();
                    // read data.projectApplyProgressName
                    dataProjectApplyProgressName = hotHouse.getProjectApplyProgressName();
                    // read data.avgPrice
                    dataAvgPrice = hotHouse.getAvgPrice();
                    // read data.qualified
                    dataQualified = hotHouse.getQualified();
                    // read data.staffName
                    dataStaffName = hotHouse.getStaffName();
                }
        }

        // Every view is rewritten on each pass, even if only one bean field changed. Four images
        // take int values through DataBindingUtils.setSrc, with typeTkeyImg used twice, and
        // houseProjectPhoto takes the iconInfo string.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, dataCitynameInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, dataContrname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseAgreementName, dataAgreementName);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseHotHonor, dataTypeTkeyImg);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectExpo, dataExpo);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectHonor, dataTypeTkeyImg);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectList, dataWatchlistStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectName, dataHouseName);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.houseProjectPhoto, dataIconInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectPrice, dataAvgPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectPriceScale, dataAvgPriceScale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectProgress, dataProjectApplyProgressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectStaffName, dataStaffName);
            // Hides or shows the whole container of countryName, not just the text.
            this.mContrnameLayout.setVisibility(dataContrnameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralGeneration, dataAgreementName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseInfo, dataQualified);
        }
    }

    @NonNull
    public static ItemHotsaleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent; the next overload has DataBindingUtil.inflate
        // build the binding for R.layout.item_hotsale_house.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotsaleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHotsaleHouseBinding) DataBindingUtil.inflate(inflater, R.layout.item_hotsale_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHotsaleHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotsaleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root directly.
        return bind(inflater.inflate(R.layout.item_hotsale_house, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHotsaleHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotsaleHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/item_hotsale_house_0, including a null tag,
        // with a RuntimeException.
        if (!"layout/item_hotsale_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotsaleHouseBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotHouse
        flag 1 (0x2L): null
    flag mapping end*/
}
