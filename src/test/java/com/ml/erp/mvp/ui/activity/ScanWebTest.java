package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ml.erp.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs S4 and S5: a scanned code opens in the in-app web page, whose forward links open screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanWebTest {

    @Test
    public void scannedCodeOpensInTheWebPage() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("http://erp-server.example/h5/project.html", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("qrcode.picture", file.getPath());
        ZxingScanActivity scan = Robolectric.setupActivity(ZxingScanActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(ShareWebViewActivity.class.getName(), web.getComponent().getClassName());

        ShareWebViewActivity page = Robolectric.buildActivity(ShareWebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.wv_webview);
        assertEquals("http://erp-server.example/h5/project.html", shadowOf(webView).getLastLoadedUrl());
        String forward = "hybrid://forward?param={\"type\":\"native\",\"topage\":\"com.ml.erp.mvp.ui.activity.ClientInfoActivity\"}";
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, forward));
        assertEquals(ClientInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
