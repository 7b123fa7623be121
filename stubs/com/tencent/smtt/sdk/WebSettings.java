// Stand-in for Tencent X5's WebSettings: forwards to android.webkit.WebSettings. Plugins are gone
// from webkit, so the plugin settings do nothing.
package com.tencent.smtt.sdk;

/**
 * Holds the settings object of the wrapped webkit view, so each new wrapper from
 * WebView.getSettings writes to the same settings.
 */
public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setPluginState(PluginState state) {
    }

    public void setPluginsEnabled(boolean enabled) {
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public void setDisplayZoomControls(boolean enabled) {
        settings.setDisplayZoomControls(enabled);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public enum PluginState {
        ON
    }
}
