/*
 * Binds the trip-add screen's views to a TripInfo, two FlightInfo objects and a ParamUtils, in
 * both directions. Each setter stores its object, sets a dirty bit and asks for a rebind.
 * executeBindings later reads the bits and pushes only the affected values into the views and the
 * two nested flight bindings. Listeners on the form widgets copy user edits straight back into the
 * current TripInfo. Observable changes reported by the model objects arrive through onFieldChange,
 * which sets finer-grained bits so that one changed property refreshes only its own view. All of
 * these paths share one mDirtyFlags word, which is guarded by synchronizing on this.
 */
package com.ml.erp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.FlightInfo;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.ImageViewDel;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.SwitchItem;

/**
 * Views that carry an id get public final fields. Views that only take bound values get private
 * mboundViewN fields, named after their slot in the layout's binding array.
 */
public class ActivityTripAddBinding extends ViewDataBinding {
    /**
     * Records that slots 8 and 9 each include an item_flight layout, whose bindings land in slots
     * 16 and 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout's view ids to binding-array slots 18 to 33, so mapBindings can find id-only
     * views that have no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageViewDel mboundView13;
    /**
     * Each inverse listener pulls one attribute back out of its widget and writes it into mInfo.
     * When mInfo is null the edit is dropped.
     */
    private InverseBindingListener mboundView13viewIdAttrChanged;
    @NonNull
    private final ImageViewDel mboundView14;
    private InverseBindingListener mboundView14viewIdAttrChanged;
    @NonNull
    private final RemarkEditTextView mboundView15;
    private InverseBindingListener mboundView15textAttrChanged;
    @NonNull
    private final EditTextItem mboundView2;
    private InverseBindingListener mboundView2itemIdAttrChanged;
    private InverseBindingListener mboundView2textAttrChanged;
    @NonNull
    private final EditTextItem mboundView3;
    private InverseBindingListener mboundView3textAttrChanged;
    @NonNull
    private final EditTextItem mboundView4;
    private InverseBindingListener mboundView4textAttrChanged;
    /**
     * Nested binding for the included flight layout inside the pick-up container (slot 8). It
     * receives mPickUp. mboundView9 does the same with mReturnFlight for the sending container.
     */
    @Nullable
    private final ItemFlightBinding mboundView8;
    @Nullable
    private final ItemFlightBinding mboundView9;
    private InverseBindingListener tripAddAfterSaleSwitchcheckedAttrChanged;
    private InverseBindingListener tripAddArrangingCardSwitchcheckedAttrChanged;
    private InverseBindingListener tripAddInfoAdviser1viewIdAttrChanged;
    private InverseBindingListener tripAddInfoAdviser2viewIdAttrChanged;
    private InverseBindingListener tripAddInfoAdviser3viewIdAttrChanged;
    private InverseBindingListener tripAddLookHouseSwitchcheckedAttrChanged;
    /**
     * Bit set of pending updates. 0x1 pickUp, 0x2 returnFlight, 0x4 info and 0x8 param mark whole
     * variables. 0x10 to 0x1000 mark single TripInfo properties. 0x2000 means everything,
     * including listener installation.
     */
    private long mDirtyFlags;
    @Nullable
    private ParamUtils mParam;
    @Nullable
    private FlightInfo mPickUp;
    @Nullable
    private FlightInfo mReturnFlight;
    @Nullable
    private TripInfo mInfo;
    @NonNull
    public final TextView itemTextNecessary;
    @NonNull
    public final TextView itemTextTitle;
    @NonNull
    public final SwitchItem tripAddAfterSaleSwitch;
    @NonNull
    public final SwitchItem tripAddArrangingCardSwitch;
    @NonNull
    public final TextView tripAddInfoAddCustomerText;
    @NonNull
    public final ImageViewDel tripAddInfoAdviser1;
    @NonNull
    public final ImageViewDel tripAddInfoAdviser2;
    @NonNull
    public final ImageViewDel tripAddInfoAdviser3;
    @NonNull
    public final LinearLayout tripAddInfoCustomer;
    @NonNull
    public final RecyclerView tripAddInfoRecyclerCustomer;
    @NonNull
    public final Button tripAddInfoSubmit;
    @NonNull
    public final SwitchItem tripAddLookHouseSwitch;
    @NonNull
    public final LinearLayout tripAddPickUpInfo;
    @NonNull
    public final LinearLayout tripAddPickUpLayout;
    @NonNull
    public final TextView tripAddPickUpSelect;
    @NonNull
    public final SwitchItem tripAddPickUpSwitch;
    @NonNull
    public final EditTextItem tripAddRecpAdvNum;
    @NonNull
    public final EditTextItem tripAddRecpLevel;
    @NonNull
    public final LinearLayout tripAddSendingInfo;
    @NonNull
    public final LinearLayout tripAddSendingLayout;
    @NonNull
    public final TextView tripAddSendingSelect;
    @NonNull
    public final SwitchItem tripAddSendingSwitch;
    @NonNull
    public final LinearLayout vipCustomerAdviserLayout;
    @NonNull
    public final LinearLayout vipCustomerLayout;
    
    /**
     * Registers pickUp as observable in local slot 0, so its later changes come back through
     * onFieldChange, then marks bit 0x1 and schedules a rebind.
     */
    public void setPickUp(@Nullable final FlightInfo pickUp) {
        this.updateRegistration(0, pickUp);
        this.mPickUp = pickUp;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    @Nullable
    public FlightInfo getPickUp() {
        return this.mPickUp;
    }
    
    /**
     * Unlike the other setters, this one does not call updateRegistration, so changes inside an
     * existing ParamUtils never trigger a rebind. Only replacing the object through this setter
     * does.
     */
    public void setParam(@Nullable final ParamUtils mParam) {
        this.mParam = mParam;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    @Nullable
    public ParamUtils getParam() {
        return this.mParam;
    }
    
    /**
     * Observed in local slot 1. Marks bit 0x2, which flows only to the return-flight nested
     * binding.
     */
    public void setReturnFlight(@Nullable final FlightInfo returnFlight) {
        this.updateRegistration(1, returnFlight);
        this.mReturnFlight = returnFlight;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }
    
    @Nullable
    public FlightInfo getReturnFlight() {
        return this.mReturnFlight;
    }
    
    /**
     * Observed in local slot 2. Bit 0x4 appears in every TripInfo-related mask in executeBindings,
     * so a new info object refreshes every field it feeds.
     */
    public void setInfo(@Nullable final TripInfo mInfo) {
        this.updateRegistration(2, mInfo);
        this.mInfo = mInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }
    
    @Nullable
    public TripInfo getInfo() {
        return this.mInfo;
    }
    
    /**
     * Takes the root view of an inflated activity_trip_add layout, creates the inverse listeners,
     * resolves every view from the binding array and forces a first full binding.
     */
    public ActivityTripAddBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 is the number of observable local-field slots this binding uses: pickUp,
        // returnFlight and info, matching the ids in onFieldChange.
        super(bindingComponent, root, 3);
        // The listeners are created before the views are looked up, but they only read their
        // widget field when onChange fires. They are not attached to widgets until executeBindings
        // runs with bit 0x2000.
        this.mboundView13viewIdAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String viewId = ActivityTripAddBinding.this.mboundView13.getViewId();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setAssistantStaffId(viewId);
                }
            }
        };
        this.mboundView14viewIdAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String viewId = ActivityTripAddBinding.this.mboundView14.getViewId();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setProjectStaffId(viewId);
                }
            }
        };
        this.mboundView15textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = ActivityTripAddBinding.this.mboundView15.getText();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setComments(text);
                }
            }
        };
        // The country item feeds two properties of TripInfo: its selected id goes to the country
        // key and its displayed text goes to the country value.
        this.mboundView2itemIdAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String itemId = ActivityTripAddBinding.this.mboundView2.getItemId();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setCountryTkey(itemId);
                }
            }
        };
        this.mboundView2textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = ActivityTripAddBinding.this.mboundView2.getText();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setCountryValue(text);
                }
            }
        };
        this.mboundView3textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = ActivityTripAddBinding.this.mboundView3.getText();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setStartTime(text);
                }
            }
        };
        this.mboundView4textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = ActivityTripAddBinding.this.mboundView4.getText();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setEndTime(text);
                }
            }
        };
        // The switch listeners copy a boolean. If TripInfo then reports the property change, the
        // matching dirty bit re-applies the same value to the switch.
        this.tripAddAfterSaleSwitchcheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = ActivityTripAddBinding.this.tripAddAfterSaleSwitch.getChecked();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setAfterSale(checked);
                }
            }
        };
        this.tripAddArrangingCardSwitchcheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = ActivityTripAddBinding.this.tripAddArrangingCardSwitch.getChecked();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setFetchCard(checked);
                }
            }
        };
        this.tripAddInfoAdviser1viewIdAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String viewId = ActivityTripAddBinding.this.tripAddInfoAdviser1.getViewId();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setRecpStaffId1(viewId);
                }
            }
        };
        this.tripAddInfoAdviser2viewIdAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String viewId = ActivityTripAddBinding.this.tripAddInfoAdviser2.getViewId();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setRecpStaffId2(viewId);
                }
            }
        };
        this.tripAddInfoAdviser3viewIdAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String viewId = ActivityTripAddBinding.this.tripAddInfoAdviser3.getViewId();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setRecpStaffId3(viewId);
                }
            }
        };
        this.tripAddLookHouseSwitchcheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = ActivityTripAddBinding.this.tripAddLookHouseSwitch.getChecked();
                final TripInfo mInfo = ActivityTripAddBinding.this.mInfo;
                if (mInfo != null) {
                    mInfo.setLookHouse(checked);
                }
            }
        };
        // Is overwritten by invalidateAll at the end of the constructor, so the first binding runs
        // with only bit 0x2000 set.
        this.mDirtyFlags = -1L;
        // Walks the view tree into a 34-slot array. Slots 0 to 15 are views with bound
        // expressions, 16 and 17 the included flight bindings, and 18 to 33 the id-only views from
        // sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, ActivityTripAddBinding.sIncludes, ActivityTripAddBinding.sViewsWithIds);
        this.itemTextNecessary = (TextView)mapBindings[20];
        this.itemTextTitle = (TextView)mapBindings[19];
        (this.mboundView0 = (LinearLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (LinearLayout)mapBindings[1]).setTag((Object)null);
        (this.mboundView13 = (ImageViewDel)mapBindings[13]).setTag((Object)null);
        (this.mboundView14 = (ImageViewDel)mapBindings[14]).setTag((Object)null);
        (this.mboundView15 = (RemarkEditTextView)mapBindings[15]).setTag((Object)null);
        (this.mboundView2 = (EditTextItem)mapBindings[2]).setTag((Object)null);
        (this.mboundView3 = (EditTextItem)mapBindings[3]).setTag((Object)null);
        (this.mboundView4 = (EditTextItem)mapBindings[4]).setTag((Object)null);
        // Included layouts are stored as child bindings. setContainedBinding links them to this
        // binding so that their updates run inside this binding's passes.
        this.mboundView8 = (ItemFlightBinding)mapBindings[16];
        this.setContainedBinding(this.mboundView8);
        this.mboundView9 = (ItemFlightBinding)mapBindings[17];
        this.setContainedBinding(this.mboundView9);
        (this.tripAddAfterSaleSwitch = (SwitchItem)mapBindings[7]).setTag((Object)null);
        (this.tripAddArrangingCardSwitch = (SwitchItem)mapBindings[6]).setTag((Object)null);
        this.tripAddInfoAddCustomerText = (TextView)mapBindings[21];
        (this.tripAddInfoAdviser1 = (ImageViewDel)mapBindings[10]).setTag((Object)null);
        (this.tripAddInfoAdviser2 = (ImageViewDel)mapBindings[11]).setTag((Object)null);
        (this.tripAddInfoAdviser3 = (ImageViewDel)mapBindings[12]).setTag((Object)null);
        this.tripAddInfoCustomer = (LinearLayout)mapBindings[18];
        this.tripAddInfoRecyclerCustomer = (RecyclerView)mapBindings[22];
        this.tripAddInfoSubmit = (Button)mapBindings[33];
        (this.tripAddLookHouseSwitch = (SwitchItem)mapBindings[5]).setTag((Object)null);
        (this.tripAddPickUpInfo = (LinearLayout)mapBindings[8]).setTag((Object)null);
        this.tripAddPickUpLayout = (LinearLayout)mapBindings[24];
        this.tripAddPickUpSelect = (TextView)mapBindings[25];
        this.tripAddPickUpSwitch = (SwitchItem)mapBindings[23];
        this.tripAddRecpAdvNum = (EditTextItem)mapBindings[31];
        this.tripAddRecpLevel = (EditTextItem)mapBindings[30];
        (this.tripAddSendingInfo = (LinearLayout)mapBindings[9]).setTag((Object)null);
        this.tripAddSendingLayout = (LinearLayout)mapBindings[27];
        this.tripAddSendingSelect = (TextView)mapBindings[28];
        this.tripAddSendingSwitch = (SwitchItem)mapBindings[26];
        this.vipCustomerAdviserLayout = (LinearLayout)mapBindings[32];
        this.vipCustomerLayout = (LinearLayout)mapBindings[29];
        // Marks the root so this binding can be found again from the view.
        this.setRootTag(root);
        // Must run last, after all view fields are assigned, because it touches the nested flight
        // bindings and schedules executeBindings.
        this.invalidateAll();
    }
    
    /**
     * Sets exactly bit 0x2000, which every mask in executeBindings includes. A following pass
     * therefore refreshes every view and reinstalls every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        // The nested bindings track their own dirty state, so they must be invalidated separately
        // or they would keep stale flight data.
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Reports pending work if this binding has any dirty bit set or if either nested flight
     * binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Routes a generic variable id to its typed setter: 46 pickUp, 43 param, 55 returnFlight, 35
     * info. It returns false for any other id so the caller knows the variable is not used here. A
     * wrong object type causes a ClassCastException.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (46 == n) {
            this.setPickUp((FlightInfo)o);
        }
        else if (43 == n) {
            this.setParam((ParamUtils)o);
        }
        else if (55 == n) {
            this.setReturnFlight((FlightInfo)o);
        }
        else if (35 == n) {
            this.setInfo((TripInfo)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    /**
     * Passes the same owner to both nested bindings so lifecycle-aware data inside them follows
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Called when an observed object reports a change. The first argument is the local slot given
     * to updateRegistration (0 pickUp, 1 returnFlight, 2 info) and the last is the changed
     * property id. Returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeInfo((TripInfo)o, n2);
            }
            case 1: {
                return this.onChangeReturnFlight((FlightInfo)o, n2);
            }
            case 0: {
                return this.onChangePickUp((FlightInfo)o, n2);
            }
        }
    }
    
    /**
     * Only property id 0, meaning the whole object changed, marks the pick-up flight dirty.
     * Per-property changes on it are ignored here.
     */
    private boolean onChangePickUp(final FlightInfo flightInfo, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeReturnFlight(final FlightInfo flightInfo, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Property 0 re-reads everything from TripInfo. The other ids each set one bit, which
     * executeBindings pairs with one view. For example, id 12 sets 0x10, which feeds the country
     * text, and id 53 sets 0x1000, which feeds the third adviser's name.
     */
    private boolean onChangeInfo(final TripInfo tripInfo, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Ids not listed below return false, so changes to other TripInfo properties never
        // schedule a rebind.
        if (n == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        if (n == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        if (n == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        if (n == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        if (n == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        if (n == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        if (n == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        if (n == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Applies pending changes to the views. Each view update is guarded by a mask combining bit
     * 0x2000, bit 0x4 for the whole info object and that view's own property bit.
     */
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Works from local copies so that all values in one pass come from the same objects, even
        // if a setter swaps one during the pass.
        final FlightInfo mPickUp = this.mPickUp;
        final ParamUtils mParam = this.mParam;
        final FlightInfo mReturnFlight = this.mReturnFlight;
        final TripInfo mInfo = this.mInfo;
        // Each flag mask pairs a variable's own bit with 0x2000. For example, flags 0x1 or 0x2000
        // make pickUpDirty true, while 0x8 alone does not.
        final boolean pickUpDirty = (mDirtyFlags & 0x2001L) != 0x0L;
        final boolean paramDirty = (mDirtyFlags & 0x2008L) != 0x0L;
        String keySrc = null;
        // With a null param the key stays null, and the country item still receives null below,
        // clearing whatever it showed.
        if (paramDirty && mParam != null) {
            keySrc = mParam.getKeySrc("guojia");
        }
        final boolean returnFlightDirty = (mDirtyFlags & 0x2002L) != 0x0L;
        String comments = null;
        String recpStaffUrl1 = null;
        String projectStaffName = null;
        String assistantName = null;
        String countryTkey = null;
        String recpStaffId1 = null;
        String assistantStaffId = null;
        String projectStaffId = null;
        String assistantPhoto = null;
        String projectStaffPhoto = null;
        String recpStaffUrl2 = null;
        String recpStaffId2 = null;
        String recpStaffUrl3 = null;
        String recpStaffId3 = null;
        String countryValue = null;
        String startTime = null;
        String endTime = null;
        boolean afterSale = false;
        boolean fetchCard = false;
        String recpStaffName1 = null;
        String recpStaffName2 = null;
        String recpStaffName3 = null;
        boolean lookHouse = false;
        // 0x3ff4 is the union of bit 0x4, bit 0x2000 and every TripInfo property bit, so nothing
        // is read from mInfo unless some TripInfo-related bit is set.
        if ((mDirtyFlags & 0x3ff4L) != 0x0L) {
            // Staff ids, photos, comments and the country key have no property bits of their own.
            // They refresh only when the whole info object changes or on a full invalidation.
            if ((mDirtyFlags & 0x2004L) != 0x0L) {
                TripInfo.AssistantListBean xiangmurenyuan = null;
                TripInfo.AssistantListBean guwenzhuli = null;
                if (mInfo != null) {
                    recpStaffUrl3 = mInfo.getRecpStaffUrl3();
                    recpStaffUrl2 = mInfo.getRecpStaffUrl2();
                    recpStaffId3 = mInfo.getRecpStaffId3();
                    countryTkey = mInfo.getCountryTkey();
                    recpStaffUrl1 = mInfo.getRecpStaffUrl1();
                    guwenzhuli = mInfo.getGuwenzhuli();
                    recpStaffId2 = mInfo.getRecpStaffId2();
                    assistantStaffId = mInfo.getAssistantStaffId();
                    projectStaffId = mInfo.getProjectStaffId();
                    comments = mInfo.getComments();
                    recpStaffId1 = mInfo.getRecpStaffId1();
                    xiangmurenyuan = mInfo.getXiangmurenyuan();
                }
                // The assistant and project-staff beans are optional. When either is null, its
                // name and photo stay null and the matching view is cleared.
                if (guwenzhuli != null) {
                    assistantName = guwenzhuli.getName();
                    assistantPhoto = guwenzhuli.getPhoto1();
                }
                if (xiangmurenyuan != null) {
                    projectStaffPhoto = xiangmurenyuan.getPhoto1();
                    projectStaffName = xiangmurenyuan.getName();
                }
            }
            // Worked case: flags 0x200 alone match 0x2204, so only the after-sale value is read.
            // Flags 0x4 match every such mask and re-read all of them. With mInfo null the
            // defaults, null or false, are pushed instead.
            if ((mDirtyFlags & 0x2204L) != 0x0L && mInfo != null) {
                afterSale = mInfo.isAfterSale();
            }
            if ((mDirtyFlags & 0x3004L) != 0x0L && mInfo != null) {
                recpStaffName3 = mInfo.getRecpStaffName3();
            }
            if ((mDirtyFlags & 0x2804L) != 0x0L && mInfo != null) {
                recpStaffName2 = mInfo.getRecpStaffName2();
            }
            if ((mDirtyFlags & 0x2044L) != 0x0L && mInfo != null) {
                endTime = mInfo.getEndTime();
            }
            if ((mDirtyFlags & 0x2014L) != 0x0L && mInfo != null) {
                countryValue = mInfo.getCountryValue();
            }
            if ((mDirtyFlags & 0x2404L) != 0x0L && mInfo != null) {
                recpStaffName1 = mInfo.getRecpStaffName1();
            }
            if ((mDirtyFlags & 0x2024L) != 0x0L && mInfo != null) {
                startTime = mInfo.getStartTime();
            }
            if ((mDirtyFlags & 0x2084L) != 0x0L && mInfo != null) {
                lookHouse = mInfo.isLookHouse();
            }
            if ((mDirtyFlags & 0x2104L) != 0x0L && mInfo != null) {
                fetchCard = mInfo.isFetchCard();
            }
        }
        // The ImageViewDel views get photo, text and id together, so those three stay in step. The
        // advisers' names are set separately further down under their own bits.
        if ((mDirtyFlags & 0x2004L) != 0x0L) {
            this.mboundView13.setDefineSrc(assistantPhoto);
            this.mboundView13.setText(assistantName);
            this.mboundView13.setViewId(assistantStaffId);
            this.mboundView14.setDefineSrc(projectStaffPhoto);
            this.mboundView14.setText(projectStaffName);
            this.mboundView14.setViewId(projectStaffId);
            this.mboundView15.setText(comments);
            this.mboundView2.setItemId(countryTkey);
            this.tripAddInfoAdviser1.setDefineSrc(recpStaffUrl1);
            this.tripAddInfoAdviser1.setViewId(recpStaffId1);
            this.tripAddInfoAdviser2.setDefineSrc(recpStaffUrl2);
            this.tripAddInfoAdviser2.setViewId(recpStaffId2);
            this.tripAddInfoAdviser3.setDefineSrc(recpStaffUrl3);
            this.tripAddInfoAdviser3.setViewId(recpStaffId3);
        }
        // Listeners are attached only on a full invalidation, normally once after construction.
        // Attaching them on every pass would be redundant because the listener objects never
        // change.
        if ((mDirtyFlags & 0x2000L) != 0x0L) {
            ImageViewDel.itemIdAttrChanged(this.mboundView13, this.mboundView13viewIdAttrChanged);
            ImageViewDel.itemIdAttrChanged(this.mboundView14, this.mboundView14viewIdAttrChanged);
            RemarkEditTextView.textAttrChanged(this.mboundView15, this.mboundView15textAttrChanged);
            EditTextItem.itemIdAttrChanged(this.mboundView2, this.mboundView2itemIdAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView2, this.mboundView2textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView3, this.mboundView3textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView4, this.mboundView4textAttrChanged);
            SwitchItem.checkedAttrChanged(this.tripAddAfterSaleSwitch, this.tripAddAfterSaleSwitchcheckedAttrChanged);
            SwitchItem.checkedAttrChanged(this.tripAddArrangingCardSwitch, this.tripAddArrangingCardSwitchcheckedAttrChanged);
            ImageViewDel.itemIdAttrChanged(this.tripAddInfoAdviser1, this.tripAddInfoAdviser1viewIdAttrChanged);
            ImageViewDel.itemIdAttrChanged(this.tripAddInfoAdviser2, this.tripAddInfoAdviser2viewIdAttrChanged);
            ImageViewDel.itemIdAttrChanged(this.tripAddInfoAdviser3, this.tripAddInfoAdviser3viewIdAttrChanged);
            SwitchItem.checkedAttrChanged(this.tripAddLookHouseSwitch, this.tripAddLookHouseSwitchcheckedAttrChanged);
        }
        // The country item's source comes from ParamUtils under the key "guojia", independent of
        // TripInfo.
        if (paramDirty) {
            this.mboundView2.setDefineSrc(keySrc);
        }
        if ((mDirtyFlags & 0x2014L) != 0x0L) {
            this.mboundView2.setText(countryValue);
        }
        if ((mDirtyFlags & 0x2024L) != 0x0L) {
            this.mboundView3.setText(startTime);
        }
        if ((mDirtyFlags & 0x2044L) != 0x0L) {
            this.mboundView4.setText(endTime);
        }
        // Nested bindings receive only the object reference here. Rendering the flight fields is
        // left to their own executeBindings.
        if (pickUpDirty) {
            this.mboundView8.setInfo(mPickUp);
        }
        if (returnFlightDirty) {
            this.mboundView9.setInfo(mReturnFlight);
        }
        if ((mDirtyFlags & 0x2204L) != 0x0L) {
            this.tripAddAfterSaleSwitch.setChecked(afterSale);
        }
        if ((mDirtyFlags & 0x2104L) != 0x0L) {
            this.tripAddArrangingCardSwitch.setChecked(fetchCard);
        }
        // The three adviser names use separate bits (0x400, 0x800, 0x1000), so a change to one
        // name redraws only that adviser's text.
        if ((mDirtyFlags & 0x2404L) != 0x0L) {
            this.tripAddInfoAdviser1.setText(recpStaffName1);
        }
        if ((mDirtyFlags & 0x2804L) != 0x0L) {
            this.tripAddInfoAdviser2.setText(recpStaffName2);
        }
        if ((mDirtyFlags & 0x3004L) != 0x0L) {
            this.tripAddInfoAdviser3.setText(recpStaffName3);
        }
        if ((mDirtyFlags & 0x2084L) != 0x0L) {
            this.tripAddLookHouseSwitch.setChecked(lookHouse);
        }
        // Runs the nested bindings' pending work at the end of this pass, so flight objects set
        // above appear in the same frame.
        ViewDataBinding.executeBindingsOn(this.mboundView8);
        ViewDataBinding.executeBindingsOn(this.mboundView9);
    }
    
    /**
     * Inflates with the app-wide default binding component, optionally attaching the result to the
     * given parent.
     */
    @NonNull
    public static ActivityTripAddBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Goes through DataBindingUtil so the binding type is looked up from the layout id and the
     * root tag is checked there.
     */
    @NonNull
    public static ActivityTripAddBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_trip_add, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static ActivityTripAddBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates without a parent and without attaching, then binds directly through the tag check
     * below.
     */
    @NonNull
    public static ActivityTripAddBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_trip_add, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityTripAddBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Accepts only a view whose tag is the layout marker for this layout. Passing a view from
     * another layout, or one already bound with its tag cleared, throws.
     */
    @NonNull
    public static ActivityTripAddBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        final Object tag = view.getTag();
        if ("layout/activity_trip_add_0".equals(tag)) {
            return new ActivityTripAddBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(34)).setIncludes(9, new String[] { "item_flight" }, new int[] { 17 }, new int[] { R.layout.item_flight });
        // Slot 8 gets the same included layout as slot 9, one for pick-up flight data and one for
        // return flight data.
        sIncludes.setIncludes(8, new String[] { "item_flight" }, new int[] { 16 }, new int[] { R.layout.item_flight });
        (sViewsWithIds = new SparseIntArray()).put(R.id.trip_add_info_customer, 18);
        // Every slot number here must match a cast in the constructor. Changing the layout's ids
        // or their order without updating both breaks the casts at bind time.
        ActivityTripAddBinding.sViewsWithIds.put(R.id.item_text_title, 19);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.item_text_necessary, 20);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_info_add_customer_text, 21);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_info_recycler_customer, 22);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_pick_up_switch, 23);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_pick_up_layout, 24);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_pick_up_select, 25);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_sending_switch, 26);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_sending_layout, 27);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_sending_select, 28);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.vip_customer_layout, 29);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_recp_level, 30);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_recp_adv_num, 31);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.vip_customer_adviser_layout, 32);
        ActivityTripAddBinding.sViewsWithIds.put(R.id.trip_add_info_submit, 33);
    }
}
