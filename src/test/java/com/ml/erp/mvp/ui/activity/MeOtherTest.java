/*
 * Exercises the Me tab's personal-info and avatar flows, with an ErpServer started before and
 * stopped after every test. meTab logs in and opens the tab. pickAndUpload drives HeadActivity
 * through the album pick, the crop and the upload, then returns the photo that the user_bean
 * preference stores. writePicture supplies real JPEG bytes for both the picked file and the crop
 * output. The tests check the info screen's department and what it opens, that the new avatar
 * reaches the staff records and comes back as the screen's result, and that the Me card redraws
 * after a resume.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.mainScreen;
import static com.ml.erp.mvp.ui.StartTest.tab;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Login;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.mvp.ui.widget.TextViewItem;
import com.ml.erp.server.ErpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs S2 to S5, each from its start on the ERP stand-in (S3 also from the Me tab). */
@RunWith(RobolectricTestRunner.class)
public class MeOtherTest {

    @Before
    public void startServer() throws Exception {
        // The login in meTab and the avatar upload both go to this server, so it must be running
        // before either.
        ErpServer.start();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** Logs in as the data file's user and opens the main screen on the Me tab. */
    static MainActivity meTab() throws InterruptedException {
        MainActivity main = mainScreen();
        tab(main, R.id.nav_item_me);
        return main;
    }

    @Test
    public void personalInfoShowsTheUserAndOpensTheDepartmentAndAvatar() throws Exception {
        MainActivity main = meTab();
        main.findViewById(R.id.me_info).performClick();
        // The info screen is built from the intent the Me tab started, as navigation would build
        // it.
        Intent start = shadowOf(main).getNextStartedActivity();
        ClientInfoActivity info = Robolectric.buildActivity(ClientInfoActivity.class, start).setup().get();
        assertEquals("总公司", ((TextViewItem) info.findViewById(R.id.tv_user_department)).getText());
        info.findViewById(R.id.frame_click).performClick();
        Intent department = shadowOf(info).getNextStartedActivity();
        assertEquals(StaffDetailContactListActivity.class.getName(), department.getComponent().getClassName());
        // The department entry opens the contact list for department id 1, whose name 总公司 shows on
        // the info screen.
        assertEquals("1", department.getStringExtra("departmentId"));
        // The looper is idled between the two clicks on the info screen so that the second one
        // registers.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.head_layout).performClick();
        assertEquals(HeadActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the next test
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndStored() throws Exception {
        MainActivity main = meTab();
        main.findViewById(R.id.me_info).performClick();
        ClientInfoActivity info = Robolectric.buildActivity(ClientInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idled before the head click for the same reason as in the test above.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.head_layout).performClick();
        Intent start = shadowOf(info).getNextStartedActivity();
        HeadActivity head = Robolectric.buildActivity(HeadActivity.class, start).setup().get();
        String url = pickAndUpload(head);
        // The stored avatar value appearing in the staff records shows that the upload reached the
        // server.
        assertTrue(ErpServer.records("staff").contains(url));
        // Back is what hands the result over: RESULT_OK, with the avatar in the url extra.
        head.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(head).getResultCode());
        assertEquals(url, shadowOf(head).getResultIntent().getStringExtra("url"));
    }

    /** Picks a picture from the album, crops it and waits for the upload; returns the stored avatar. */
    static String pickAndUpload(HeadActivity head) throws Exception {
        head.findViewById(R.id.topbar_head_button).performClick();
        ArrayList<View> album = new ArrayList<>();
        // The album choice is found by its text in the latest dialog's window and clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(album, "从相册选取", View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();
        Intent pick = shadowOf(head).getNextStartedActivity();
        // The picked picture lives in the activity's cache dir and must hold real JPEG bytes.
        File picture = new File(head.getCacheDir(), "picked.jpg");
        writePicture(picture);
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(head).getNextStartedActivity();
        // The crop request has to target the picked file. Its output file, named by EXTRA_OUTPUT,
        // is written before the crop result is delivered.
        assertEquals(Uri.fromFile(picture), crop.getData());
        writePicture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(head).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload counts as done once the stored user_bean contains /file/; its photo1 is what
        // gets returned.
        waitFor(() -> DataHelper.getStringSF(head, "user_bean").contains("/file/"));
        return new Gson().fromJson(DataHelper.getStringSF(head, "user_bean"), Login.LoginBean.class).getPhoto1();
    }

    static void writePicture(File file) throws Exception {
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    @Test
    public void avatarSetFromTheMeTabShowsOnTheCard() throws Exception {
        MainActivity main = StartTest.mainScreen();
        View me = StartTest.tab(main, R.id.nav_item_me);
        ImageView card = me.findViewById(R.id.img_me_icon);
        Drawable before = card.getDrawable();
        me.findViewById(R.id.me_setting).performClick();
        // The main activity is paused and resumed by hand around the avatar screen, because
        // starting HeadActivity does not do that here. The resume is what should refresh the card.
        new Instrumentation().callActivityOnPause(main);
        HeadActivity head = Robolectric.buildActivity(HeadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String url = pickAndUpload(head);
        head.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        new Instrumentation().callActivityOnResume(main);
        // A different, non-null drawable than before shows the card redrew.
        waitFor(() -> card.getDrawable() != null && card.getDrawable() != before);
        me.findViewById(R.id.me_setting).performClick();
        // The setting entry then passes the new avatar on as its data extra.
        assertEquals(url, shadowOf(main).getNextStartedActivity().getStringExtra("data"));
    }
}
