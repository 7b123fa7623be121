/*
 * Tests the QR code path with native graphics, so bitmaps really hold pixels that can be decoded.
 * qrPicture renders a text as a 200 by 200 black-and-white PNG in a temp file. The first test
 * names that file in the "qrcode.picture" system property and opens the scan screen, which must
 * finish and start ShareWebViewActivity with the URL. It then feeds a hybrid forward link to the
 * page's WebViewClient and checks the named activity starts. The second test opens the file in
 * ChatPhotoPageActivity, long-presses the picture, picks the recognise entry from the dialog and
 * waits for the web page intent carrying the URL as "result".
 */
package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.awen.photo.photopick.controller.PhotoPagerConfig;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ml.erp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The jobs S4 and S5 (and M3's QR code): a scanned code opens in the in-app web page, whose forward links open screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanWebTest {

    @Test
    public void scannedCodeOpensInTheWebPage() throws Exception {
        File file = qrPicture("http://erp-server.example/h5/project.html");
        // The picture path is placed in the system property before the scan screen is created. The
        // test expects that screen to finish by itself and pass on the decoded URL.
        System.setProperty("qrcode.picture", file.getPath());
        ZxingScanActivity scan = Robolectric.setupActivity(ZxingScanActivity.class);
        // Idling the main looper runs the work the scan screen queued during setup, so the
        // finishing check sees its outcome.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(ShareWebViewActivity.class.getName(), web.getComponent().getClassName());

        ShareWebViewActivity page = Robolectric.buildActivity(ShareWebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.wv_webview);
        assertEquals("http://erp-server.example/h5/project.html", shadowOf(webView).getLastLoadedUrl());
        String forward = "hybrid://forward?param={\"type\":\"native\",\"topage\":\"com.ml.erp.mvp.ui.activity.ClientInfoActivity\"}";
        // The forward link carries JSON whose "type" is "native" and whose "topage" is a full
        // class name. A true return means the WebView does not load the link itself, and the page
        // must start that activity instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, forward));
        assertEquals(ClientInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    static File qrPicture(String text) throws Exception {
        // The returned matrix has one bit per pixel at the requested 200 by 200 size; a set bit is
        // a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The matrix is not an image, so it is copied pixel by pixel into the bitmap: set bits
        // become black and clear bits white.
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // createTempFile picks a unique name in the default temp directory, so repeated runs do
        // not clash.
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the modules keep
            // their exact pixels for decoding.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** M3: a chat image opened full screen (as ChatActivity opens it) has its QR code recognised and opened. */
    @Test
    public void chatImageQrCodeIsRecognisedAndOpened() throws Exception {
        File file = qrPicture("http://erp-server.example/h5/order.html");
        // A plain Activity takes the chat screen's place, so the shadow records the photo page
        // that the builder starts from it.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        new PhotoPagerConfig.Builder(chat, ChatPhotoPageActivity.class).setBigImageUrls(new ArrayList<>(Arrays.asList("file://" + file.getPath())))
                .setSavaImage(true).setPosition(0).setSaveImageLocalPath(file.getParent()).build();
        ChatPhotoPageActivity photo = Robolectric.buildActivity(ChatPhotoPageActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager is the first child of the content view, and its first child is the page
        // showing the image at position 0.
        ViewGroup pager = (ViewGroup) ((ViewGroup) photo.findViewById(android.R.id.content)).getChildAt(0);
        pager.getChildAt(0).performLongClick();
        ArrayList<View> recognise = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(recognise, "识别图中二维码", View.FIND_VIEWS_WITH_TEXT);
        recognise.get(0).performClick();
        // Recognition may finish off the main thread, so the loop alternates idling the looper
        // with 10 ms sleeps. It stops once the photo screen finishes, or after 400 rounds (about 4
        // seconds); the assert below fails in the latter case.
        for (int i = 0; i < 400 && !photo.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(photo.isFinishing());
        Intent web = shadowOf(photo).getNextStartedActivity();
        assertEquals(ShareWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The decoded text reaches the web page as the "result" extra, not as a loaded URL.
        assertEquals("http://erp-server.example/h5/order.html", web.getStringExtra("result"));
    }
}
