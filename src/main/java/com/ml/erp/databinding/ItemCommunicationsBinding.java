/*
 * Binds a contact row from three inputs: an observed ContactInfo, a CommunicationListContract.View
 * used only by clicks, and a Boolean that controls whether the selection image is selectable. Each
 * setter ORs its own dirty bit and requests a rebind. Property changes inside info reach
 * onFieldChange through slot 0, where onChangeInfo turns ids 58 and 45 into the narrower bits 0x8
 * and 0x10. executeBindings then tests mask combinations, so each view is rewritten only when one
 * of its inputs changed. A click on itemSelected goes through _internalCallbackOnClick, which
 * reads info and view at click time.
 */
package com.ml.erp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.contract.CommunicationListContract;
import com.ml.erp.mvp.model.bean.ContactInfo;

/**
 * Binds a ContactInfo row: name, post name and its visibility, the selection image and the photo.
 * Clicks on itemSelected go to info.onChecked.
 */
public class ItemCommunicationsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag. The numbers are the slots they take in the array
     * that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.catalog, 6);
        sViewsWithIds.put(R.id.photo2, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView catalog;
    /**
     * Becomes selectable when info.nodeType equals "dept", through DataBindingUtils.setSelectable.
     */
    @NonNull
    public final android.widget.ImageView itemNext;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Three bindings touch this view: its image comes from info.src, its selectable state from
     * visible, and its click listener is attached on a full refresh.
     */
    @NonNull
    public final android.widget.ImageView itemSelected;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView postNameView;
    /**
     * Its image comes from info.photourl, written only when bit 0x1, 0x10 or 0x20 is set.
     */
    @NonNull
    public final android.widget.ImageView photo;
    /**
     * Found by id only and exposed to callers; no binding writes it.
     */
    @NonNull
    public final android.widget.ImageView photo2;
    // variables
    @Nullable
    private ContactInfo mInfo;
    /**
     * Never shown in a view; the click handler reads it.
     */
    @Nullable
    private CommunicationListContract.View mView;
    /**
     * Boxed so that it can be null. executeBindings unboxes a null as false.
     */
    @Nullable
    private Boolean mVisible;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // runtime flag
    // 0x1: info
    // 0x2: view
    // 0x4: visible
    // 0x8: info.src
    // 0x10: info.photourl
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunicationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which setInfo uses so property changes inside info reach
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slots 0 to 5 are found by binding tags, and 6 and 7 (catalog, photo2) by id. Those two
        // keep their tags and are never bound.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.catalog = (android.widget.TextView) bindings[6];
        this.itemNext = (android.widget.ImageView) bindings[5];
        this.itemNext.setTag(null);
        this.itemSelected = (android.widget.ImageView) bindings[1];
        this.itemSelected.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.postNameView = (android.widget.TextView) bindings[4];
        this.postNameView.setTag(null);
        this.photo = (android.widget.ImageView) bindings[2];
        this.photo.setTag(null);
        this.photo2 = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback3 is created, because the full-refresh pass it schedules
        // attaches that listener to itemSelected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // first pass sets every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including 0x2 from setView, so this can report pending work even when no
        // view would change.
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
        // 65 is view, 67 is visible and 35 is info; other ids return false. A value of the wrong
        // type throws ClassCastException.
        if (65 == variableId) {
            setView((CommunicationListContract.View) variable);
        }
        else if (67 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (35 == variableId) {
            setInfo((ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Read only when itemSelected is clicked. No view binding reads it.
     */
    public void setView(@Nullable CommunicationListContract.View View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so this pass updates no view. The click
            // handler picks up the new value because it reads mView directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public CommunicationListContract.View getView() {
        return mView;
    }
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // 0x4 appears only in the mask 0x24. For example, setVisible(true) leaves the flags at
            // 0x4, and the pass unboxes true and calls setSelectable on itemSelected alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
    public void setInfo(@Nullable ContactInfo Info) {
        // Moves the change listener from the previous info to the new one before the field is
        // replaced. A null info just drops the old listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is in the masks 0x21, 0x29 and 0x31, so a new info refreshes both texts, the
            // post-name visibility, itemNext and both images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public ContactInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, which holds info, is the only registered slot. Any other slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ContactInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 (all properties) marks 0x1, 58 marks 0x8 and 45 marks
     * 0x10. Any other id returns false and requests no rebind.
     */
    private boolean onChangeInfo(ContactInfo Info, int fieldId) {
        // field 0: every property of info changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true return lets the base class request a rebind. A false return, as for unknown
            // ids, leaves the views untouched.
            return true;
        }
        // field 58: refreshes the src binding
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // field 45: refreshes the photo binding
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a setter or property change
            // arriving during the pass stays set for the next pass.
            mDirtyFlags = 0;
        }
        CommunicationListContract.View view = mView;
        java.lang.Boolean visible = mVisible;
        ContactInfo info = mInfo;
        boolean visibleGetValue = false;
        java.lang.String infoPhotourl = null;
        java.lang.String infoName = null;
        java.lang.String infoPostName = null;
        java.lang.String infoNodeType = null;
        boolean infoNodeTypeEqualsDept = false;
        // Defaults used when info is null: an image source of 0 and a visibility of 0. Because
        // View.VISIBLE is 0, the post name stays shown when there is no info.
        int infoSrc = 0;
        int infoPostNameVisible = 0;

        // 0x24 is the visible bit plus full refresh. A null visible unboxes to false.
        if ((dirtyFlags & 0x24L) != 0) {
            // read visible
            visibleGetValue = ViewDataBinding.safeUnbox(visible);
        }
        // 0x39 joins every info-derived bit: info 0x1, src 0x8, photourl 0x10 and full refresh
        // 0x20. If only property 58 fires, the result is 0x8, so only src is re-read and
        // itemSelected's image reset; name texts stay untouched.
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x21 means a new info or a full refresh. A change to property 58 or 45 alone skips
            // these four getters and leaves the texts as they are.
            if ((dirtyFlags & 0x21L) != 0) {
                if (info != null) {
                    // read info.postName
                    infoPostName = info.getPostName();
                    // read info.name
                    infoName = info.getName();
                    // read info.postNameVisible
                    infoPostNameVisible = info.postNameVisible();
                    // read info.nodeType
                    infoNodeType = info.getNodeType();
                }
                // A null nodeType counts as not "dept", so itemNext is set not selectable.
                if (infoNodeType != null) {
                    // read info.nodeType.equals("dept")
                    infoNodeTypeEqualsDept = infoNodeType.equals("dept");
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (infoNodeTypeEqualsDept) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // With info null, infoSrc stays 0 and infoPhotourl stays null, and those defaults are
            // still applied.
            if ((dirtyFlags & 0x29L) != 0 && info != null) {
                // read info.src
                infoSrc = info.getSrc();
            }
            if ((dirtyFlags & 0x31L) != 0 && info != null) {
                // read info.photourl
                infoPhotourl = info.getPhotourl();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            DataBindingUtils.setSelectable(this.itemNext, infoNodeTypeEqualsDept);
            TextViewBindingAdapter.setText(this.nameView, infoName);
            // postNameVisible is passed straight to setVisibility, so it must return View.VISIBLE,
            // INVISIBLE or GONE.
            this.postNameView.setVisibility(infoPostNameVisible);
            TextViewBindingAdapter.setText(this.postNameView, infoPostName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.itemSelected.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Uses the int returned by getSrc, which is 0 when info is null. photo, below, takes a
            // String instead.
            DataBindingUtils.setSrc(this.itemSelected, infoSrc);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Unlike the info-derived bindings, this depends only on visible and a full refresh.
            DataBindingUtils.setSelectable(this.itemSelected, visibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives a null URL when info is null.
            DataBindingUtils.setSrc(this.photo, infoPhotourl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // info
        ContactInfo info = mInfo;
        // view
        CommunicationListContract.View contractView = mView;
        // info != null
        boolean infoNotNull = false;

        // Both fields are read once into locals, so a concurrent setInfo cannot swap info between
        // the null check and the call. A click with no info is ignored, and a null view is passed
        // on as is.
        infoNotNull = (info) != (null);
        if (infoNotNull) {
            info.onChecked(contractView);
        }
    }
    @NonNull
    public static ItemCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommunicationsBinding>inflate(inflater, com.ml.erp.R.layout.item_communications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag in bind.
        return bind(inflater.inflate(com.ml.erp.R.layout.item_communications, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunicationsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunicationsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact layout tag passes. The constructor clears this tag on the root, so
        // binding the same view a second time throws RuntimeException.
        if (!"layout/item_communications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunicationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): view
        flag 2 (0x4L): visible
        flag 3 (0x8L): info.src
        flag 4 (0x10L): info.photourl
        flag 5 (0x20L): null
        flag 6 (0x40L): info.nodeType.equals("dept") is false
        flag 7 (0x80L): info.nodeType.equals("dept") is true
    flag mapping end*/
}
