/*
 * Robolectric tests of WebBridge. One builds the web screen so that onCreate attaches its WebView,
 * then checks the script each call leaves on the WebView shadow; the other reads the intents
 * started on the application through its shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.starbaba.stepaward.business.web.fake.FakeCommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void scriptReachesTheShownScreen() {
        // No url extra is given, so nothing loads; only the attach in onCreate matters here.
        FakeCommonWebActivity activity = Robolectric.buildActivity(FakeCommonWebActivity.class).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        WebBridge.callJs("refresh()");
        assertEquals("refresh()", shadowOf(webView).getLastEvaluatedJavascript());
        WebBridge.postMessage("it's done");
        // quote leaves the apostrophe alone and wraps the text in double quotes, so the message
        // fits inside the JavaScript call.
        assertEquals("window.postMessage(\"it's done\", '*')", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void opensOutsideWhenForcedAndInTheAppOtherwise() {
        Application app = RuntimeEnvironment.getApplication();
        WebBridge.openUrl("https://example.org/login", true);
        // getNextStartedActivity takes intents in the order they were started, so the second call
        // sees the in-app intent.
        Intent outside = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/login", outside.getDataString());

        WebBridge.openUrl("https://example.org/page", false);
        Intent inside = shadowOf(app).getNextStartedActivity();
        assertEquals(FakeCommonWebActivity.class.getName(), inside.getComponent().getClassName());
        assertEquals("https://example.org/page", inside.getStringExtra(FakeCommonWebActivity.EXTRA_URL));
    }
}
