/*
 * Holds typed references to the views of the activity_house_manager layout and fills them with
 * values read from a HouseDetail.CustomerBean. The constructor maps the inflated view tree into an
 * 80-slot array once, keeps each needed slot in a final field, and then invalidates everything so
 * the first pass runs. setCustomer and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object's lock, reads every customer
 * value once, and writes the values to the views. The included history layout is held as a child
 * binding, and invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to it.
 */
package com.ml.erp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Public final fields are views that have an id in the layout. Private mboundViewN fields are
 * views found only through their binding tag, where N is the slot they came from in the mapped
 * array. The one exception is mboundView20, which is the child binding taken from slot 37. Every
 * field is assigned once in the constructor and never replaced.
 */
public class ActivityHouseManagerBinding extends android.databinding.ViewDataBinding {

    /**
     * Records the single included layout: the view in slot 20 contains an item_house_hostory
     * layout, and that layout's binding is stored in slot 37. The 80 given here is the total slot
     * count and matches the array size passed to mapBindings in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 38 to 79 to views that have an id but no binding tag, so mapBindings can place
     * them by id alone. Slots 0 to 37 come from binding tags and the include entry, so the two
     * ranges never overlap. Every slot number stays below 80.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(80);
        sIncludes.setIncludes(20, 
            new String[] {"item_house_hostory"},
            new int[] {37},
            new int[] {com.ml.erp.R.layout.item_house_hostory});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ml.erp.R.id.customer_detail_framelayout, 38);
        sViewsWithIds.put(com.ml.erp.R.id.ptlm, 39);
        sViewsWithIds.put(com.ml.erp.R.id.my_scroll_view, 40);
        sViewsWithIds.put(com.ml.erp.R.id.mz_viewPager, 41);
        sViewsWithIds.put(com.ml.erp.R.id.image_house_bg, 42);
        sViewsWithIds.put(com.ml.erp.R.id.line_product_bg, 43);
        sViewsWithIds.put(com.ml.erp.R.id.image_watchlist_status, 44);
        sViewsWithIds.put(com.ml.erp.R.id.line_adress_info, 45);
        sViewsWithIds.put(com.ml.erp.R.id.line_house_states, 46);
        sViewsWithIds.put(com.ml.erp.R.id.line_house_panorama, 47);
        sViewsWithIds.put(com.ml.erp.R.id.image_icon_image, 48);
        sViewsWithIds.put(com.ml.erp.R.id.image_icon_vr, 49);
        sViewsWithIds.put(com.ml.erp.R.id.image_icon_video, 50);
        sViewsWithIds.put(com.ml.erp.R.id.tv_house_avgprice, 51);
        sViewsWithIds.put(com.ml.erp.R.id.tv_house_downpayment, 52);
        sViewsWithIds.put(com.ml.erp.R.id.tv_house_growrate, 53);
        sViewsWithIds.put(com.ml.erp.R.id.tv_house_avgrentRate, 54);
        sViewsWithIds.put(com.ml.erp.R.id.house_type_flow, 55);
        sViewsWithIds.put(com.ml.erp.R.id.tv_view_voucher, 56);
        sViewsWithIds.put(com.ml.erp.R.id.tv_relevant_personnel, 57);
        sViewsWithIds.put(com.ml.erp.R.id.rv_personnel, 58);
        sViewsWithIds.put(com.ml.erp.R.id.layout_developers_info, 59);
        sViewsWithIds.put(com.ml.erp.R.id.rv_developer_contacts, 60);
        sViewsWithIds.put(com.ml.erp.R.id.line_history_info, 61);
        sViewsWithIds.put(com.ml.erp.R.id.customer_detail_unfold, 62);
        sViewsWithIds.put(com.ml.erp.R.id.line_bottom, 63);
        sViewsWithIds.put(com.ml.erp.R.id.project_detail_tabSegment, 64);
        sViewsWithIds.put(com.ml.erp.R.id.project_detail_contentViewPager, 65);
        sViewsWithIds.put(com.ml.erp.R.id.status_bar_ll, 66);
        sViewsWithIds.put(com.ml.erp.R.id.step4_status_bar_tv, 67);
        sViewsWithIds.put(com.ml.erp.R.id.line_house_one, 68);
        sViewsWithIds.put(com.ml.erp.R.id.line_back, 69);
        sViewsWithIds.put(com.ml.erp.R.id.line_share, 70);
        sViewsWithIds.put(com.ml.erp.R.id.line_setting, 71);
        sViewsWithIds.put(com.ml.erp.R.id.line_button_info, 72);
        sViewsWithIds.put(com.ml.erp.R.id.line_project_group, 73);
        sViewsWithIds.put(com.ml.erp.R.id.line_developers, 74);
        sViewsWithIds.put(com.ml.erp.R.id.line_brochure, 75);
        sViewsWithIds.put(com.ml.erp.R.id.line_down_payment, 76);
        sViewsWithIds.put(com.ml.erp.R.id.line_examine_video, 77);
        sViewsWithIds.put(com.ml.erp.R.id.line_examine_house, 78);
        sViewsWithIds.put(com.ml.erp.R.id.line_set_multiplier, 79);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout customerDetailFramelayout;
    @NonNull
    public final android.widget.LinearLayout customerDetailUnfold;
    @NonNull
    public final android.widget.TextView houseProjectName;
    @NonNull
    public final com.ml.erp.app.utils.FlowLayout houseTypeFlow;
    @NonNull
    public final android.widget.ImageView imageBtnXieyi;
    @NonNull
    public final android.widget.ImageView imageHotHouse;
    @NonNull
    public final android.widget.ImageView imageHouseBg;
    @NonNull
    public final android.widget.ImageView imageIconImage;
    @NonNull
    public final android.widget.ImageView imageIconVideo;
    @NonNull
    public final android.widget.ImageView imageIconVr;
    @NonNull
    public final android.widget.ImageView imageWatchlistStatus;
    @NonNull
    public final android.widget.TextView itemTextContent;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewTittle layoutDevelopersInfo;
    @NonNull
    public final android.widget.LinearLayout lineAdressInfo;
    @NonNull
    public final android.widget.LinearLayout lineBack;
    @NonNull
    public final android.view.View lineBottom;
    @NonNull
    public final android.widget.LinearLayout lineBrochure;
    @NonNull
    public final android.widget.LinearLayout lineButtonInfo;
    @NonNull
    public final android.widget.LinearLayout lineDevelopers;
    @NonNull
    public final android.widget.LinearLayout lineDownPayment;
    @NonNull
    public final android.widget.LinearLayout lineExamineHouse;
    @NonNull
    public final android.widget.LinearLayout lineExamineVideo;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewTittle lineHistoryInfo;
    @NonNull
    public final android.widget.LinearLayout lineHouseAllInfo;
    @NonNull
    public final android.widget.LinearLayout lineHouseOne;
    @NonNull
    public final android.widget.LinearLayout lineHousePanorama;
    @NonNull
    public final android.widget.LinearLayout lineHouseStates;
    @NonNull
    public final android.widget.LinearLayout lineProductBg;
    @NonNull
    public final android.widget.LinearLayout lineProjectGroup;
    @NonNull
    public final android.widget.LinearLayout lineSetMultiplier;
    @NonNull
    public final android.widget.LinearLayout lineSetting;
    @NonNull
    public final android.widget.LinearLayout lineShare;
    @NonNull
    public final android.widget.LinearLayout lineTextImage;
    /**
     * Root FrameLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Child binding for the included history layout. It comes from slot 37, not 20, because slot
     * 20 is lineHouseAllInfo, the LinearLayout that holds the include. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to this
     * binding, so it stays in step with this one.
     */
    @Nullable
    private final com.ml.erp.databinding.ItemHouseHostoryBinding mboundView20;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView21;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView23;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView24;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView30;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView31;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView32;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewSpecialTittle mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.MyHouseScrollView myScrollView;
    @NonNull
    public final com.zhouwei.mzbanner.MZBannerView mzViewPager;
    @NonNull
    public final android.support.v4.view.ViewPager projectDetailContentViewPager;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITabSegment projectDetailTabSegment;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewLayout protocolTimeTv;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.PullToLoadMore ptlm;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDeveloperContacts;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPersonnel;
    @NonNull
    public final android.widget.LinearLayout statusBarLl;
    @NonNull
    public final android.widget.TextView step4StatusBarTv;
    @NonNull
    public final android.widget.TextView tvAdressName;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewLayout tvDevelopersShares;
    @NonNull
    public final android.widget.TextView tvHouseAvgprice;
    @NonNull
    public final android.widget.TextView tvHouseAvgrentRate;
    @NonNull
    public final android.widget.TextView tvHouseDownpayment;
    @NonNull
    public final android.widget.TextView tvHouseGrowrate;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewTittle tvRelevantPersonnel;
    @NonNull
    public final android.widget.TextView tvSalesStatus;
    @NonNull
    public final android.widget.TextView tvSetMultiplier;
    @NonNull
    public final android.widget.TextView tvShelfState;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewTittle tvViewVoucher;
    // variables
    @Nullable
    private com.ml.erp.mvp.model.bean.HouseDetail.CustomerBean mCustomer;
    /**
     * Written by setHouse and returned by getHouse only. executeBindings reads nothing from it, so
     * a new value changes no view.
     */
    @Nullable
    private com.ml.erp.mvp.model.bean.HouseDetail mHouse;
    /**
     * Written by setNotes and returned by getNotes only. As with mHouse, no view is computed from
     * it.
     */
    @Nullable
    private com.ml.erp.mvp.model.bean.HouseDetail.NotesBean mNotes;
    // dirty flags: 0x4L customer changed, 0x8L everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super is the number of observed local fields, which fits onFieldChange
     * ignoring every change. Each cast below assumes that the view in that slot has that class. If
     * the layout and these casts disagree, construction fails with a ClassCastException.
     */
    public ActivityHouseManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree from root and fills an 80-element array. Tagged views land at their
        // tag's slot, the included layout's binding lands at slot 37 as sIncludes says, and
        // id-only views land where sViewsWithIds maps them.
        final Object[] bindings = mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds);
        this.customerDetailFramelayout = (android.widget.FrameLayout) bindings[38];
        this.customerDetailUnfold = (android.widget.LinearLayout) bindings[62];
        this.houseProjectName = (android.widget.TextView) bindings[35];
        // Clears the tag this view carried for mapping, so the tag is free for other uses once the
        // view is bound. Views in slots 38 and up were found by id and carry no such tag, so they
        // are left alone.
        this.houseProjectName.setTag(null);
        this.houseTypeFlow = (com.ml.erp.app.utils.FlowLayout) bindings[55];
        this.imageBtnXieyi = (android.widget.ImageView) bindings[27];
        this.imageBtnXieyi.setTag(null);
        this.imageHotHouse = (android.widget.ImageView) bindings[1];
        this.imageHotHouse.setTag(null);
        this.imageHouseBg = (android.widget.ImageView) bindings[42];
        this.imageIconImage = (android.widget.ImageView) bindings[48];
        this.imageIconVideo = (android.widget.ImageView) bindings[50];
        this.imageIconVr = (android.widget.ImageView) bindings[49];
        this.imageWatchlistStatus = (android.widget.ImageView) bindings[44];
        this.itemTextContent = (android.widget.TextView) bindings[26];
        this.itemTextContent.setTag(null);
        this.layoutDevelopersInfo = (com.ml.erp.mvp.ui.widget.TextViewTittle) bindings[59];
        this.lineAdressInfo = (android.widget.LinearLayout) bindings[45];
        this.lineBack = (android.widget.LinearLayout) bindings[69];
        this.lineBottom = (android.view.View) bindings[63];
        this.lineBrochure = (android.widget.LinearLayout) bindings[75];
        this.lineButtonInfo = (android.widget.LinearLayout) bindings[72];
        this.lineDevelopers = (android.widget.LinearLayout) bindings[74];
        this.lineDownPayment = (android.widget.LinearLayout) bindings[76];
        this.lineExamineHouse = (android.widget.LinearLayout) bindings[78];
        this.lineExamineVideo = (android.widget.LinearLayout) bindings[77];
        this.lineHistoryInfo = (com.ml.erp.mvp.ui.widget.TextViewTittle) bindings[61];
        // Slot 20, the container named in sIncludes. Its tag is cleared, but executeBindings
        // writes no values to it.
        this.lineHouseAllInfo = (android.widget.LinearLayout) bindings[20];
        this.lineHouseAllInfo.setTag(null);
        this.lineHouseOne = (android.widget.LinearLayout) bindings[68];
        this.lineHousePanorama = (android.widget.LinearLayout) bindings[47];
        this.lineHouseStates = (android.widget.LinearLayout) bindings[46];
        this.lineProductBg = (android.widget.LinearLayout) bindings[43];
        this.lineProjectGroup = (android.widget.LinearLayout) bindings[73];
        this.lineSetMultiplier = (android.widget.LinearLayout) bindings[79];
        this.lineSetting = (android.widget.LinearLayout) bindings[71];
        this.lineShare = (android.widget.LinearLayout) bindings[70];
        this.lineTextImage = (android.widget.LinearLayout) bindings[25];
        this.lineTextImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        // Taken from slot 37, where mapBindings placed the included layout's binding. It is not
        // taken from slot 20, which holds the surrounding LinearLayout.
        this.mboundView20 = (com.ml.erp.databinding.ItemHouseHostoryBinding) bindings[37];
        // Registers the included binding as a child of this one, so the library treats the two as
        // one binding tree when rebinding.
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.ml.erp.mvp.ui.widget.TextViewSpecialTittle) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.myScrollView = (com.ml.erp.mvp.ui.widget.MyHouseScrollView) bindings[40];
        this.mzViewPager = (com.zhouwei.mzbanner.MZBannerView) bindings[41];
        this.projectDetailContentViewPager = (android.support.v4.view.ViewPager) bindings[65];
        this.projectDetailTabSegment = (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[64];
        this.protocolTimeTv = (com.ml.erp.mvp.ui.widget.TextViewLayout) bindings[28];
        this.protocolTimeTv.setTag(null);
        this.ptlm = (com.ml.erp.mvp.ui.widget.PullToLoadMore) bindings[39];
        this.rvDeveloperContacts = (android.support.v7.widget.RecyclerView) bindings[60];
        this.rvPersonnel = (android.support.v7.widget.RecyclerView) bindings[58];
        this.statusBarLl = (android.widget.LinearLayout) bindings[66];
        this.step4StatusBarTv = (android.widget.TextView) bindings[67];
        this.tvAdressName = (android.widget.TextView) bindings[2];
        this.tvAdressName.setTag(null);
        this.tvDevelopersShares = (com.ml.erp.mvp.ui.widget.TextViewLayout) bindings[22];
        this.tvDevelopersShares.setTag(null);
        this.tvHouseAvgprice = (android.widget.TextView) bindings[51];
        this.tvHouseAvgrentRate = (android.widget.TextView) bindings[54];
        this.tvHouseDownpayment = (android.widget.TextView) bindings[52];
        this.tvHouseGrowrate = (android.widget.TextView) bindings[53];
        this.tvRelevantPersonnel = (com.ml.erp.mvp.ui.widget.TextViewTittle) bindings[57];
        this.tvSalesStatus = (android.widget.TextView) bindings[5];
        this.tvSalesStatus.setTag(null);
        this.tvSetMultiplier = (android.widget.TextView) bindings[6];
        this.tvSetMultiplier.setTag(null);
        this.tvShelfState = (android.widget.TextView) bindings[4];
        this.tvShelfState.setTag(null);
        this.tvViewVoucher = (com.ml.erp.mvp.ui.widget.TextViewTittle) bindings[56];
        // Attaches this binding to the root view, which lets DataBindingUtil look up the binding
        // from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass. If no customer has been set by then, that pass runs with mCustomer null and every
        // view gets the default values described in executeBindings.
        invalidateAll();
    }

    /**
     * Marks every binding here and in the child as out of date and schedules one pass. Repeated
     * calls before the pass runs still lead to a single executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them in. 0x8 alone already passes the 0xc
                // test in executeBindings, which refreshes every view, so dropping a pending 0x4
                // loses nothing.
                mDirtyFlags = 0x8L;
        }
        // The child tracks its own dirty state, so it must be invalidated separately. Otherwise
        // its views would keep old values after this call.
        mboundView20.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set or the child binding has its own pending
     * work. Right after construction this is true, because the flags hold 0x8.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to copy and clear the flags, so a
            // check that runs during a pass sees either the old or the cleared value, never a
            // partial update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets code that knows only variable ids set this layout's variables. It returns false when
     * the id does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33, 40 and 15 are the ids for house, notes and customer. 15 is also the id that
        // setCustomer passes to notifyPropertyChanged.
        if (33 == variableId) {
            // The cast throws a ClassCastException if the object has the wrong class. A null
            // passes the cast and is stored as it is.
            setHouse((com.ml.erp.mvp.model.bean.HouseDetail) variable);
        }
        else if (40 == variableId) {
            setNotes((com.ml.erp.mvp.model.bean.HouseDetail.NotesBean) variable);
        }
        else if (15 == variableId) {
            setCustomer((com.ml.erp.mvp.model.bean.HouseDetail.CustomerBean) variable);
        }
        else {
            // An unknown id changes nothing, and the false result tells the caller that this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the reference. Unlike setCustomer, it sets no dirty bit and requests no rebind,
     * and no view reads mHouse.
     */
    public void setHouse(@Nullable com.ml.erp.mvp.model.bean.HouseDetail House) {
        this.mHouse = House;
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.HouseDetail getHouse() {
        return mHouse;
    }

    /**
     * Only records the reference, in the same way as setHouse. No dirty bit is set and no view
     * reads mNotes.
     */
    public void setNotes(@Nullable com.ml.erp.mvp.model.bean.HouseDetail.NotesBean Notes) {
        this.mNotes = Notes;
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.HouseDetail.NotesBean getNotes() {
        return mNotes;
    }

    /**
     * Stores the new customer, marks it dirty, tells property listeners and schedules a pass.
     * Passing null is allowed: the next pass then resets every bound view to the defaults
     * described in executeBindings.
     */
    public void setCustomer(@Nullable com.ml.erp.mvp.model.bean.HouseDetail.CustomerBean Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // ORs in 0x4 under the lock, so a bit set while a pass is copying and clearing the
            // flags is kept for the next pass rather than lost.
            mDirtyFlags |= 0x4L;
        }
        // Raises change id 15, the same id setVariable uses for customer, so observers of this
        // binding learn that the customer changed.
        notifyPropertyChanged(15);
        // Only schedules a pass. The views change when executeBindings runs, not during this call,
        // unless the caller runs executePendingBindings.
        super.requestRebind();
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.HouseDetail.CustomerBean getCustomer() {
        return mCustomer;
    }

    /**
     * Passes the owner on to the child binding as well, so both share the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the constructor passed 0 to super), so there is never a
     * field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes the current customer's values to the views. The child binding is always executed at
     * the end, even when this binding has nothing dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setCustomer that runs after this point
        // sets 0x4 again and triggers another pass, instead of having its bit cleared by this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0 or null. If customer is null, these defaults are what reach the
        // views: 0 for each int, which is View.VISIBLE for the visibility calls and a weight sum
        // of 0, and null for each string.
        int customerBrandHotelVisibility = 0;
        int customerApproveColorInfo = 0;
        int customerApproveColorImage = 0;
        java.lang.String customerDevEnNameInfo = null;
        java.lang.String customerCityNameInfo = null;
        java.lang.String customerSetmultiplierName = null;
        int customerSaleStatusColor = 0;
        int customerIsApproveMultiplierVisible = 0;
        java.lang.String customerApproveName = null;
        int customerAgencyAgreementVisible = 0;
        // Reads mCustomer once into a local, so every value in this pass comes from the same
        // object even if setCustomer runs during the pass.
        com.ml.erp.mvp.model.bean.HouseDetail.CustomerBean customer = mCustomer;
        java.lang.String customerCommissionRate = null;
        int customerProtocolVisible = 0;
        int customerNotUploadedVisible = 0;
        int customerAccountNoVisible = 0;
        java.lang.String customerApproveReason = null;
        java.lang.String customerDevEnName = null;
        int customerRecptadvColorImage = 0;
        java.lang.String customerProjectName = null;
        int customerSetmultiplierColorImage = 0;
        java.lang.String customerProjectDefinition = null;
        int customerEnableStatusColor = 0;
        java.lang.String customerStockCode = null;
        int customerNum = 0;
        java.lang.String customerBrandHotel = null;
        int customerRecptadvColorInfo = 0;
        java.lang.String customerCommissionSettlementTip = null;
        java.lang.String customerMultiplier = null;
        int customerBtnXieyiVisible = 0;
        java.lang.String customerRecptadvName = null;
        java.lang.String customerApproveMultiplierReason = null;
        int customerApproveReasonVisible = 0;
        int customerStockCodeVisible = 0;
        int customerEnableStatusDisplay = 0;
        java.lang.String customerRecommendHouse = null;
        java.lang.String customerSaleStatusName = null;
        int customerNumVisable = 0;
        int customerCommissionRateVisible = 0;
        java.lang.String customerCountryName = null;
        java.lang.String customerProjectApplyName = null;
        int customerRecommendTypeBg = 0;
        int customerProgressColorImg = 0;
        int customerRecommendHouseVisibility = 0;
        int customerProgressColorInfo = 0;
        java.lang.String customerTermValidity = null;
        int customerSetmultiplierColorInfo = 0;
        java.lang.String customerAccountNo = null;
        int customerSaleStatusDisplay = 0;
        java.lang.String customerProgressName = null;
        int customerDevEnNameVisibility = 0;

        // 0xc is 0x4 OR 0x8, so either a customer change or a full invalidation passes this test.
        // For example, flags 0x8 after construction give 0x8 & 0xc = 0x8, not 0, so values are
        // read. Flags 0 skip straight to the child binding.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null customer this block is skipped, and the defaults set above stay in
                // place.
                if (customer != null) {
                    // read customer.brandHotelVisibility()
                    customerBrandHotelVisibility = customer.brandHotelVisibility();
                    // read customer.approveColorInfo()
                    customerApproveColorInfo = customer.approveColorInfo();
                    // read customer.approveColorImage()
                    customerApproveColorImage = customer.approveColorImage();
                    // read customer.devEnNameInfo()
                    customerDevEnNameInfo = customer.devEnNameInfo();
                    // read customer.cityNameInfo()
                    customerCityNameInfo = customer.cityNameInfo();
                    // read customer.setmultiplierName
                    customerSetmultiplierName = customer.getSetmultiplierName();
                    // read customer.saleStatusColor
                    customerSaleStatusColor = customer.getSaleStatusColor();
                    // read customer.approveMultiplierVisible
                    customerIsApproveMultiplierVisible = customer.isApproveMultiplierVisible();
                    // read customer.approveName
                    customerApproveName = customer.getApproveName();
                    // read customer.agencyAgreementVisible()
                    customerAgencyAgreementVisible = customer.agencyAgreementVisible();
                    // read customer.commissionRate
                    customerCommissionRate = customer.getCommissionRate();
                    // read customer.protocolVisible()
                    customerProtocolVisible = customer.protocolVisible();
                    // read customer.notUploadedVisible()
                    customerNotUploadedVisible = customer.notUploadedVisible();
                    // read customer.accountNoVisible()
                    customerAccountNoVisible = customer.accountNoVisible();
                    // read customer.approveReason
                    customerApproveReason = customer.getApproveReason();
                    // read customer.devEnName
                    customerDevEnName = customer.getDevEnName();
                    // read customer.recptadvColorImage()
                    customerRecptadvColorImage = customer.recptadvColorImage();
                    // read customer.projectName
                    customerProjectName = customer.getProjectName();
                    // read customer.setmultiplierColorImage()
                    customerSetmultiplierColorImage = customer.setmultiplierColorImage();
                    // read customer.projectDefinition
                    customerProjectDefinition = customer.getProjectDefinition();
                    // read customer.enableStatusColor
                    customerEnableStatusColor = customer.getEnableStatusColor();
                    // read customer.stockCode
                    customerStockCode = customer.getStockCode();
                    // read customer.num
                    customerNum = customer.getNum();
                    // read customer.brandHotel
                    customerBrandHotel = customer.getBrandHotel();
                    // read customer.recptadvColorInfo()
                    customerRecptadvColorInfo = customer.recptadvColorInfo();
                    // read customer.commissionSettlementTip
                    customerCommissionSettlementTip = customer.getCommissionSettlementTip();
                    // read customer.multiplier
                    customerMultiplier = customer.getMultiplier();
                    // read customer.btnXieyiVisible()
                    customerBtnXieyiVisible = customer.btnXieyiVisible();
                    // read customer.recptadvName
                    customerRecptadvName = customer.getRecptadvName();
                    // read customer.approveMultiplierReason
                    customerApproveMultiplierReason = customer.getApproveMultiplierReason();
                    // read customer.approveReasonVisible()
                    customerApproveReasonVisible = customer.approveReasonVisible();
                    // read customer.stockCodeVisible()
                    customerStockCodeVisible = customer.stockCodeVisible();
                    // read customer.enableStatusDisplay
                    customerEnableStatusDisplay = customer.getEnableStatusDisplay();
                    // read customer.recommendHouse()
                    customerRecommendHouse = customer.recommendHouse();
                    // read customer.saleStatusName
                    customerSaleStatusName = customer.getSaleStatusName();
                    // read customer.numVisable
                    customerNumVisable = customer.getNumVisable();
                    // read customer.commissionRateVisible()
                    customerCommissionRateVisible = customer.commissionRateVisible();
                    // read customer.countryName
                    customerCountryName = customer.getCountryName();
                    // read customer.projectApplyName
                    customerProjectApplyName = customer.getProjectApplyName();
                    // read customer.recommendTypeBg
                    customerRecommendTypeBg = customer.getRecommendTypeBg();
                    // read customer.progressColorImg()
                    customerProgressColorImg = customer.progressColorImg();
                    // read customer.recommendHouseVisibility()
                    customerRecommendHouseVisibility = customer.recommendHouseVisibility();
                    // read customer.progressColorInfo()
                    customerProgressColorInfo = customer.progressColorInfo();
                    // read customer.termValidity
                    customerTermValidity = customer.getTermValidity();
                    // read customer.setmultiplierColorInfo()
                    customerSetmultiplierColorInfo = customer.setmultiplierColorInfo();
                    // read customer.accountNo
                    customerAccountNo = customer.getAccountNo();
                    // read customer.saleStatusDisplay
                    customerSaleStatusDisplay = customer.getSaleStatusDisplay();
                    // read customer.progressName
                    customerProgressName = customer.getProgressName();
                    // read customer.devEnNameVisibility()
                    customerDevEnNameVisibility = customer.devEnNameVisibility();
                }
        }
        // Uses the same 0xc test as the read block above, so views are written exactly when fresh
        // values (or defaults for a null customer) were prepared.
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current text, which avoids needless layout work on repeated passes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseProjectName, customerProjectDefinition);
            this.imageBtnXieyi.setVisibility(customerBtnXieyiVisible);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.imageHotHouse, customerRecommendTypeBg);
            this.itemTextContent.setVisibility(customerNotUploadedVisible);
            this.lineTextImage.setVisibility(customerAgencyAgreementVisible);
            // mboundView10, mboundView14 and mboundView18 all take their visibility from the same
            // numVisable value, so those three views always show or hide together.
            this.mboundView10.setVisibility(customerNumVisable);
            // mboundView11 and mboundView9 both get the customer's num as their weight sum. With a
            // null customer the sum is 0.
            this.mboundView11.setWeightSum(customerNum);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView12, customerProgressColorImg);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView13, customerRecptadvColorImage);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView14, customerApproveColorImage);
            this.mboundView14.setVisibility(customerNumVisable);
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView15, customerSetmultiplierColorImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, customerProgressName);
            // Each step row pairs a text with a text color, both from the same customer accessor
            // family: progress here, then recptadv, approve and setmultiplier. Colors go through
            // DataBindingUtils.setTextColor.
            com.ml.erp.app.utils.DataBindingUtils.setTextColor(this.mboundView16, customerProgressColorInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, customerRecptadvName);
            com.ml.erp.app.utils.DataBindingUtils.setTextColor(this.mboundView17, customerRecptadvColorInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, customerApproveName);
            com.ml.erp.app.utils.DataBindingUtils.setTextColor(this.mboundView18, customerApproveColorInfo);
            this.mboundView18.setVisibility(customerNumVisable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, customerSetmultiplierName);
            com.ml.erp.app.utils.DataBindingUtils.setTextColor(this.mboundView19, customerSetmultiplierColorInfo);
            // The custom title widgets get text and visibility through their own setText and
            // setVisibility calls rather than TextViewBindingAdapter, so these setters run on
            // every pass even when the value is unchanged.
            this.mboundView21.setVisibility(customerRecommendHouseVisibility);
            this.mboundView21.setText(customerRecommendHouse);
            this.mboundView23.setVisibility(customerBrandHotelVisibility);
            this.mboundView23.setText(customerBrandHotel);
            this.mboundView24.setVisibility(customerApproveReasonVisible);
            this.mboundView24.setText(customerApproveReason);
            this.mboundView29.setVisibility(customerAccountNoVisible);
            this.mboundView29.setText(customerAccountNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerDevEnNameInfo);
            this.mboundView3.setVisibility(customerDevEnNameVisibility);
            // Only text is bound for mboundView30 and mboundView33. Their visibility is not set
            // here, so it stays whatever the layout or other code gave them.
            this.mboundView30.setText(customerDevEnName);
            this.mboundView31.setVisibility(customerIsApproveMultiplierVisible);
            this.mboundView31.setText(customerApproveMultiplierReason);
            this.mboundView32.setVisibility(customerCommissionRateVisible);
            this.mboundView32.setText(customerCommissionRate);
            this.mboundView33.setText(customerCommissionSettlementTip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customerCountryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customerCityNameInfo);
            this.mboundView9.setWeightSum(customerNum);
            this.protocolTimeTv.setVisibility(customerProtocolVisible);
            this.protocolTimeTv.setText(customerTermValidity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdressName, customerProjectName);
            this.tvDevelopersShares.setVisibility(customerStockCodeVisible);
            this.tvDevelopersShares.setText(customerStockCode);
            // tvSalesStatus takes its text from projectApplyName but its color and visibility from
            // the enableStatus values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesStatus, customerProjectApplyName);
            com.ml.erp.app.utils.DataBindingUtils.setTextColor(this.tvSalesStatus, customerEnableStatusColor);
            this.tvSalesStatus.setVisibility(customerEnableStatusDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetMultiplier, customerMultiplier);
            // tvShelfState takes its text, color and visibility from the three saleStatus values
            // of the same customer.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShelfState, customerSaleStatusName);
            com.ml.erp.app.utils.DataBindingUtils.setTextColor(this.tvShelfState, customerSaleStatusColor);
            this.tvShelfState.setVisibility(customerSaleStatusDisplay);
        }
        // Runs outside the 0xc test, so the child binding gets its own pass every time this method
        // runs, whether or not this binding had dirty flags.
        executeBindingsOn(mboundView20);
    }
    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static ActivityHouseManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns this binding. When attachToRoot is true the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityHouseManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHouseManagerBinding>inflate(inflater, com.ml.erp.R.layout.activity_house_manager, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static ActivityHouseManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the new tree. Layout parameters
     * that depend on a parent are therefore not applied at this point.
     */
    @NonNull
    public static ActivityHouseManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_house_manager, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    @NonNull
    public static ActivityHouseManagerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was inflated from this layout. The tag check prevents building this
     * binding over a different layout.
     */
    @NonNull
    public static ActivityHouseManagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_house_manager_0". Any other
        // tag, including no tag, throws a RuntimeException whose message shows the tag that was
        // found, for example "view tag isn't correct on view:null".
        if (!"layout/activity_house_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseManagerBinding(bindingComponent, view);
    }
}
