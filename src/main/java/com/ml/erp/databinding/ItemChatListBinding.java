/*
 * Connects the item_chat_list layout's views to a NomalConversation. setData stores the object,
 * marks it dirty and schedules a rebind, and executeBindings later copies its name into
 * tvChatGroup. Dirty bits live in mDirtyFlags, which the setters, the invalidate call and the
 * rebind pass all change only while holding the instance lock. The static inflate and bind helpers
 * create instances, and bind first checks the root view's layout tag.
 */
package com.ml.erp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.NomalConversation;

public class ItemChatListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id rather than a binding tag are found through this map. Here only the
     * image is mapped, to slot 2 of the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_chat_group, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageChatGroup;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvChatGroup;
    // variables
    @Nullable
    private NomalConversation mData;

    // runtime flag
    // 1: data
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are collected: slot 0 is the root layout, slot 1 the tagged text view and
        // slot 2 the id-mapped image.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageChatGroup = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // A tag used to locate a view is cleared once the view is held, so later code reads a null
        // tag on it.
        this.rootLayout.setTag(null);
        this.tvChatGroup = (android.widget.TextView) bindings[1];
        this.tvChatGroup.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the text is set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind rather than any one variable. It replaces the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this layout uses for its data variable. Any other id leaves the binding
        // unchanged and returns false.
        if (18 == variableId) {
            setData((NomalConversation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable NomalConversation Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings pass read the name again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public NomalConversation getData() {
        return mData;
    }

    /**
     * No variable here is observed, so field notifications never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData that arrives during
            // the pass therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        com.ml.erp.mvp.model.bean.NomalConversation data = mData;

        // Mask 0x3 matches a data change (0x1) or a full rebind (0x2). When data is null, dataName
        // stays null and the text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatGroup, dataName);
        }
    }
    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload lets DataBindingUtil inflate the layout and attach it to root in one call.
     */
    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemChatListBinding>inflate(inflater, com.ml.erp.R.layout.item_chat_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false gives a detached view, which bind then
        // wraps.
        return bind(inflater.inflate(com.ml.erp.R.layout.item_chat_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChatListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout is rejected with a RuntimeException instead
        // of being wrapped.
        if (!"layout/item_chat_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
