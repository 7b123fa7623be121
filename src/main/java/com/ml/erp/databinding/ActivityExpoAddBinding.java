/*
 * Connects the views of the activity_expo_add layout to an ExpoInfo and a ParamUtils, copying
 * values in both directions. Setting either variable, or a change notification from the registered
 * ExpoInfo, marks bits in mDirtyFlags and requests a rebind. executeBindings then reads only the
 * ExpoInfo properties whose bits are set, and pushes them into the text fields and pickers. The
 * inverse listeners, attached once on the first full pass, copy user edits back into whichever
 * ExpoInfo is current when the edit happens. The static inflate and bind methods are the entry
 * points, and each one ends in the constructor, which schedules that first full pass.
 */
package com.ml.erp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.ExpoInfo;

/**
 * Each instance owns one inflated view tree. The public view fields are final and fixed at
 * construction. The two variables can be swapped at any time and take effect on the next
 * executeBindings.
 */
public class ActivityExpoAddBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have resource ids but no data bindings to slots 10 and 11 of the
     * array returned by mapBindings. The remaining slots, 0 to 9, are found through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ml.erp.R.id.expo_add_grid_view, 10);
        sViewsWithIds.put(com.ml.erp.R.id.expo_add_submit, 11);
    }
    // views
    @NonNull
    public final com.ml.erp.mvp.ui.widget.EditTextItem expoAddAddress;
    /**
     * Not bound to any variable; it is exposed only so callers can attach an adapter.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView expoAddGridView;
    /**
     * Not bound to any variable; callers attach their own click handling.
     */
    @NonNull
    public final android.widget.Button expoAddSubmit;
    @NonNull
    public final android.widget.EditText expoAddTitle;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.EditTextItem expoAddType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.EditTextItem mboundView2;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.EditTextItem mboundView3;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.EditTextItem mboundView4;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.EditTextItem mboundView8;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.EditTextItem mboundView9;
    // variables
    @Nullable
    private ParamUtils mParam;
    /**
     * The only variable that is observed. setExpoInfo registers it in slot 0, and onFieldChange
     * routes its notifications to onChangeExpoInfo.
     */
    @Nullable
    private ExpoInfo mExpoInfo;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener expoAddAddresstextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the address item's text changes, and writes the new text into
        // mExpoInfo.address. With no ExpoInfo set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of expoInfo.address
            //         is expoInfo.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = expoAddAddress.getText();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            // Reads the field once into a local, so a concurrent setExpoInfo cannot swap the
            // object between the null check and the setter call.
            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener expoAddTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the title EditText's current text into mExpoInfo.title when it changes. Nothing
        // is written while mExpoInfo is null.
        @Override
        public void onChange() {
            // Inverse of expoInfo.title
            //         is expoInfo.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(expoAddTitle);
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener expoAddTypeitemIdAttrChanged = new android.databinding.InverseBindingListener() {
        // Keeps the type picker's selected item id in step with expoInfo.expoTkey. It pairs with
        // the text listener below, which keeps the displayed label in expoValue.
        @Override
        public void onChange() {
            // Inverse of expoInfo.expoTkey
            //         is expoInfo.setExpoTkey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = expoAddType.getItemId();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setExpoTkey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener expoAddTypetextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes the type picker's visible text into expoInfo.expoValue. The id and the label are
        // stored separately, so each needs its own listener.
        @Override
        public void onChange() {
            // Inverse of expoInfo.expoValue
            //         is expoInfo.setExpoValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = expoAddType.getText();
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setExpoValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2itemIdAttrChanged = new android.databinding.InverseBindingListener() {
        // Stores the selected item id of the picker in slot 2 into expoInfo.countryTkey.
        @Override
        public void onChange() {
            // Inverse of expoInfo.countryTkey
            //         is expoInfo.setCountryTkey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getItemId();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setCountryTkey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2textAttrChanged = new android.databinding.InverseBindingListener() {
        // Stores the visible text of the picker in slot 2 into expoInfo.countryValue.
        @Override
        public void onChange() {
            // Inverse of expoInfo.countryValue
            //         is expoInfo.setCountryValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getText();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setCountryValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3itemIdAttrChanged = new android.databinding.InverseBindingListener() {
        // Stores the selected item id of the picker in slot 3 into expoInfo.projectTkey.
        @Override
        public void onChange() {
            // Inverse of expoInfo.projectTkey
            //         is expoInfo.setProjectTkey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getItemId();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setProjectTkey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3textAttrChanged = new android.databinding.InverseBindingListener() {
        // Stores the visible text of the picker in slot 3 into expoInfo.projectValue.
        @Override
        public void onChange() {
            // Inverse of expoInfo.projectValue
            //         is expoInfo.setProjectValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getText();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setProjectValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4textAttrChanged = new android.databinding.InverseBindingListener() {
        // Unlike slots 2 and 3, slot 4 binds only its text, and that text is both read from and
        // written to expoInfo.cityTkey. No separate value field exists for it.
        @Override
        public void onChange() {
            // Inverse of expoInfo.cityTkey
            //         is expoInfo.setCityTkey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView4.getText();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setCityTkey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText in slot 7 into expoInfo.detailedAddress.
        @Override
        public void onChange() {
            // Inverse of expoInfo.detailedAddress
            //         is expoInfo.setDetailedAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setDetailedAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8textAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the item in slot 8 into expoInfo.startTime as the plain string the view returns.
        @Override
        public void onChange() {
            // Inverse of expoInfo.startTime
            //         is expoInfo.setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView8.getText();
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setStartTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9textAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the item in slot 9 into expoInfo.endTime as the plain string the view returns.
        @Override
        public void onChange() {
            // Inverse of expoInfo.endTime
            //         is expoInfo.setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView9.getText();
            // expoInfo
            com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
            // expoInfo != null
            boolean expoInfoJavaLangObjectNull = false;



            expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {




                expoInfo.setEndTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityExpoAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable registration slot, index 0, which setExpoInfo uses.
        super(bindingComponent, root, 1);
        // Resolves the 12 views, indices 0 to 11, in a single walk of the tree. Each bindings[i]
        // below must match the index that the layout tags or sViewsWithIds assign, or the cast
        // fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.expoAddAddress = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[6];
        // Clears the binding tag used to locate the view, so the view's tag is free again for
        // other use.
        this.expoAddAddress.setTag(null);
        this.expoAddGridView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.expoAddSubmit = (android.widget.Button) bindings[11];
        this.expoAddTitle = (android.widget.EditText) bindings[1];
        this.expoAddTitle.setTag(null);
        this.expoAddType = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[5];
        this.expoAddType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root as belonging to this binding, which is how DataBindingUtil finds this
        // binding for the root view later.
        setRootTag(root);
        // Must come last: it schedules the first executeBindings, which fills every view and
        // attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in, which also replaces the all-ones starting value. Every
     * mask tested in executeBindings includes 0x40, so the next pass refreshes every view and
     * re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change is recorded but not yet applied. executeBindings clears the flags at
     * its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 43 goes to param and 24 goes to expoInfo. Any
     * other id returns false so the caller knows this layout lacks that variable. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: param
        if (43 == variableId) {
            setParam((ParamUtils) variable);
        }
        // 24: expoInfo
        else if (24 == variableId) {
            setExpoInfo((ExpoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only a new reference is noticed here. The ParamUtils is never registered for change
     * notification, so changes inside it appear only after setParam is called again or
     * invalidateAll runs.
     */
    public void setParam(@Nullable ParamUtils Param) {
        this.mParam = Param;
        synchronized(this) {
            // Bit 0x2 drives only the getKeySrc lookups and the setDefineSrc calls on the three
            // pickers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public ParamUtils getParam() {
        return mParam;
    }
    /**
     * Replacing the object drops the listener on the previous ExpoInfo and attaches one to the new
     * one. Passing null just unregisters, and the next pass then writes null into every bound
     * view.
     */
    public void setExpoInfo(@Nullable ExpoInfo ExpoInfo) {
        // Registers before the field is stored, so notifications from the new object are routed
        // through onFieldChange slot 0 from this point on.
        updateRegistration(0, ExpoInfo);
        this.mExpoInfo = ExpoInfo;
        synchronized(this) {
            // Bit 0x1 counts as a whole-object change: every ExpoInfo-based mask (0x41, 0x45,
            // 0x49, 0x51, 0x61) includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ExpoInfo getExpoInfo() {
        return mExpoInfo;
    }

    /**
     * Registration slot 0 is the only one, so any other localFieldId is ignored. Returning true is
     * what makes the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpoInfo((ExpoInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the ExpoInfo into one dirty bit. Per the flag mapping, id 0 means
     * the whole object, 1 means address, 21 detailedAddress, 59 startTime and 22 endTime. Ids for
     * title, the keys and the values are not listed and return false, so those views refresh only
     * on a whole-object notification or on setExpoInfo.
     */
    private boolean onChangeExpoInfo(ExpoInfo ExpoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. For each view group, it recomputes values only when one of that
     * group's dirty bits is set, and then assigns them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityTkeyExpoInfo = null;
        // Both variables are read once into locals, so this whole pass works against a single
        // consistent pair of objects.
        com.ml.erp.app.utils.ParamUtils param = mParam;
        java.lang.String addressExpoInfo = null;
        com.ml.erp.mvp.model.bean.ExpoInfo expoInfo = mExpoInfo;
        java.lang.String detailedAddressExpoInfo = null;
        java.lang.String titleExpoInfo = null;
        java.lang.String endTimeExpoInfo = null;
        java.lang.String expoValueExpoInfo = null;
        java.lang.String projectTkeyExpoInfo = null;
        java.lang.String projectValueExpoInfo = null;
        java.lang.String startTimeExpoInfo = null;
        java.lang.String expoTkeyExpoInfo = null;
        java.lang.String countryValueExpoInfo = null;
        java.lang.String expoParamProjectKeySrc = null;
        java.lang.String expoParamExpoKeySrc = null;
        java.lang.String expoParamCountryKeySrc = null;
        java.lang.String countryTkeyExpoInfo = null;

        // Mask 0x42 means param was set or a full refresh is pending. With a null param the three
        // key sources stay null and are passed on as null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (param != null) {
                    expoParamProjectKeySrc = param.getKeySrc("zhanhuixiangmuleixing");
                    expoParamExpoKeySrc = param.getKeySrc("zhanhuileixing");
                    expoParamCountryKeySrc = param.getKeySrc("guojia");
                }
        }
        // Mask 0x7d is every bit except param, so this block is skipped when only setParam ran.
        if ((dirtyFlags & 0x7dL) != 0) {


                // Mask 0x41 covers the fields that have no bit of their own: title, the three
                // key/value pairs and cityTkey. They are read only when the whole object changed
                // or a full refresh is pending.
                if ((dirtyFlags & 0x41L) != 0) {

                        if (expoInfo != null) {
                            // read expoInfo.countryValue
                            countryValueExpoInfo = expoInfo.getCountryValue();
                            // read expoInfo.title
                            titleExpoInfo = expoInfo.getTitle();
                            // read expoInfo.countryTkey
                            countryTkeyExpoInfo = expoInfo.getCountryTkey();
                            // read expoInfo.expoTkey
                            expoTkeyExpoInfo = expoInfo.getExpoTkey();
                            // read expoInfo.projectTkey
                            projectTkeyExpoInfo = expoInfo.getProjectTkey();
                            // read expoInfo.expoValue
                            expoValueExpoInfo = expoInfo.getExpoValue();
                            // read expoInfo.cityTkey
                            cityTkeyExpoInfo = expoInfo.getCityTkey();
                            // read expoInfo.projectValue
                            projectValueExpoInfo = expoInfo.getProjectValue();
                        }
                }
                // Mask 0x51: startTime is re-read on its own bit 0x10 as well as on a whole-object
                // or full refresh. For example, a startTime notification gives flags 0x10, and
                // only this branch and the assignment at the end run.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (expoInfo != null) {
                            // read expoInfo.startTime
                            startTimeExpoInfo = expoInfo.getStartTime();
                        }
                }
                // Mask 0x61 is the same pattern for endTime, with bit 0x20.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (expoInfo != null) {
                            // read expoInfo.endTime
                            endTimeExpoInfo = expoInfo.getEndTime();
                        }
                }
                // Mask 0x45 is the same pattern for address, with bit 0x4.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (expoInfo != null) {
                            // read expoInfo.address
                            addressExpoInfo = expoInfo.getAddress();
                        }
                }
                // Mask 0x49 is the same pattern for detailedAddress, with bit 0x8.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (expoInfo != null) {
                            // read expoInfo.detailedAddress
                            detailedAddressExpoInfo = expoInfo.getDetailedAddress();
                        }
                }
        }
        // When expoInfo is null the local stays null, so the view receives null text rather than
        // keeping its old value.
        if ((dirtyFlags & 0x45L) != 0) {

            this.expoAddAddress.setText(addressExpoInfo);
        }
        // Runs only on a full refresh, the first pass after construction or a later invalidateAll.
        // Listeners are attached once, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.expoAddAddress, expoAddAddresstextAttrChanged);
            // The null before, on and after callbacks mean that only the inverse listener receives
            // text changes from this EditText.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expoAddTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expoAddTitleandroidTextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.itemIdAttrChanged(this.expoAddType, expoAddTypeitemIdAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.expoAddType, expoAddTypetextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.itemIdAttrChanged(this.mboundView2, mboundView2itemIdAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView2, mboundView2textAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.itemIdAttrChanged(this.mboundView3, mboundView3itemIdAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView3, mboundView3textAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView4, mboundView4textAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView8, mboundView8textAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView9, mboundView9textAttrChanged);
        }
        // Each picker gets its item id and its text as two separate calls. Slot 4 receives only
        // text, matching its single inverse listener.
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.expoAddTitle, titleExpoInfo);
            this.expoAddType.setItemId(expoTkeyExpoInfo);
            this.expoAddType.setText(expoValueExpoInfo);
            this.mboundView2.setItemId(countryTkeyExpoInfo);
            this.mboundView2.setText(countryValueExpoInfo);
            this.mboundView3.setItemId(projectTkeyExpoInfo);
            this.mboundView3.setText(projectValueExpoInfo);
            this.mboundView4.setText(cityTkeyExpoInfo);
        }
        // Gives the three pickers their key sources from ParamUtils. The expo, country and project
        // keys go to the type item, slot 2 and slot 3 respectively.
        if ((dirtyFlags & 0x42L) != 0) {

            this.expoAddType.setDefineSrc(expoParamExpoKeySrc);
            this.mboundView2.setDefineSrc(expoParamCountryKeySrc);
            this.mboundView3.setDefineSrc(expoParamProjectKeySrc);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Uses the adapter's setText, which can skip a write when the text is unchanged. This
            // avoids resetting the cursor when the value came from this same EditText through its
            // inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailedAddressExpoInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView8.setText(startTimeExpoInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView9.setText(endTimeExpoInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expoInfo
        flag 1 (0x2L): param
        flag 2 (0x4L): expoInfo.address
        flag 3 (0x8L): expoInfo.detailedAddress
        flag 4 (0x10L): expoInfo.startTime
        flag 5 (0x20L): expoInfo.endTime
        flag 6 (0x40L): null
    flag mapping end*/
    @NonNull
    public static ActivityExpoAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component for any binding adapters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpoAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and construct the binding
        // from the result.
        return android.databinding.DataBindingUtil.<ActivityExpoAddBinding>inflate(inflater, com.ml.erp.R.layout.activity_expo_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExpoAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpoAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root through bind,
        // which checks the tag.
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_expo_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExpoAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpoAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout is expected to produce. Any other view,
        // including one from a different layout or one whose tag was replaced, fails here instead
        // of at a cast in the constructor.
        if (!"layout/activity_expo_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpoAddBinding(bindingComponent, view);
    }
}
