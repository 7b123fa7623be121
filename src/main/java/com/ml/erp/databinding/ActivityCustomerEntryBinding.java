/*
 * Keeps a customer entry form and a Customer object in step in both directions, and also feeds it
 * a ParamUtils source for selection lists and an assistant bean for an included adviser layout.
 * The constructor maps the inflated view tree into fields. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and pushes only the affected values into the widgets. Property notifications from the
 * registered Customer arrive through onFieldChange and set finer bits, so a single field can
 * refresh alone. In the other direction, listeners attached on the first full pass copy each
 * edited widget value back into whichever Customer is current.
 */
package com.ml.erp.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Bit layout of mDirtyFlags: 1 means the customer was replaced, 2 the param, 4 the bean, 8 through
 * 2048 single Customer properties reported through onChangeCustomerInfo, and 4096 a full refresh
 * set by invalidateAll. Every mask tested in executeBindings contains 4096, so a full refresh
 * reaches every bound widget.
 */
public class ActivityCustomerEntryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The adviser switch, the divider line, the extension layout and the save button are exposed
     * only for callers to use. executeBindings never writes to them.
     * customerEntryBaseInfoAdviserLayout is the include container and is also left alone; only its
     * inner binding is driven.
     */
    @NonNull
    public final SwitchItem customerEntryBaseInfoAdviser;
    @NonNull
    public final LinearLayout customerEntryBaseInfoAdviserLayout;
    @NonNull
    public final EditTextItem customerEntryBaseInfoLevel;
    @NonNull
    public final View customerEntryBaseInfoLine;
    @NonNull
    public final EditTextItem customerEntryBaseInfoProvince;
    @NonNull
    public final RemarkEditTextView customerEntryBaseInfoReportText;
    @NonNull
    public final Button customerEntryBtnSave;
    @NonNull
    public final AutoLinearLayout customerEntryExtensionLayout;
    /**
     * Bound views that have no id are kept privately and named by their index in the bindings
     * array. mboundView0 is the root layout.
     */
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final EditTextItem mboundView1;
    @NonNull
    private final EditTextItem mboundView10;
    @NonNull
    private final EditTextItem mboundView13;
    @NonNull
    private final EditTextItem mboundView14;
    @NonNull
    private final EditTextItem mboundView15;
    @NonNull
    private final SwitchItem mboundView16;
    @NonNull
    private final EditTextItem mboundView17;
    @NonNull
    private final EditTextItem mboundView18;
    @NonNull
    private final EditTextItem mboundView19;
    @NonNull
    private final EditTextItem mboundView2;
    @NonNull
    private final EditTextItem mboundView20;
    @NonNull
    private final EditTextItem mboundView21;
    @NonNull
    private final EditText mboundView22;
    /**
     * Binding of the included adviser layout, taken from slot 24. Every invalidation,
     * pending-bindings check, lifecycle owner and bindings pass of this class is forwarded to it.
     */
    @Nullable
    private final ItemAdviserBinding mboundView23;
    @NonNull
    private final EditTextItem mboundView3;
    @NonNull
    private final EditTextItem mboundView5;
    @NonNull
    private final EditTextItem mboundView6;
    @NonNull
    private final EditTextItem mboundView7;
    @NonNull
    private final EditTextItem mboundView8;
    @NonNull
    private final EditTextItem mboundView9;
    /**
     * The bean is only ever handed to the included binding through setData. No widget of this
     * layout reads it.
     */
    @Nullable
    private TripInfo.AssistantListBean mBean;
    /**
     * The only source object that is observed. It is read for forward bindings and written by
     * every inverse listener below.
     */
    @Nullable
    private Customer mCustomerInfo;
    /**
     * Supplies the key sources for the seven selection widgets. It is not observed, so only a new
     * call to setParam refreshes them.
     */
    @Nullable
    private ParamUtils mParam;
    /**
     * Each inverse listener reads the widget's current value at change time and writes it to the
     * matching Customer setter. When no customer is set, the edit is dropped rather than buffered.
     * These listeners are attached only in a pass where bit 4096 is set.
     */
    private InverseBindingListener customerEntryBaseInfoLeveltextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = customerEntryBaseInfoLevel.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setLevelValue(text);
            }
        }
    };
    /**
     * Selection widgets report two things, the chosen key through getItemId and the shown label
     * through getText. Each of those goes to a separate Customer property through its own
     * listener, here setLevelTkey next to setLevelValue.
     */
    private InverseBindingListener customerEntryBaseInfoLevelitemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String itemId = customerEntryBaseInfoLevel.getItemId();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setLevelTkey(itemId);
            }
        }
    };
    private InverseBindingListener customerEntryBaseInfoProvincetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = customerEntryBaseInfoProvince.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setProvinceAndCity(text);
            }
        }
    };
    private InverseBindingListener customerEntryBaseInfoReportTexttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = customerEntryBaseInfoReportText.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setBrief(text);
            }
        }
    };
    private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView1.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setCsrName(text);
            }
        }
    };
    private InverseBindingListener mboundView10textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView10.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setWeixin(text);
            }
        }
    };
    /**
     * The same two-listener pattern repeats for mboundView13, 14, 15, 18, 2 and 3. Each key setter
     * is paired with a value setter so that both stay consistent after a pick.
     */
    private InverseBindingListener mboundView13itemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String itemId = mboundView13.getItemId();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setEntryTkey(itemId);
            }
        }
    };
    private InverseBindingListener mboundView13textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView13.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setEntryValue(text);
            }
        }
    };
    private InverseBindingListener mboundView14itemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String itemId = mboundView14.getItemId();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setWebsiteTkey(itemId);
            }
        }
    };
    private InverseBindingListener mboundView14textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView14.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setWebsiteValue(text);
            }
        }
    };
    private InverseBindingListener mboundView15itemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String itemId = mboundView15.getItemId();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setSeTkey(itemId);
            }
        }
    };
    private InverseBindingListener mboundView15textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView15.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setSeValue(text);
            }
        }
    };
    /**
     * The switch item reports a boolean rather than text. It is copied into setMarket, and the
     * forward direction reads it back through isMarket.
     */
    private InverseBindingListener mboundView16checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView16.getChecked();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setMarket(checked);
            }
        }
    };
    private InverseBindingListener mboundView17textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView17.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setIp(text);
            }
        }
    };
    private InverseBindingListener mboundView18itemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String itemId = mboundView18.getItemId();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setTerminalKey(itemId);
            }
        }
    };
    private InverseBindingListener mboundView18textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView18.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setTerminalValue(text);
            }
        }
    };
    private InverseBindingListener mboundView19textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView19.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setInfoPage(text);
            }
        }
    };
    private InverseBindingListener mboundView2itemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String itemId = mboundView2.getItemId();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setCsrTkey(itemId);
            }
        }
    };
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView2.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setCsrValue(text);
            }
        }
    };
    private InverseBindingListener mboundView20textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView20.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setStartTime(text);
            }
        }
    };
    private InverseBindingListener mboundView21textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView21.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setEndTime(text);
            }
        }
    };
    /**
     * mboundView22 is a plain EditText rather than a custom item, so its text is read through the
     * library's TextViewBindingAdapter.getTextString instead of a widget getter.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView22);
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setSummary(textString);
            }
        }
    };
    private InverseBindingListener mboundView3itemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String itemId = mboundView3.getItemId();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setBizTkey(itemId);
            }
        }
    };
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView3.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setBizValue(text);
            }
        }
    };
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView5.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setEmail(text);
            }
        }
    };
    private InverseBindingListener mboundView6textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView6.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setTelephone(text);
            }
        }
    };
    private InverseBindingListener mboundView7textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView7.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setMobile1(text);
            }
        }
    };
    private InverseBindingListener mboundView8textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView8.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setMobile2(text);
            }
        }
    };
    private InverseBindingListener mboundView9textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mboundView9.getText();
            Customer customer = mCustomerInfo;
            if (customer != null) {
                customer.setQq(text);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 4096 before any
     * pass runs. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        // 29 is the size of the bindings array. Slots 0 to 24 are bound views and the include, and
        // 25 to 28 come from sViewsWithIds.
        IncludedLayouts includedLayouts = new IncludedLayouts(29);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(23, new String[]{"item_adviser"}, new int[]{24}, new int[]{R.layout.item_adviser});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_entry_base_info_line, 25);
        sViewsWithIds.put(R.id.customer_entry_extension_layout, 26);
        sViewsWithIds.put(R.id.customer_entry_base_info_adviser, 27);
        sViewsWithIds.put(R.id.customer_entry_btn_save, 28);
    }

    /**
     * The second argument to super is 1, which reserves one observable slot. Slot 0 is used for
     * the customer in setCustomerInfo. mapBindings walks the root tree and fills the array by each
     * view's binding tag or id.
     */
    public ActivityCustomerEntryBinding(@NonNull DataBindingComponent db, @NonNull View root) {
        super(db, root, 1);
        Object[] bindings = mapBindings(db, root, 29, sIncludes, sViewsWithIds);
        customerEntryBaseInfoAdviser = (SwitchItem) bindings[27];
        customerEntryBaseInfoAdviserLayout = (LinearLayout) bindings[23];
        // Bound views have their binding tags cleared once they are mapped. The id-only views at
        // slots 25 to 28 are not tagged, so they are skipped.
        customerEntryBaseInfoAdviserLayout.setTag(null);
        customerEntryBaseInfoLevel = (EditTextItem) bindings[11];
        customerEntryBaseInfoLevel.setTag(null);
        customerEntryBaseInfoLine = (View) bindings[25];
        customerEntryBaseInfoProvince = (EditTextItem) bindings[4];
        customerEntryBaseInfoProvince.setTag(null);
        customerEntryBaseInfoReportText = (RemarkEditTextView) bindings[12];
        customerEntryBaseInfoReportText.setTag(null);
        customerEntryBtnSave = (Button) bindings[28];
        customerEntryExtensionLayout = (AutoLinearLayout) bindings[26];
        mboundView0 = (AutoLinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (EditTextItem) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (EditTextItem) bindings[10];
        mboundView10.setTag(null);
        mboundView13 = (EditTextItem) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (EditTextItem) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (EditTextItem) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (SwitchItem) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (EditTextItem) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (EditTextItem) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (EditTextItem) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (EditTextItem) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (EditTextItem) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (EditTextItem) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (EditText) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (ItemAdviserBinding) bindings[24];
        // Registers the included binding as a child, so it is managed together with this one.
        setContainedBinding(mboundView23);
        mboundView3 = (EditTextItem) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (EditTextItem) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (EditTextItem) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (EditTextItem) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (EditTextItem) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (EditTextItem) bindings[9];
        mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass that fills every widget and attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityCustomerEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view-group variant goes through DataBindingUtil, which looks up the binding class
        // for the layout id. The caller controls attachment through attachToRoot.
        return (ActivityCustomerEntryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_customer_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the detached root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_customer_entry, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomerEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag is accepted. Any other tag, including
        // null, throws a RuntimeException whose message shows the tag that was found.
        if ("layout/activity_customer_entry_0".equals(view.getTag())) {
            return new ActivityCustomerEntryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so pending single-field bits are replaced.
            // Nothing is lost, because 4096 is part of every mask in executeBindings.
            this.mDirtyFlags = 4096;
        }
        // The include is invalidated as well, so its views are fully refreshed in the same rebind.
        mboundView23.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included one still has unprocessed bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 43, 16 and 4 to setParam, setCustomerInfo and setBean. A value of the
     * wrong type fails the cast with ClassCastException, and null is passed through. Any other id
     * returns false and changes no state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setParam((ParamUtils) variable);
        } else if (16 == variableId) {
            setCustomerInfo((Customer) variable);
        } else if (4 != variableId) {
            variableSet = false;
        } else {
            setBean((TripInfo.AssistantListBean) variable);
        }
        return variableSet;
    }

    public void setParam(@Nullable ParamUtils param) {
        this.mParam = param;
        synchronized (this) {
            // Bit 2 is only examined through mask 4098, which gates the seven setDefineSrc calls.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public ParamUtils getParam() {
        return this.mParam;
    }

    public void setCustomerInfo(@Nullable Customer customerInfo) {
        // Moves the property-change observer from the previous customer to the new one, so its
        // notifications reach onFieldChange with local id 0. Passing null only unregisters the old
        // customer.
        updateRegistration(0, customerInfo);
        this.mCustomerInfo = customerInfo;
        synchronized (this) {
            // Bit 1 is part of every customer mask, so replacing the customer rereads and rewrites
            // all of its bound properties.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public Customer getCustomerInfo() {
        return this.mCustomerInfo;
    }

    public void setBean(@Nullable TripInfo.AssistantListBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 4 is only examined through mask 4100, which forwards the bean to the include.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public TripInfo.AssistantListBean getBean() {
        return this.mBean;
    }

    /**
     * The lifecycle owner is passed to the include too, so both bindings observe under the same
     * owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only slot registered. Returning true tells the base class that a bit was set
     * and a rebind is needed, while false makes it ignore the notification.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCustomerInfo((Customer) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a Customer property-change id to one dirty bit. Only ten ids are listed. A notification
     * for any other property returns false, so fields bound under mask 4097 alone, such as email
     * or qq, refresh only when the whole customer is replaced or everything is invalidated.
     */
    private boolean onChangeCustomerInfo(Customer customerInfo, int fieldId) {
        // Id 0 signals that the whole object changed. It sets bit 1, which every customer mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId != 59) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    /**
     * Runs one pass on the UI thread. Each value is read from the source only when its mask
     * matches, and the widget is then written under the same mask.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. A change that arrives while the pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ParamUtils param = this.mParam;
        Customer customerInfo = this.mCustomerInfo;
        TripInfo.AssistantListBean bean = this.mBean;
        // 4098 is 4096|2, so the key sources are recomputed on a full refresh or after setParam.
        boolean paramChanged = (dirtyFlags & 4098) != 0;
        String entryKeySrc;
        String bizKeySrc;
        String websiteKeySrc;
        String seKeySrc;
        String csrKeySrc;
        String levelKeySrc;
        String terminalKeySrc;
        // When the param changed but is null, all seven sources stay null, and the widgets receive
        // setDefineSrc(null) at the step below.
        if (paramChanged && param != null) {
            // Each selection widget's source comes from getKeySrc with its own fixed key string.
            seKeySrc = param.getKeySrc("sousuoyinqing");
            csrKeySrc = param.getKeySrc("kehuleixing");
            levelKeySrc = param.getKeySrc("kehudengji");
            terminalKeySrc = param.getKeySrc("kehufangwenzhongduan");
            bizKeySrc = param.getKeySrc("yewuleixing");
            websiteKeySrc = param.getKeySrc("wangzhan");
            entryKeySrc = param.getKeySrc("zixunrukou");
        } else {
            entryKeySrc = null;
            bizKeySrc = null;
            websiteKeySrc = null;
            seKeySrc = null;
            csrKeySrc = null;
            levelKeySrc = null;
            terminalKeySrc = null;
        }
        String terminalKey;
        String levelValue;
        String weixin;
        String levelTkey;
        String brief;
        String csrName;
        String csrTkey;
        String ip;
        String seTkey;
        String entryTkey;
        String infoPage;
        String websiteTkey;
        String endTime;
        String summary;
        String bizTkey;
        String email;
        String telephone;
        String mobile1;
        String mobile2;
        String qq;
        String provinceAndCity;
        String entryValue;
        String websiteValue;
        String seValue;
        boolean market;
        String terminalValue;
        String csrValue;
        String startTime;
        String bizValue;
        // 8185 is 4096|2048|1024|512|256|128|64|32|16|8|1, the union of every customer mask. If
        // none of these bits is set, no getter runs and all values stay null or false.
        if ((dirtyFlags & 8185) != 0) {
            if ((dirtyFlags & 4129) != 0 && customerInfo != null) {
                provinceAndCity = customerInfo.getProvinceAndCity();
            } else {
                provinceAndCity = null;
            }
            // 4097 is 4096|1. These twenty properties have no single-field bit, so they are reread
            // only when the customer is replaced or after invalidateAll.
            if ((dirtyFlags & 4097) != 0 && customerInfo != null) {
                endTime = customerInfo.getEndTime();
                entryTkey = customerInfo.getEntryTkey();
                levelValue = customerInfo.getLevelValue();
                terminalKey = customerInfo.getTerminalKey();
                weixin = customerInfo.getWeixin();
                email = customerInfo.getEmail();
                qq = customerInfo.getQq();
                csrName = customerInfo.getCsrName();
                bizTkey = customerInfo.getBizTkey();
                summary = customerInfo.getSummary();
                levelTkey = customerInfo.getLevelTkey();
                ip = customerInfo.getIp();
                mobile1 = customerInfo.getMobile1();
                telephone = customerInfo.getTelephone();
                seTkey = customerInfo.getSeTkey();
                mobile2 = customerInfo.getMobile2();
                infoPage = customerInfo.getInfoPage();
                csrTkey = customerInfo.getCsrTkey();
                brief = customerInfo.getBrief();
                websiteTkey = customerInfo.getWebsiteTkey();
            } else {
                endTime = null;
                entryTkey = null;
                levelValue = null;
                terminalKey = null;
                weixin = null;
                email = null;
                qq = null;
                csrName = null;
                bizTkey = null;
                summary = null;
                levelTkey = null;
                ip = null;
                mobile1 = null;
                telephone = null;
                seTkey = null;
                mobile2 = null;
                infoPage = null;
                csrTkey = null;
                brief = null;
                websiteTkey = null;
            }
            // 6145 is 4096|2048|1. Notification id 59 sets bit 2048, so only startTime is
            // refreshed.
            if ((dirtyFlags & 6145) != 0 && customerInfo != null) {
                startTime = customerInfo.getStartTime();
            } else {
                startTime = null;
            }
            if ((dirtyFlags & 4161) != 0 && customerInfo != null) {
                entryValue = customerInfo.getEntryValue();
            } else {
                entryValue = null;
            }
            // 4609 is 4096|512|1. With no customer the switch is given false rather than null.
            if ((dirtyFlags & 4609) != 0 && customerInfo != null) {
                market = customerInfo.isMarket();
            } else {
                market = false;
            }
            // 5121 is 4096|1024|1, the terminal label that id 62 refreshes on its own.
            if ((dirtyFlags & 5121) != 0 && customerInfo != null) {
                terminalValue = customerInfo.getTerminalValue();
            } else {
                terminalValue = null;
            }
            if ((dirtyFlags & 4225) != 0 && customerInfo != null) {
                websiteValue = customerInfo.getWebsiteValue();
            } else {
                websiteValue = null;
            }
            // 4105 and 4113 carry bits 8 and 16, set by ids 14 and 5, for the csr and biz labels.
            if ((dirtyFlags & 4105) != 0 && customerInfo != null) {
                csrValue = customerInfo.getCsrValue();
            } else {
                csrValue = null;
            }
            if ((dirtyFlags & 4113) != 0 && customerInfo != null) {
                bizValue = customerInfo.getBizValue();
            } else {
                bizValue = null;
            }
            // 4353 is 4096|256|1, set through id 56, for the search-engine label.
            if ((dirtyFlags & 4353) != 0 && customerInfo != null) {
                seValue = customerInfo.getSeValue();
            } else {
                seValue = null;
            }
        } else {
            terminalKey = null;
            levelValue = null;
            weixin = null;
            levelTkey = null;
            brief = null;
            csrName = null;
            csrTkey = null;
            ip = null;
            seTkey = null;
            entryTkey = null;
            infoPage = null;
            websiteTkey = null;
            endTime = null;
            summary = null;
            bizTkey = null;
            email = null;
            telephone = null;
            mobile1 = null;
            mobile2 = null;
            qq = null;
            provinceAndCity = null;
            entryValue = null;
            websiteValue = null;
            seValue = null;
            market = false;
            terminalValue = null;
            csrValue = null;
            startTime = null;
            bizValue = null;
        }
        // 4100 is 4096|4. It is computed here but only acted on after all customer fields have
        // been written.
        long beanDirty = dirtyFlags & 4100;
        // When the customer is replaced with null, every widget in this block receives null text
        // or a null item id, which clears those parts of the form.
        if ((dirtyFlags & 4097) != 0) {
            this.customerEntryBaseInfoLevel.setText(levelValue);
            this.customerEntryBaseInfoLevel.setItemId(levelTkey);
            this.customerEntryBaseInfoReportText.setText(brief);
            this.mboundView1.setText(csrName);
            this.mboundView10.setText(weixin);
            this.mboundView13.setItemId(entryTkey);
            this.mboundView14.setItemId(websiteTkey);
            this.mboundView15.setItemId(seTkey);
            this.mboundView17.setText(ip);
            this.mboundView18.setItemId(terminalKey);
            this.mboundView19.setText(infoPage);
            this.mboundView2.setItemId(csrTkey);
            this.mboundView21.setText(endTime);
            // The summary field is a plain EditText, so its text is set through the library's
            // TextViewBindingAdapter rather than a custom setter.
            TextViewBindingAdapter.setText(this.mboundView22, summary);
            this.mboundView3.setItemId(bizTkey);
            this.mboundView5.setText(email);
            this.mboundView6.setText(telephone);
            this.mboundView7.setText(mobile1);
            this.mboundView8.setText(mobile2);
            this.mboundView9.setText(qq);
        }
        // Listeners are attached only on a full-refresh pass. Each one looks up mCustomerInfo when
        // it fires, so a later setCustomerInfo sends edits to the new object without attaching
        // them again.
        if ((dirtyFlags & 4096) != 0) {
            EditTextItem.textAttrChanged(this.customerEntryBaseInfoLevel, this.customerEntryBaseInfoLeveltextAttrChanged);
            EditTextItem.itemIdAttrChanged(this.customerEntryBaseInfoLevel, this.customerEntryBaseInfoLevelitemIdAttrChanged);
            EditTextItem.textAttrChanged(this.customerEntryBaseInfoProvince, this.customerEntryBaseInfoProvincetextAttrChanged);
            RemarkEditTextView.textAttrChanged(this.customerEntryBaseInfoReportText, this.customerEntryBaseInfoReportTexttextAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView1, this.mboundView1textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView10, this.mboundView10textAttrChanged);
            EditTextItem.itemIdAttrChanged(this.mboundView13, this.mboundView13itemIdAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView13, this.mboundView13textAttrChanged);
            EditTextItem.itemIdAttrChanged(this.mboundView14, this.mboundView14itemIdAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView14, this.mboundView14textAttrChanged);
            EditTextItem.itemIdAttrChanged(this.mboundView15, this.mboundView15itemIdAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView15, this.mboundView15textAttrChanged);
            SwitchItem.checkedAttrChanged(this.mboundView16, this.mboundView16checkedAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView17, this.mboundView17textAttrChanged);
            EditTextItem.itemIdAttrChanged(this.mboundView18, this.mboundView18itemIdAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView18, this.mboundView18textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView19, this.mboundView19textAttrChanged);
            EditTextItem.itemIdAttrChanged(this.mboundView2, this.mboundView2itemIdAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView2, this.mboundView2textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView20, this.mboundView20textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView21, this.mboundView21textAttrChanged);
            // The plain EditText uses the library's watcher adapter. Only the inverse listener is
            // supplied, and it is notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView22androidTextAttrChanged);
            EditTextItem.itemIdAttrChanged(this.mboundView3, this.mboundView3itemIdAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView3, this.mboundView3textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView5, this.mboundView5textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView6, this.mboundView6textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView7, this.mboundView7textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView8, this.mboundView8textAttrChanged);
            EditTextItem.textAttrChanged(this.mboundView9, this.mboundView9textAttrChanged);
        }
        // The source is applied whenever bit 2 or 4096 was set, even when the param is null, in
        // which case every source becomes null.
        if (paramChanged) {
            this.customerEntryBaseInfoLevel.setDefineSrc(levelKeySrc);
            this.mboundView13.setDefineSrc(entryKeySrc);
            this.mboundView14.setDefineSrc(websiteKeySrc);
            this.mboundView15.setDefineSrc(seKeySrc);
            this.mboundView18.setDefineSrc(terminalKeySrc);
            this.mboundView2.setDefineSrc(csrKeySrc);
            this.mboundView3.setDefineSrc(bizKeySrc);
        }
        // Each block below writes one label guarded by its own mask. A single-property
        // notification therefore touches exactly one widget, while bit 1 or 4096 writes all of
        // them.
        if ((dirtyFlags & 4129) != 0) {
            this.customerEntryBaseInfoProvince.setText(provinceAndCity);
        }
        if ((dirtyFlags & 4161) != 0) {
            this.mboundView13.setText(entryValue);
        }
        if ((dirtyFlags & 4225) != 0) {
            this.mboundView14.setText(websiteValue);
        }
        if ((dirtyFlags & 4353) != 0) {
            this.mboundView15.setText(seValue);
        }
        if ((dirtyFlags & 4609) != 0) {
            this.mboundView16.setChecked(market);
        }
        if ((dirtyFlags & 5121) != 0) {
            this.mboundView18.setText(terminalValue);
        }
        if ((dirtyFlags & 4105) != 0) {
            this.mboundView2.setText(csrValue);
        }
        // The start time is the only time field with its own bit. The end time is written only in
        // the 4097 block.
        if ((dirtyFlags & 6145) != 0) {
            this.mboundView20.setText(startTime);
        }
        // The bean is forwarded before the include's own pass runs below, so the new data is shown
        // in this same pass.
        if (beanDirty != 0) {
            mboundView23.setData(bean);
        }
        if ((dirtyFlags & 4113) != 0) {
            this.mboundView3.setText(bizValue);
        }
        // Runs any pending bindings of the included adviser layout after this binding's values are
        // written. Without this call the include would wait for its own scheduled rebind.
        executeBindingsOn(this.mboundView23);
    }
}
