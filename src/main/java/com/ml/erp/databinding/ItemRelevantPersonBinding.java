/*
 * Binds one ParentTreeItemHolder.ParentTreeItem to the item_relevant_person layout: photo1 is
 * loaded into the public icon image through DataBindingUtils.setSrc, and name and position are
 * shown as text. setData stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags under lock and rewrites the three views if bit
 * 0x1 or 0x2 was set. Construction sets bit 0x2, so a first pass runs even with no item set.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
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

import com.ml.erp.R;
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;

public class ItemRelevantPersonBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by R.id here; all four views come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public, and unlike the other public image in ItemRecpAdvBinding, this one is also the target
     * of setSrc in executeBindings.
     */
    @NonNull
    public final ImageView itemImageViewIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView positionText;
    /**
     * The item shown. When it is null, both texts are null and setSrc receives a null source.
     */
    @Nullable
    private ParentTreeItemHolder.ParentTreeItem mData;
    // flag 0 (0x1L): data, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1;

    public ItemRelevantPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, 1 the icon, 2 the name and 3 the position text; the
        // casts must match the view types in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemImageViewIcon = (ImageView) bindings[1];
        this.itemImageViewIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.positionText = (TextView) bindings[3];
        this.positionText.setTag(null);
        setRootTag(root);
        // Flags go from -1 to 0x2 and the first pass is scheduled.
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
        // Id 18 is the same id ItemRecpAdvBinding uses for its data, so setVariable(18, item) sets
        // the item on either binding; other ids return false.
        if (18 == variableId) {
            setData((ParentTreeItemHolder.ParentTreeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the field and the flags change here; the view update waits for executeBindings.
     */
    public void setData(@Nullable ParentTreeItemHolder.ParentTreeItem Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ParentTreeItemHolder.ParentTreeItem getData() {
        return mData;
    }

    /**
     * Never reacts, so in-place edits to the item only show after setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setData from being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataPhoto1 = null;
        com.ml.erp.mvp.ui.holder.ParentTreeItemHolder.ParentTreeItem data = mData;
        java.lang.String dataPosition = null;

        // A full rebind runs on bit 0x1 or 0x2, while flags of 0 skip both the reads and the
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.name;
                // read data.photo1
                dataPhoto1 = data.photo1;
                // read data.position
                dataPosition = data.position;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo goes into the public icon view, so callers holding itemImageViewIcon see
            // it replaced on each pass.
            DataBindingUtils.setSrc(this.itemImageViewIcon, dataPhoto1);
            TextViewBindingAdapter.setText(this.nameText, dataName);
            TextViewBindingAdapter.setText(this.positionText, dataPosition);
        }
    }

    @NonNull
    public static ItemRelevantPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelevantPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemRelevantPersonBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_relevant_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRelevantPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelevantPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, then the tag check in bind.
        return bind(inflater.inflate(R.layout.item_relevant_person, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRelevantPersonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelevantPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the tag it found when the view does not carry this layout's marker tag.
        if (!"layout/item_relevant_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRelevantPersonBinding(bindingComponent, view);
    }
}
