/*
 * Binds one ParentTreeItemHolder.ParentTreeItem to the item_recp_adv layout, loading its photo1
 * value into an image through DataBindingUtils.setSrc and showing its name and parentId as text.
 * setData stores the item, marks bit 0x1 dirty and requests a rebind. executeBindings takes and
 * clears the flags under lock and rewrites all three views whenever bit 0x1 or 0x2 is set. A
 * delete image is exposed as a public field, but no data is bound to it.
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

public class ItemRecpAdvBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Unlike the null tables elsewhere, this one is filled in the static block below; it lets
     * mapBindings find the delete image by its R.id and place it in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public so callers can reach the delete image directly. Its tag is not cleared because it is
     * located by ID, not by a binding tag.
     */
    @NonNull
    public final ImageView itemRecpAdvImgDel;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView photoImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView parentIdText;
    /**
     * The item shown. When it is null, the image gets a null source and both texts are null.
     */
    @Nullable
    private ParentTreeItemHolder.ParentTreeItem mData;
    // flag 0 (0x1L): data, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.item_recp_adv_img_del, 4);
    }

    public ItemRecpAdvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 come from binding tags (root, photo, name, parentId), and slot 4
        // comes from the ID entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemRecpAdvImgDel = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.photoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.parentIdText = (TextView) bindings[3];
        this.parentIdText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, so the views are
        // filled before any setData.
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
        // Id 18 is the only variable accepted; any other id returns false, and a wrong type for 18
        // fails the cast.
        if (18 == variableId) {
            setData((ParentTreeItemHolder.ParentTreeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views are not touched here: bit 0x1 is added, listeners for id 18 are notified and
     * executeBindings is scheduled.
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
     * Never reacts, so editing fields of the current item in place leaves the views stale until
     * setData or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setData during this pass schedules
        // its own pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataPhoto1 = null;
        com.ml.erp.mvp.ui.holder.ParentTreeItemHolder.ParentTreeItem data = mData;
        java.lang.String dataParentId = null;

        // Fields are read directly from the item, so a null item leaves all three values null and
        // still reaches the writes below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.name;
                // read data.photo1
                dataPhoto1 = data.photo1;
                // read data.parentId
                dataParentId = data.parentId;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is delegated to the project's DataBindingUtils.setSrc with photo1,
            // which may be null.
            DataBindingUtils.setSrc(this.photoImage, dataPhoto1);
            TextViewBindingAdapter.setText(this.nameText, dataName);
            TextViewBindingAdapter.setText(this.parentIdText, dataParentId);
        }
    }

    @NonNull
    public static ItemRecpAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecpAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecpAdvBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_recp_adv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecpAdvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecpAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the result goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_recp_adv, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecpAdvBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecpAdvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag can be wrapped; anything else throws with
        // the tag it found.
        if (!"layout/item_recp_adv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecpAdvBinding(bindingComponent, view);
    }
}
