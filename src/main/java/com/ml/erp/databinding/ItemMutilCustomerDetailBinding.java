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
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.model.bean.Customer;

/**
 * Binding for item_mutil_customer_detail: same Customer variable as the list item, but only the
 * name and level image are bound.
 */
public class ItemMutilCustomerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two image views have ids but no expressions, so they are mapped by id into slots 3
        // and 4 rather than by binding tag.
        sViewsWithIds.put(R.id.trip_add_customer_img_summary, 3);
        sViewsWithIds.put(R.id.trip_add_customer_img_look_more, 4);
    }
    // views
    @NonNull
    public final ImageView tripAddCustomerImgLookMore;
    @NonNull
    public final ImageView tripAddCustomerImgSummary;
    @NonNull
    public final ImageView tripAddInfoCustomerLevel;
    @NonNull
    public final LinearLayout tripAddInfoCustomerSelected;
    // variables
    @Nullable
    private Customer mInfo;
    @NonNull
    private final TextView mboundView1;

    public ItemMutilCustomerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The id-only views keep their tags, because the tags are not binding markers.
        this.tripAddCustomerImgLookMore = (ImageView) bindings[4];
        this.tripAddCustomerImgSummary = (ImageView) bindings[3];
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
            // Bit 0x2 is the full-invalidate bit; together with 0x1 it forms the 0x3 mask tested
            // in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 (Info) is accepted; other ids return false.
        if (35 == variableId) {
            setInfo((Customer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable Customer Info) {
        // Registers Info under local field 0 so its change notifications mark the binding dirty;
        // null unregisters.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x1 records that Info changed until executeBindings clears it.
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
                return onChangeInfo((Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(Customer Info, int fieldId) {
        switch (fieldId) {
            // Only property id 0 invalidates the binding; other property ids return false without
            // a rebind.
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
            // The snapshot and reset share one lock so a concurrent setInfo is either included now
            // or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int infoLevelColorcln = 0;
        String infoCsrNamecln = null;
        Customer Info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Info leaves an empty name and level 0 passed to DataBindingUtils.setSrc.
                if (Info != null) {
                    // read Info.levelColor
                    infoLevelColorcln = Info.getLevelColor();
                    // read Info.csrName
                    infoCsrNamecln = Info.getCsrName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCsrNamecln);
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
    public static ItemMutilCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemMutilCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mutil_customer_detail, null, false), bindingComponent);
    }
    /**
     * Inflates the view and obtains an instance of the binding class.
     *
     * @param inflater inflater used to inflate the view
     * @param root     parent view
     * @return a new Binding Object
     */
    @NonNull
    public static ItemMutilCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemMutilCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMutilCustomerDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mutil_customer_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Obtains an instance of the binding class. The view should be a root view of the layout
     * file.
     *
     * @param view root view of the layout
     */
    @NonNull
    public static ItemMutilCustomerDetailBinding bind(@NonNull View view) {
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
    public static ItemMutilCustomerDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_mutil_customer_detail carries this tag; anything else
        // throws.
        if (!"layout/item_mutil_customer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMutilCustomerDetailBinding(bindingComponent, view);
    }
}
