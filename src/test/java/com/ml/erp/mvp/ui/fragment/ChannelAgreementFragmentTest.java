/*
 * Builds SingleFragmentActivity from an intent that names ChannelAgreementFragment, a title and a
 * page address in the "data" extra, then checks that the fragment's web view loaded exactly that
 * address.
 */
package com.ml.erp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D9: a channel agreement page, opened by the host's intent with the page's address. */
@RunWith(RobolectricTestRunner.class)
public class ChannelAgreementFragmentTest {

    @Test
    public void showsTheAgreementPageOfTheIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class)
                .putExtra("fragment", ChannelAgreementFragment.class).putExtra("title", "渠道协议")
                .putExtra("data", "http://erp-server.example/agreement.html");
        // setup runs create through resume, so the web view and its load call exist here; no
        // waiting is needed because the address comes from the intent, not from a server.
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        assertEquals("http://erp-server.example/agreement.html",
                shadowOf((WebView) activity.findViewById(R.id.web_channel_agreement)).getLastLoadedUrl());
    }
}
