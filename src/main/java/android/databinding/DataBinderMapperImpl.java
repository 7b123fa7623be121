/*
 * Turns a layout resource id plus an inflated root view into the matching typed binding object,
 * and translates between layout tags, layout ids, variable ids and variable names. getDataBinder
 * switches on the layout id, reads the root view's tag, and constructs the binding class for that
 * layout only when the tag equals the one expected string; a null or different tag throws, and an
 * unlisted id yields null. getLayoutId goes the other way, from a tag string to a layout id,
 * through a hash map, and convertBrIdToString looks variable names up in a sparse array. Both
 * tables sit in private static nested classes, so the JVM fills each one once, on the first read
 * of its field, and the methods share no other state.
 */
package android.databinding;

import android.util.SparseArray;

import com.ml.erp.R;
import com.ml.erp.databinding.ActivityClientInfoBinding;
import com.ml.erp.databinding.ActivityContactInfoBinding;
import com.ml.erp.databinding.ActivityCustomerDetailBinding;
import com.ml.erp.databinding.ActivityCustomerEntryBinding;
import com.ml.erp.databinding.ActivityCustomerInfoBinding;
import com.ml.erp.databinding.ActivityCustomerSearchBinding;
import com.ml.erp.databinding.ActivityExpoAddBinding;
import com.ml.erp.databinding.ActivityExpoDetailBinding;
import com.ml.erp.databinding.ActivityFollowUpBinding;
import com.ml.erp.databinding.ActivityHouseManagerBinding;
import com.ml.erp.databinding.ActivityOrderDetailsBinding;
import com.ml.erp.databinding.ActivityTripAddBinding;
import com.ml.erp.databinding.ActivityTripDetailBinding;
import com.ml.erp.databinding.FragmentApproveReceptionJourneyBinding;
import com.ml.erp.databinding.FragmentContactDetailBinding;
import com.ml.erp.databinding.FragmentCustomerListBinding;
import com.ml.erp.databinding.FragmentExpoSummaryBinding;
import com.ml.erp.databinding.FragmentLookMoreBinding;
import com.ml.erp.databinding.FragmentMeBinding;
import com.ml.erp.databinding.FragmentSettingReceptionJourneyBinding;
import com.ml.erp.databinding.FragmentTodoBinding;
import com.ml.erp.databinding.FragmentTourSummaryDetailBinding;
import com.ml.erp.databinding.ItemAchievementBinding;
import com.ml.erp.databinding.ItemAdviserBinding;
import com.ml.erp.databinding.ItemAdviserDetailBinding;
import com.ml.erp.databinding.ItemAdviserTreeBinding;
import com.ml.erp.databinding.ItemApplyvoucherBinding;
import com.ml.erp.databinding.ItemChatListBinding;
import com.ml.erp.databinding.ItemCityBinding;
import com.ml.erp.databinding.ItemCommunicationBinding;
import com.ml.erp.databinding.ItemCommunicationListBinding;
import com.ml.erp.databinding.ItemCommunicationsBinding;
import com.ml.erp.databinding.ItemCompanyCommunicationBinding;
import com.ml.erp.databinding.ItemContactListBinding;
import com.ml.erp.databinding.ItemCountryBinding;
import com.ml.erp.databinding.ItemCustomerBinding;
import com.ml.erp.databinding.ItemCustomerDetailAdviserBinding;
import com.ml.erp.databinding.ItemCustomerDetailConsultantBinding;
import com.ml.erp.databinding.ItemCustomerDetailCustomerInfoBinding;
import com.ml.erp.databinding.ItemCustomerDetailExhibitionBinding;
import com.ml.erp.databinding.ItemCustomerDetailFollowUpBinding;
import com.ml.erp.databinding.ItemCustomerDetailTripBinding;
import com.ml.erp.databinding.ItemCustomerExpoBinding;
import com.ml.erp.databinding.ItemCustomerTransferRecordBinding;
import com.ml.erp.databinding.ItemDeveloperContactsBinding;
import com.ml.erp.databinding.ItemExhibitionBinding;
import com.ml.erp.databinding.ItemExpandableGroupBinding;
import com.ml.erp.databinding.ItemFlightBinding;
import com.ml.erp.databinding.ItemHotApartmentBinding;
import com.ml.erp.databinding.ItemHotsaleHouseBinding;
import com.ml.erp.databinding.ItemHouseHostoryBinding;
import com.ml.erp.databinding.ItemHouseInfoBinding;
import com.ml.erp.databinding.ItemHouseProjectBinding;
import com.ml.erp.databinding.ItemKeyHouseBinding;
import com.ml.erp.databinding.ItemListFloorBinding;
import com.ml.erp.databinding.ItemLocationBinding;
import com.ml.erp.databinding.ItemMemberBinding;
import com.ml.erp.databinding.ItemMutilCustomerBinding;
import com.ml.erp.databinding.ItemMutilCustomerDetailBinding;
import com.ml.erp.databinding.ItemNoticeBuyHouseBinding;
import com.ml.erp.databinding.ItemOrderConsultantBinding;
import com.ml.erp.databinding.ItemOrderHistoryBinding;
import com.ml.erp.databinding.ItemOrganizationDeptBinding;
import com.ml.erp.databinding.ItemOrganizationStaffBinding;
import com.ml.erp.databinding.ItemPartTimeDepartmentBinding;
import com.ml.erp.databinding.ItemPayVoucherBinding;
import com.ml.erp.databinding.ItemPaymentVoucherBinding;
import com.ml.erp.databinding.ItemPersonnelInfoBinding;
import com.ml.erp.databinding.ItemPreferentialInformationBinding;
import com.ml.erp.databinding.ItemRecpAdvBinding;
import com.ml.erp.databinding.ItemRelevantPersonBinding;
import com.ml.erp.databinding.ItemRemarkViewBinding;
import com.ml.erp.databinding.ItemSearchPoi1Binding;
import com.ml.erp.databinding.ItemSearchPoiBinding;
import com.ml.erp.databinding.ItemSearchTripBinding;
import com.ml.erp.databinding.ItemSelectionChannelBinding;
import com.ml.erp.databinding.ItemSigninExpoBinding;
import com.ml.erp.databinding.ItemTodoBinding;
import com.ml.erp.databinding.ItemTourSummaryBinding;
import com.ml.erp.databinding.ItemTripBinding;
import com.ml.erp.databinding.LayoutItemCustomerSearchingResultBinding;
import com.ml.erp.databinding.LayoutItemTaskInformationBinding;
import com.ml.erp.databinding.ListSearchMessageBinding;

import java.util.HashMap;

/**
 * Holds no instance fields, so one instance can serve every call and its results depend only on
 * the arguments and the two static tables below. The lookups are independent of each other. A
 * caller can use getLayoutId to turn a root view's tag into the id that the single-view
 * getDataBinder switches on, because each key in the layout table is the exact tag that the
 * matching case accepts.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Sets nothing; the lookup data is static, so several instances behave the same and cost nothing
   * extra.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id picks the binding
   * class, and the root view's tag then confirms that the view matches that layout before the
   * constructor runs. The result is a new binding object when the tag matches, a RuntimeException
   * when the tag is null, an IllegalArgumentException for any other tag, and null for an id that
   * is not one of the 83 listed layouts. A new object is built on each call; nothing is cached.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Java requires case labels to be compile-time constants, so this switch compiles only while
    // the R.layout ids are constant int fields. Each case is wrapped in braces so that the local
    // named tag can be declared again in the next case without a duplicate-variable error. Cases
    // are sorted by layout name, in the same order as the InnerLayoutIdLookup entries, which makes
    // it easy to check a new layout against both lists.
    switch (layoutId) {
      // Example: layoutId equal to R.layout.activity_client_info with a root tagged
      // "layout/activity_client_info_0" returns a new ActivityClientInfoBinding. The same id with
      // a root tagged "layout/item_city_0" passes the null check, fails the equals test, and
      // reaches the throw below with that received tag in the message.
      case R.layout.activity_client_info: {
        // The tag is typed Object because View.getTag can hold any value. The check below compares
        // it against a String, so a tag of another type never matches and falls through to the
        // IllegalArgumentException.
        final Object tag = view.getTag();
        // A missing tag is reported apart from a wrong one. Null means the root carries no layout
        // marker at all, and the message names no layout because there is no value to show.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal instead of on tag keeps this line free of a
        // NullPointerException. It also makes the test an exact, case-sensitive string match, so a
        // tag that differs in spelling, case or suffix is rejected.
        if ("layout/activity_client_info_0".equals(tag)) {
          // The caller's bindingComponent goes to the binding constructor unchanged. This method
          // adds no check on it, so a null component is passed straight through.
          return new ActivityClientInfoBinding(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever value was
        // stored on the view. That helps spot a root that belongs to a different layout than the
        // id claims.
        throw new IllegalArgumentException("The tag for activity_client_info is invalid. Received: " + tag);
      }
      case R.layout.activity_contact_info: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_contact_info_0".equals(tag)) {
          return new ActivityContactInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
      }
      // The four activity_customer_* cases from here on (detail, entry, info, search) differ only
      // in the id, the expected tag and the binding class. Passing the id of one of them with a
      // root tagged for another throws, because each tag names exactly one layout.
      case R.layout.activity_customer_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_customer_detail_0".equals(tag)) {
          return new ActivityCustomerDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_customer_entry: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_customer_entry_0".equals(tag)) {
          return new ActivityCustomerEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_entry is invalid. Received: " + tag);
      }
      case R.layout.activity_customer_info: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_customer_info_0".equals(tag)) {
          return new ActivityCustomerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
      }
      case R.layout.activity_customer_search: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_customer_search_0".equals(tag)) {
          return new ActivityCustomerSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_search is invalid. Received: " + tag);
      }
      case R.layout.activity_expo_add: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_expo_add_0".equals(tag)) {
          return new ActivityExpoAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_expo_add is invalid. Received: " + tag);
      }
      case R.layout.activity_expo_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_expo_detail_0".equals(tag)) {
          return new ActivityExpoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_expo_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_follow_up: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_follow_up_0".equals(tag)) {
          return new ActivityFollowUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up is invalid. Received: " + tag);
      }
      case R.layout.activity_house_manager: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_manager_0".equals(tag)) {
          return new ActivityHouseManagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager is invalid. Received: " + tag);
      }
      case R.layout.activity_order_details: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      // activity_trip_add and activity_trip_detail share a prefix but not a binding class.
      // R.layout.activity_trip_add with a root tagged "layout/activity_trip_detail_0" throws
      // IllegalArgumentException carrying that tag; it does not return the detail binding.
      case R.layout.activity_trip_add: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_trip_add_0".equals(tag)) {
          return new ActivityTripAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_add is invalid. Received: " + tag);
      }
      case R.layout.activity_trip_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_trip_detail_0".equals(tag)) {
          return new ActivityTripDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
      }
      // The fragment_* layouts start here. The check works the same as for activity layouts,
      // because only the root view's tag is inspected and nothing about which component inflated
      // the view.
      case R.layout.fragment_approve_reception_journey: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_approve_reception_journey_0".equals(tag)) {
          return new FragmentApproveReceptionJourneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_reception_journey is invalid. Received: " + tag);
      }
      case R.layout.fragment_contact_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_contact_detail_0".equals(tag)) {
          return new FragmentContactDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
      }
      case R.layout.fragment_customer_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new FragmentCustomerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
      case R.layout.fragment_expo_summary: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_expo_summary_0".equals(tag)) {
          return new FragmentExpoSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expo_summary is invalid. Received: " + tag);
      }
      case R.layout.fragment_look_more: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_look_more_0".equals(tag)) {
          return new FragmentLookMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look_more is invalid. Received: " + tag);
      }
      // The tag must be the full string "layout/fragment_me_0". A shortened tag such as
      // "layout/fragment_me" fails equals and throws, even though the id itself is listed.
      case R.layout.fragment_me: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case R.layout.fragment_setting_reception_journey: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_setting_reception_journey_0".equals(tag)) {
          return new FragmentSettingReceptionJourneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_reception_journey is invalid. Received: " + tag);
      }
      // fragment_todo and item_todo further down are separate cases with separate binding classes.
      // A root tagged "layout/item_todo_0" passed with this id is rejected here.
      case R.layout.fragment_todo: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_todo_0".equals(tag)) {
          return new FragmentTodoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
      }
      // This case is separate from item_tour_summary further down. The fragment layout expects
      // "layout/fragment_tour_summary_detail_0" and yields FragmentTourSummaryDetailBinding, while
      // the item layout has its own tag and class.
      case R.layout.fragment_tour_summary_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_tour_summary_detail_0".equals(tag)) {
          return new FragmentTourSummaryDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_summary_detail is invalid. Received: " + tag);
      }
      // The item_* layouts start here. Each call constructs a fresh binding, so calling this
      // method twice for the same row view gives two distinct binding objects over that view.
      case R.layout.item_achievement: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_achievement_0".equals(tag)) {
          return new ItemAchievementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
      }
      case R.layout.item_adviser: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_adviser_0".equals(tag)) {
          return new ItemAdviserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adviser is invalid. Received: " + tag);
      }
      case R.layout.item_adviser_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_adviser_detail_0".equals(tag)) {
          return new ItemAdviserDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adviser_detail is invalid. Received: " + tag);
      }
      case R.layout.item_adviser_tree: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_adviser_tree_0".equals(tag)) {
          return new ItemAdviserTreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adviser_tree is invalid. Received: " + tag);
      }
      case R.layout.item_applyvoucher: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_applyvoucher_0".equals(tag)) {
          return new ItemApplyvoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_applyvoucher is invalid. Received: " + tag);
      }
      case R.layout.item_chat_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_list_0".equals(tag)) {
          return new ItemChatListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
      }
      case R.layout.item_city: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case R.layout.item_communication: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_communication_0".equals(tag)) {
          return new ItemCommunicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communication is invalid. Received: " + tag);
      }
      // item_communication, item_communication_list and item_communications are three separate
      // layouts with three binding classes. Because the match is on the whole string, a root
      // tagged for one of them is never bound with another's class.
      case R.layout.item_communication_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_communication_list_0".equals(tag)) {
          return new ItemCommunicationListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communication_list is invalid. Received: " + tag);
      }
      case R.layout.item_communications: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_communications_0".equals(tag)) {
          return new ItemCommunicationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communications is invalid. Received: " + tag);
      }
      case R.layout.item_company_communication: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_company_communication_0".equals(tag)) {
          return new ItemCompanyCommunicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_communication is invalid. Received: " + tag);
      }
      case R.layout.item_contact_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_contact_list_0".equals(tag)) {
          return new ItemContactListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case R.layout.item_country: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      // item_customer is a prefix of several later layout names, but the match is on the whole
      // string. "layout/item_customer_0" selects only ItemCustomerBinding and never one of the
      // item_customer_detail_* bindings.
      case R.layout.item_customer: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case R.layout.item_customer_detail_adviser: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_detail_adviser_0".equals(tag)) {
          return new ItemCustomerDetailAdviserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_detail_adviser is invalid. Received: " + tag);
      }
      case R.layout.item_customer_detail_consultant: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_detail_consultant_0".equals(tag)) {
          return new ItemCustomerDetailConsultantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_detail_consultant is invalid. Received: " + tag);
      }
      case R.layout.item_customer_detail_customer_info: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_detail_customer_info_0".equals(tag)) {
          return new ItemCustomerDetailCustomerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_detail_customer_info is invalid. Received: " + tag);
      }
      // item_customer_detail_exhibition is distinct from item_exhibition below. Each expects its
      // own tag, so mixing the id of one with a root of the other throws IllegalArgumentException.
      case R.layout.item_customer_detail_exhibition: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_detail_exhibition_0".equals(tag)) {
          return new ItemCustomerDetailExhibitionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_detail_exhibition is invalid. Received: " + tag);
      }
      case R.layout.item_customer_detail_follow_up: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_detail_follow_up_0".equals(tag)) {
          return new ItemCustomerDetailFollowUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_detail_follow_up is invalid. Received: " + tag);
      }
      case R.layout.item_customer_detail_trip: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_detail_trip_0".equals(tag)) {
          return new ItemCustomerDetailTripBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_detail_trip is invalid. Received: " + tag);
      }
      case R.layout.item_customer_expo: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_expo_0".equals(tag)) {
          return new ItemCustomerExpoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_expo is invalid. Received: " + tag);
      }
      case R.layout.item_customer_transfer_record: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_customer_transfer_record_0".equals(tag)) {
          return new ItemCustomerTransferRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_transfer_record is invalid. Received: " + tag);
      }
      case R.layout.item_developer_contacts: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_developer_contacts_0".equals(tag)) {
          return new ItemDeveloperContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_developer_contacts is invalid. Received: " + tag);
      }
      case R.layout.item_exhibition: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_exhibition_0".equals(tag)) {
          return new ItemExhibitionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibition is invalid. Received: " + tag);
      }
      case R.layout.item_expandable_group: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_expandable_group_0".equals(tag)) {
          return new ItemExpandableGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_group is invalid. Received: " + tag);
      }
      case R.layout.item_flight: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_flight_0".equals(tag)) {
          return new ItemFlightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flight is invalid. Received: " + tag);
      }
      case R.layout.item_hot_apartment: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_hot_apartment_0".equals(tag)) {
          return new ItemHotApartmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_apartment is invalid. Received: " + tag);
      }
      case R.layout.item_hotsale_house: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_hotsale_house_0".equals(tag)) {
          return new ItemHotsaleHouseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotsale_house is invalid. Received: " + tag);
      }
      // The spelling hostory is part of the case label, the tag literal and the map key alike.
      // These are tied only by exact text, so any change to the spelling has to be made in each
      // place for getLayoutId and this case to agree.
      case R.layout.item_house_hostory: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_hostory_0".equals(tag)) {
          return new ItemHouseHostoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_house_hostory is invalid. Received: " + tag);
      }
      case R.layout.item_house_info: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_info_0".equals(tag)) {
          return new ItemHouseInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_house_info is invalid. Received: " + tag);
      }
      case R.layout.item_house_project: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_project_0".equals(tag)) {
          return new ItemHouseProjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_house_project is invalid. Received: " + tag);
      }
      case R.layout.item_key_house: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_key_house_0".equals(tag)) {
          return new ItemKeyHouseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_key_house is invalid. Received: " + tag);
      }
      case R.layout.item_list_floor: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_list_floor_0".equals(tag)) {
          return new ItemListFloorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_floor is invalid. Received: " + tag);
      }
      case R.layout.item_location: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case R.layout.item_member: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_member_0".equals(tag)) {
          return new ItemMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      // item_mutil_customer and item_mutil_customer_detail each accept only their own tag.
      // "layout/item_mutil_customer_detail_0" passed with this id fails equals, because the
      // trailing _detail makes it a different string.
      case R.layout.item_mutil_customer: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_mutil_customer_0".equals(tag)) {
          return new ItemMutilCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mutil_customer is invalid. Received: " + tag);
      }
      case R.layout.item_mutil_customer_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_mutil_customer_detail_0".equals(tag)) {
          return new ItemMutilCustomerDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mutil_customer_detail is invalid. Received: " + tag);
      }
      case R.layout.item_notice_buy_house: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_notice_buy_house_0".equals(tag)) {
          return new ItemNoticeBuyHouseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_buy_house is invalid. Received: " + tag);
      }
      case R.layout.item_order_consultant: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_consultant_0".equals(tag)) {
          return new ItemOrderConsultantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_consultant is invalid. Received: " + tag);
      }
      case R.layout.item_order_history: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case R.layout.item_organization_dept: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_organization_dept_0".equals(tag)) {
          return new ItemOrganizationDeptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_dept is invalid. Received: " + tag);
      }
      case R.layout.item_organization_staff: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_organization_staff_0".equals(tag)) {
          return new ItemOrganizationStaffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_staff is invalid. Received: " + tag);
      }
      case R.layout.item_part_time_department: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_part_time_department_0".equals(tag)) {
          return new ItemPartTimeDepartmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_part_time_department is invalid. Received: " + tag);
      }
      // item_pay_voucher and item_payment_voucher are different layouts. The expected tag here is
      // "layout/item_pay_voucher_0", and "layout/item_payment_voucher_0" is accepted only by the
      // next case.
      case R.layout.item_pay_voucher: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_pay_voucher_0".equals(tag)) {
          return new ItemPayVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_voucher is invalid. Received: " + tag);
      }
      case R.layout.item_payment_voucher: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_voucher_0".equals(tag)) {
          return new ItemPaymentVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_voucher is invalid. Received: " + tag);
      }
      case R.layout.item_personnel_info: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_personnel_info_0".equals(tag)) {
          return new ItemPersonnelInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personnel_info is invalid. Received: " + tag);
      }
      case R.layout.item_preferential_information: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_preferential_information_0".equals(tag)) {
          return new ItemPreferentialInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_preferential_information is invalid. Received: " + tag);
      }
      case R.layout.item_recp_adv: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recp_adv_0".equals(tag)) {
          return new ItemRecpAdvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recp_adv is invalid. Received: " + tag);
      }
      case R.layout.item_relevant_person: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_relevant_person_0".equals(tag)) {
          return new ItemRelevantPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relevant_person is invalid. Received: " + tag);
      }
      case R.layout.item_remark_view: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_remark_view_0".equals(tag)) {
          return new ItemRemarkViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_remark_view is invalid. Received: " + tag);
      }
      // item_search_poi and item_search_poi1 are distinct entries. The digit belongs to the layout
      // name, so the next case expects a tag ending in poi1_0 and this one a tag ending in poi_0.
      case R.layout.item_search_poi: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_poi_0".equals(tag)) {
          return new ItemSearchPoiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_poi is invalid. Received: " + tag);
      }
      case R.layout.item_search_poi1: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_poi1_0".equals(tag)) {
          return new ItemSearchPoi1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_poi1 is invalid. Received: " + tag);
      }
      // item_search_trip is unrelated to item_trip in the matching. Each has its own R constant
      // and tag, so a root tagged "layout/item_trip_0" is rejected here.
      case R.layout.item_search_trip: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_trip_0".equals(tag)) {
          return new ItemSearchTripBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_trip is invalid. Received: " + tag);
      }
      case R.layout.item_selection_channel: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_selection_channel_0".equals(tag)) {
          return new ItemSelectionChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_channel is invalid. Received: " + tag);
      }
      case R.layout.item_signin_expo: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_signin_expo_0".equals(tag)) {
          return new ItemSigninExpoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_signin_expo is invalid. Received: " + tag);
      }
      case R.layout.item_todo: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_todo_0".equals(tag)) {
          return new ItemTodoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo is invalid. Received: " + tag);
      }
      case R.layout.item_tour_summary: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_tour_summary_0".equals(tag)) {
          return new ItemTourSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_summary is invalid. Received: " + tag);
      }
      case R.layout.item_trip: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_trip_0".equals(tag)) {
          return new ItemTripBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
      }
      // This layout's own name begins with layout_, so its tag reads
      // "layout/layout_item_customer_searching_result_0". The first part is the fixed "layout/"
      // prefix that every tag in this switch carries, and the second part is the name.
      case R.layout.layout_item_customer_searching_result: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_item_customer_searching_result_0".equals(tag)) {
          return new LayoutItemCustomerSearchingResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_customer_searching_result is invalid. Received: " + tag);
      }
      case R.layout.layout_item_task_information: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_item_task_information_0".equals(tag)) {
          return new LayoutItemTaskInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_task_information is invalid. Received: " + tag);
      }
      // This is the last listed layout. A new layout needs a case here, a key in
      // InnerLayoutIdLookup and an import of its binding class. If only the map gains the entry,
      // getLayoutId reports the id while getDataBinder still returns null for it.
      case R.layout.list_search_message: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_search_message_0".equals(tag)) {
          return new ListSearchMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_search_message is invalid. Received: " + tag);
      }
      // Any id without a case ends here with null, not an exception, so the caller must check the
      // result before using it. That includes 0, which getLayoutId returns for an unknown tag, so
      // passing that 0 back in here also yields null.
      default:
        return null;
    }
  }

  /**
   * The array overload ignores all three arguments and returns null for every id, including the
   * ids the single-view overload handles. A caller that passes a views array for any of these
   * layouts therefore receives no binding.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout id. Example: "layout/item_city_0" returns
   * R.layout.item_city, while "layout/item_city" or "item_city_0" returns 0, because the keys must
   * match exactly. An id returned here is always one that the single-view getDataBinder has a case
   * for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, which also avoids loading the table if
    // this is the first call.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first triggers InnerLayoutIdLookup's static block. The 83 entries are
    // built on the first non-null lookup and reused on every later call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an absent key, and the ternary turns that into 0 before unboxing.
    // Unboxing a null Integer would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name; for example, 13 gives "csrName" and 0 gives "_all". Unlike
   * getLayoutId there is no fallback value: an id outside 0 to 68, negative ids included, returns
   * null, so callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first access here runs InnerBrLookup's
    // static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the variable-id table in its own nested class, so the JVM initializes it once, on the
   * first read of sKeys, and independently of the layout table. Ids are dense from 0 to 68, which
   * makes 69 entries with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * 75 is only the starting capacity, so the 69 entries fit without growing. SparseArray keeps
     * its keys sorted for the binary search that get uses, and because the puts below come in
     * ascending key order, each new key lands at the end and no existing entry is shifted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Id 0 maps to "_all", the one name here that starts with an underscore. From id 1 on, the
      // names run in character-code order, with uppercase before lowercase, and ids are assigned
      // in that sequence.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "adviserInfo");
      sKeys.put(3, "afterSale");
      sKeys.put(4, "bean");
      sKeys.put(5, "bizValue");
      sKeys.put(6, "certValue");
      sKeys.put(7, "channel");
      sKeys.put(8, "city");
      sKeys.put(9, "cityValue");
      sKeys.put(10, "consultantInfo");
      sKeys.put(11, "country");
      sKeys.put(12, "countryValue");
      sKeys.put(13, "csrName");
      sKeys.put(14, "csrValue");
      sKeys.put(15, "customer");
      sKeys.put(16, "customerInfo");
      sKeys.put(17, "customerSearchInfo");
      sKeys.put(18, "data");
      sKeys.put(19, "deptBean");
      sKeys.put(20, "deptIdRecpCompany");
      sKeys.put(21, "detailedAddress");
      sKeys.put(22, "endTime");
      sKeys.put(23, "entryValue");
      sKeys.put(24, "expoInfo");
      sKeys.put(25, "fetchCard");
      sKeys.put(26, "followUpInfo");
      sKeys.put(27, "followUpInfoHistory");
      sKeys.put(28, "fragment");
      sKeys.put(29, "groupItem");
      sKeys.put(30, "history");
      sKeys.put(31, "historyFollowUpInfo");
      sKeys.put(32, "hotHouse");
      sKeys.put(33, "house");
      sKeys.put(34, "houseInfo");
      sKeys.put(35, "info");
      sKeys.put(36, "keyHouse");
      sKeys.put(37, "levelValue");
      sKeys.put(38, "lookHouse");
      sKeys.put(39, "market");
      sKeys.put(40, "notes");
      sKeys.put(41, "order");
      sKeys.put(42, "orderValue");
      // param and params are separate names with consecutive ids 43 and 44; a lookup by 43 never
      // returns the plural.
      sKeys.put(43, "param");
      sKeys.put(44, "params");
      sKeys.put(45, "photourl");
      // pickUp and pickup differ only in case, so they are distinct strings with distinct ids 46
      // and 47. Uppercase U has a lower character code than lowercase u, which is why pickUp takes
      // the lower id.
      sKeys.put(46, "pickUp");
      sKeys.put(47, "pickup");
      sKeys.put(48, "planTrackTime");
      sKeys.put(49, "provinceAndCity");
      sKeys.put(50, "provinceValue");
      // The three numbered staff-name variables take consecutive ids 51 to 53 in the order of
      // their trailing digit, so convertBrIdToString(52) gives "recpStaffName2".
      sKeys.put(51, "recpStaffName1");
      sKeys.put(52, "recpStaffName2");
      sKeys.put(53, "recpStaffName3");
      sKeys.put(54, "remarks");
      sKeys.put(55, "returnFlight");
      sKeys.put(56, "seValue");
      sKeys.put(57, "sending");
      sKeys.put(58, "src");
      sKeys.put(59, "startTime");
      sKeys.put(60, "structureInfo");
      sKeys.put(61, "taskItem");
      sKeys.put(62, "terminalValue");
      sKeys.put(63, "todoInfo");
      sKeys.put(64, "tripInfo");
      sKeys.put(65, "view");
      sKeys.put(66, "vip");
      // 68 is the highest id, so convertBrIdToString returns null for 69 and above.
      sKeys.put(67, "visible");
      sKeys.put(68, "websiteValue");
    }
  }

  /**
   * Holds the tag-to-layout-id table, which in this class only getLayoutId reads. Its keys are the
   * exact strings that the getDataBinder cases accept, so a tag that resolves to a nonzero id here
   * is one that getDataBinder will bind for that id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 104 up to a table of 128 buckets. At the default load factor of
     * 0.75 the resize threshold is 96, so the 83 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Each value is read from the same R.layout constant that the matching switch case uses, so
      // the two stay in step. Keys here are distinct, so no put overwrites an earlier one; a
      // repeated key would silently replace its earlier value.
      sKeys.put("layout/activity_client_info_0", com.ml.erp.R.layout.activity_client_info);
      sKeys.put("layout/activity_contact_info_0", com.ml.erp.R.layout.activity_contact_info);
      sKeys.put("layout/activity_customer_detail_0", com.ml.erp.R.layout.activity_customer_detail);
      sKeys.put("layout/activity_customer_entry_0", com.ml.erp.R.layout.activity_customer_entry);
      sKeys.put("layout/activity_customer_info_0", com.ml.erp.R.layout.activity_customer_info);
      sKeys.put("layout/activity_customer_search_0", com.ml.erp.R.layout.activity_customer_search);
      sKeys.put("layout/activity_expo_add_0", com.ml.erp.R.layout.activity_expo_add);
      sKeys.put("layout/activity_expo_detail_0", com.ml.erp.R.layout.activity_expo_detail);
      sKeys.put("layout/activity_follow_up_0", com.ml.erp.R.layout.activity_follow_up);
      sKeys.put("layout/activity_house_manager_0", com.ml.erp.R.layout.activity_house_manager);
      sKeys.put("layout/activity_order_details_0", com.ml.erp.R.layout.activity_order_details);
      sKeys.put("layout/activity_trip_add_0", com.ml.erp.R.layout.activity_trip_add);
      sKeys.put("layout/activity_trip_detail_0", com.ml.erp.R.layout.activity_trip_detail);
      sKeys.put("layout/fragment_approve_reception_journey_0", com.ml.erp.R.layout.fragment_approve_reception_journey);
      sKeys.put("layout/fragment_contact_detail_0", com.ml.erp.R.layout.fragment_contact_detail);
      sKeys.put("layout/fragment_customer_list_0", com.ml.erp.R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_expo_summary_0", com.ml.erp.R.layout.fragment_expo_summary);
      sKeys.put("layout/fragment_look_more_0", com.ml.erp.R.layout.fragment_look_more);
      sKeys.put("layout/fragment_me_0", com.ml.erp.R.layout.fragment_me);
      sKeys.put("layout/fragment_setting_reception_journey_0", com.ml.erp.R.layout.fragment_setting_reception_journey);
      sKeys.put("layout/fragment_todo_0", com.ml.erp.R.layout.fragment_todo);
      sKeys.put("layout/fragment_tour_summary_detail_0", com.ml.erp.R.layout.fragment_tour_summary_detail);
      sKeys.put("layout/item_achievement_0", com.ml.erp.R.layout.item_achievement);
      sKeys.put("layout/item_adviser_0", com.ml.erp.R.layout.item_adviser);
      sKeys.put("layout/item_adviser_detail_0", com.ml.erp.R.layout.item_adviser_detail);
      sKeys.put("layout/item_adviser_tree_0", com.ml.erp.R.layout.item_adviser_tree);
      sKeys.put("layout/item_applyvoucher_0", com.ml.erp.R.layout.item_applyvoucher);
      sKeys.put("layout/item_chat_list_0", com.ml.erp.R.layout.item_chat_list);
      sKeys.put("layout/item_city_0", com.ml.erp.R.layout.item_city);
      sKeys.put("layout/item_communication_0", com.ml.erp.R.layout.item_communication);
      sKeys.put("layout/item_communication_list_0", com.ml.erp.R.layout.item_communication_list);
      sKeys.put("layout/item_communications_0", com.ml.erp.R.layout.item_communications);
      sKeys.put("layout/item_company_communication_0", com.ml.erp.R.layout.item_company_communication);
      sKeys.put("layout/item_contact_list_0", com.ml.erp.R.layout.item_contact_list);
      sKeys.put("layout/item_country_0", com.ml.erp.R.layout.item_country);
      sKeys.put("layout/item_customer_0", com.ml.erp.R.layout.item_customer);
      sKeys.put("layout/item_customer_detail_adviser_0", com.ml.erp.R.layout.item_customer_detail_adviser);
      sKeys.put("layout/item_customer_detail_consultant_0", com.ml.erp.R.layout.item_customer_detail_consultant);
      sKeys.put("layout/item_customer_detail_customer_info_0", com.ml.erp.R.layout.item_customer_detail_customer_info);
      sKeys.put("layout/item_customer_detail_exhibition_0", com.ml.erp.R.layout.item_customer_detail_exhibition);
      sKeys.put("layout/item_customer_detail_follow_up_0", com.ml.erp.R.layout.item_customer_detail_follow_up);
      sKeys.put("layout/item_customer_detail_trip_0", com.ml.erp.R.layout.item_customer_detail_trip);
      sKeys.put("layout/item_customer_expo_0", com.ml.erp.R.layout.item_customer_expo);
      sKeys.put("layout/item_customer_transfer_record_0", com.ml.erp.R.layout.item_customer_transfer_record);
      sKeys.put("layout/item_developer_contacts_0", com.ml.erp.R.layout.item_developer_contacts);
      sKeys.put("layout/item_exhibition_0", com.ml.erp.R.layout.item_exhibition);
      sKeys.put("layout/item_expandable_group_0", com.ml.erp.R.layout.item_expandable_group);
      sKeys.put("layout/item_flight_0", com.ml.erp.R.layout.item_flight);
      sKeys.put("layout/item_hot_apartment_0", com.ml.erp.R.layout.item_hot_apartment);
      sKeys.put("layout/item_hotsale_house_0", com.ml.erp.R.layout.item_hotsale_house);
      sKeys.put("layout/item_house_hostory_0", com.ml.erp.R.layout.item_house_hostory);
      sKeys.put("layout/item_house_info_0", com.ml.erp.R.layout.item_house_info);
      sKeys.put("layout/item_house_project_0", com.ml.erp.R.layout.item_house_project);
      sKeys.put("layout/item_key_house_0", com.ml.erp.R.layout.item_key_house);
      sKeys.put("layout/item_list_floor_0", com.ml.erp.R.layout.item_list_floor);
      sKeys.put("layout/item_location_0", com.ml.erp.R.layout.item_location);
      sKeys.put("layout/item_member_0", com.ml.erp.R.layout.item_member);
      sKeys.put("layout/item_mutil_customer_0", com.ml.erp.R.layout.item_mutil_customer);
      sKeys.put("layout/item_mutil_customer_detail_0", com.ml.erp.R.layout.item_mutil_customer_detail);
      sKeys.put("layout/item_notice_buy_house_0", com.ml.erp.R.layout.item_notice_buy_house);
      sKeys.put("layout/item_order_consultant_0", com.ml.erp.R.layout.item_order_consultant);
      sKeys.put("layout/item_order_history_0", com.ml.erp.R.layout.item_order_history);
      sKeys.put("layout/item_organization_dept_0", com.ml.erp.R.layout.item_organization_dept);
      sKeys.put("layout/item_organization_staff_0", com.ml.erp.R.layout.item_organization_staff);
      sKeys.put("layout/item_part_time_department_0", com.ml.erp.R.layout.item_part_time_department);
      sKeys.put("layout/item_pay_voucher_0", com.ml.erp.R.layout.item_pay_voucher);
      sKeys.put("layout/item_payment_voucher_0", com.ml.erp.R.layout.item_payment_voucher);
      sKeys.put("layout/item_personnel_info_0", com.ml.erp.R.layout.item_personnel_info);
      sKeys.put("layout/item_preferential_information_0", com.ml.erp.R.layout.item_preferential_information);
      sKeys.put("layout/item_recp_adv_0", com.ml.erp.R.layout.item_recp_adv);
      sKeys.put("layout/item_relevant_person_0", com.ml.erp.R.layout.item_relevant_person);
      sKeys.put("layout/item_remark_view_0", com.ml.erp.R.layout.item_remark_view);
      sKeys.put("layout/item_search_poi_0", com.ml.erp.R.layout.item_search_poi);
      sKeys.put("layout/item_search_poi1_0", com.ml.erp.R.layout.item_search_poi1);
      sKeys.put("layout/item_search_trip_0", com.ml.erp.R.layout.item_search_trip);
      sKeys.put("layout/item_selection_channel_0", com.ml.erp.R.layout.item_selection_channel);
      sKeys.put("layout/item_signin_expo_0", com.ml.erp.R.layout.item_signin_expo);
      sKeys.put("layout/item_todo_0", com.ml.erp.R.layout.item_todo);
      sKeys.put("layout/item_tour_summary_0", com.ml.erp.R.layout.item_tour_summary);
      sKeys.put("layout/item_trip_0", com.ml.erp.R.layout.item_trip);
      sKeys.put("layout/layout_item_customer_searching_result_0", com.ml.erp.R.layout.layout_item_customer_searching_result);
      sKeys.put("layout/layout_item_task_information_0", com.ml.erp.R.layout.layout_item_task_information);
      // This is the last entry. The table holds 83 keys, matching the 83 cases in getDataBinder
      // one for one.
      sKeys.put("layout/list_search_message_0", com.ml.erp.R.layout.list_search_message);
    }
  }
}
