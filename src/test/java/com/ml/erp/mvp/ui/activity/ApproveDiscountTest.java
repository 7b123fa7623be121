/*
 * Tests the approval screen for discounts, second-home gifts and channel commissions, opened from
 * an order detail in the 已下订 state. Each test seeds the server collection the screen reads, opens
 * the screen with the matching actkey and button, and checks the shown fields. It then either
 * follows the agreement link into the document preview, or returns the item with a comment and
 * reads back the stored state.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.act;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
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

/** D4: approve or return a discount, a second-home gift or a channel commission from the order detail. */
@RunWith(RobolectricTestRunner.class)
public class ApproveDiscountTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        // No activity controllers are kept here, so teardown only stops the server.
        ErpServer.stop();
    }

    /**
     * Package-level static so other tests can open the same screen; actkey selects which kind of
     * approval the order detail offers, and button is the action text tapped on it.
     */
    static ApproveDiscountActivity approval(String actkey, String button) throws InterruptedException {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO5','typeTkey':'1','paymentWayTkey':'1','orderStatusName':'已下订','actkey':'"
                + actkey + "','counselorlist':[]}", "已下订");
        return Robolectric.buildActivity(ApproveDiscountActivity.class, act(order, button)).setup().get();
    }

    @Test
    public void aDiscountApprovalOpensItsAgreement() throws Exception {
        // The seeded approvalMoney of 500 is expected on screen as "500 CNY".
        ErpServer.put("discounts", "{'pjOrderNo':'PO5','isapproval':'0','approvalMoney':'500','processId':'P9','stateName':'待审批',"
                + "'agreementUrl':'http://erp-server.example/agreement.html'}");
        ApproveDiscountActivity activity = approval("discount", "优惠审批");
        assertEquals("500 CNY", ((TextView) activity.findViewById(R.id.tepi_discount_return_money_tv)).getText().toString());
        // Runs pending main-thread work before the agreement link is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.channel_deal_check_tv).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // The preview screen is built from the started intent; its WebView must have loaded the
        // seeded agreementUrl.
        DocumentPreviewOnlineActivity document = Robolectric.buildActivity(DocumentPreviewOnlineActivity.class, preview).setup().get();
        assertEquals("http://erp-server.example/agreement.html",
                shadowOf((WebView) document.findViewById(R.id.document_preview_web)).getLastLoadedUrl());
    }

    @Test
    public void returningAGiftOrACommissionNeedsAComment() throws Exception {
        // A memberNumber of 3 is expected to show as "3人".
        ErpServer.put("preferentials", "{'pjOrderNo':'PO5','amount':'200','memberNumber':'3','processId':'P8'}");
        ApproveDiscountActivity gift = approval("SecondHome", "二手房审批");
        assertEquals("3人", ((TextView) gift.findViewById(R.id.tv_give_num)).getText().toString());
        // Return with no comment leaves the screen open; the same button is tapped again after the
        // comment is typed.
        gift.findViewById(R.id.return_tv).performClick();
        assertFalse(gift.isFinishing());
        ((EditText) gift.findViewById(R.id.add_comment_et)).setText("材料不全");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        gift.findViewById(R.id.return_tv).performClick();
        press("确定");
        waitFor(gift::isFinishing);
        // A returned gift is stored with state "2".
        assertTrue(ErpServer.records("preferentials").contains("\"state\":\"2\""));

        // The next approval reuses PO5, this time with a channel commission record whose chCode
        // CH1 is shown as the protocol number.
        ErpServer.put("discounts", "{'pjOrderNo':'PO5','ischannel':'0','state':'0','channelId':'602','channelName':'曼谷渠道','chCode':'CH1','channelMoney':'300'}");
        ApproveDiscountActivity channel = approval("channel", "渠道返佣审批");
        assertEquals("CH1", ((TextView) channel.findViewById(R.id.channel_protocol_number_tv)).getText().toString());
        ((EditText) channel.findViewById(R.id.add_comment_et)).setText("佣金过高");
        channel.findViewById(R.id.return_tv).performClick();
        press("确定");
        waitFor(channel::isFinishing);
        String stored = ErpServer.records("discounts");
        // A returned commission is stored with approveStatus "1" and the typed text as comment.
        assertTrue(stored, stored.contains("\"approveStatus\":\"1\"") && stored.contains("\"comment\":\"佣金过高\""));
    }
}
