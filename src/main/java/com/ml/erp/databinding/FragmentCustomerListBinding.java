/*
 * Binds the customer-list layout by mapping the frame root, the pull-refresh layout, the list view
 * and the empty-data image into fields, so that callers can fill the list and show or hide the
 * image. A CustomerListFragment can be stored through setFragment, or through setVariable with id
 * 28, but no view reads it. executeBindings therefore only clears the dirty flags. The constructor
 * ends with invalidateAll, which keeps hasPendingBindings true until the first bind runs.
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
import com.ml.erp.mvp.ui.fragment.CustomerListFragment;

public class FragmentCustomerListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    new android.util.SparseIntArray();
    static {
        // mapBindings places the view with each of these ids at the given index of its 4-slot
        // array; slot 0 is the root.
        sViewsWithIds.put(R.id.custom_all_refresh_layout, 1);
        sViewsWithIds.put(R.id.custom_all_list_view, 2);
        sViewsWithIds.put(R.id.custom_all_bg_no_data, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView customAllBgNoData;
    @NonNull
    public final android.widget.ListView customAllListView;
    @NonNull
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout customAllRefreshLayout;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    // variables
    @Nullable
    private CustomerListFragment mFragment;

    public FragmentCustomerListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers indices 0-3; each cast below must match the layout's view type or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.customAllBgNoData = (android.widget.ImageView) bindings[3];
        this.customAllListView = (android.widget.ListView) bindings[2];
        this.customAllRefreshLayout = (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Only the root has its tag cleared, because the other three views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces the field's all-ones start value before
                // the first bind.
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
        // 28 is the only accepted id; other ids return false, and a value that is not a
        // CustomerListFragment fails the cast.
        if (28 == variableId) {
            setFragment((CustomerListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without setting a dirty bit, notifying a property or requesting a
     * rebind, so hasPendingBindings is unchanged by this call.
     */
    public void setFragment(@Nullable CustomerListFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public CustomerListFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all a bind pass does, and it is what lets
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses fragment_customer_list with the given parent; DataBindingUtil builds this binding
        // for the inflated root.
        return (FragmentCustomerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_customer_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCustomerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_customer_list_0 is accepted; any other tag, including
        // none, throws a RuntimeException.
        if (!"layout/fragment_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCustomerListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
