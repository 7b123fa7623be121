/*
 * Exposes three views of item_organization_dept, an icon, a name text and a selection image, as
 * public final fields so outside code can set them directly. Every factory leads to the
 * constructor, which fetches the views once through mapBindings using the id table, clears the
 * root tag and marks the binding dirty. There are no variables, so the refresh cycle only resets
 * the dirty flags under the instance lock.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * A department node of the organisation tree; ParentTreeItemHolder fills it by id.
 */
public class ItemOrganizationDeptBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. The constructor's indices 1 to 3 must
        // stay in step with these values.
        sViewsWithIds.put(R.id.item_parent_icon, 1);
        sViewsWithIds.put(R.id.item_parent_name, 2);
        sViewsWithIds.put(R.id.item_parent_select, 3);
    }
    // views
    @NonNull
    public final ImageView itemParentIcon;
    @NonNull
    public final TextView itemParentName;
    @NonNull
    public final ImageView itemParentSelect;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOrganizationDeptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemParentIcon = (ImageView) bindings[1];
        this.itemParentName = (TextView) bindings[2];
        this.itemParentSelect = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's layout marker is cleared, so bind cannot be run on this view twice. The
        // icon, name and select views keep their own tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1 marks a pending refresh that has nothing to write.
            mDirtyFlags = 0x1L;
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
        // Always false: no variable id is recognised and nothing is stored.
        variableSet = false;
        return variableSet;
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
            // Zeroing under the lock is the whole pass. No view is written, so the public fields
            // keep whatever outside code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemOrganizationDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrganizationDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Only this overload can attach the view to root, when attachToRoot is true. The
        // inflater-only overloads always inflate detached.
        return DataBindingUtil.<ItemOrganizationDeptBinding>inflate(inflater, R.layout.item_organization_dept, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrganizationDeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrganizationDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_organization_dept, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrganizationDeptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrganizationDeptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag was already cleared by an earlier
        // bind, fails here with its actual tag in the message.
        if (!"layout/item_organization_dept_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrganizationDeptBinding(bindingComponent, view);
    }
}
