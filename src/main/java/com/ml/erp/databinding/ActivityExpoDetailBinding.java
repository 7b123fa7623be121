/*
 * Binds an expo record to the text rows of the expo detail screen and exposes that layout's views
 * for other code to use. The constructor captures the views from the inflated layout and schedules
 * a first full bind. After that, setting the ExpoInfo or a property change reported by it sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * re-reads and writes only the properties whose bits are set. The static inflate and bind methods
 * are the entry points, and every path ends in the constructor.
 */
package com.ml.erp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.ExpoInfo;

public class ActivityExpoDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the id of each view that has no text binding to its slot in the 21-entry array from
        // mapBindings. Slots 11 to 20 go to these views, and slots 0 to 10 hold the root and the
        // text rows bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expo_detail_load_layout, 11);
        sViewsWithIds.put(R.id.expo_detail_grid_view, 12);
        sViewsWithIds.put(R.id.expo_detail_customer_list_item, 13);
        sViewsWithIds.put(R.id.expo_detail_img_expo_profile, 14);
        sViewsWithIds.put(R.id.expo_detail_img_expo_summary, 15);
        sViewsWithIds.put(R.id.expo_detail_customer_list, 16);
        sViewsWithIds.put(R.id.expo_detail_signin_item, 17);
        sViewsWithIds.put(R.id.expo_detail_signin_list, 18);
        sViewsWithIds.put(R.id.expo_detail_signin_btn, 19);
        sViewsWithIds.put(R.id.expo_detail_func_btn, 20);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView expoDetailCustomerList;
    @NonNull
    public final android.widget.LinearLayout expoDetailCustomerListItem;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.FloatActionButton expoDetailFuncBtn;
    @NonNull
    public final android.support.v7.widget.RecyclerView expoDetailGridView;
    @NonNull
    public final android.widget.ImageView expoDetailImgExpoProfile;
    @NonNull
    public final android.widget.ImageView expoDetailImgExpoSummary;
    @NonNull
    public final android.widget.LinearLayout expoDetailLoadLayout;
    @NonNull
    public final android.widget.Button expoDetailSigninBtn;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.GuideViewItem expoDetailSigninItem;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.ListViewForScrollView expoDetailSigninList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView1;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView10;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView2;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView3;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView4;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView5;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView6;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView7;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView8;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView9;
    // variables
    @Nullable
    private ParamUtils mParam;
    @Nullable
    private ExpoInfo mExpoInfo;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x40. Bit 0x1 means the whole ExpoInfo must be re-read. Bits 0x4, 0x8, 0x10 and 0x20 each
     * refresh one row, and 0x40 forces a full refresh.
     */
    private  long mDirtyFlags = -1L;

    public ActivityExpoDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-object slot, which setExpoInfo registers as local field 0.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and fills 21 slots, so each index cast below must match the
        // position set in sViewsWithIds or the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.expoDetailCustomerList = (android.support.v7.widget.RecyclerView) bindings[16];
        this.expoDetailCustomerListItem = (android.widget.LinearLayout) bindings[13];
        this.expoDetailFuncBtn = (com.ml.erp.mvp.ui.widget.FloatActionButton) bindings[20];
        this.expoDetailGridView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.expoDetailImgExpoProfile = (android.widget.ImageView) bindings[14];
        this.expoDetailImgExpoSummary = (android.widget.ImageView) bindings[15];
        this.expoDetailLoadLayout = (android.widget.LinearLayout) bindings[11];
        this.expoDetailSigninBtn = (android.widget.Button) bindings[19];
        this.expoDetailSigninItem = (com.ml.erp.mvp.ui.widget.GuideViewItem) bindings[17];
        this.expoDetailSigninList = (com.ml.erp.mvp.ui.widget.ListViewForScrollView) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view is captured, so the tag is not left on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so that the root view can later be used to look it up.
        setRootTag(root);
        // Queues the first bind, which fills every row from the current mExpoInfo (null until one
        // is set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x40 alone. Every mask tested in
                // executeBindings includes 0x40, so each row is rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 43 and 24 are accepted. Any other id returns false and leaves both variables
        // unchanged, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 43: param, 24: expoInfo
        if (43 == variableId) {
            setParam((ParamUtils) variable);
        }
        else if (24 == variableId) {
            setExpoInfo((ExpoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so setting it
     * alone changes nothing on screen.
     */
    public void setParam(@Nullable ParamUtils Param) {
        this.mParam = Param;
    }
    @Nullable
    public ParamUtils getParam() {
        return mParam;
    }
    public void setExpoInfo(@Nullable ExpoInfo ExpoInfo) {
        // Moves observation from the previous ExpoInfo to this one, so its later change events
        // arrive at onFieldChange as local field 0.
        updateRegistration(0, ExpoInfo);
        this.mExpoInfo = ExpoInfo;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all ten properties, including when the new value
            // is null.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to anyone observing this binding, before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ExpoInfo getExpoInfo() {
        return mExpoInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeExpoInfo((ExpoInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpoInfo(ExpoInfo ExpoInfo, int fieldId) {
        // Field id 0 sets 0x1, the same bit as replacing the object, so every row is refreshed.
        // Returning true is what lets the event cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // Field id 1 sets 0x4, which only the getAddress read and mboundView7 test.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // Field id 21 sets 0x8, which only the getDetailedAddress read and mboundView8 test.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // Field id 59 sets 0x10, which only the getStartTime read and mboundView9 test.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // Field id 22 sets 0x20, which only the getEndTime read and mboundView10 test.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other field ids return false, so those changes set no bit and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives while the views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expoInfoAddress = null;
        java.lang.String expoInfoDeptValue = null;
        java.lang.String expoInfoDetailedAddress = null;
        java.lang.String expoInfoCountryValue = null;
        java.lang.String expoInfoTitle = null;
        java.lang.String expoInfoStartTime = null;
        java.lang.String expoInfoEndTime = null;
        java.lang.String expoInfoExpoValue = null;
        java.lang.String expoInfoCityTkey = null;
        java.lang.String expoInfoProjectValue = null;
        // Reads the field once, so this whole pass uses a single object even if setExpoInfo runs
        // in the meantime.
        com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;

        // 0x7d is the union of every bit that leads to a read: 0x40, 0x20, 0x10, 0x8, 0x4 and 0x1.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The six summary properties have no bit of their own, so they are re-read only on 0x1
            // or 0x40.
            if (((dirtyFlags & 0x41L) != 0)) {

                    // With a null ExpoInfo the locals stay null, and the rows below are given null
                    // text.
                    if (expoInfo != null) {
                        // read expoInfo.deptValue
                        expoInfoDeptValue = expoInfo.getDeptValue();
                        // read expoInfo.countryValue
                        expoInfoCountryValue = expoInfo.getCountryValue();
                        // read expoInfo.title
                        expoInfoTitle = expoInfo.getTitle();
                        // read expoInfo.expoValue
                        expoInfoExpoValue = expoInfo.getExpoValue();
                        // read expoInfo.cityTkey
                        expoInfoCityTkey = expoInfo.getCityTkey();
                        // read expoInfo.projectValue
                        expoInfoProjectValue = expoInfo.getProjectValue();
                    }
            }
            // For example, a field-59 event leaves only 0x10 set. 0x10 & 0x51 is nonzero, so only
            // the start time is read here, and every other mask tested in this method misses.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (expoInfo != null) {
                        // read expoInfo.startTime
                        expoInfoStartTime = expoInfo.getStartTime();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (expoInfo != null) {
                        // read expoInfo.endTime
                        expoInfoEndTime = expoInfo.getEndTime();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (expoInfo != null) {
                        // read expoInfo.address
                        expoInfoAddress = expoInfo.getAddress();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (expoInfo != null) {
                        // read expoInfo.detailedAddress
                        expoInfoDetailedAddress = expoInfo.getDetailedAddress();
                    }
            }
        }
        // Each write block uses the same mask as its read block. A row is never given a stale null
        // from a read that was skipped.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setText(expoInfoTitle);
            this.mboundView2.setText(expoInfoCountryValue);
            this.mboundView3.setText(expoInfoProjectValue);
            this.mboundView4.setText(expoInfoDeptValue);
            this.mboundView5.setText(expoInfoCityTkey);
            this.mboundView6.setText(expoInfoExpoValue);
        }
        // Writes to mboundView10, the row for the end time read under 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView10.setText(expoInfoEndTime);
        }
        // With a dirty mask of only 0x4, this block and the address read are the only ones that
        // run.
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView7.setText(expoInfoAddress);
        }
        // Writes to mboundView8, the row for the detailed address read under 0x49.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView8.setText(expoInfoDetailedAddress);
        }
        // Writes to mboundView9, the row for the start time read under 0x51.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView9.setText(expoInfoStartTime);
        }
    }
    @NonNull
    public static ActivityExpoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then goes through the same path as the four-argument
        // version.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout into the given parent (attaching it only if attachToRoot is true)
        // and returns the binding for it. The cast relies on this class matching that layout.
        return (ActivityExpoDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ml.erp.R.layout.activity_expo_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExpoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied. bind then
        // checks the tag and builds the binding.
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_expo_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExpoDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpoDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag string. A view from another layout, or one with no
        // tag, throws, and the message includes the tag that was found, or null.
        if (!"layout/activity_expo_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpoDetailBinding(bindingComponent, view);
    }
}
