/*
 * Binds a House.KeynoteListBean to a row made of a picture and three text views: name, city name
 * and average price. There are no id lookups: the constructor maps all five views by their binding
 * tags, clears those tags and calls invalidateAll. setKeyHouse stores the bean and sets bit 0x1;
 * the constructor's invalidateAll call sets 0x2. executeBindings runs when either bit is set,
 * passing the icon string to DataBindingUtils.setSrc and the other three getters to the text
 * views. The mask is shared between setters and the binding pass and is only touched under the
 * instance lock.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.BR;
import com.ml.erp.R;
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.model.entity.House;

/**
 * One key project in the horizontal strip: picture, name, city and average price.
 */
public class ItemKeyHouseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Without id lookups, all five views must carry binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private House.KeynoteListBean mKeyHouse;

    public ItemKeyHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, image 1, and text views 2 to 4, all found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // The image view has its tag cleared like the text views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit; assigning it discards the all-ones start value.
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
        // Only the keyHouse id is accepted; any other returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.keyHouse == variableId) {
            setKeyHouse((House.KeynoteListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKeyHouse(@Nullable House.KeynoteListBean KeyHouse) {
        this.mKeyHouse = KeyHouse;
        synchronized(this) {
            // OR keeps a pending full pass, so the first pass after a quick setKeyHouse still sees
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyHouse);
        super.requestRebind();
    }
    @Nullable
    public House.KeynoteListBean getKeyHouse() {
        return mKeyHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setter called during the
            // pass sets a new bit and causes a later pass.
            mDirtyFlags = 0;
        }
        String keyHouseIcon = null;
        String keyHouseName = null;
        String keyHouseCityname = null;
        String keyHouseAvgPrice = null;
        House.KeynoteListBean keyHouse = mKeyHouse;

        // 0x3 joins the keyHouse bit and the full-pass bit. For example, a mask of 0x2 from
        // invalidateAll alone still passes, since 0x2 & 0x3 = 0x2, and the bean is read if
        // present.
        if ((dirtyFlags & 0x3L) != 0) {
            if (keyHouse != null) {
                // read keyHouse.icon
                keyHouseIcon = keyHouse.getIcon();
                // read keyHouse.name
                keyHouseName = keyHouse.getName();
                // read keyHouse.cityname
                keyHouseCityname = keyHouse.getCityname();
                // read keyHouse.avgPrice
                keyHouseAvgPrice = keyHouse.getAvgPrice();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setSrc is called on every pass that gets here, with a null icon when keyHouse is
            // null.
            DataBindingUtils.setSrc(this.mboundView1, keyHouseIcon);
            // A null keyHouse leaves the three strings null, so the name, city and price views are
            // cleared.
            TextViewBindingAdapter.setText(this.mboundView2, keyHouseName);
            TextViewBindingAdapter.setText(this.mboundView3, keyHouseCityname);
            TextViewBindingAdapter.setText(this.mboundView4, keyHouseAvgPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemKeyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKeyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_key_house with the given parent and attach choice and
        // returns its binding.
        return DataBindingUtil.<ItemKeyHouseBinding>inflate(inflater, R.layout.item_key_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemKeyHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKeyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_key_house, null, false), bindingComponent);
    }
    @NonNull
    public static ItemKeyHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKeyHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not inflated from item_key_house are rejected with a RuntimeException before any
        // mapping.
        if (!"layout/item_key_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKeyHouseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): keyHouse
        flag 1 (0x2L): null
    flag mapping end*/
}
