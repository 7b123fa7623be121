/*
 * Holds the views of an expandable-list group row without binding any data to them. The
 * constructor maps the root, title and image, exposes the title and image as public fields, and
 * clears only the root's binding tag. With no variables, setVariable always refuses.
 * executeBindings only consumes the dirty mask, so the single flag just makes hasPendingBindings
 * report the first pass until it has run. Instances come from the static inflate and bind methods,
 * which all end in the tag-checked bind.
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
 * A group row of an expandable list; the adapter fills its title and arrow by id.
 */
public class ItemExpandableGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title takes slot 1 and image slot 2 after the tagged root in slot 0, giving the count of
        // 3 passed to mapBindings.
        sViewsWithIds.put(R.id.item_expandable_group_title, 1);
        sViewsWithIds.put(R.id.item_expandable_group_image, 2);
    }
    // views
    @NonNull
    public final ImageView itemExpandableGroupImage;
    @NonNull
    public final TextView itemExpandableGroupTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemExpandableGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemExpandableGroupImage = (ImageView) bindings[2];
        this.itemExpandableGroupTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one pass; it writes nothing to the views, but it clears the mask set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables the only bit is 0x1, the full-pass bit.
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
        // No variable is declared for this layout, so every id is rejected and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask is the whole pass: after it, hasPendingBindings returns false and
            // no view has been written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemExpandableGroupBinding>inflate(inflater, R.layout.item_expandable_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then routes the root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.item_expandable_group, null, false), bindingComponent);
    }
    @NonNull
    public static ItemExpandableGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandableGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_expandable_group fails this tag test and raises a
        // RuntimeException instead of being mapped.
        if (!"layout/item_expandable_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpandableGroupBinding(bindingComponent, view);
    }
}
