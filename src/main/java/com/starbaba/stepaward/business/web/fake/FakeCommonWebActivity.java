/*
 * Builds a JavaScript-enabled WebView as the whole screen and loads the url extra when there is
 * one. WebBridge holds the view from onCreate until onDestroy, so other code can run script in it.
 * Page actions arrive as JSON text on a WebView thread, are parsed there, and reach
 * ActionDispatcher on the UI thread.
 */
package com.starbaba.stepaward.business.web.fake;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.starbaba.stepaward.business.utils.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionDispatcher;
import unnamed.WebBridge;

/** The app's web screen: a WebView whose page hands its actions to the dispatcher. */
public class FakeCommonWebActivity extends Activity {

    public static final String EXTRA_URL = "url";
    /** The name under which the page's script finds {@link PageInterface}. */
    public static final String JS_INTERFACE = "native";
    private static final String TAG = "FakeCommonWebActivity";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before any load, so the script on the first page already finds the interface.
        webView.addJavascriptInterface(new PageInterface(), JS_INTERFACE);
        setContentView(webView);
        WebBridge.attach(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // detach clears WebBridge's reference only if it still points at this view, so a newer
        // screen's view stays registered.
        WebBridge.detach(webView);
        webView.destroy();
        super.onDestroy();
    }

    public class PageInterface {

        @JavascriptInterface
        public void dispatchAction(String json) {
            final JSONObject data;
            try {
                data = new JSONObject(json);
            } catch (JSONException e) {
                LogHelper.error(TAG, "not a JSON action: " + json);
                return;
            }
            // JavascriptInterface calls come in off the UI thread, hence the hand-off; text that
            // fails to parse is logged and dropped.
            runOnUiThread(() -> ActionDispatcher.dispatchAction(FakeCommonWebActivity.this, data));
        }
    }
}
