/*
 * Holds the trip detail layout's views and fills them with values read from a TripInfo. Two nested
 * ItemFlightBinding instances show a pickup FlightInfo and a sending FlightInfo. Setting the data,
 * or a change notification from the TripInfo or either FlightInfo, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask matches. Within one pass, higher local bits record which branch each conditional
 * took, so secondary getters are read only when their branch needs them.
 */
package com.ml.erp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.FlightInfo;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.ui.widget.BottomActionButton;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.ml.erp.mvp.ui.widget.TextViewItem;

import java.util.List;

public class ActivityTripDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 47 binding slots. Slots 14 and 15 are layouts that each include an item_flight
    // layout, and the bindings of those includes take slots 37 and 38.
    sIncludes = new ViewDataBinding.IncludedLayouts(47);
    sIncludes.setIncludes(15, 
        new String[] {"item_flight"},
        new int[] {38},
        new int[] {R.layout.item_flight});
    sIncludes.setIncludes(14, 
        new String[] {"item_flight"},
        new int[] {37},
        new int[] {R.layout.item_flight});
    // Views listed here are found by id rather than by a binding tag, and they take slots 39 to
    // 46. The constructor exposes them but never clears their tags, and executeBindings never
    // writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trip_detail_load_layout, 39);
    sViewsWithIds.put(R.id.trip_detail_recycle_customer, 40);
    sViewsWithIds.put(R.id.trip_detail_relevant_person, 41);
    sViewsWithIds.put(R.id.item_text_title, 42);
    sViewsWithIds.put(R.id.trip_detail_remark_view, 43);
    sViewsWithIds.put(R.id.trip_detail_float_action_button_layout, 44);
    sViewsWithIds.put(R.id.trip_detail_func_btn, 45);
    sViewsWithIds.put(R.id.trip_detail_fragment, 46);
  }
  // views
  @NonNull
  public final TextView itemTextTitle;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final LinearLayout mboundView14;
  /**
   * Binding of the item_flight layout inside mboundView14; executeBindings hands it the pickup
   * FlightInfo through setInfo.
   */
  @Nullable
  private final ItemFlightBinding mboundView141;
  @NonNull
  private final LinearLayout mboundView15;
  /**
   * Binding of the item_flight layout inside mboundView15; executeBindings hands it the sending
   * FlightInfo through setInfo.
   */
  @Nullable
  private final ItemFlightBinding mboundView151;
  @NonNull
  private final LinearLayout mboundView18;
  @NonNull
  private final TextView mboundView19;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView20;
  @NonNull
  private final TextView mboundView21;
  @NonNull
  private final LinearLayout mboundView22;
  @NonNull
  private final TextView mboundView23;
  @NonNull
  private final LinearLayout mboundView24;
  @NonNull
  private final TextView mboundView25;
  @NonNull
  private final TextView mboundView26;
  @NonNull
  private final TextView mboundView27;
  @NonNull
  private final View mboundView28;
  @NonNull
  private final View mboundView29;
  @NonNull
  private final TextViewItem mboundView3;
  @NonNull
  private final ImageView mboundView30;
  @NonNull
  private final ImageView mboundView31;
  @NonNull
  private final ImageView mboundView32;
  @NonNull
  private final TextView mboundView33;
  @NonNull
  private final TextView mboundView34;
  @NonNull
  private final TextView mboundView35;
  @NonNull
  private final TextViewItem mboundView4;
  @NonNull
  private final TextViewItem mboundView5;
  @NonNull
  private final TextViewItem mboundView6;
  @NonNull
  private final TextViewItem mboundView7;
  @NonNull
  private final LinearLayout mboundView8;
  @NonNull
  private final TextView mboundView9;
  /**
   * Public views that the screen's own code reaches directly; only tripDetailJourneyLayout and the
   * two layouts from slots 16 and 17 are also bound from data here.
   */
  @NonNull
  public final LinearLayout tripDetailFloatActionButtonLayout;
  @NonNull
  public final FrameLayout tripDetailFragment;
  @NonNull
  public final BottomActionButton tripDetailFuncBtn;
  @NonNull
  public final RemarkEditTextView tripDetailJourneyLayout;
  @NonNull
  public final LinearLayout tripDetailLayoutAdvProgress;
  @NonNull
  public final LinearLayout tripDetailLayoutRelevantPerson;
  @NonNull
  public final LinearLayout tripDetailLoadLayout;
  @NonNull
  public final RecyclerView tripDetailRecycleCustomer;
  @NonNull
  public final RecyclerView tripDetailRelevantPerson;
  @NonNull
  public final RemarkView tripDetailRemarkView;
  // variables
  @Nullable
  private ParamUtils mParam;
  /**
   * Observed in registration slot 1, so its property notifications arrive in onChangeData.
   */
  @Nullable
  private TripInfo mData;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The 3 passed to the base class is the number of observable slots used by updateRegistration: 0
   * for the pickup flight, 1 for the TripInfo and 2 for the sending flight. mapBindings fills the
   * 47-slot array from view tags, the include table and the id table, and each bound view's tag is
   * then cleared. The closing invalidateAll queues the first full binding.
   */
  public ActivityTripDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
    this.itemTextTitle = (TextView) bindings[42];
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView141 = (ItemFlightBinding) bindings[37];
    // Registers this binding as the container of the included flight binding, so the included
    // binding is tied to this one.
    setContainedBinding(this.mboundView141);
    this.mboundView15 = (LinearLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView151 = (ItemFlightBinding) bindings[38];
    setContainedBinding(this.mboundView151);
    this.mboundView18 = (LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (LinearLayout) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (LinearLayout) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (LinearLayout) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (TextView) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (TextView) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (TextView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (View) bindings[28];
    this.mboundView28.setTag(null);
    this.mboundView29 = (View) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView3 = (TextViewItem) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView30 = (ImageView) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (ImageView) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (ImageView) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView33 = (TextView) bindings[33];
    this.mboundView33.setTag(null);
    this.mboundView34 = (TextView) bindings[34];
    this.mboundView34.setTag(null);
    this.mboundView35 = (TextView) bindings[35];
    this.mboundView35.setTag(null);
    this.mboundView4 = (TextViewItem) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextViewItem) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextViewItem) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextViewItem) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tripDetailFloatActionButtonLayout = (LinearLayout) bindings[44];
    this.tripDetailFragment = (FrameLayout) bindings[46];
    this.tripDetailFuncBtn = (BottomActionButton) bindings[45];
    this.tripDetailJourneyLayout = (RemarkEditTextView) bindings[36];
    this.tripDetailJourneyLayout.setTag(null);
    this.tripDetailLayoutAdvProgress = (LinearLayout) bindings[17];
    this.tripDetailLayoutAdvProgress.setTag(null);
    this.tripDetailLayoutRelevantPerson = (LinearLayout) bindings[16];
    this.tripDetailLayoutRelevantPerson.setTag(null);
    this.tripDetailLoadLayout = (LinearLayout) bindings[39];
    this.tripDetailRecycleCustomer = (RecyclerView) bindings[40];
    this.tripDetailRelevantPerson = (RecyclerView) bindings[41];
    this.tripDetailRemarkView = (RemarkView) bindings[43];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x80 is part of every mask tested in executeBindings, so this one bit makes the next
    // pass recompute and apply every value. The included flight bindings keep their own flags,
    // which is why they are invalidated separately.
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    mboundView141.invalidateAll();
    mboundView151.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either included flight binding still has dirty bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView141.hasPendingBindings()) {
        return true;
    }
    if (mboundView151.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes by variable id: 43 goes to setParam and 18 goes to setData. Any other id returns false,
   * which tells the caller the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (43 == variableId) {
      setParam((ParamUtils) variable);
    }
    else if (18 == variableId) {
      setData((TripInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setParam(@Nullable ParamUtils Param) {
    this.mParam = Param;
  }
  @Nullable
  public ParamUtils getParam() {
    return mParam;
  }

  /**
   * updateRegistration moves the slot 1 listener to the new TripInfo, so its later notifications
   * reach onFieldChange. Bit 0x2 is inside the 0x82 mask, so the next pass recomputes every
   * TripInfo-derived value, not only the country, start time and end time texts.
   */
  public void setData(@Nullable TripInfo Data) {
    updateRegistration(1, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Nullable
  public TripInfo getData() {
    return mData;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView141.setLifecycleOwner(lifecycleOwner);
    mboundView151.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches on the observable slot that fired: 0 is the pickup flight, 1 the TripInfo and 2 the
   * sending flight. Returning true asks for a rebind; false ignores the notification.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataFlightPickupInfo((FlightInfo) object, fieldId);
      case 1 :
        return onChangeData((TripInfo) object, fieldId);
      case 2 :
        return onChangeDataFlightnoSendingInfo((FlightInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole object changed. It sets 0x1, which the 0x83 mask picks up to
   * refetch the pickup flight and pass it to mboundView141, without recomputing the
   * TripInfo-derived texts.
   */
  private boolean onChangeDataFlightPickupInfo(FlightInfo DataFlightPickupInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field id 0 dirties everything derived from the TripInfo. Ids 12, 59 and 22 set 0x10, 0x20 and
   * 0x40, which only the 0x92, 0xa2 and 0xc2 masks include. For example, id 12 sets 0x10: the 0x82
   * blocks are skipped and only countryValue is reread and set on mboundView3. Any other id
   * returns false and causes no rebind.
   */
  private boolean onChangeData(TripInfo Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 59) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 22) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Whole-object change of the sending flight sets 0x4. The 0x86 mask then refetches it and passes
   * it to mboundView151, leaving the rest untouched.
   */
  private boolean onChangeDataFlightnoSendingInfo(FlightInfo DataFlightnoSendingInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives while views are being
    // updated marks a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TripInfo data = this.mData;
    // 8 is View.GONE and 0 is View.VISIBLE. Every visibility computed below uses one of these two
    // values.
    int goneVisibility = 8;
    Drawable sendingBackground;
    Drawable afterSaleBackground;
    Drawable pickupBackground;
    int pickupVisibility;
    int afterSaleTextColor;
    int fetchCardTextColor;
    int sendingTextColor;
    int pickupTextColor;
    String state;
    Drawable fetchCardBackground;
    int notFetchCard;
    String afterSaleName;
    int afterSaleNameMissing;
    int staffNameMissing;
    boolean iskeycsrZero;
    boolean stateIsTen;
    int notAfterSale;
    String staffNameRecp;
    String plan;
    FlightInfo flightPickupInfo;
    String advName1;
    String advName0;
    String startTime;
    Drawable lookAtHouseBackground;
    int advSrc1;
    int advSrc0;
    int lineVisible1;
    int lookAtHouseTextColor;
    String countryValue;
    int lineVisible0;
    String advState2;
    int advSrc2;
    String advState1;
    int advTextColor0;
    String advName2;
    String recpNumberText;
    String endTime;
    FlightInfo flightnoSendingInfo;
    String advState0;
    int advTextColor2;
    int advVisible;
    int advTextColor1;
    int showAdvList;
    int showAdvState;
    int sendingVisibility;
    int lookAtHouseVisibility;
    // 0xf7 covers every bit this class puts in mDirtyFlags (0x1, 0x2, 0x4, 0x10, 0x20, 0x40,
    // 0x80). The matching else branch only gives the locals defaults so they are definitely
    // assigned.
    if ((dirtyFlags & 0xf7L) != 0) {
      // dirtyData is nonzero after setData, a whole-object TripInfo change or invalidateAll. Only
      // then are the service flags, advisor arrays and names read again.
      long dirtyData = dirtyFlags & 0x82L;
      if (dirtyData != 0) {
        int[] recpAdvTextColor;
        int[] lineVisible;
        String isAfterSale;
        String issending;
        String ispickup;
        String islookatHouse;
        String isfetchCard;
        String recpNumber;
        TripInfo.AfterSaleBean afterSaleBean;
        int[] recpAdvSrc;
        String iskeycsr;
        TripInfo.CollarCardBean collarCardBean;
        String[] recpAdvName;
        String[] recpAdvState;
        TripInfo.FreetourRecpPlanBean freetourRecpPlan;
        // With a null TripInfo every reference becomes null and every int 0, so each later equals
        // test is false. For example, a null ispickup gives pickupZero false and the pickup row
        // GONE.
        if (data != null) {
          isAfterSale = data.getIsAfterSale();
          recpAdvTextColor = data.getRecpAdvTextColor();
          lineVisible = data.getLineVisible();
          advVisible = data.getAdvVisible();
          showAdvList = data.showAdvList();
          afterSaleBean = data.getAfterSaleBean();
          recpAdvSrc = data.getRecpAdvSrc();
          iskeycsr = data.getIskeycsr();
          issending = data.getIssending();
          ispickup = data.getIspickup();
          collarCardBean = data.getCollarCardBean();
          recpAdvName = data.getRecpAdvName();
          recpAdvState = data.getRecpAdvState();
          recpNumber = data.getRecpNumber();
          islookatHouse = data.getIslookatHouse();
          state = data.getState();
          isfetchCard = data.getIsfetchCard();
          showAdvState = data.showAdvState();
          freetourRecpPlan = data.getFreetourRecpPlan();
        } else {
          recpAdvTextColor = null;
          lineVisible = null;
          isAfterSale = null;
          issending = null;
          ispickup = null;
          islookatHouse = null;
          isfetchCard = null;
          advVisible = 0;
          showAdvList = 0;
          showAdvState = 0;
          afterSaleBean = null;
          recpAdvSrc = null;
          iskeycsr = null;
          collarCardBean = null;
          recpAdvName = null;
          recpAdvState = null;
          recpNumber = null;
          state = null;
          freetourRecpPlan = null;
        }
        // Each service flag string is passed back to the TripInfo, which turns it into the
        // background drawable and text color of the matching service label.
        if (data != null) {
          afterSaleBackground = data.serviceProjectTextBackground(isAfterSale);
          afterSaleTextColor = data.serviceProjectTextColor(isAfterSale);
          sendingBackground = data.serviceProjectTextBackground(issending);
          sendingTextColor = data.serviceProjectTextColor(issending);
          pickupTextColor = data.serviceProjectTextColor(ispickup);
          pickupBackground = data.serviceProjectTextBackground(ispickup);
          lookAtHouseBackground = data.serviceProjectTextBackground(islookatHouse);
          lookAtHouseTextColor = data.serviceProjectTextColor(islookatHouse);
          fetchCardTextColor = data.serviceProjectTextColor(isfetchCard);
          fetchCardBackground = data.serviceProjectTextBackground(isfetchCard);
        } else {
          afterSaleBackground = null;
          afterSaleTextColor = 0;
          sendingBackground = null;
          sendingTextColor = 0;
          pickupTextColor = 0;
          pickupBackground = null;
          lookAtHouseBackground = null;
          lookAtHouseTextColor = 0;
          fetchCardTextColor = 0;
          fetchCardBackground = null;
        }
        // A null isAfterSale counts as not equal to "1", the same as any other value.
        boolean isAfterSaleOne = isAfterSale != null ? isAfterSale.equals("1") : false;
        // The advisor arrays are read at fixed indexes 0 to 2 through the base-class getFromArray,
        // which yields 0 or null for an index past the end instead of throwing. A two-element
        // recpAdvName therefore leaves advName2 null.
        if (recpAdvTextColor != null) {
          advTextColor2 = getFromArray(recpAdvTextColor, 2);
          advTextColor1 = getFromArray(recpAdvTextColor, 1);
          advTextColor0 = getFromArray(recpAdvTextColor, 0);
        } else {
          advTextColor0 = 0;
          advTextColor2 = 0;
          advTextColor1 = 0;
        }
        if (lineVisible != null) {
          lineVisible0 = getFromArray(lineVisible, 0);
          lineVisible1 = getFromArray(lineVisible, 1);
        } else {
          lineVisible0 = 0;
          lineVisible1 = 0;
        }
        if (afterSaleBean != null) {
          afterSaleName = afterSaleBean.getName();
        } else {
          afterSaleName = null;
        }
        if (recpAdvSrc != null) {
          advSrc0 = getFromArray(recpAdvSrc, 0);
          advSrc1 = getFromArray(recpAdvSrc, 1);
          advSrc2 = getFromArray(recpAdvSrc, 2);
        } else {
          advSrc2 = 0;
          advSrc1 = 0;
          advSrc0 = 0;
        }
        // iskeycsr equal to "0" picks a fixed reception label that is assigned further down, and
        // in that case isUrgent is never read.
        if (iskeycsr != null) {
          iskeycsrZero = iskeycsr.equals("0");
        } else {
          iskeycsrZero = false;
        }
        // the bits above 0x80 record which branch each conditional expression took
        if (dirtyData != 0) {
          if (iskeycsrZero) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        boolean sendingZero;
        if (issending != null) {
          sendingZero = issending.equals("0");
        } else {
          sendingZero = false;
        }
        if ((dirtyFlags & 0x82L) != 0) {
          if (sendingZero) {
            dirtyFlags |= 0x800000L;
          } else {
            dirtyFlags |= 0x400000L;
          }
        }
        boolean pickupZero;
        if (ispickup != null) {
          pickupZero = ispickup.equals("0");
        } else {
          pickupZero = false;
        }
        if ((dirtyFlags & 0x82L) != 0) {
          if (pickupZero) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
        if (collarCardBean != null) {
          staffNameRecp = collarCardBean.getStaffNameRecp();
        } else {
          staffNameRecp = null;
        }
        if (recpAdvName != null) {
          advName1 = getFromArray(recpAdvName, 1);
          advName0 = getFromArray(recpAdvName, 0);
          advName2 = getFromArray(recpAdvName, 2);
        } else {
          advName1 = null;
          advName0 = null;
          advName2 = null;
        }
        if (recpAdvState != null) {
          advState1 = getFromArray(recpAdvState, 1);
          advState2 = getFromArray(recpAdvState, 2);
          advState0 = getFromArray(recpAdvState, 0);
        } else {
          advState0 = null;
          advState1 = null;
          advState2 = null;
        }
        // recpNumber is shown with a fixed suffix appended.
        recpNumberText = recpNumber + "\u4f4d";
        boolean lookAtHouseZero;
        if (islookatHouse != null) {
          lookAtHouseZero = islookatHouse.equals("0");
        } else {
          lookAtHouseZero = false;
        }
        if ((dirtyFlags & 0x82L) != 0) {
          if (lookAtHouseZero) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
        if (state != null) {
          stateIsTen = state.equals("10");
        } else {
          stateIsTen = false;
        }
        if ((dirtyFlags & 0x82L) != 0) {
          if (stateIsTen) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
        boolean fetchCardOne;
        if (isfetchCard != null) {
          fetchCardOne = isfetchCard.equals("1");
        } else {
          fetchCardOne = false;
        }
        // The plan text goes to tripDetailJourneyLayout; it is null when there is no
        // freetourRecpPlan.
        plan = freetourRecpPlan != null ? freetourRecpPlan.getPlan() : null;
        // Conditions are carried as 1/0 ints. A 1 in notAfterSale or notFetchCard means the type
        // still has to be checked against "3".
        if (!isAfterSaleOne) {
          notAfterSale = 1;
        } else {
          notAfterSale = 0;
        }
        if (afterSaleName == null) {
          afterSaleNameMissing = 1;
        } else {
          afterSaleNameMissing = 0;
        }
        // A service section shows only when its flag string is exactly "0". "0" gives VISIBLE (0),
        // and any other value, including null, gives GONE (8).
        sendingVisibility = sendingZero ? 0 : 8;
        pickupVisibility = pickupZero ? 0 : 8;
        if (staffNameRecp == null) {
          staffNameMissing = 1;
        } else {
          staffNameMissing = 0;
        }
        lookAtHouseVisibility = lookAtHouseZero ? 0 : 8;
        if (!fetchCardOne) {
          notFetchCard = 1;
        } else {
          notFetchCard = 0;
        }
        // The 0x2000000 bit set here (isAfterSale not "1") and the 0x20000000 bit set below
        // (isfetchCard not "1") are what later blocks test before reading afterSaleType and
        // collarCardType.
        if ((dirtyFlags & 0x82L) != 0) {
          if (notAfterSale != 0) {
            dirtyFlags |= 0x2000000L;
          } else {
            dirtyFlags |= 0x1000000L;
          }
        }
        if ((dirtyFlags & 0x82L) != 0) {
          if (afterSaleNameMissing != 0) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        if ((dirtyFlags & 0x82L) != 0) {
          if (staffNameMissing != 0) {
            dirtyFlags |= 0x80000000L;
          } else {
            dirtyFlags |= 0x40000000L;
          }
        }
        if ((dirtyFlags & 0x82L) != 0) {
          if (notFetchCard != 0) {
            dirtyFlags |= 0x20000000L;
          } else {
            dirtyFlags |= 0x10000000L;
          }
        }
      } else {
        notAfterSale = 0;
        plan = null;
        pickupVisibility = 0;
        sendingVisibility = 0;
        staffNameRecp = null;
        advSrc1 = 0;
        advSrc2 = 0;
        state = null;
        advTextColor2 = 0;
        lookAtHouseVisibility = 0;
        notFetchCard = 0;
        afterSaleBackground = null;
        afterSaleTextColor = 0;
        advVisible = 0;
        showAdvList = 0;
        sendingBackground = null;
        sendingTextColor = 0;
        pickupTextColor = 0;
        pickupBackground = null;
        lookAtHouseBackground = null;
        lookAtHouseTextColor = 0;
        fetchCardTextColor = 0;
        fetchCardBackground = null;
        advTextColor1 = 0;
        lineVisible0 = 0;
        lineVisible1 = 0;
        afterSaleName = null;
        showAdvState = 0;
        advSrc0 = 0;
        advName1 = null;
        advName0 = null;
        advName2 = null;
        advState1 = null;
        afterSaleNameMissing = 0;
        staffNameMissing = 0;
        advTextColor0 = 0;
        iskeycsrZero = false;
        advState2 = null;
        advState0 = null;
        recpNumberText = null;
        stateIsTen = false;
      }
      // Bit 0x1 on its own (a change inside the pickup flight), or 0x2 or 0x80, refetches the
      // flight. updateRegistration moves the slot 0 listener to whatever getFlightPickupInfo now
      // returns, so a replaced flight object is observed instead of the old one.
      if ((dirtyFlags & 0x83L) != 0) {
        if (data != null) {
          flightPickupInfo = data.getFlightPickupInfo();
        } else {
          flightPickupInfo = null;
        }
        updateRegistration(0, flightPickupInfo);
      } else {
        flightPickupInfo = null;
      }
      // Each of these texts is refreshed by the data bits or by its own property bit: 0x20 for
      // startTime, 0x10 for countryValue and 0x40 for endTime.
      if ((dirtyFlags & 0xa2L) != 0 && data != null) {
        startTime = data.getStartTime();
      } else {
        startTime = null;
      }
      if ((dirtyFlags & 0x92L) != 0 && data != null) {
        countryValue = data.getCountryValue();
      } else {
        countryValue = null;
      }
      if ((dirtyFlags & 0xc2L) != 0 && data != null) {
        endTime = data.getEndTime();
      } else {
        endTime = null;
      }
      // Same refetch-and-reregister step for the sending flight in slot 2, driven by 0x4, 0x2 or
      // 0x80.
      if ((dirtyFlags & 0x86L) != 0) {
        if (data != null) {
          flightnoSendingInfo = data.getFlightnoSendingInfo();
        } else {
          flightnoSendingInfo = null;
        }
        updateRegistration(2, flightnoSendingInfo);
      } else {
        flightnoSendingInfo = null;
      }
    } else {
      sendingBackground = null;
      showAdvState = 0;
      afterSaleBackground = null;
      pickupBackground = null;
      pickupVisibility = 0;
      afterSaleTextColor = 0;
      fetchCardTextColor = 0;
      sendingTextColor = 0;
      pickupTextColor = 0;
      state = null;
      fetchCardBackground = null;
      sendingVisibility = 0;
      notFetchCard = 0;
      afterSaleName = null;
      afterSaleNameMissing = 0;
      staffNameMissing = 0;
      iskeycsrZero = false;
      stateIsTen = false;
      notAfterSale = 0;
      staffNameRecp = null;
      plan = null;
      flightPickupInfo = null;
      advName1 = null;
      advName0 = null;
      startTime = null;
      lookAtHouseBackground = null;
      advSrc1 = 0;
      advSrc0 = 0;
      lineVisible1 = 0;
      lookAtHouseTextColor = 0;
      countryValue = null;
      lineVisible0 = 0;
      advState2 = null;
      advSrc2 = 0;
      advState1 = null;
      advTextColor0 = 0;
      advName2 = null;
      recpNumberText = null;
      endTime = null;
      flightnoSendingInfo = null;
      advState0 = null;
      advTextColor2 = 0;
      advVisible = 0;
      advTextColor1 = 0;
      showAdvList = 0;
      lookAtHouseVisibility = 0;
    }
    String staffNameText;
    String afterSaleNameText;
    if ((dirtyFlags & 0x82L) != 0) {
      // A missing after-sale name or staff name is replaced by the same fixed placeholder string
      // that the overseas advisor text uses.
      afterSaleNameText = afterSaleNameMissing != 0 ? "\u7b49\u5f85\u8bbe\u7f6e" : afterSaleName;
      staffNameText = staffNameMissing != 0 ? "\u7b49\u5f85\u8bbe\u7f6e" : staffNameRecp;
    } else {
      afterSaleNameText = null;
      staffNameText = null;
    }
    int notCollarCardTypeThree;
    // collarCardType is read only when isfetchCard is not "1", and the result is 1 unless the type
    // is "3". The collar card row therefore ends up VISIBLE only when isfetchCard is not "1" and
    // collarCardType is not "3".
    if ((dirtyFlags & 0x20000000L) != 0) {
      String collarCardType;
      if (data != null) {
        collarCardType = data.getCollarCardType();
      } else {
        collarCardType = null;
      }
      boolean collarCardTypeThree;
      if (collarCardType != null) {
        collarCardTypeThree = collarCardType.equals("3");
      } else {
        collarCardTypeThree = false;
      }
      if (!collarCardTypeThree) {
        notCollarCardTypeThree = 1;
      } else {
        notCollarCardTypeThree = 0;
      }
    } else {
      notCollarCardTypeThree = 0;
    }
    int notAfterSaleTypeThree;
    // Same pattern for the after-sale row. isAfterSale "0" with afterSaleType "2" gives 1, so
    // mboundView18 is VISIBLE. isAfterSale "1" skips this read, the value is later forced to 0,
    // and the row is GONE.
    if ((dirtyFlags & 0x2000000L) != 0) {
      String afterSaleType;
      if (data != null) {
        afterSaleType = data.getAfterSaleType();
      } else {
        afterSaleType = null;
      }
      boolean afterSaleTypeThree;
      if (afterSaleType != null) {
        afterSaleTypeThree = afterSaleType.equals("3");
      } else {
        afterSaleTypeThree = false;
      }
      if (!afterSaleTypeThree) {
        notAfterSaleTypeThree = 1;
      } else {
        notAfterSaleTypeThree = 0;
      }
    } else {
      notAfterSaleTypeThree = 0;
    }
    boolean stateIsZero;
    // A state of "10" skips this test and is forced to stateIsZero true further down, so both "0"
    // and "10" count as a zero state.
    if ((dirtyFlags & 0x4000L) != 0 && state != null) {
      stateIsZero = state.equals("0");
    } else {
      stateIsZero = false;
    }
    // isUrgent is consulted only when iskeycsr is not "0". "0" gives the first of two fixed
    // labels, and any other value or null gives the second. When iskeycsr is "0", this block is
    // skipped and a third fixed label is assigned below.
    long dirtyUrgent = dirtyFlags & 0x1000L;
    String receptionText;
    if (dirtyUrgent != 0) {
      String isUrgent;
      if (data != null) {
        isUrgent = data.getIsUrgent();
      } else {
        isUrgent = null;
      }
      boolean isUrgentZero;
      if (isUrgent != null) {
        isUrgentZero = isUrgent.equals("0");
      } else {
        isUrgentZero = false;
      }
      if (dirtyUrgent != 0) {
        dirtyFlags = isUrgentZero ? dirtyFlags | 0x800L : dirtyFlags | 0x400L;
      }
      receptionText = isUrgentZero ? "\u7d27\u6025\u63a5\u5f85" : "\u666e\u901a\u6807\u51c6\u63a5\u5f85";
    } else {
      receptionText = null;
    }
    long dirtyDataVisibility = dirtyFlags & 0x82L;
    int afterSaleVisibility;
    int collarCardVisibility;
    if (dirtyDataVisibility != 0) {
      // Completes the conditionals whose second operand was read on only one branch: a true first
      // test overrides whatever was computed above.
      if (iskeycsrZero) {
        receptionText = "\u5927\u5ba2\u6237\u6807\u51c6\u63a5\u5f85";
      }
      if (stateIsTen) {
        stateIsZero = true;
      }
      if (notAfterSale == 0) {
        notAfterSaleTypeThree = 0;
      }
      if (notFetchCard == 0) {
        notCollarCardTypeThree = 0;
      }
      if (dirtyDataVisibility != 0) {
        if (stateIsZero) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0x82L) != 0) {
        if (notAfterSaleTypeThree != 0) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
      }
      if ((dirtyFlags & 0x82L) != 0) {
        dirtyFlags = notCollarCardTypeThree != 0 ? dirtyFlags | 0x800000000L : dirtyFlags | 0x400000000L;
      }
      afterSaleVisibility = notAfterSaleTypeThree != 0 ? 0 : 8;
      collarCardVisibility = notCollarCardTypeThree != 0 ? 0 : goneVisibility;
    } else {
      receptionText = null;
      afterSaleVisibility = 0;
      collarCardVisibility = 0;
      stateIsZero = false;
    }
    int noOverseasAdvisor;
    // The overseas advisor list is read only when the state is neither "0" nor "10". An empty or
    // null list counts as having no advisor.
    if ((dirtyFlags & 0x100000L) != 0) {
      List<TripInfo.AssistantListBean> guowaijiedaiguwen;
      if (data != null) {
        guowaijiedaiguwen = data.getGuowaijiedaiguwen();
      } else {
        guowaijiedaiguwen = null;
      }
      if ((guowaijiedaiguwen != null ? guowaijiedaiguwen.size() : 0) == 0) {
        noOverseasAdvisor = 1;
      } else {
        noOverseasAdvisor = 0;
      }
    } else {
      noOverseasAdvisor = 0;
    }
    long dirtyDataAdvisor = dirtyFlags & 0x82L;
    String overseasAdvisorText;
    // The advisor text is the placeholder when the state is "0" or "10" or the list is empty, and
    // is otherwise empty.
    if (dirtyDataAdvisor != 0) {
      if (stateIsZero) {
        noOverseasAdvisor = 1;
      }
      if (dirtyDataAdvisor != 0) {
        dirtyFlags = noOverseasAdvisor != 0 ? dirtyFlags | 0x200000000L : dirtyFlags | 0x100000000L;
      }
      overseasAdvisorText = noOverseasAdvisor != 0 ? "\u7b49\u5f85\u8bbe\u7f6e" : "";
    } else {
      overseasAdvisorText = null;
    }
    // Every view fed from TripInfo-derived values is set together under the data bits.
    // showAdvState, showAdvList, advVisible and the lineVisible entries go straight to
    // setVisibility, so TripInfo has to supply View visibility constants for them.
    if ((dirtyFlags & 0x82L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView10, fetchCardBackground);
      DataBindingUtils.setTextColor(this.mboundView10, fetchCardTextColor);
      ViewBindingAdapter.setBackground(this.mboundView11, afterSaleBackground);
      DataBindingUtils.setTextColor(this.mboundView11, afterSaleTextColor);
      ViewBindingAdapter.setBackground(this.mboundView12, pickupBackground);
      DataBindingUtils.setTextColor(this.mboundView12, pickupTextColor);
      ViewBindingAdapter.setBackground(this.mboundView13, sendingBackground);
      DataBindingUtils.setTextColor(this.mboundView13, sendingTextColor);
      // The rows holding the included flight layouts follow the pickup and sending flags, so a
      // hidden row still has its flight bound below.
      this.mboundView14.setVisibility(pickupVisibility);
      this.mboundView15.setVisibility(sendingVisibility);
      this.mboundView18.setVisibility(afterSaleVisibility);
      TextViewBindingAdapter.setText(this.mboundView19, afterSaleNameText);
      this.mboundView20.setVisibility(collarCardVisibility);
      TextViewBindingAdapter.setText(this.mboundView21, staffNameText);
      this.mboundView22.setVisibility(showAdvState);
      TextViewBindingAdapter.setText(this.mboundView23, overseasAdvisorText);
      this.mboundView24.setVisibility(showAdvList);
      TextViewBindingAdapter.setText(this.mboundView25, advState0);
      DataBindingUtils.setTextColor(this.mboundView25, advTextColor0);
      TextViewBindingAdapter.setText(this.mboundView26, advState1);
      DataBindingUtils.setTextColor(this.mboundView26, advTextColor1);
      TextViewBindingAdapter.setText(this.mboundView27, advState2);
      DataBindingUtils.setTextColor(this.mboundView27, advTextColor2);
      this.mboundView28.setVisibility(lineVisible0);
      this.mboundView29.setVisibility(lineVisible1);
      DataBindingUtils.setSrc(this.mboundView30, advSrc0);
      DataBindingUtils.setSrc(this.mboundView31, advSrc1);
      DataBindingUtils.setSrc(this.mboundView32, advSrc2);
      TextViewBindingAdapter.setText(this.mboundView33, advName0);
      TextViewBindingAdapter.setText(this.mboundView34, advName1);
      TextViewBindingAdapter.setText(this.mboundView35, advName2);
      // The reception label and the number row share lookAtHouseVisibility, so both hide unless
      // islookatHouse is "0".
      this.mboundView6.setVisibility(lookAtHouseVisibility);
      this.mboundView6.setText(receptionText);
      this.mboundView7.setVisibility(lookAtHouseVisibility);
      this.mboundView7.setText(recpNumberText);
      ViewBindingAdapter.setBackground(this.mboundView9, lookAtHouseBackground);
      DataBindingUtils.setTextColor(this.mboundView9, lookAtHouseTextColor);
      this.tripDetailJourneyLayout.setText(plan);
      this.tripDetailLayoutAdvProgress.setVisibility(advVisible);
    }
    // Each included flight binding gets its FlightInfo when the data bits or its own flight bit
    // are dirty.
    if ((dirtyFlags & 0x83L) != 0) {
      this.mboundView141.setInfo(flightPickupInfo);
    }
    if ((dirtyFlags & 0x86L) != 0) {
      this.mboundView151.setInfo(flightnoSendingInfo);
    }
    if ((dirtyFlags & 0x92L) != 0) {
      this.mboundView3.setText(countryValue);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      this.mboundView4.setText(startTime);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      this.mboundView5.setText(endTime);
    }
    // Runs each included binding's pending work now, so the flight rows update in the same pass as
    // this layout.
    executeBindingsOn(mboundView141);
    executeBindingsOn(mboundView151);
  }

  /**
   * Uses the default DataBindingComponent. The four-argument overload inflates through
   * DataBindingUtil, which creates this binding for the activity_trip_detail layout.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTripDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trip_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, then checks and wraps the root through bind.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_trip_detail, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the "layout/activity_trip_detail_0" tag of this layout's root. A view
    // from another layout, or one with no tag, throws RuntimeException before any field is mapped.
    if (!"layout/activity_trip_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTripDetailBinding(bindingComponent, view);
  }
}
