/*
 * Binds one Trip.Data to a trip list item. The item has twelve bound text views, two LinearLayout
 * rows whose visibility follows the model, and three id-mapped views exposed as public fields. The
 * constructor maps eighteen view slots and schedules a full rebind. setTripInfo stores the object,
 * marks bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the
 * lock, reads every field once, builds the start-to-end date string and writes all views. It
 * attaches the two-way text watcher on mboundView9 only on a full rebind, and that watcher's
 * listener copies edited text back into the model's title.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Trip;

public class ItemTripBinding extends ViewDataBinding {
    @Nullable
    private static final
    ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to binding slots 15 to 17 so mapBindings can place views that have an
     * id but no bound expression; slots 0 to 14 hold the bound views.
     */
    @Nullable
    private static final
    SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_trip_cancel, 15);
        sViewsWithIds.put(R.id.btn_line, 16);
        sViewsWithIds.put(R.id.rel_trip_chat, 17);
    }

    /**
     * Public so code holding the binding can reach this view; nothing in executeBindings writes to
     * it.
     */
    @NonNull
    public final
    View btnLine;

    @NonNull
    private final
    LinearLayout mboundView0;
    @NonNull
    private final
    TextView mboundView1;
    @NonNull
    private final
    TextView mboundView10;
    @NonNull
    private final
    TextView mboundView11;
    @NonNull
    private final
    TextView mboundView12;
    @NonNull
    private final
    TextView mboundView13;
    @NonNull
    private final
    TextView mboundView14;
    @NonNull
    private final
    TextView mboundView2;
    @NonNull
    private final
    LinearLayout mboundView3;
    @NonNull
    private final
    TextView mboundView4;
    @NonNull
    private final
    TextView mboundView5;
    @NonNull
    private final
    LinearLayout mboundView6;
    @NonNull
    private final
    TextView mboundView7;
    @NonNull
    private final
    TextView mboundView8;
    @NonNull
    private final
    TextView mboundView9;
    /**
     * Like relTripChat below, this is an id-mapped row with no bound expression, reachable from
     * outside for direct use.
     */
    @NonNull
    public final
    LinearLayout relTripCancel;
    @NonNull
    public final
    LinearLayout relTripChat;

    // Trip.Data tripInfo
    @Nullable
    private Trip.Data mTripInfo;

    /**
     * Bit 0x1 means tripInfo changed and bit 0x2 means a full rebind, which also installs the text
     * watcher. The starting -1 is overwritten with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 18 slots: 0 to 14 for the bound views and 15 to 17 for the ids placed by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        // The id-mapped views keep their tags; only the bound views below have theirs cleared.
        this.btnLine = (View) bindings[16];

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);

        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);

        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);

        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);

        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);

        this.relTripCancel = (LinearLayout) bindings[15];

        this.relTripChat = (LinearLayout) bindings[17];

        setRootTag(root);

        // The first pass sees flag 2, so it fills every view and attaches the text watcher even
        // when no tripInfo has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending 0x1 bit with 0x2, and 0x2 does everything 0x1 does plus the
            // watcher setup.
            mDirtyFlags = 2;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // 64: variable id of tripInfo
        if (64 == variableId) {

            // Id 64 matches the id setTripInfo passes to notifyPropertyChanged; any other id
            // returns false, and a non-Trip.Data value fails in the cast.
            setTripInfo((Trip.Data) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTripInfo(@Nullable Trip.Data tripInfo) {

        this.mTripInfo = tripInfo;

        synchronized (this) {
            // OR keeps a pending 0x2, so calling the setter before the first pass yields 3 and the
            // watcher setup still runs; assigning 1 here would skip it.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(64);

        super.requestRebind();

    }

    @Nullable
    public Trip.Data getTripInfo() {
        return mTripInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields are registered, so model changes reach the views only through
        // setTripInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setter that runs during this pass sets a
            // new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }

        // field tripInfo.leftTitle
        String tvLeftCenterTitleTripInfoLeftTitleLangStr = null;
        // field tripInfo.createTime
        String tvTripTimeTripInfoCreateTimeLangStr = null;
        // field Trip.Data tripInfo;
        Trip.Data tripInfo = this.mTripInfo;
        // field tripInfo.rightTitle
        String tvCenterRightTitleTripInfoRightTitleLangStr = null;
        // field tripInfo.rightState
        String tvRightRightStateTripInfoRightStateLangStr = null;
        // field tripInfo.middleState
        String tvMiddleMiddleStateTripInfoMiddleStateLangStr = null;
        // field tripInfo.rightVisible
        int linRightCenterRightVisibleTripInfoRightVisibleLangInt = 0;
        // field tripInfo.middleTitle
        String tvMiddleMiddleTitleTripInfoMiddleTitleLangStr = null;
        // field tripInfo.title
        String edTripNameTripInfoTitleLangStr = null;
        // field tripInfo.leftState
        String tvLeftLeftStateTripInfoLeftStateLangStr = null;
        // field tripInfo.middleVisible
        int linCenterRightMiddleVisibleTripInfoMiddleVisibleLangInt = 0;
        // field tripInfo.countryValue
        String tvCountryTripInfoCountryValueLangStr = null;
        // tripInfo.startTime + " 至 "
        String tvDateRangeStartTimeADate2 = null;
        // field tripInfo.name
        String tvTripNameTripInfoNameLangStr = null;
        // tripInfo.startTime + " 至 " + tripInfo.endTime
        String tvDateRangeEndTimeLangStr = null;
        // field tripInfo.deptName
        String tvDeptTripInfoDeptNameLangStr = null;

        // tripInfo changed or full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            // The start and end times are kept local because they feed only the combined date
            // string, not a view of their own.
            String tripInfoEndTime = null;
            String tripInfoStartTime = null;

            // With a null tripInfo every string stays null and both visibility ints stay 0, which
            // equals View.VISIBLE, so both optional rows are shown.
            if (tripInfo != null) {
                tvLeftCenterTitleTripInfoLeftTitleLangStr = tripInfo.getLeftTitle();
                tvTripTimeTripInfoCreateTimeLangStr = tripInfo.getCreateTime();
                tvCenterRightTitleTripInfoRightTitleLangStr = tripInfo.getRightTitle();
                tvRightRightStateTripInfoRightStateLangStr = tripInfo.getRightState();
                tvMiddleMiddleStateTripInfoMiddleStateLangStr = tripInfo.getMiddleState();
                linRightCenterRightVisibleTripInfoRightVisibleLangInt = tripInfo.getRightVisible();
                tvMiddleMiddleTitleTripInfoMiddleTitleLangStr = tripInfo.getMiddleTitle();
                edTripNameTripInfoTitleLangStr = tripInfo.getTitle();
                tvLeftLeftStateTripInfoLeftStateLangStr = tripInfo.getLeftState();
                linCenterRightMiddleVisibleTripInfoMiddleVisibleLangInt = tripInfo.getMiddleVisible();
                tvCountryTripInfoCountryValueLangStr = tripInfo.getCountryValue();
                tvTripNameTripInfoNameLangStr = tripInfo.getName();
                tvDeptTripInfoDeptNameLangStr = tripInfo.getDeptName();

                tripInfoStartTime = tripInfo.getStartTime();
                tripInfoEndTime = tripInfo.getEndTime();
            }

            // Java concatenation turns null into the text null: start A and end B give "A 至 B",
            // while a null tripInfo, or null times, gives "null 至 null".
            tvDateRangeStartTimeADate2 = tripInfoStartTime + " 至 ";

            // The full range string goes to mboundView14; the partial string is only a step on the
            // way to it.
            tvDateRangeEndTimeLangStr = tvDateRangeStartTimeADate2 + tripInfoEndTime;
        }
        // Every view is written on either bit. The two visibility ints are passed to setVisibility
        // unchanged, so getMiddleVisible and getRightVisible must return View.VISIBLE, INVISIBLE
        // or GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView1,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tvLeftCenterTitleTripInfoLeftTitleLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView10,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tvTripNameTripInfoNameLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView11,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tvCountryTripInfoCountryValueLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView12,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tvDeptTripInfoDeptNameLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView13,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, tvTripTimeTripInfoCreateTimeLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView14,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, tvDateRangeEndTimeLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView2,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvLeftLeftStateTripInfoLeftStateLangStr);
            // int to view visibility
            // android.view.View.setVisibility ( mboundView3,int )
            this.mboundView3.setVisibility(linCenterRightMiddleVisibleTripInfoMiddleVisibleLangInt);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView4,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tvMiddleMiddleTitleTripInfoMiddleTitleLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView5,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tvMiddleMiddleStateTripInfoMiddleStateLangStr);
            // int to view visibility
            // android.view.View.setVisibility ( mboundView6,int )
            this.mboundView6.setVisibility(linRightCenterRightVisibleTripInfoRightVisibleLangInt);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView7,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvCenterRightTitleTripInfoRightTitleLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView8,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tvRightRightStateTripInfoRightStateLangStr);
            // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView9,java.lang.String )
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, edTripNameTripInfoTitleLangStr);
        }
        // full rebind: attach the two-way text listener to mboundView9
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, so the watcher is reattached on full rebinds but not
            // on each tripInfo change. This is the only work the 0x2 bit adds beyond the 0x3
            // block.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView9androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_trip and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemTripBinding>inflate(
                inflater, R.layout.item_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, so the XML root's layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_trip carries this tag; any other view, or one with no
        // tag, raises a RuntimeException naming the tag found.
        if (!"layout/item_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ItemTripBinding(bindingComponent, view);
    }

    /**
     * Java runs this initializer after the super constructor returns and before the constructor
     * body, so the listener exists by the first executeBindings.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text of mboundView9 back into tripInfo.title
            String tvTripNameTripInfoTitleLangjavaLangStringToString = TextViewBindingAdapter.getTextString(mboundView9);
            // Reads mTripInfo at edit time, so an edit goes to whichever object is bound then;
            // with nothing bound the edited text is dropped.
            Trip.Data tripInfo1 = mTripInfo;
            boolean tripInfoJavaLangObjectNull = (tripInfo1 != null);
            if (tripInfoJavaLangObjectNull) {

                // This listener sets no dirty bit, so the edit does not by itself schedule a
                // rebind that would rewrite mboundView9.
                tripInfo1.setTitle(tvTripNameTripInfoTitleLangjavaLangStringToString);

            }
        }
    };
}
