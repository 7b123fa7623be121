package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.server.ErpServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order list jobs O2-O5: list by status tab, search with history, urge, delete. */
@RunWith(RobolectricTestRunner.class)
public class HouseOrderTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        // Written before any activity is built, so every screen a test creates starts with this
        // user id already in shared preferences.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** The text of a row's view, binding the row as the list shows it. */
    /** Opens the order search, as the orders screen's search button does, and searches the keyword. */
    static HouseOrderSearchActivity search(String keyword) {
        // setup() runs the activity through create, start and resume, so the search field exists
        // and its listeners are set before the keyword is typed.
        HouseOrderSearchActivity activity = Robolectric.buildActivity(HouseOrderSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseOrderSearchActivity.class).putExtra("csrId", "")).setup().get();
        EditText input = activity.findViewById(R.id.search_text);
        input.setText(keyword);
        // Firing the search editor action acts as the keyboard's search key; the results arrive
        // later, so callers wait on the list's adapter.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    /**
     * Creates a holder of the item's own view type and binds it directly, which works for any
     * position whether or not the list was ever measured or laid out; a missing id or a view that
     * is not a TextView throws here.
     */
    static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns a freshly bound row, so the click listeners set while binding are in place and
     * performClick on it acts like tapping that row.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The views of that text in the dialogs showing, once a dialog shows it. */
    static java.util.ArrayList<View> shown(String text) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The lambda fills the outer list, so a match from one poll stays in it; findViewsWithText
        // matches views whose text contains the given text, ignoring case, so a message that
        // includes the word also counts.
        waitFor(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                }
            }
            return !found.isEmpty();
        });
        return found;
    }

    /** Presses the button of that text in the latest dialog showing it. */
    static void press(String text) throws InterruptedException {
        java.util.ArrayList<View> found = shown(text);
        // Taking the last match picks from the most recently walked dialog, after any earlier view
        // that merely contains the text.
        found.get(found.size() - 1).performClick();
    }

    /** Presses a row's action button (the row's inner list) of that position. */
    static void action(RecyclerView list, int position, int index) {
        RecyclerView actions = row(list, position).findViewById(R.id.order_item_rv);
        // The inner adapter is asked for view type 0 whatever the index, so every action button is
        // bound with the same layout; index picks which action the holder shows.
        RecyclerView.ViewHolder holder = actions.getAdapter().createViewHolder(actions, 0);
        actions.getAdapter().bindViewHolder(holder, index);
        holder.itemView.findViewById(R.id.order_item_text_tv).performClick();
    }

    @Test
    public void customerOrdersListByStatusTabAndOpenTheDetail() throws Exception {
        // Both orders have status 11; 603 belongs to csrid 999, so the list opened below for csrId
        // 101 has an order it must leave out.
        ErpServer.put("orders", "{'id':'602','pjOrderNo':'PO602','csrid':'101','orderStatus':'11','orderStatusName':'下订中','attachName':'王先生','typeTkey':'1'}");
        ErpServer.put("orders", "{'id':'603','pjOrderNo':'PO603','csrid':'999','orderStatus':'11','orderStatusName':'下订中','attachName':'赵女士','typeTkey':'1'}");
        HouseOrderActivity activity = Robolectric.buildActivity(HouseOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseOrderActivity.class).putExtra("csrId", "101")).setup().get();
        RecyclerView all = activity.findViewById(R.id.order_list_rv);
        // Waits for three items, then checks the first two rows' status labels: 602's own 下订中,
        // then 已下订 for the row after it.
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        assertEquals("下订中", text(all, 0, R.id.order_item_order_status_tv));
        assertEquals("已下订", text(all, 1, R.id.order_item_order_status_tv));

        // Tapping the first row starts OrderDetailsActivity with the order id in "data" and its
        // order number in "info"; the assertions read that started intent without building the
        // screen.
        row(all, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("602", detail.getStringExtra("data"));
        assertEquals("PO602", detail.getStringExtra("info"));
    }

    @Test
    public void searchOrdersByKeywordKeepsTheHistory() throws Exception {
        HouseOrderSearchActivity activity = search("曼谷");
        RecyclerView list = activity.findViewById(R.id.recyclerView_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("已下订", text(list, 0, R.id.order_item_order_status_tv));
        // The keyword is saved as a one-entry JSON array under history_save_order, and the exact
        // string is compared here.
        assertEquals("[{\"text\":\"曼谷\"}]", DataHelper.getStringSF(activity, "history_save_order"));
    }

    @Test
    public void searchResultsBeyondAPageLoadBelowTheFirstPage() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten orders for csrid 102, each with 曼谷 in the name and its own order number, fill
            // the first page of results.
            ErpServer.put("orders", "{'pjOrderNo':'PO7" + i + "','csrid':'102','name':'曼谷一号','attachName':'赵女士','orderStatus':'11','typeTkey':'1','staffId':'2'}");
        }
        HouseOrderSearchActivity activity = search("曼谷");
        RecyclerView list = activity.findViewById(R.id.recyclerView_list);
        // Eleven items mark the first page; the count reaches twelve only after the scroll below
        // asks for more.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // The list is scrolled to its footer and comes to rest there.
        list.measure(0, 0);
        list.layout(0, 0, 720, 20000);
        // smoothScrollBy puts the list in motion and stopScroll returns it to idle, so scroll
        // listeners see the scroll state change while the footer is in view.
        list.smoothScrollBy(0, 1);
        list.stopScroll();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // After the second load, position 0 still shows a first-page order and position 10 shows
        // another customer's order, so the new result was appended after the first page and did
        // not replace it.
        assertEquals("客户：赵女士", text(list, 0, R.id.order_item_customer));
        assertEquals("客户：王先生", text(list, 10, R.id.order_item_customer));
    }

    @Test
    public void urgeAnOrderNamesItsHandlersAndSendsTheReminder() throws Exception {
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','name':'张经理'}");
        ErpServer.put("orders", "{'id':'605','pjOrderNo':'PO605','csrid':'101','orderStatus':'11','typeTkey':'1','staffId':'2'}");
        ErpServer.put("todos", "{'staffId':'1','defKey':'order','actKey':'confirmHouse','activityId':'605','bizKey':'605'}");
        HouseOrderActivity activity = Robolectric.buildActivity(HouseOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseOrderActivity.class).putExtra("csrId", "101")).setup().get();
        RecyclerView all = activity.findViewById(R.id.order_list_rv);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // Taps the first action button on the first row, which opens the urge confirmation here.
        action(all, 0, 0);
        shown("确定提醒张经理处理该订单吗？"); // the holder of the order's open step
        press("确定");
        // The reminder counts as sent once the success toast appears.
        waitFor(() -> "操作成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The customer's detail, as his row opens it, once its order card shows the status and the counts. */
    private static CustomerDetailActivity card(String status, String counts) throws InterruptedException {
        // Opens customer 101's detail with staff 2, as the customer row would, through the shared
        // helper in CustomerActivitiesTest.
        CustomerDetailActivity detail = CustomerActivitiesTest.open(CustomerDetailActivity.class, new Intent().putExtra("data", "101")
                .putExtra("staff", "2").putExtra("bool", "0").putExtra("0", "1"));
        // Both texts must match in the same poll, so the wait goes on while the card shows the new
        // status with stale counts, or the reverse.
        waitFor(() -> status.equals(((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString())
                && counts.equals(((TextView) detail.findViewById(R.id.tv_order_info)).getText().toString()));
        return detail;
    }

    @Test
    public void deleteAFailedOrderRemovesItsRowAndItStaysGone() throws Exception {
        // The customer's latest order was refused: his card counts only the seed's order and offers no delete of its own.
        ErpServer.put("orders", "{'id':'606','pjOrderNo':'PO606','csrid':'101','orderStatus':'16','orderStatusName':'已拒绝','typeTkey':'1','staffId':'2'}");
        CustomerDetailActivity detail = card("已拒绝", "下订1套,已购0套");
        assertEquals(View.GONE, detail.findViewById(R.id.order_item_rv).getVisibility());
        // Tapping the order counts starts the order list; its intent is kept so the list can be
        // built twice below.
        detail.findViewById(R.id.tv_order_info).performClick();
        Intent orders = shadowOf(detail).getNextStartedActivity();
        HouseOrderActivity activity = Robolectric.buildActivity(HouseOrderActivity.class, orders).setup().get();
        RecyclerView all = activity.findViewById(R.id.order_list_rv);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        action(all, 0, 0);
        // Confirms in the dialog that the action button opened.
        press("确定");
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // On the server the delete shows up as a status of "1" in the order records; the record is
        // not removed.
        assertTrue(ErpServer.records("orders").contains("\"status\":\"1\""));
        // Opened again, the list answers the other order alone, and the card shows it.
        RecyclerView again = Robolectric.buildActivity(HouseOrderActivity.class, orders).setup().get().findViewById(R.id.order_list_rv);
        waitFor(() -> again.getAdapter().getItemCount() == 2);
        assertEquals("已下订", text(again, 0, R.id.order_item_order_status_tv));
        // The card now shows the remaining order's status with the same counts, since the refused
        // order was never counted.
        card("已下订", "下订1套,已购0套");
    }
}
