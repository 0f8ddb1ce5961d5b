/*
 * Holds the WebView attached last, so callJs and postMessage reach that screen and do nothing
 * while none is attached. The url openers start activities from CommonApp's application Context,
 * hence the NEW_TASK flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.starbaba.stepaward.base.utils.CommonApp;
import com.starbaba.stepaward.business.web.fake.FakeCommonWebActivity;

import org.json.JSONObject;

/** Opens links for the page, and runs script in the web screen that is shown. */
public class WebBridge {

    private static WebView shown;

    public static void attach(WebView webView) {
        shown = webView;
    }

    public static void detach(WebView webView) {
        // Identity check: a screen that closes after a newer one has attached must not clear the
        // newer one.
        if (shown == webView) {
            shown = null;
        }
    }

    /** Opens the url outside the app when forced, else in the app's web screen. */
    public static void openUrl(String url, boolean forceOpenExternal) {
        Context context = CommonApp.getInstance().getContext();
        Intent intent;
        if (forceOpenExternal) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = new Intent(context, FakeCommonWebActivity.class);
            intent.putExtra(FakeCommonWebActivity.EXTRA_URL, url);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUrlWithFlag(String url, boolean flag) {
        openUrl(url, flag);
    }

    public static void openLink(String url) {
        openUrl(url, false);
    }

    public static void callJs(String javaScript) {
        if (shown != null) {
            // A null callback discards whatever the script returns.
            shown.evaluateJavascript(javaScript, null);
        }
    }

    public static void postMessage(String message) {
        // quote turns the message into a double-quoted JSON string literal, which is also valid
        // JavaScript, so it's done becomes "it's done".
        callJs("window.postMessage(" + JSONObject.quote(message) + ", '*')");
    }
}
