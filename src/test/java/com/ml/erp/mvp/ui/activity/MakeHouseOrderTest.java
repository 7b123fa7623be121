/*
 * Drives the deposit-order screen end to end under Robolectric, with an ErpServer started before
 * and stopped after every test and user id 2 stored in shared preferences. The static helpers
 * build on one another, and later steps need the earlier ones. open launches the screen with a
 * project's extras. pickCustomer seeds a draft order and picks its customer. place walks all four
 * steps. logIn, confirmHouse and fromTab switch users and reopen that same order by status tab and
 * house price, so each role can act on it in turn. The long test follows one order from submission
 * to 已到账 and reads its history; the others check a resumed order's currency and the first step's
 * checks.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.act;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.server.ErpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** O1: place a deposit order on a project in its four steps, which its leader and finance then take to 已到账. */
@RunWith(RobolectricTestRunner.class)
public class MakeHouseOrderTest {

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server, started before any activity is built, so the screens'
        // first requests have something to answer them.
        ErpServer.start();
        // User id 2 matches the staffId '2' of the draft order that pickCustomer seeds, so the
        // draft belongs to the logged-in adviser.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        // Paired with the start above, so every test runs against a server of its own.
        ErpServer.stop();
    }

    /** Opens the screen as the project screen's deposit entry does. */
    static MakeHouseOrderActivity open() {
        // Project 401 here is the same projectId the seeded draft order carries, which is what
        // lets pickCustomer find it. setup() runs the activity through create, start and resume,
        // so its views exist on return.
        return Robolectric.buildActivity(MakeHouseOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeHouseOrderActivity.class).putExtra("data", "401")
                        .putExtra("info", "泰国").putExtra("tour_name", "曼谷一号").putExtra("key", "0")
                        .putExtra("fromType", "HouseManagerActivity")).setup().get();
    }

    @Test
    public void anOrderResumedFromTheOrderListOpensWithTheDefaultCurrency() throws Exception {
        // As the order status list's row resumes an unfinished order: by its id alone, with no project country.
        MakeHouseOrderActivity activity = Robolectric.buildActivity(MakeHouseOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeHouseOrderActivity.class).putExtra("id", "601")
                        .putExtra("fromType", "HouseOrderStatusFragment")).setup().get();
        // The relationship preference turning non-empty is the signal this test waits on before
        // reading the currency label.
        waitFor(() -> !android.text.TextUtils.isEmpty(DataHelper.getStringSF(activity, "relationship")));
        // The intent carries only an id, with no info extra naming a country, and the label shows
        // CNY.
        assertEquals("CNY", ((TextView) activity.findViewById(R.id.money_type)).getText().toString());
    }

    /** Picks the customer, whose draft order on this project brings back the buyer's name. */
    static ViewGroup pickCustomer(MakeHouseOrderActivity activity) throws InterruptedException {
        // The seeded order joins customer 101, project 401 and staff 2, and its attachment list
        // holds the buyer name that the screen should fill in.
        ErpServer.put("orders", "{'csrid':'101','projectId':'401','typeTkey':'1','staffId':'2','orderStatus':'11','projectOrderAttachMapDataBeanList':[{'attachName':'王先生','sortNo':'1'}]}");
        activity.findViewById(R.id.step1_customer_select_rl).performClick();
        // The customer picker is never built. Its started intent is taken and the result is
        // delivered straight back, with the Customer in the data extra.
        Intent pickCustomer = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pickCustomer, Activity.RESULT_CANCELED,
                new Intent().putExtra("data", new Gson().fromJson("{'id':'101','csrName':'王先生'}", Customer.class)));
        ViewGroup family = activity.findViewById(R.id.view_container);
        // Child 1 of the container is the buyer-name row. Polling until it reads 王先生 waits out the
        // asynchronous draft lookup.
        waitFor(() -> "王先生".equals(((EditText) family.getChildAt(1).findViewById(R.id.right_input_et)).getText().toString()));
        return family;
    }

    /** Places a deposit order for the customer in its four steps, with a voucher and an assistant, as the adviser does. */
    static MakeHouseOrderActivity place() throws InterruptedException {
        MakeHouseOrderActivity activity = open();
        ViewGroup family = pickCustomer(activity);
        ((EditText) family.getChildAt(2).findViewById(R.id.right_input_et)).setText("E1234567");
        // Child 2 got the passport number above. The relationship preference is awaited before
        // child 3's selector is opened and 本人 is chosen in it.
        waitFor(() -> !android.text.TextUtils.isEmpty(DataHelper.getStringSF(activity, "relationship")));
        family.getChildAt(3).findViewById(R.id.step1_customer_select_rl).performClick();
        press("本人");
        activity.findViewById(R.id.next_step1_tv).performClick();
        // Each step is advanced by its own next button; the step counts as reached only once its
        // layout is visible.
        waitFor(() -> activity.findViewById(R.id.make_house_order_step2_layout).getVisibility() == View.VISIBLE);

        // Step 2 chooses the order mode 开发商下订, then builds the assistant picker from the intent
        // the screen started and clicks its first row once more than one row has loaded.
        activity.findViewById(R.id.order_mode_select_rl).performClick();
        press("开发商下订");
        activity.findViewById(R.id.counselor_assistant_select_rl).performClick();
        SelectExpoActivity staff = Robolectric.buildActivity(SelectExpoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = staff.findViewById(R.id.communication_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(null, 0, 0);
        activity.findViewById(R.id.next_step2_tv).performClick();
        waitFor(() -> activity.findViewById(R.id.make_house_order_step3_layout).getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.house_order_money_et)).setText("5000");
        ((EditText) activity.findViewById(R.id.house_order_price_et)).setText("900000");
        // A holder for position 0 is created and bound by hand, so the add cell's image button can
        // be clicked without depending on layout.
        RecyclerView vouchers = activity.findViewById(R.id.payment_voucher_rv);
        RecyclerView.ViewHolder add = vouchers.getAdapter().createViewHolder(vouchers, 0);
        vouchers.getAdapter().bindViewHolder(add, 0);
        add.itemView.findViewById(R.id.image_adviser).performClick();
        press("从相册选取");
        // A 20×20 PNG is registered under a content Uri, so when the album result hands back that
        // Uri the screen can read real image bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/voucher");
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(photo));
        // The step-3 submit asks for confirmation; 确定 sends the order, and step 4 showing marks it
        // as placed.
        activity.findViewById(R.id.next_step3_tv).performClick();
        press("确定");
        waitFor(() -> activity.findViewById(R.id.make_house_order_step4_layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Logs in as that data-file user, as switching users does. */
    static void logIn(String user) throws InterruptedException {
        // Every data-file user shares the password 123456. The login screen finishing is taken as
        // the switch having completed.
        LoginActivity login = StartTest.logIn(user, "123456");
        waitFor(login::isFinishing);
    }

    /** The adviser's leader confirms the placed order's house from 下订中. */
    static void confirmHouse() throws InterruptedException {
        // admin acts as the adviser's leader. The order is found under 下订中 by the 900000 THB price
        // that place entered, and confirming finishes the detail.
        logIn("admin");
        OrderDetailsActivity house = fromTab("下订中", "900000 THB");
        act(house, "确认房源");
        press("确定");
        waitFor(house::isFinishing);
    }

    /** Opens the customer's orders (as his detail's order count does) at the status tab and, once the order of that house
     * price shows there, the detail its row opens. */
    static OrderDetailsActivity fromTab(String tab, String price) throws InterruptedException {
        // The list opens for customer 101, the one that pickCustomer chose, as his detail's order
        // count would open it.
        HouseOrderActivity orders = Robolectric.buildActivity(HouseOrderActivity.class, new Intent().putExtra("csrId", "101")).setup().get();
        TabLayout tabs = orders.findViewById(R.id.order_status_tl);
        // Tabs are matched by their text. If none matches, nothing is selected and no page below
        // can match either.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        // One-element arrays let the lambda write back the list and the row index, because
        // captured locals must be effectively final.
        RecyclerView[] rows = new RecyclerView[1];
        int[] at = {-1};
        waitFor(() -> {
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                // Each page names its tab in the position argument, and a page is used only once
                // its view exists.
                if (tab.equals(page.getArguments().getString("position")) && page.getView() != null) {
                    rows[0] = page.getView().findViewById(R.id.order_list_rv);
                }
            }
            // Every row is rendered and its price compared, and the last match wins. at stays -1
            // until some row shows the price, so the wait keeps polling while the list loads.
            for (int i = 0; rows[0] != null && i < rows[0].getAdapter().getItemCount(); i++) {
                TextView shown = HouseOrderTest.row(rows[0], i).findViewById(R.id.order_item_price_tv);
                at[0] = shown != null && price.equals(shown.getText().toString()) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // The rows ignore a tap within 1.5 s (of the wall clock) of the last one: the user taps until it opens a screen
        // (after the screens started earlier).
        while (shadowOf(orders).getNextStartedActivity() != null) {
            continue;
        }
        // The click sits inside the wait so it repeats until a screen starts, which outlasts the
        // rows' 1.5 s tap guard. peek leaves the intent in place for the get below.
        waitFor(() -> {
            HouseOrderTest.row(rows[0], at[0]).performClick();
            return shadowOf(orders).peekNextStartedActivity() != null;
        });
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The detail counts as loaded once it shows the tab's status text.
        waitFor(() -> !OrderDetailsTest.findText(detail, tab).isEmpty());
        return detail;
    }

    @Test
    public void placedOrderIsConfirmedPaidAndReceivedThroughItsSteps() throws Exception {
        MakeHouseOrderActivity activity = place();
        // 5000 is the deposit typed in step 3, shown with THB; 王先生 is the buyer name brought back
        // by the draft.
        assertEquals("5000 THB", ((TextView) activity.findViewById(R.id.submit_result_reserve_time_tv)).getText().toString());
        assertEquals("王先生", ((TextView) activity.findViewById(R.id.submit_result_customer_name_tv)).getText().toString());
        OrderDetailsTest.findText(activity, "查看订单").get(0).performClick();
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> !OrderDetailsTest.findText(detail, "5000 THB").isEmpty());
        // No field may render the literal text null. The project line reads 曼谷·曼谷一号, and the
        // adviser who placed the order is not offered 确认房源.
        assertTrue(OrderDetailsTest.findText(detail, "null").isEmpty());
        assertTrue(!OrderDetailsTest.findText(detail, "曼谷·曼谷一号").isEmpty());
        assertTrue(OrderDetailsTest.findText(detail, "确认房源").isEmpty());

        // It waits in 下订中 for the adviser's leader, who confirms its house; finance then returns it for the rest.
        confirmHouse();
        // Still logged in as admin, finance finds the order under 已下订 and returns it, typing the
        // reason into the dialog's only EditText.
        OrderDetailsActivity finance = fromTab("已下订", "900000 THB");
        act(finance, "退回");
        ((EditText) TripTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("定金不足");
        press("确定");
        waitFor(finance::isFinishing);

        // The adviser uploads the payment; the leader sees every receipt and confirms the money arrived.
        logIn("adviser");
        // The adviser reopens the order from 已下订 and waits for the detail to store bizhong before
        // tapping the voucher button, as the focused upload test also does.
        OrderDetailsActivity adviser = fromTab("已下订", "900000 THB");
        waitFor(() -> DataHelper.getStringSF(adviser, "bizhong") != null);
        adviser.findViewById(R.id.tv_payment_voucher).performClick();
        UploadPaymentVoucherActivity upload = Robolectric.buildActivity(UploadPaymentVoucherActivity.class,
                shadowOf(adviser).getNextStartedActivity()).setup().get();
        // One photo goes into cell 0 of each grid: the ERP screenshot first, then the payment
        // receipt.
        OrderActionsTest.pickPhoto(upload, upload.findViewById(R.id.erp_screenshot_voucher_grid), 0);
        OrderActionsTest.pickPhoto(upload, upload.findViewById(R.id.payment_voucher_grid), 0);
        upload.findViewById(R.id.submit_info_btn).performClick();
        press("确定");
        waitFor(upload::isFinishing);
        logIn("admin");
        // After the upload the order lists under 已首付. A receipt count of 2 matches the two photos
        // uploaded above.
        OrderDetailsActivity received = fromTab("已首付", "900000 THB");
        OrderDepositActivity deposit = Robolectric.buildActivity(OrderDepositActivity.class, act(received, "确认到账")).setup().get();
        assertEquals(2, ((RecyclerView) deposit.findViewById(R.id.rv_account_pic)).getAdapter().getItemCount());
        deposit.findViewById(R.id.tv_confirm_account).performClick();
        press("确定");
        waitFor(deposit::isFinishing);
        // Once receipt is confirmed the order moves to 已到账, and 确认到账 is no longer offered there.
        OrderDetailsActivity done = fromTab("已到账", "900000 THB");
        assertTrue(OrderDetailsTest.findText(done, "确认到账").isEmpty());

        // Its 历史记录 lists each step, the latest first.
        done.findViewById(R.id.topbar_right_about_button).performClick();
        SingleFragmentActivity history = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(done).getNextStartedActivity()).setup().get();
        ListView steps = history.findViewById(R.id.ordet_history_list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < steps.getAdapter().getCount(); i++) {
            // Only the first line of each history row, the step name, is kept. Joining names with
            // a trailing space is why the expected string ends in a space.
            shown.append(TripTest.row(steps, i).split("\n")[0]).append(' ');
        }
        assertEquals("确认到账 上传凭证 财务退回 确认房源 提交订单 ", shown.toString());
    }

    @Test
    public void theFirstStepNeedsACustomerAndAPassport() throws Exception {
        MakeHouseOrderActivity activity = open();
        activity.findViewById(R.id.next_step1_tv).performClick();
        // Idling the main looper runs the work the click posted, so its toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        pickCustomer(activity);
        // With a customer picked, the check moves on to the empty passport, and the screen stays
        // on step 1.
        activity.findViewById(R.id.next_step1_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入护照号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.make_house_order_step1_layout).getVisibility());
    }
}
