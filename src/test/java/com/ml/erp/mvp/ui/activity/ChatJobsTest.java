package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.ml.erp.R;
import com.ml.erp.server.ErpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** The chat jobs M2 to M9, each from its start on the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void friendRequestIsAcceptedOrRefused() throws Exception {
        Intent start = new Intent().putExtra("id", "2").putExtra("word", "我是李顾问");
        FriendshipHandleActivity accept = Robolectric.buildActivity(FriendshipHandleActivity.class, start).setup().get();
        assertEquals("我是李顾问", ((TextView) accept.findViewById(R.id.word)).getText().toString());
        accept.findViewById(R.id.btnAgree).performClick();
        waitFor(accept::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        assertTrue(shadowOf(accept).getResultIntent().getBooleanExtra("operate", false));

        FriendshipHandleActivity refuse = Robolectric.buildActivity(FriendshipHandleActivity.class, start).setup().get();
        refuse.findViewById(R.id.btnReject).performClick();
        waitFor(refuse::isFinishing);
        assertFalse(shadowOf(refuse).getResultIntent().getBooleanExtra("operate", true));
    }

    @Test
    public void chatVideoPlaysAndCloses() throws Exception {
        Intent start = new Intent().putExtra(VideoImUiActivity.VIDEO_PATH, "/sdcard/v.mp4");
        VideoImUiActivity video = Robolectric.buildActivity(VideoImUiActivity.class, start).setup().get();
        video.findViewById(R.id.iv_notice_btn).performClick();
        assertEquals(View.GONE, video.findViewById(R.id.iv_notice_btn).getVisibility());
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) video.findViewById(R.id.videoview_video)).getCurrentVideoState());
        video.findViewById(R.id.btn_close).performClick();
        assertTrue(video.isFinishing());
    }
}
