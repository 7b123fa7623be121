/*
 * Drives the trip screens (list, search, cancel, group chat, flight lookup, application form,
 * staff pickers) under Robolectric against ErpServer, which is started before and stopped after
 * every test. Robolectric only records started intents, so each test follows the flow by building
 * the next activity from the intent the last click started, and hands results back with
 * receiveResult. Loads are asynchronous, so the tests poll with StartTest.waitFor rather than
 * asserting at once. The static helpers texts, row, find, click and fillIn are shared with
 * TripWorkflowTest, which uses fillIn to build its application.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.mvp.ui.widget.ChatInput;
import com.ml.erp.server.ErpServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The trip jobs T1-T4, each from the screen that starts it, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    /**
     * Starts the server before each test, so every screen below loads from it and the counts the
     * tests wait for come from what it holds then.
     */
    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        // Runs what the last click posted (ButterKnife's click debouncing re-enables clicks so).
        shadowOf(Looper.getMainLooper()).idle();
        // Stops the server only after the idle above, so that posted work still runs while the
        // server is up.
        ErpServer.stop();
    }

    /** Every text shown under a view, one line each. */
    static String texts(View view) {
        // A TextView, including a button or EditText, adds its own text and is not searched
        // further. Any other view adds nothing unless it is a ViewGroup, whose children are read
        // depth-first in child order. A group holding "A" and then a group with "B" gives
        // "A\nB\n", which is the order fillIn relies on when it takes the first line.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    static String row(ListView list, int position) {
        // Passing a null convertView makes the adapter build a new row. The row is not attached to
        // the list, and it is the only way to read a row without a layout pass.
        View row = list.getAdapter().getView(position, null, list);
        // Runs what binding the row posted to the main looper before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(row);
    }

    @Test
    public void tripListShowsTheTripsOfTheServerAndOpensTheDetail() throws Exception {
        TripActivity trips = Robolectric.setupActivity(TripActivity.class);
        ListView list = trips.findViewById(R.id.trip_list_view);
        // The list fills asynchronously, so the test polls until the adapter holds the server's
        // single trip.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("泰国看房团"));
        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(trips).getNextStartedActivity();
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the trip's id, not the row, as its "data" extra.
        assertEquals("201", detail.getStringExtra("data"));
    }

    @Test
    public void searchFromTheTripListShowsOnlyTheMatchingTrips() throws Exception {
        // Adds a second trip, so a single search result shows that the search filtered the list.
        ErpServer.put("trips", "{'title':'日本游','name':'日本游','state':'1','isCancel':'1'}");
        TripActivity trips = Robolectric.setupActivity(TripActivity.class);
        trips.findViewById(R.id.search_view).performClick();
        Intent next = shadowOf(trips).getNextStartedActivity();
        // The search screen is built from the intent the search view started, because Robolectric
        // does not launch it.
        SearchTripActivity search = Robolectric.buildActivity(SearchTripActivity.class, next).setup().get();
        EditText text = search.findViewById(R.id.search_text);
        text.setText("日本");
        // Only a key-down Enter is dispatched, and the screen searches on that alone.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView list = search.findViewById(R.id.trip_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("日本游"));
    }

    /** The first view under root of the given type. */
    static View find(View root, Class<?> type) {
        // Searches pre-order, so root itself wins if it matches. It returns null when nothing
        // matches, and callers that dereference the result then fail with a NullPointerException.
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view under root whose text is the given one. */
    static void click(View root, String text) {
        // Matches only when the text is exactly equal. Recursion goes on over all children, so
        // every matching TextView is clicked, not just the first. When nothing matches, nothing
        // happens, and only a later wait or assertion fails.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void cancellingATripFromTheListCancelsItOnTheServer() throws Exception {
        TripActivity trips = Robolectric.setupActivity(TripActivity.class);
        ListView list = trips.findViewById(R.id.trip_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // The new row reflects the trip's state at this moment, and the cancel place must be shown
        // before it can be clicked.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_trip_cancel).getVisibility());
        row.findViewById(R.id.rel_trip_cancel).performClick();
        // Confirms the dialog the cancel click opened.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> ErpServer.records("trips").contains("\"isCancel\":\"1\""));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Rebuilds the row on every poll, because a row built earlier does not change after the
        // reload.
        waitFor(() -> list.getAdapter().getView(0, null, list).findViewById(R.id.rel_trip_cancel).getVisibility() == View.GONE);
    }

    @Test
    public void chatOfATripWithTwoGroupsListsThemAndOpensTheChosenGroup() throws Exception {
        // Clears the server, so the list holds only the trip with two groups and its count is 1.
        ErpServer.clear();
        ErpServer.put("trips", "{'title':'日本游','state':'1','isCancel':'1','groupId':['g1','g2']}");
        TripActivity trips = Robolectric.setupActivity(TripActivity.class);
        ListView list = trips.findViewById(R.id.trip_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.rel_trip_chat).performClick();
        Intent groups = shadowOf(trips).getNextStartedActivity();
        SingleFragmentActivity host = Robolectric.buildActivity(SingleFragmentActivity.class, groups).setup().get();
        ListView groupList = host.findViewById(R.id.trip_message_list);
        // The group list is checked at once, without polling.
        assertEquals(2, groupList.getAdapter().getCount());
        shadowOf(groupList).performItemClick(1);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The second row opens the chat of the second group id, passed as "identify".
        assertEquals("g2", chat.getStringExtra("identify"));
    }

    @Test
    public void aFlightLookedUpFromTheFormIsAttachedAsPickUp() throws Exception {
        TripAddActivity add = Robolectric.setupActivity(TripAddActivity.class);
        // The switch enables pick-up, and the select place then starts the flight search for a
        // result.
        add.findViewById(R.id.trip_add_pick_up_switch).performClick();
        add.findViewById(R.id.trip_add_pick_up_select).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toFlight = shadowOf(add).getNextStartedActivityForResult();
        SingleFragmentActivity flight = Robolectric.buildActivity(SingleFragmentActivity.class, toFlight.intent).setup().get();
        ((com.ml.erp.mvp.ui.widget.EditTextItem) flight.findViewById(R.id.flight_search_no)).setText("TG615");
        ((com.ml.erp.mvp.ui.widget.EditTextItem) flight.findViewById(R.id.flight_search_date)).setText("2024-02-01");
        flight.findViewById(R.id.flight_search_btn).performClick();
        // The result layout exists only after the search returns, so it is polled for.
        waitFor(() -> flight.findViewById(R.id.trip_detail_flight_layout) != null);
        flight.findViewById(R.id.trip_detail_flight_layout).performClick();
        // Passes the flight screen's result code and intent back to the form by hand, because
        // Robolectric does not route results between activities.
        shadowOf(add).receiveResult(toFlight.intent, shadowOf(flight).getResultCode(), shadowOf(flight).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(add.findViewById(R.id.trip_add_pick_up_info)).contains("TG615"));
    }

    /** Fills in an application's customer 王先生 with his profile comment, the first country and the dates; returns the country. */
    static String fillIn(TripAddActivity add) {
        // Only the id and name are set; the form gets the customer through the "data" extra of the
        // result.
        com.ml.erp.mvp.model.bean.Customer customer = new com.ml.erp.mvp.model.bean.Customer();
        customer.setId("101");
        customer.setCsrName("王先生");
        add.findViewById(R.id.trip_add_info_customer).performClick();
        // Answers the request the customer place started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 0, new Intent().putExtra("data", customer));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView customers = add.findViewById(R.id.trip_add_info_recycler_customer);
        // Measure and layout make the RecyclerView create its rows; without them getChildAt(0)
        // returns null.
        customers.measure(0, 0);
        customers.layout(0, 0, 1000, 1000);
        ((ViewGroup) customers.getChildAt(0)).getChildAt(3).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 0, new Intent().putExtra("info", "喜欢海景").putExtra("data", 0));
        // The form's fields are reached by index under this parent: 1 is the country, 2 and 3 the
        // dates, 9 the assistant and 10 the project staff. Reordering the layout breaks these
        // helpers.
        ViewGroup form = (ViewGroup) add.findViewById(R.id.trip_add_look_house_switch).getParent();
        form.getChildAt(1).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first line of the sheet's texts is taken as the country; this relies on the
        // depth-first order of texts.
        String country = texts(sheet).split("\n")[0];
        click(sheet, country);
        ((com.ml.erp.mvp.ui.widget.EditTextItem) form.getChildAt(2)).setText("2024-05-01");
        ((com.ml.erp.mvp.ui.widget.EditTextItem) form.getChildAt(3)).setText("2024-05-09");
        return country;
    }

    @Test
    public void aFreeTourApplicationIsSentWithTheFormsCustomerCountryDatesServiceAndAssistant() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Waits until ParamUtils holds values under "guojia" before the form is opened, so the
        // country sheet read by fillIn has entries.
        waitFor(() -> com.ml.erp.app.utils.ParamUtils.getInstance(main).getKeySrc("guojia") != null);
        TripAddActivity add = Robolectric.setupActivity(TripAddActivity.class);
        String country = fillIn(add);
        ViewGroup form = (ViewGroup) add.findViewById(R.id.trip_add_look_house_switch).getParent();
        // One click on the card switch, which the record below shows as isfetchCard "0".
        add.findViewById(R.id.trip_add_arranging_card_switch).performClick();
        find(form.getChildAt(9), android.widget.ImageView.class).performClick();
        com.ml.erp.mvp.model.bean.Staff assistant = new com.ml.erp.mvp.model.bean.Staff();
        assistant.setStaffId("7");
        assistant.setName("李助理");
        // Posts the chosen staff on "set_image_view" in place of a picker screen. The form applies
        // it to the assistant place tapped just before.
        org.simple.eventbus.EventBus.getDefault().post(assistant, "set_image_view");
        add.findViewById(R.id.trip_add_info_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(add::isFinishing);
        String trips = ErpServer.records("trips");
        // The message of the assertion is the whole record, so a failure shows what was sent.
        assertTrue(trips, trips.contains("\"countryValue\":\"" + country + "\"") && trips.contains("\"endTime\":\"2024-05-09\"")
                && trips.contains("\"isfetchCard\":\"0\"") && trips.contains("\"assistantStaffId\":\"7\"") && trips.contains("喜欢海景"));
        TripActivity list = Robolectric.setupActivity(TripActivity.class);
        ListView rows = list.findViewById(R.id.trip_list_view);
        // The new trip joins the one already there and is listed first.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertTrue(row(rows, 0), row(rows, 0).contains("王先生 " + country + "自由行"));
        shadowOf(rows).performItemClick(0);
        TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.findViewById(R.id.trip_detail_load_layout).getVisibility() == View.GONE);
        String shown = texts(detail.getWindow().getDecorView());
        // No field of the detail may be rendered as the text "null".
        assertTrue(shown, shown.contains("王先生") && !shown.contains("null"));
    }

    /** A staff picked for 项目人员 after backing out of 顾问助理's picker fills only 项目人员. */
    @Test
    public void aStaffPickedForOnePickerLeavesAnotherThatWasBackedOutOf() throws Exception {
        TripAddActivity add = Robolectric.setupActivity(TripAddActivity.class);
        ViewGroup form = (ViewGroup) add.findViewById(R.id.trip_add_look_house_switch).getParent();
        // Records the assistant place's text before anything is picked, for the final comparison.
        String assistant = texts(form.getChildAt(9));
        find(form.getChildAt(9), android.widget.ImageView.class).performClick();
        // Takes the assistant picker's intent without building it, so that picker is left as if
        // backed out of.
        shadowOf(add).getNextStartedActivity();
        find(form.getChildAt(10), android.widget.ImageView.class).performClick();
        SelectExpoActivity picker = Robolectric.buildActivity(SelectExpoActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        ListView staff = picker.findViewById(R.id.communication_list);
        waitFor(() -> staff.getAdapter() != null && staff.getAdapter().getCount() > 1);
        // The ListView is clicked directly, with a null view and id, to pick the first staff row.
        staff.performItemClick(null, 0, 0);
        // The picker finishes, and the project place no longer shows its "项目人员" label.
        assertTrue(picker.isFinishing() && !texts(form.getChildAt(10)).contains("项目人员"));
        // The assistant place, whose picker was left, still reads as before.
        assertEquals(assistant, texts(form.getChildAt(9)));
    }

    @Test
    public void anApprovedTripsChatOpensItsGroupWhereItsMembersTalk() throws Exception {
        // Applies and approves through the workflow helpers, making staff "2" the reception
        // adviser.
        TripWorkflowTest.apply("大客户标准接待");
        TripWorkflowTest.approve("2", "李顾问");
        MainActivity main = StartTest.mainScreen("adviser", "123456");
        StartTest.tab(main, R.id.nav_item_tweet).findViewById(R.id.oa_free_tour).performClick();
        TripActivity trips = Robolectric.buildActivity(TripActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = trips.findViewById(R.id.trip_list_view);
        // The adviser's list holds the approved trip and one other, with the new trip first.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        // Runs the binding posted for the row, so its chat place shows "群聊".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(row), texts(row).contains("泰国自由行") && texts(row.findViewById(R.id.rel_trip_chat)).contains("群聊"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_trip_chat).getVisibility());
        row.findViewById(R.id.rel_trip_chat).performClick();
        Intent start = shadowOf(trips).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, start).setup().get();
        // The group has the applicant, who is also its adviser.
        waitFor(() -> ((List<?>) ReflectionHelpers.getField(chat, "mList")).size() == 1);
        ((ChatInput) chat.findViewById(R.id.input_panel)).setText("明天机场见");
        chat.sendText();
        // Exactly one message in the group's history shows that it was sent there.
        waitFor(() -> TIMManager.getInstance().getConversation(TIMConversationType.Group, start.getStringExtra("identify")).getHistory().size() == 1);
    }
}
