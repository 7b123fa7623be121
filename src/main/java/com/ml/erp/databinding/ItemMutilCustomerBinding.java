package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.model.bean.Customer;

/**
 * Binding for the item_mutil_customer layout: shows one Customer's name, a level image and two
 * visibility-driven rows, all refreshed from the single Info variable.
 */
public class ItemMutilCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout tripAddCustomerAddComment;
    @NonNull
    public final LinearLayout tripAddCustomerMore;
    @NonNull
    public final ImageView tripAddInfoCustomerLevel;
    @NonNull
    public final LinearLayout tripAddInfoCustomerSelected;
    // variables
    @Nullable
    private Customer mInfo;
    @NonNull
    private final TextView mboundView1;

    public ItemMutilCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five bound views are expected; slots 1 to 4 and the root at 0 are filled by the layout
        // tags, since sViewsWithIds is null here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tag removes the binding marker the layout placed on the view so it cannot
        // be bound a second time.
        this.mboundView1.setTag(null);
        this.tripAddCustomerAddComment = (LinearLayout) bindings[4];
        this.tripAddCustomerAddComment.setTag(null);
        this.tripAddCustomerMore = (LinearLayout) bindings[3];
        this.tripAddCustomerMore.setTag(null);
        this.tripAddInfoCustomerLevel = (ImageView) bindings[2];
        this.tripAddInfoCustomerLevel.setTag(null);
        this.tripAddInfoCustomerSelected = (LinearLayout) bindings[0];
        this.tripAddInfoCustomerSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set so that a rebind before invalidateAll still counts as pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "everything invalid"; executeBindings tests 0x3, so this forces all
            // four views to refresh even if Info never changes.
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

    /**
     * Variable id 35 is the only one this layout accepts; any other id returns false so the caller
     * can tell the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setInfo((Customer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable Customer Info) {
        // Registers Info under local field 0 so its property changes reach onFieldChange; passing
        // null drops the previous listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x1 marks Info as changed; it is cleared again only inside executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public Customer getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the Info registration made in setInfo; no other slot is
                // registered.
                return onChangeInfo((Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(Customer Info, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; a change to any other property id is
            // ignored and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a change flagged while views are
            // being updated sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int infoLookMoreVisibecln = 0;
        int infoLevelColorcln = 0;
        int infoAddProfilecln = 0;
        String infoCsrNamecln = null;
        Customer Info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Info the defaults stay: empty text, level 0, and visibility 0, which
                // is View.VISIBLE, so both optional rows show.
                if (Info != null) {
                    // read Info.addProfileVisible
                    infoAddProfilecln = Info.addProfileVisible();
                    // read Info.levelColor
                    infoLevelColorcln = Info.getLevelColor();
                    // read Info.lookMoreVisible
                    infoLookMoreVisibecln = Info.lookMoreVisible();
                    // read Info.csrName
                    infoCsrNamecln = Info.getCsrName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCsrNamecln);
                // The int from addProfileVisible is passed straight to setVisibility, so it must
                // be View.VISIBLE, INVISIBLE or GONE.
                this.tripAddCustomerAddComment.setVisibility(infoAddProfilecln);
                this.tripAddCustomerMore.setVisibility(infoLookMoreVisibecln);
                DataBindingUtils.setSrc(this.tripAddInfoCustomerLevel, infoLevelColorcln);
        }
    }

    /**
     * Inflates the view and obtains an instance of the binding class. The view should be a root view
     * of the layout file.
     *
     * @param inflater inflater used to inflate the view
     * @return a new Binding Object
     */
    @NonNull
    public static ItemMutilCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains an instance of the binding class. The view should be a root view
     * of the layout file.
     *
     * @param inflater            inflater used to inflate the view
     * @param bindingComponent binding components associated with this binding instance
     * @return a new Binding Object
     */
    @NonNull
    public static ItemMutilCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mutil_customer, null, false), bindingComponent);
    }
    /**
     * Inflates the view and obtains an instance of the binding class.
     *
     * @param inflater inflater used to inflate the view
     * @param root     parent view
     * @return a new Binding Object
     */
    @NonNull
    public static ItemMutilCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
     /**
     * Inflates the view and obtains an instance of the binding class.
     *
     * @param inflater            inflater used to inflate the view
     * @param root                parent view
     * @param bindingComponent binding components associated with this binding instance
     * @return a new Binding Object
     */
    @NonNull
    public static ItemMutilCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMutilCustomerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mutil_customer, root, attachToRoot, bindingComponent);
    }
    /**
     * Obtains an instance of the binding class. The view should be a root view of the layout
     * file.
     *
     * @param view root view of the layout
     */
    @NonNull
    public static ItemMutilCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Obtains an instance of the binding class. The view should be a root view of the layout
     * file.
     *
     * @param view                root view of the layout
     * @param bindingComponent binding components associated with this binding instance
     */
    @NonNull
    public static ItemMutilCustomerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the data-binding layout gives it; a view from any other
        // layout is rejected with a RuntimeException.
        if (!"layout/item_mutil_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMutilCustomerBinding(bindingComponent, view);
    }
}
