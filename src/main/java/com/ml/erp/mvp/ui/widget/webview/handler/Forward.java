/*
 * Routes URIs whose host is "forward" by reading the "param" query value as JSON into a
 * ForwardParam. A "native" type sends the last dot-separated segment of a string topage to the
 * callback's forwardToActivity, and a "webview" type calls forwardToWeb. handleUrl returns true
 * whenever param is non-empty, even if nothing is forwarded, and false only when param is missing
 * or empty.
 */
package com.ml.erp.mvp.ui.widget.webview.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;

public class Forward implements UrlHandler {

    protected Activity mActivity;

    public Forward(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public String getHandledUrlHost() {
        return "forward";
    }

    @Override
    public boolean handleUrl(Uri uri, ForwardToWebOrActivity callback) {
        String param = uri.getQueryParameter("param");
        if(!TextUtils.isEmpty(param)) {
            Gson gson = new Gson();
            ForwardParam forwardParam;
            try {
                forwardParam = gson.fromJson(param,ForwardParam.class);
            } catch (JsonParseException e) {
                // Malformed JSON is swallowed and still reported as handled, so no navigation
                // happens.
                return true;
            }
            if(forwardParam == null) {
                return true;
            }
            // topage is an Object, so a JSON object or number there skips this branch. Only a
            // string goes on.
            if("native".equals(forwardParam.getType()) && forwardParam.getTopage() instanceof String) {
                String activity = (String) forwardParam.getTopage();
                // split takes a regex, hence the escaped dot. For example,
                // "com.ml.erp.ui.MainActivity" yields "MainActivity", and a value with no dots
                // passes through whole.
                String[] arr = activity.split("\\.");
                callback.forwardToActivity(arr[arr.length -1]);
            }
            else if("webview".equals(forwardParam.getType())) {
                // The data field is not passed on, and the callback always receives null here.
                callback.forwardToWeb(null);
            }
            return true;
        }
        return false;
    }

    public interface ForwardToWebOrActivity {
         void forwardToWeb(String data);
         void forwardToActivity(String data);
    }

    public static class ForwardParam implements Serializable{
        private String type;
        private Object topage;
        private String data;

        public String getType() {
            return type;
        }

        public Object getTopage() {
            return topage;
        }

        public void setTopage(String topage) {
            this.topage = topage;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

    private void startDefaultActivity(ForwardParam forwardParam) {

        Intent intent = null;
        try {
            // Treats topage as a fully qualified class name resolved by reflection.
            intent = new Intent(mActivity, Class.forName((String) forwardParam.getTopage()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        // The whole ForwardParam travels as a Serializable extra under the key "data".
        bundle.putSerializable("data",forwardParam);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }
}
