/*
 * Connects the customer search layout to two variables: a CustomerSearchInfo holding the search
 * criteria and a ParamUtils that supplies option sources for three pickers. Setters and property
 * notifications record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the EditTextItem
 * widgets. In the other direction, inverse listeners copy text or item ids entered in the widgets
 * back into whichever CustomerSearchInfo is current. Instances come from the static inflate and
 * bind methods, and the constructor's invalidateAll makes the first pass write every value and
 * attach every listener.
 */
package com.ml.erp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;

/**
 * Owns the view references for one inflated activity_customer_search root. All binding state lives
 * in mParam, mCustomerSearchInfo and mDirtyFlags, and every access to mDirtyFlags is guarded by
 * synchronized(this).
 */
public class ActivityCustomerSearchBinding extends ViewDataBinding {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that take part in no expression, so
     * mapBindings can place them by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 12 to 14 sit after the eleven tagged views and the root (slots 0 to 11), and the
        // constructor reads the same indices back.
        sViewsWithIds.put(R.id.customer_search_vip, 12);
        sViewsWithIds.put(R.id.customer_searching_reset, 13);
        sViewsWithIds.put(R.id.customer_search_submit, 14);
    }

    /**
     * Two-way text field for advName. It is written in the 0x81 section of executeBindings and
     * read back by customerSearchAdvNametextAttrChanged.
     */
    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchAdvName;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchBizStyle;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchCity;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchEndTime;

    /**
     * Carries three bindings: an item id tied to levelTkey, text tied to levelValue, and a define
     * source taken from param.
     */
    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchLevel;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchName;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchNumber;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchPhone;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchProvince;

    @NonNull

    public final com.ml.erp.mvp.ui.widget.EditTextItem customerSearchStartTime;

    /**
     * Bound only by id, with no value or listener, so any click handling must be attached outside
     * this class.
     */
    @NonNull

    public final android.widget.Button customerSearchSubmit;

    /**
     * Also bound only by id, so VIP state is not copied into or out of CustomerSearchInfo here.
     */
    @NonNull

    public final com.ml.erp.mvp.ui.widget.SwitchItem customerSearchVip;

    @NonNull

    public final android.widget.Button customerSearchingReset;

    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    /**
     * Private because the layout gives it no id. It is the order-status picker: item id maps to
     * orderStatus, text maps to orderValue, and its define source comes from param.
     */
    @NonNull

    private final com.ml.erp.mvp.ui.widget.EditTextItem mboundView8;
    /**
     * Each inverse listener follows one pattern: read the widget's current value, take the current
     * info object, and write the value into it only when it is non-null. If no CustomerSearchInfo
     * has been set, the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener customerSearchAdvNametextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.advName
            //         is customerSearchInfo.setAdvName((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchAdvName.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;



            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setAdvName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Picker widgets expose two values. This listener copies the selected item id into bizTkey,
     * while the separate text listener below copies the displayed text into bizValue.
     */
    private android.databinding.InverseBindingListener customerSearchBizStyleitemIdAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.bizTkey
            //         is customerSearchInfo.setBizTkey((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchBizStyle.getItemId();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setBizTkey(((String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener customerSearchBizStyletextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.bizValue
            //         is customerSearchInfo.setBizValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchBizStyle.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setBizValue(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * City and province get text listeners only. Unlike level, business style and order status, no
     * item id is written back for them.
     */
    private android.databinding.InverseBindingListener customerSearchCitytextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.cityValue
            //         is customerSearchInfo.setCityValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchCity.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;



            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setCityValue(((String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener customerSearchEndTimetextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.endTime
            //         is customerSearchInfo.setEndTime((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchEndTime.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setEndTime(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the level picker's item id to levelTkey. The id is only pushed back to the widget
     * when the 0x1 or 0x80 bit is set, because levelTkey has no bit of its own.
     */
    private android.databinding.InverseBindingListener customerSearchLevelitemIdAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.levelTkey
            //         is customerSearchInfo.setLevelTkey((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchLevel.getItemId();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setLevelTkey(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes to levelValue, which does have its own dirty bit (0x4). A notification for it from
     * the bean therefore refreshes only this widget's text.
     */
    private android.databinding.InverseBindingListener customerSearchLeveltextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.levelValue
            //         is customerSearchInfo.setLevelValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchLevel.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setLevelValue(((String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener customerSearchNametextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.csrName
            //         is customerSearchInfo.setCsrName((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchName.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setCsrName(((String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener customerSearchNumbertextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.cid
            //         is customerSearchInfo.setCid((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchNumber.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setCid(((String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener customerSearchPhonetextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.telephone
            //         is customerSearchInfo.setTelephone((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchPhone.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setTelephone(((String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener customerSearchProvincetextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.provinceValue
            //         is customerSearchInfo.setProvinceValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchProvince.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;



            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setProvinceValue(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * The start and end time fields are plain text bindings. They take whatever string the widget
     * returns, with no parsing or range check.
     */
    private android.databinding.InverseBindingListener customerSearchStartTimetextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.startTime
            //         is customerSearchInfo.setStartTime((String) callbackArg_0)
            java.lang.String callbackArg_0 = customerSearchStartTime.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;


            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setStartTime(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView8 stands in for the order-status picker here. Its id feeds orderStatus and its
     * text feeds orderValue in the next listener.
     */
    private android.databinding.InverseBindingListener mboundView8itemIdAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.orderStatus
            //         is customerSearchInfo.setOrderStatus((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView8.getItemId();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;



            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setOrderStatus(((String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8textAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerSearchInfo.orderValue
            //         is customerSearchInfo.setOrderValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView8.getText();
            // localize variables for thread safety
            // customerSearchInfo
            com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
            // customerSearchInfo != null
            boolean customerSearchInfoJavaLangObjectNull = false;



            customerSearchInfoJavaLangObjectNull = (customerSearchInfo) != (null);
            if (customerSearchInfoJavaLangObjectNull) {




                customerSearchInfo.setOrderValue(((String) (callbackArg_0)));
            }
        }
    };
    // param
    @Nullable
    private ParamUtils mParam;
    // customerSearchInfo
    @Nullable
    private com.ml.erp.mvp.model.bean.CustomerSearchInfo mCustomerSearchInfo;

    /**
     * Bit meanings: 0x1 is the CustomerSearchInfo reference or all its properties, 0x2 is param,
     * 0x4 levelValue, 0x8 bizValue, 0x10 provinceValue, 0x20 cityValue, 0x40 orderValue, and 0x80
     * a full invalidation. Starting at -1 sets every bit, so the binding reports pending work
     * before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot. Slot 0 is the one setCustomerSearchInfo registers
        // with updateRegistration and onFieldChange matches.
        super(bindingComponent, root, 1);
        // Resolves 15 views from the inflated tree. Tagged views fill slots 0 to 11, and the three
        // id-only views fill slots 12 to 14 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.customerSearchAdvName = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[11];
        this.customerSearchAdvName.setTag(null);
        this.customerSearchBizStyle = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[5];
        this.customerSearchBizStyle.setTag(null);
        this.customerSearchCity = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[7];
        this.customerSearchCity.setTag(null);
        this.customerSearchEndTime = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[10];
        this.customerSearchEndTime.setTag(null);
        this.customerSearchLevel = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[4];
        this.customerSearchLevel.setTag(null);
        this.customerSearchName = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[1];
        this.customerSearchName.setTag(null);
        this.customerSearchNumber = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[2];
        this.customerSearchNumber.setTag(null);
        this.customerSearchPhone = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[3];
        this.customerSearchPhone.setTag(null);
        this.customerSearchProvince = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[6];
        this.customerSearchProvince.setTag(null);
        this.customerSearchStartTime = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[9];
        this.customerSearchStartTime.setTag(null);
        // The three id-only views are stored without setTag(null); only views located through
        // layout tags have their tags cleared.
        this.customerSearchSubmit = (android.widget.Button) bindings[14];
        this.customerSearchVip = (com.ml.erp.mvp.ui.widget.SwitchItem) bindings[12];
        this.customerSearchingReset = (android.widget.Button) bindings[13];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.ml.erp.mvp.ui.widget.EditTextItem) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it requests will
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any other pending bits. Nothing is lost, since every mask tested
        // in executeBindings includes 0x80.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id and returns false for ids this layout does not declare.
        boolean variableSet = true;
        // 43: param, 17: customerSearchInfo
        if (43 == variableId) {
            // A value of the wrong type fails here with a ClassCastException rather than returning
            // false.
            setParam((ParamUtils) variable);
        } else if (17 == variableId) {
            setCustomerSearchInfo((com.ml.erp.mvp.model.bean.CustomerSearchInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Param is not registered for observation, so changes inside the same ParamUtils instance
     * never trigger a rebind. Only calling this setter again, or invalidateAll, re-reads the
     * sources.
     */
    public void setParam(@Nullable ParamUtils param) {
        this.mParam = param;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        // Requests a rebind instead of binding at once, so several setter calls in a row collapse
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Nullable
    public ParamUtils getParam() {
        return mParam;
    }

    public void setCustomerSearchInfo(@Nullable com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo) {
        // Registration comes before the field is assigned. It moves the change listener from the
        // previous object to the new one, and with null it only drops the old listener.
        updateRegistration(0, customerSearchInfo);
        this.mCustomerSearchInfo = customerSearchInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public com.ml.erp.mvp.model.bean.CustomerSearchInfo getCustomerSearchInfo() {
        return mCustomerSearchInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes reported for any other slot return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerSearchInfo((com.ml.erp.mvp.model.bean.CustomerSearchInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomerSearchInfo(com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // levelValue
        else if (fieldId == 37) {
            // Only levelValue, bizValue, provinceValue, cityValue and orderValue map to their own
            // bits. A change notice for one of them refreshes just that widget's text.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bizValue
        else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // provinceValue
        else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // cityValue
        else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // orderValue
        else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id, for example for csrName or telephone, returns false and sets no
        // bit. Those views refresh only on field id 0, a new setCustomerSearchInfo, or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // param
        ParamUtils param = mParam;
        // customerSearchInfo
        com.ml.erp.mvp.model.bean.CustomerSearchInfo customerSearchInfo = mCustomerSearchInfo;
        // customerSearchInfo.endTime
        java.lang.String customerSearchInfoEndTime = null;
        // param.getKeySrc("kehudengji")
        java.lang.String paramGetKeySrcCustomerLevel = null;
        // param.getKeySrc("xiadanzhuangtai")
        java.lang.String paramGetKeySrcOrderStatus = null;
        // param.getKeySrc("yewuleixing")
        java.lang.String paramGetKeySrcBizType = null;
        // customerSearchInfo.levelTkey
        java.lang.String customerSearchInfoLevelTkey = null;
        // customerSearchInfo.csrName
        java.lang.String customerSearchInfoCsrName = null;
        // customerSearchInfo.orderStatus
        java.lang.String customerSearchInfoOrderStatus = null;
        // customerSearchInfo.telephone
        java.lang.String customerSearchInfoTelephone = null;
        // customerSearchInfo.advName
        java.lang.String customerSearchInfoAdvName = null;
        // customerSearchInfo.cid
        java.lang.String customerSearchInfoCid = null;
        // customerSearchInfo.bizTkey
        java.lang.String customerSearchInfoBizTkey = null;
        // customerSearchInfo.startTime
        java.lang.String customerSearchInfoStartTime = null;
        // customerSearchInfo.bizValue
        java.lang.String customerSearchInfoBizValue = null;
        // customerSearchInfo.cityValue
        java.lang.String customerSearchInfoCityValue = null;
        // customerSearchInfo.levelValue
        java.lang.String customerSearchInfoLevelValue = null;
        // customerSearchInfo.provinceValue
        java.lang.String customerSearchInfoProvinceValue = null;
        // customerSearchInfo.orderValue
        java.lang.String customerSearchInfoOrderValue = null;

        // 0x82 combines the param bit with the full-invalidation bit. Worked case: setParam leaves
        // flags at 0x2. The check 0x2 & 0x82 is nonzero, so the three sources are read. The check
        // 0x2 & 0xfd is zero, so nothing is read from the info object, and only the setDefineSrc
        // block below runs.
        if ((dirtyFlags & 0x82L) != 0) {

                // With a null param the three sources stay null and are passed on as null.
                if (param != null) {
                    // read param.getKeySrc("kehudengji")
                    paramGetKeySrcCustomerLevel = param.getKeySrc("kehudengji");
                    // read param.getKeySrc("xiadanzhuangtai")
                    paramGetKeySrcOrderStatus = param.getKeySrc("xiadanzhuangtai");
                    // read param.getKeySrc("yewuleixing")
                    paramGetKeySrcBizType = param.getKeySrc("yewuleixing");
                }
        }
        // 0xfd is every bit except 0x2, so any change other than param alone reaches the info
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each per-property mask joins that property's own bit with 0x1 and 0x80. Here 0xc1 is
            // orderValue (0x40), the whole object (0x1) and full invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (customerSearchInfo != null) {
                        // read customerSearchInfo.orderValue
                        customerSearchInfoOrderValue = customerSearchInfo.getOrderValue();
                    }
            }
            // These nine properties have no bit of their own. They are re-read only when the whole
            // object changed or everything was invalidated.
            if ((dirtyFlags & 0x81L) != 0) {

                    // A null info object leaves every local null, so the views further down are
                    // given null values rather than being skipped.
                    if (customerSearchInfo != null) {
                        // read customerSearchInfo.endTime
                        customerSearchInfoEndTime = customerSearchInfo.getEndTime();
                        // read customerSearchInfo.levelTkey
                        customerSearchInfoLevelTkey = customerSearchInfo.getLevelTkey();
                        // read customerSearchInfo.csrName
                        customerSearchInfoCsrName = customerSearchInfo.getCsrName();
                        // read customerSearchInfo.orderStatus
                        customerSearchInfoOrderStatus = customerSearchInfo.getOrderStatus();
                        // read customerSearchInfo.telephone
                        customerSearchInfoTelephone = customerSearchInfo.getTelephone();
                        // read customerSearchInfo.advName
                        customerSearchInfoAdvName = customerSearchInfo.getAdvName();
                        // read customerSearchInfo.cid
                        customerSearchInfoCid = customerSearchInfo.getCid();
                        // read customerSearchInfo.bizTkey
                        customerSearchInfoBizTkey = customerSearchInfo.getBizTkey();
                        // read customerSearchInfo.startTime
                        customerSearchInfoStartTime = customerSearchInfo.getStartTime();
                    }
            }
            // 0xa1 is 0x20 (cityValue) plus 0x1 and 0x80.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (customerSearchInfo != null) {
                        // read customerSearchInfo.cityValue
                        customerSearchInfoCityValue = customerSearchInfo.getCityValue();
                    }
            }
            // 0x89 is 0x8 (bizValue) plus 0x1 and 0x80.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (customerSearchInfo != null) {
                        // read customerSearchInfo.bizValue
                        customerSearchInfoBizValue = customerSearchInfo.getBizValue();
                    }
            }
            // 0x91 is 0x10 (provinceValue) plus 0x1 and 0x80.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (customerSearchInfo != null) {
                        // read customerSearchInfo.provinceValue
                        customerSearchInfoProvinceValue = customerSearchInfo.getProvinceValue();
                    }
            }
            // 0x85 is 0x4 (levelValue) plus 0x1 and 0x80.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (customerSearchInfo != null) {
                        // read customerSearchInfo.levelValue
                        customerSearchInfoLevelValue = customerSearchInfo.getLevelValue();
                    }
            }
        }
        // Pushes the nine unobserved values together, using the same 0x81 mask under which they
        // were read, so no view ever receives a value that was not loaded in this pass.
        if ((dirtyFlags & 0x81L) != 0) {

            this.customerSearchAdvName.setText(customerSearchInfoAdvName);
            this.customerSearchBizStyle.setItemId(customerSearchInfoBizTkey);
            this.customerSearchEndTime.setText(customerSearchInfoEndTime);
            this.customerSearchLevel.setItemId(customerSearchInfoLevelTkey);
            this.customerSearchName.setText(customerSearchInfoCsrName);
            this.customerSearchNumber.setText(customerSearchInfoCid);
            this.customerSearchPhone.setText(customerSearchInfoTelephone);
            this.customerSearchStartTime.setText(customerSearchInfoStartTime);
            this.mboundView8.setItemId(customerSearchInfoOrderStatus);
        }
        // Runs only on full invalidation, which means the first pass after construction or any
        // later invalidateAll. Listeners do not need reattaching when the info object is replaced,
        // because each one reads mCustomerSearchInfo at the moment it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchAdvName, customerSearchAdvNametextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.itemIdAttrChanged(this.customerSearchBizStyle, customerSearchBizStyleitemIdAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchBizStyle, customerSearchBizStyletextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchCity, customerSearchCitytextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchEndTime, customerSearchEndTimetextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.itemIdAttrChanged(this.customerSearchLevel, customerSearchLevelitemIdAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchLevel, customerSearchLeveltextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchName, customerSearchNametextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchNumber, customerSearchNumbertextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchPhone, customerSearchPhonetextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchProvince, customerSearchProvincetextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.customerSearchStartTime, customerSearchStartTimetextAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.itemIdAttrChanged(this.mboundView8, mboundView8itemIdAttrChanged);
            com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView8, mboundView8textAttrChanged);
        }
        // Gives the three picker widgets their option sources, using the same mask under which the
        // sources were read.
        if ((dirtyFlags & 0x82L) != 0) {

            this.customerSearchBizStyle.setDefineSrc(paramGetKeySrcBizType);
            this.customerSearchLevel.setDefineSrc(paramGetKeySrcCustomerLevel);
            this.mboundView8.setDefineSrc(paramGetKeySrcOrderStatus);
        }
        // The remaining blocks each reuse the mask from the matching read above. The text written
        // is always the value just loaded in this pass, or null.
        if ((dirtyFlags & 0x89L) != 0) {

            this.customerSearchBizStyle.setText(customerSearchInfoBizValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.customerSearchCity.setText(customerSearchInfoCityValue);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.customerSearchLevel.setText(customerSearchInfoLevelValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.customerSearchProvince.setText(customerSearchInfoProvinceValue);
        }
        // Worked case: a notice for orderValue (field id 42) sets 0x40. In the next pass 0x40 &
        // 0xc1 is nonzero, so orderValue is read and set here. 0x40 & 0x81 is zero, so the other
        // order-status value, the item id, is left untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView8.setText(customerSearchInfoOrderValue);
        }
    }

    /**
     * Inflates the layout in {@code R.layout.activity_customer_search}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root An optional parent for the root View.
     * @param attachToRoot Whether the View should be attached to the root.
     * @return The DataBinding object for the inflated View.
     *
     * @throws NullPointerException if {@code inflater} is null!!!
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so custom binding adapters apply only when a
        // component has been registered globally.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_customer_search}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root An optional parent for the root View.
     * @param attachToRoot Whether the View should be attached to the root.
     * @param bindingComponent A custom DataBindingComponent to use when creating binding classes.
     * @return The DataBinding object for the inflated View.
     *
     * @throws NullPointerException if {@code inflater} is null!!!
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the inflated root
        // and can attach it to the given parent.
        return android.databinding.DataBindingUtil.<ActivityCustomerSearchBinding>inflate(inflater, com.ml.erp.R.layout.activity_customer_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout in {@code R.layout.activity_customer_search}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The DataBinding object for the inflated View.
     *
     * @throws NullPointerException if {@code inflater} is null!!!
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // This variant never attaches to a parent. The caller must add the returned root to a view
        // hierarchy itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code R.layout.activity_customer_search}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent A custom DataBindingComponent to use when creating binding classes.
     * @return The DataBinding object for the inflated View.
     *
     * @throws NullPointerException if {@code inflater} is null!!!
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the result through bind, so a layout mismatch
        // surfaces as the RuntimeException thrown there.
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_customer_search, null, false), bindingComponent);
    }
    /**
     * Binds the given root view to the specified {@code layout} variable in this binding.
     *
     * @param root The root view to bind.
     * @return The DataBinding object for the bound View.
     * @throws RuntimeException if {@code root} does not have the {@code R.layout.activity_customer_search} layout.
     */
    @NonNull
    public static ActivityCustomerSearchBinding bind(@NonNull View root) {
        // Same as the two-argument bind, using the default component.
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view to the specified {@code layout} variable in this binding.
     *
     * @param root The root view to bind.
     * @param bindingComponent A custom DataBindingComponent to use when creating binding classes.
     * @return The DataBinding object for the bound View.
     * @throws RuntimeException if {@code root} does not have the {@code R.layout.activity_customer_search} layout.
     */
    @NonNull
    public static ActivityCustomerSearchBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout's marker string. Passing any other view, or a root
        // whose tag was cleared or replaced, fails here before any views are mapped.
        if (!"layout/activity_customer_search_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityCustomerSearchBinding(bindingComponent, root);
    }
}
