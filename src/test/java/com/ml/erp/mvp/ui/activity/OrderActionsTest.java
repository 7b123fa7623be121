/*
 * Tests the screens that an order detail's actions open. Each test seeds one order through
 * OrderDetailsTest.detail with the fields its action needs, builds the action screen from the
 * intent that act returns, and drives it. It then checks the result code, the toasts, or what
 * ErpServer stored. pickPhoto is the shared album path for photo grids and is also used by
 * MakeHouseOrderTest. The server is fresh for each test, and user id 2 is set beforehand.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.act;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.server.ErpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** O7, O8, O9, O10, O11: the order screens that the order detail's actions open. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        // User id 2 matches the staffId '2' that several seeded orders carry.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** Picks a photo from the album for the grid's cell, as the user does. */
    static void pickPhoto(Activity activity, AdapterView<?> grid, int position) throws InterruptedException {
        // The item click opens the photo-source dialog, and 从相册选取 starts the album pick, whose
        // result is delivered directly.
        grid.performItemClick(null, position, position);
        press("从相册选取");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The nanoTime suffix gives every pick its own Uri, so two picks in one test each read a
        // fresh registered stream.
        Uri photo = Uri.parse("content://media/photo" + System.nanoTime());
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    @Test
    public void changeTheConsultantAssistantFromTheDetail() throws Exception {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO1','typeTkey':'1','paymentWayTkey':'1','orderStatus':'11','orderStatusName':'下订中',"
                + "'staffId':'2'}", "下订中");
        OrderAssistantActivity activity = Robolectric.buildActivity(OrderAssistantActivity.class, act(order, "顾问助理")).setup().get();
        Staff staff = new Staff();
        staff.setStaffId("1");
        staff.setName("张经理");
        // No picker is opened. The chosen staff is posted on the advisor_assistant EventBus tag,
        // and submitting stores staff id 1 as consultantAssistant.
        EventBus.getDefault().post(staff, "advisor_assistant");
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(ErpServer.records("orders").contains("\"consultantAssistant\":\"1\""));
    }

    @Test
    public void financeConfirmsThePaymentItsReceiptsShow() throws Exception {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO1','typeTkey':'1','paymentWayTkey':'1','orderStatus':'13','orderStatusName':'已首付','actkey':'financeConfirm',"
                + "'orderAmount':'5000','orderCurrencyName':'人民币','paymentReceiptImages':[{'fileUrl':'http://erp-server.example/r.png'}]}", "已首付");
        OrderDepositActivity activity = Robolectric.buildActivity(OrderDepositActivity.class, act(order, "确认到账")).setup().get();
        // Amount and currency name are shown joined by a space, so 5000 and 人民币 give "5000 人民币".
        // The single receipt image gives one list item.
        assertEquals("5000 人民币", ((TextView) activity.findViewById(R.id.tv_account_num)).getText().toString());
        assertEquals(1, ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.rv_account_pic)).getAdapter().getItemCount());
        activity.findViewById(R.id.tv_confirm_account).performClick();
        press("确定");
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Confirming the receipt stores orderStatus 14.
        assertTrue(ErpServer.records("orders").contains("\"orderStatus\":\"14\""));
    }

    @Test
    public void theAdviserModifiesTheRoomNumberAndPriceWhichNeedsAPrice() throws Exception {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO1','typeTkey':'1','paymentWayTkey':'1','orderStatus':'12','orderStatusName':'已下订','staffId':'2',"
                + "'houseNo':'A-1','housePrice':'100','orderAmount':'1,000'}", "已下订");
        OrderModifyActivity activity = Robolectric.buildActivity(OrderModifyActivity.class, act(order, "修改")).setup().get();
        EditText price = activity.findViewById(R.id.edit_house_price);
        // The form starts from the order's own values, so the price field reads 100.
        assertEquals("100", price.getText().toString());
        price.setText("");
        activity.findViewById(R.id.btn_submit).performClick();
        // An empty price makes submit show the house-price toast.
        assertEquals(activity.getString(R.string.makeHouseOrderActivity_submit_save_order_house_price_info), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_room_number)).setText("B-2");
        price.setText("1,200,000");
        // The looper is idled after the edits so work they queued runs before the second submit.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        String stored = ErpServer.records("orders");
        // Commas are dropped from the saved amounts: "1,200,000" is stored as 1200000, and the
        // untouched "1,000" as 1000.
        assertTrue(stored.contains("\"houseNo\":\"B-2\"") && stored.contains("\"housePrice\":\"1200000\"") && stored.contains("\"orderAmount\":\"1000\""));
    }

    @Test
    public void uploadPaymentVouchersNeedsTheAmountAndBothPhotos() throws Exception {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO9','typeTkey':'1','paymentWayTkey':'1','orderStatusName':'下订中','actkey':'uploadVoucher',"
                + "'orderAmount':'5000','orderCurrencyTkey':'cny','orderCurrencyName':'人民币'}", "下订中");
        // The detail must store bizhong before the voucher button is tapped.
        waitFor(() -> DataHelper.getStringSF(order, "bizhong") != null);
        order.findViewById(R.id.tv_payment_voucher).performClick();
        UploadPaymentVoucherActivity activity = Robolectric.buildActivity(UploadPaymentVoucherActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // Submitting with no photos shows the ERP-screenshot toast first.
        activity.findViewById(R.id.submit_info_btn).performClick();
        assertEquals("请您上传客户ERP截图", ShadowToast.getTextOfLatestToast());
        pickPhoto(activity, activity.findViewById(R.id.erp_screenshot_voucher_grid), 0);
        pickPhoto(activity, activity.findViewById(R.id.payment_voucher_grid), 0);
        activity.findViewById(R.id.submit_info_btn).performClick();
        press("确定");
        waitFor(activity::isFinishing);
        String stored = ErpServer.records("uploads");
        // The stored upload carries the order number PO9 and one key from each grid's photo.
        assertTrue(stored, stored.contains("\"pjOrderNo\":\"PO9\"") && stored.contains("erpImgUrl00") && stored.contains("paymentReceiptUrl00"));
    }

    @Test
    public void refuseAnOrderForInsufficientDeposit() throws Exception {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO1','typeTkey':'1','paymentWayTkey':'1','orderStatus':'11','orderStatusName':'下订中',"
                + "'actkey':'confirmHouse'}", "下订中");
        // The refuse action is found by its string resource rather than by literal text.
        OrderLessDepositActivity activity = Robolectric.buildActivity(OrderLessDepositActivity.class,
                act(order, order.getString(R.string.orderDetailsActivity_manager_actionButton_refuse_order))).setup().get();
        ((EditText) activity.findViewById(R.id.edit_comments)).setText("定金不足");
        activity.findViewById(R.id.tv_submit_info).performClick();
        waitFor(activity::isFinishing);
        String stored = ErpServer.records("orders");
        // Refusing stores approveStatus 1 together with the typed reason.
        assertTrue(stored, stored.contains("\"approveStatus\":\"1\"") && stored.contains("\"approveComment\":\"定金不足\""));
        // The two activities are not linked here, so the refusal's result is handed back to the
        // detail by hand. The detail then shows 已拒绝 and drops both 确认房源 and the refuse action.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent,
                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        waitFor(() -> !OrderDetailsTest.findText(order, "已拒绝").isEmpty());
        assertTrue(OrderDetailsTest.findText(order, "确认房源").isEmpty());
        assertTrue(OrderDetailsTest.findText(order, order.getString(R.string.orderDetailsActivity_manager_actionButton_refuse_order)).isEmpty());
    }
}
