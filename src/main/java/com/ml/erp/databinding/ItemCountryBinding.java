/*
 * Binds the item_country layout by mapping its root and three id'd children, and holds a Country
 * bean that can be stored and read back. Static inflate and bind methods create instances, and
 * bind rejects any view not tagged for this layout. Pending work is tracked in dirty flags guarded
 * by the instance lock: invalidateAll sets them and asks for a rebind, and executeBindings takes
 * and clears them.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Adress;

public class ItemCountryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.ImageView imItemCountryPopwindow;
    @NonNull
    public final android.widget.LinearLayout lineCountry;
    @Nullable
    private Adress.CityListBean mCountry;
    @NonNull
    public final android.widget.TextView tvCountry;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Puts the three id'd views in slots 1 to 3 of the array that mapBindings returns; slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_country, 1);
        sViewsWithIds.put(R.id.tv_country, 2);
        sViewsWithIds.put(R.id.im_item_country_popwindow, 3);
    }

    public ItemCountryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three views registered in the static block. The casts
        // below depend on that slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imItemCountryPopwindow = (android.widget.ImageView) bindings[3];
        this.lineCountry = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, which bind has already checked; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvCountry = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted, and any other id returns false so the caller knows this binding
        // has no such variable. A non-CityListBean passed with id 11 throws ClassCastException.
        if (11 == variableId) {
            setCountry((Adress.CityListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean only; it sets no dirty flag and requests no rebind.
     */
    public void setCountry(@Nullable Adress.CityListBean Country) {
        this.mCountry = Country;
    }

    @Nullable
    public Adress.CityListBean getCountry() {
        return mCountry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so hasPendingBindings returns false once
        // this has run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCountryBinding>inflate(inflater, R.layout.item_country, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the new root through bind so that its tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_country, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout. A view from any other layout, or one with no tag, throws
        // here before any cast is made.
        if (!"layout/item_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCountryBinding(bindingComponent, view);
    }
}
