/*
 * Binds an OrderInfo to the order-details layout. The constructor finds 31 view slots. setData
 * stores the order and marks it dirty, and executeBindings later copies text and visibility values
 * from the order into the views. One long of dirty bits, guarded by synchronizing on the binding,
 * is shared by setData, invalidateAll, hasPendingBindings and executeBindings: bit 0x1 means the
 * order changed and bit 0x2 means everything must be rebound. The static inflate and bind methods
 * are the entry points, and bind rejects a root view whose tag is not this layout's tag.
 */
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

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.OrderInfo;

public class ActivityOrderDetailsBinding extends ViewDataBinding {

  /**
   * Null because this layout binds no included sub-layouts; it is passed straight to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives slots 20 to 30 of the bindings array to views found by id. Slots 0 to 19 are views that
   * carried binding tags in the layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll_order_details, 20);
    sViewsWithIds.put(R.id.person_photo_civ, 21);
    sViewsWithIds.put(R.id.line_house_info, 22);
    sViewsWithIds.put(R.id.order_house_marker, 23);
    sViewsWithIds.put(R.id.detail_house_photo, 24);
    sViewsWithIds.put(R.id.tv_payment_voucher, 25);
    sViewsWithIds.put(R.id.tv_second_house, 26);
    sViewsWithIds.put(R.id.tv_pension_sign, 27);
    sViewsWithIds.put(R.id.tv_apply_discount, 28);
    sViewsWithIds.put(R.id.btn_copy_num, 29);
    sViewsWithIds.put(R.id.trip_detail_func_btn, 30);
  }
  // views
  @NonNull
  public final android.widget.Button btnCopyNum;
  @NonNull
  public final android.widget.Button btnModifyNum;
  @NonNull
  public final android.widget.ImageView detailHouseMarker;
  @NonNull
  public final android.widget.ImageView detailHousePhoto;
  @NonNull
  public final android.widget.LinearLayout lineHouseInfo;
  /**
   * Private views with no id are reachable only through their slot number; most of them get text
   * or visibility in executeBindings.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.LinearLayout mboundView16;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.LinearLayout mboundView18;
  @NonNull
  private final android.widget.TextView mboundView19;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  public final android.widget.ImageView orderHouseMarker;
  @NonNull
  public final com.ml.erp.mvp.ui.widget.CircleImageView personPhotoCiv;
  @NonNull
  public final android.widget.ScrollView scrollOrderDetails;
  @NonNull
  public final com.ml.erp.mvp.ui.widget.BottomSelectButton tripDetailFuncBtn;
  @NonNull
  public final android.widget.TextView tvAdressCountry;
  @NonNull
  public final android.widget.TextView tvAdressProvince;
  @NonNull
  public final android.widget.TextView tvApplyDiscount;
  @NonNull
  public final android.widget.TextView tvPaymentVoucher;
  @NonNull
  public final android.widget.TextView tvPensionSign;
  @NonNull
  public final android.widget.TextView tvPjorderNo;
  @NonNull
  public final android.widget.TextView tvSecondHouse;
  // variables
  @Nullable
  private OrderInfo mData;
  // binding flags
  private long mDirtyFlags = -1;

  /**
   * Casts each slot to its view type. The slot numbers must agree with sViewsWithIds and the
   * layout's tags, or a cast throws ClassCastException. The 0 passed to super means no observable
   * fields are watched, which is why onFieldChange returns false.
   */
  public ActivityOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 31 is the slot count, indices 0 to 30, and tripDetailFuncBtn takes the highest slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
    this.btnCopyNum = (android.widget.Button) bindings[29];
    this.btnModifyNum = (android.widget.Button) bindings[5];
    // Clears the binding tag on each tagged view once it has been found; views found by id are
    // left as they are.
    this.btnModifyNum.setTag(null);
    this.detailHouseMarker = (android.widget.ImageView) bindings[6];
    this.detailHouseMarker.setTag(null);
    this.detailHousePhoto = (android.widget.ImageView) bindings[24];
    this.lineHouseInfo = (android.widget.LinearLayout) bindings[22];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.orderHouseMarker = (android.widget.ImageView) bindings[23];
    this.personPhotoCiv = (com.ml.erp.mvp.ui.widget.CircleImageView) bindings[21];
    this.scrollOrderDetails = (android.widget.ScrollView) bindings[20];
    this.tripDetailFuncBtn = (com.ml.erp.mvp.ui.widget.BottomSelectButton) bindings[30];
    this.tvAdressCountry = (android.widget.TextView) bindings[7];
    this.tvAdressCountry.setTag(null);
    this.tvAdressProvince = (android.widget.TextView) bindings[8];
    this.tvAdressProvince.setTag(null);
    this.tvApplyDiscount = (android.widget.TextView) bindings[28];
    this.tvPaymentVoucher = (android.widget.TextView) bindings[25];
    this.tvPensionSign = (android.widget.TextView) bindings[27];
    this.tvPjorderNo = (android.widget.TextView) bindings[13];
    this.tvPjorderNo.setTag(null);
    this.tvSecondHouse = (android.widget.TextView) bindings[26];
    // invalidateAll sets the flags to 0x2 and schedules the first executeBindings, so the views
    // are filled before setData is ever called, with empty text because mData is still null.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags instead of ORing them. 0x2 alone is enough because executeBindings tests
   * the mask 0x3, so a pending 0x1 is covered.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags starts at -1, so this is true from construction until the first executeBindings
   * clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Only variable id 18 is accepted and routed to setData; any other id returns false and changes
   * nothing. A value of the wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setData((OrderInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the order outside the lock and sets bit 0x1 under it. It then notifies property 18 and
   * asks for a rebind. The views change only when executeBindings runs, not during this call. Null
   * is accepted and later empties the bound texts.
   */
  public void setData(@Nullable OrderInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Nullable
  public OrderInfo getData() {
    return mData;
  }

  /**
   * No observable fields were registered, so no field change can dirty this binding.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and clears the dirty bits in one synchronized step, so a setData that lands while the
   * views are being updated sets a new bit and causes another pass instead of being lost. Either
   * bit triggers a full reread of mData and a rewrite of every bound view; there is no per-field
   * update. Example: after setData the flags are 0x1, 0x1 & 0x3 is 1, so all 18 reads run and all
   * 18 view writes follow.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in place when mData is null: null strings, and 0 for the visibilities
    // and the house marker. 0 equals View.VISIBLE, so with no order the modify button and both
    // optional rows stay shown while their texts are empty.
    java.lang.String dataBedroomInfo = null;
    int dataCommentsVisibile = 0;
    java.lang.String dataCreateTimeInfo = null;
    java.lang.String dataPjOrderNo = null;
    int dataModifyButtonVisibile = 0;
    java.lang.String dataHouseInfo = null;
    java.lang.String dataCityNameInfo = null;
    int dataHouseMarker = 0;
    java.lang.String dataOrderStatusName = null;
    int dataReceiveAccountNameVisibile = 0;
    java.lang.String dataComments = null;
    java.lang.String dataCountryName = null;
    java.lang.String dataHousePriceInfo = null;
    java.lang.String dataOrderAmountInfo = null;
    java.lang.String dataStaffName = null;
    java.lang.String dataOrderStatusNameTip = null;
    java.lang.String dataPaymentWayTkey = null;
    java.lang.String dataReceiveAccountName = null;
    // Copies the field once so every read below uses the same object even if setData replaces
    // mData in the meantime.
    com.ml.erp.mvp.model.entity.OrderInfo data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // The null check guards only the reads. The view writes below still run and push the
        // defaults.
        if (data != null) {
          // read data.bedroomInfo()
          dataBedroomInfo = data.bedroomInfo();
          // read data.commentsVisibile()
          dataCommentsVisibile = data.commentsVisibile();
          // read data.createTimeInfo()
          dataCreateTimeInfo = data.createTimeInfo();
          // read data.pjOrderNo
          dataPjOrderNo = data.getPjOrderNo();
          // read data.modifyButtonVisibile()
          dataModifyButtonVisibile = data.modifyButtonVisibile();
          // read data.houseInfo
          dataHouseInfo = data.getHouseInfo();
          // read data.cityNameInfo()
          dataCityNameInfo = data.cityNameInfo();
          // read data.houseMarker()
          dataHouseMarker = data.houseMarker();
          // read data.orderStatusName
          dataOrderStatusName = data.getOrderStatusName();
          // read data.receiveAccountNameVisibile()
          dataReceiveAccountNameVisibile = data.receiveAccountNameVisibile();
          // read data.comments
          dataComments = data.getComments();
          // read data.countryName
          dataCountryName = data.getCountryName();
          // read data.housePriceInfo()
          dataHousePriceInfo = data.housePriceInfo();
          // read data.orderAmountInfo()
          dataOrderAmountInfo = data.orderAmountInfo();
          // read data.staffName
          dataStaffName = data.getStaffName();
          // read data.orderStatusNameTip
          dataOrderStatusNameTip = data.getOrderStatusNameTip();
          // read data.paymentWayTkey
          dataPaymentWayTkey = data.getPaymentWayTkey();
          // read data.receiveAccountName
          dataReceiveAccountName = data.getReceiveAccountName();
        }
    }
    // Uses the same mask as the reads, so views are written exactly when their values were reread.
    if ((dirtyFlags & 0x3L) != 0) {

      this.btnModifyNum.setVisibility(dataModifyButtonVisibile);
      // The int from houseMarker() goes through DataBindingUtils.setSrc rather than a plain view
      // setter.
      com.ml.erp.app.utils.DataBindingUtils.setSrc(this.detailHouseMarker, dataHouseMarker);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataHousePriceInfo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataStaffName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataOrderAmountInfo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataCreateTimeInfo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataPaymentWayTkey);
      // The visibility ints from the order go straight to setVisibility, so they have to be View
      // visibility constants.
      this.mboundView16.setVisibility(dataReceiveAccountNameVisibile);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataReceiveAccountName);
      this.mboundView18.setVisibility(dataCommentsVisibile);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataComments);
      // TextViewBindingAdapter.setText skips the update when the new text equals the current one.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOrderStatusName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataOrderStatusNameTip);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataHouseInfo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataBedroomInfo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdressCountry, dataCountryName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdressProvince, dataCityNameInfo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPjorderNo, dataPjOrderNo);
    }
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate matches the layout id to this class and runs the constructor.
    return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply, then goes through bind and
   * its tag check.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tag "layout/activity_order_details_0" identifies this layout. Any other tag, null
   * included, throws RuntimeException before a binding is built.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_order_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrderDetailsBinding(bindingComponent, view);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
