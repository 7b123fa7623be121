/*
 * Binds one HouseDetail.HotHousePdBean onto an eleven-view row layout. setData stores the bean and
 * marks a dirty bit, and the data binding library later calls executeBindings. That method reads
 * the bean's getters and derived methods once, then pushes text, an image URL and visibilities
 * into the views. Setters and executeBindings share the mDirtyFlags bit set, guarded by
 * synchronized(this): bit 0x1 means the bean changed and bit 0x2 means a full redraw. Instances
 * come from the static inflate and bind factories, and bind checks the root tag before the
 * constructor runs.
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
import com.ml.erp.mvp.model.bean.HouseDetail;

public class ItemHotApartmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views found by id; mapBindings
     * locates every view of this row by its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.ImageView mHouseImage;
    @NonNull
    private final android.widget.TextView mHotTag;
    @NonNull
    private final android.widget.TextView mFloorSpace;
    @NonNull
    private final android.widget.TextView mBookInfo;
    @NonNull
    private final android.widget.TextView mDepositAmt;
    @NonNull
    private final android.widget.TextView mDepositScale;
    @NonNull
    private final android.widget.TextView mSellInfo;
    @NonNull
    private final android.widget.TextView mPrice;
    @NonNull
    private final android.widget.TextView mPriceScale;
    /**
     * The only public view; it shows the bean's bedroomType, not a name field.
     */
    @NonNull
    public final android.widget.TextView tvHouseName;
    // variables
    @Nullable
    private HouseDetail.HotHousePdBean mData;

    /**
     * mapBindings returns an 11-slot array indexed by binding index, with slot 0 as the root
     * container. Each setTag(null) clears the binding tag once that view is captured. The
     * mDirtyFlags initializer of all ones has already run before this body, and invalidateAll
     * below replaces it with 0x2.
     */
    public ItemHotApartmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mHouseImage = (android.widget.ImageView) bindings[10];
        this.mHouseImage.setTag(null);
        this.mHotTag = (android.widget.TextView) bindings[2];
        this.mHotTag.setTag(null);
        this.mFloorSpace = (android.widget.TextView) bindings[3];
        this.mFloorSpace.setTag(null);
        this.mBookInfo = (android.widget.TextView) bindings[4];
        this.mBookInfo.setTag(null);
        this.mDepositAmt = (android.widget.TextView) bindings[5];
        this.mDepositAmt.setTag(null);
        this.mDepositScale = (android.widget.TextView) bindings[6];
        this.mDepositScale.setTag(null);
        this.mSellInfo = (android.widget.TextView) bindings[7];
        this.mSellInfo.setTag(null);
        this.mPrice = (android.widget.TextView) bindings[8];
        this.mPrice.setTag(null);
        this.mPriceScale = (android.widget.TextView) bindings[9];
        this.mPriceScale.setTag(null);
        this.tvHouseName = (android.widget.TextView) bindings[1];
        this.tvHouseName.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // bind, so a fresh row shows null text with every view visible until setData supplies a
        // bean.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers the data bit too;
                // executeBindings masks with 0x3, so either bit redraws every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (18 == variableId) {
            setData((HouseDetail.HotHousePdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. ORing in 0x1 makes several calls before the next frame collapse into one
     * rebind. For example, two setData calls leave the flags at 0x1, and only the last bean is
     * drawn.
     */
    public void setData(@Nullable HouseDetail.HotHousePdBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public HouseDetail.HotHousePdBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter running during this pass sets a fresh bit
        // and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDepositamt = null;
        java.lang.String dataBookInfo = null;
        java.lang.String dataImgUrl = null;
        java.lang.String dataPriceScaleInfo = null;
        // mData is read once into a local, so the whole pass uses one bean even if setData runs
        // meanwhile.
        com.ml.erp.mvp.model.bean.HouseDetail.HotHousePdBean data = mData;
        java.lang.String dataBedroomType = null;
        java.lang.String dataPrice = null;
        java.lang.String dataFloorSpace = null;
        java.lang.String dataSellInfo = null;
        java.lang.String dataDepositamtScaleInfo = null;
        // The visibility defaults are 0, which equals View.VISIBLE. With a null bean every view is
        // shown, the texts are set to null and setSrc receives a null URL.
        int dataDepositamtVisibility = 0;
        int dataPriceVisible = 0;
        int dataHotVisibility = 0;

        // The mask 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the first pass runs before any bean is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.depositamt
                    dataDepositamt = data.getDepositamt();
                    // read data.bookInfo()
                    dataBookInfo = data.bookInfo();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read data.priceScaleInfo()
                    dataPriceScaleInfo = data.priceScaleInfo();
                    // read data.bedroomType
                    dataBedroomType = data.getBedroomType();
                    // read data.depositamtVisibility()
                    dataDepositamtVisibility = data.depositamtVisibility();
                    // read data.priceVisible()
                    dataPriceVisible = data.priceVisible();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.floorSpace
                    dataFloorSpace = data.getFloorSpace();
                    // read data.sellInfo()
                    dataSellInfo = data.sellInfo();
                    // read data.depositamtScaleInfo()
                    dataDepositamtScaleInfo = data.depositamtScaleInfo();
                    // read data.ishotVisibility()
                    dataHotVisibility = data.ishotVisibility();
                }
        }

        // Book info, deposit amount and deposit scale share depositamtVisibility, and sell info,
        // price and price scale share priceVisible, so each group of three shows or hides
        // together. mHotTag follows ishotVisibility.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mHouseImage, dataImgUrl);
            this.mHotTag.setVisibility(dataHotVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFloorSpace, dataFloorSpace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBookInfo, dataBookInfo);
            this.mBookInfo.setVisibility(dataDepositamtVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDepositAmt, dataDepositamt);
            this.mDepositAmt.setVisibility(dataDepositamtVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDepositScale, dataDepositamtScaleInfo);
            this.mDepositScale.setVisibility(dataDepositamtVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSellInfo, dataSellInfo);
            this.mSellInfo.setVisibility(dataPriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPrice, dataPrice);
            this.mPrice.setVisibility(dataPriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceScale, dataPriceScaleInfo);
            this.mPriceScale.setVisibility(dataPriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, dataBedroomType);
        }
    }

    @NonNull
    public static ItemHotApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets
        // DataBindingUtil.inflate build the binding for R.layout.item_hot_apartment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHotApartmentBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_apartment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHotApartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result straight to bind.
        return bind(inflater.inflate(R.layout.item_hot_apartment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHotApartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotApartmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_hot_apartment_0. A view from another layout, or
        // one with a null tag, throws RuntimeException before any binding is created.
        if (!"layout/item_hot_apartment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotApartmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
