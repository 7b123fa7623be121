/*
 * Binds the item_house_info layout to a house parameter bean, filling text, an image and
 * visibility on eleven views. The constructor maps each tagged view into a field and calls
 * invalidateAll. setHouse stores the bean, sets a dirty bit and requests a rebind. The rebind
 * calls executeBindings, which takes and clears the dirty bits under the instance lock, reads
 * every display value from the bean once and writes them to the views. The dirty-bit word is the
 * state shared between setters and the binding pass, so every read or write of it is synchronized.
 * The static inflate and bind helpers create instances, and bind accepts only a root view tagged
 * for this layout.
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

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseDetail;

public class ItemHouseInfoBinding extends ViewDataBinding {
    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings locates every view by its binding tag index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The unnamed views are reached only through their binding index. tvHouseName (slot 1) is the
     * only view exposed publicly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView tvHouseName;
    @Nullable
    private HouseDetail.HouseBean.ParameterBean mHouse;
    @Nullable
    private HouseDetail.HouseBean mBean;
    /**
     * Bit 0x1 is set by setHouse and bit 0x4 by invalidateAll. The starting value of -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): house
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemHouseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root hierarchy and returns an 11-slot array indexed by the number in each
        // view's binding tag. Slot 0 is the root LinearLayout, slot 1 the house name and slots 2
        // to 10 the unnamed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, so the view's tag no longer holds
        // the binding marker.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHouseName = (android.widget.TextView) bindings[1];
        this.tvHouseName.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass writes every view, even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so a pending 0x1 bit is dropped. 0x4 alone still
            // passes the 0x5 test in executeBindings, so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 33 routes to setHouse and id 4 to setBean. Any other id returns false so the
        // caller knows this layout does not declare that variable.
        if (33 == variableId) {
            setHouse((HouseDetail.HouseBean.ParameterBean) variable);
        } else if (4 == variableId) {
            setBean((HouseDetail.HouseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set. notifyPropertyChanged(33) informs property
     * observers, and requestRebind schedules executeBindings. No equality check is made, so
     * passing the same bean again still causes a full pass.
     */
    public void setHouse(@Nullable HouseDetail.HouseBean.ParameterBean House) {
        this.mHouse = House;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public HouseDetail.HouseBean.ParameterBean getHouse() {
        return mHouse;
    }

    /**
     * Only stores the reference. Unlike setHouse, it sets no dirty bit and requests no rebind.
     */
    public void setBean(@Nullable HouseDetail.HouseBean Bean) {
        this.mBean = Bean;
    }

    @Nullable
    public HouseDetail.HouseBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields with super, so no field change ever
        // dirties this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under one lock means a setHouse that arrives during
            // this pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HouseDetail.HouseBean.ParameterBean house = mHouse;
        // house != null
        boolean houseJavaLangObjectNull = false;

        houseJavaLangObjectNull = (house) != (null);

        // These defaults apply when house is null. Every text becomes null and every visibility 0,
        // which equals View.VISIBLE, so all views show with empty text.
        int houseIshotVisibility = 0;
        int houseDepositamtVisibility = 0;
        java.lang.String houseBedroomType = null;
        java.lang.String housePriceScaleInfo = null;
        java.lang.String houseImgUrl = null;
        java.lang.String houseFloorSpace = null;
        int housePriceVisible = 0;
        java.lang.String houseSellInfo = null;
        java.lang.String houseDepositamtScaleInfo = null;
        java.lang.String houseDepositamt = null;
        java.lang.String houseBookInfo = null;
        java.lang.String housePrice = null;

        // The mask 0x5 combines the house bit 0x1 and the invalidate bit 0x4, and either one
        // forces a full read. For example, after invalidateAll the flags are 0x4, and 0x4 & 0x5 =
        // 0x4, so the views refresh even with no house set.
        if((dirtyFlags & 0x5L) != 0) {

                // This guard keeps a null bean from being dereferenced. Each getter then runs
                // exactly once per pass.
                if(houseJavaLangObjectNull) {
                        // read house.bedroomType
                        houseBedroomType = house.getBedroomType();
                        // read house.bookInfo()
                        houseBookInfo = house.bookInfo();
                        // read house.priceScaleInfo()
                        housePriceScaleInfo = house.priceScaleInfo();
                    // read house.depositamt
                    houseDepositamt = house.getDepositamt();
                        // read house.priceVisible()
                        housePriceVisible = house.priceVisible();
                        // read house.depositamtVisibility()
                        houseDepositamtVisibility = house.depositamtVisibility();
                        // read house.sellInfo()
                        houseSellInfo = house.sellInfo();
                        // read house.ishotVisibility()
                        houseIshotVisibility = house.ishotVisibility();
                    // read house.price
                    housePrice = house.getPrice();
                    // read house.floorSpace
                    houseFloorSpace = house.getFloorSpace();
                    // read house.imgUrl
                    houseImgUrl = house.getImgUrl();
                        // read house.depositamtScaleInfo()
                        houseDepositamtScaleInfo = house.depositamtScaleInfo();
                }
        }
        // Uses the same mask as the read step, so views are written exactly when their values were
        // just read.
        if ((dirtyFlags & 0x5L) != 0) {

            // The project adapter setSrc receives the image URL string, which is null when no
            // house is set.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView10, houseImgUrl);
            this.mboundView2.setVisibility(houseIshotVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, houseFloorSpace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, houseBookInfo);
            // One depositamtVisibility value drives views 4, 5 and 6 together, and priceVisible
            // drives views 7, 8 and 9, so each group shows or hides as a unit.
            this.mboundView4.setVisibility(houseDepositamtVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, houseDepositamt);
            this.mboundView5.setVisibility(houseDepositamtVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, houseDepositamtScaleInfo);
            this.mboundView6.setVisibility(houseDepositamtVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, houseSellInfo);
            this.mboundView7.setVisibility(housePriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, housePrice);
            this.mboundView8.setVisibility(housePriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, housePriceScaleInfo);
            this.mboundView9.setVisibility(housePriceVisible);
            // The public house-name view displays the bedroom type, not a name getter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, houseBedroomType);
        }
    }

    @NonNull
    public static ItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_house_info under the given parent and returns the
        // binding for its root.
        return (ItemHouseInfoBinding)DataBindingUtil.<ItemHouseInfoBinding>inflate(inflater, R.layout.item_house_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_house_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHouseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly layout/item_house_info_0. A view from another layout, or
        // one whose tag was already cleared by an earlier binding, throws a RuntimeException.
        if (!"layout/item_house_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseInfoBinding(bindingComponent, view);
    }
}
