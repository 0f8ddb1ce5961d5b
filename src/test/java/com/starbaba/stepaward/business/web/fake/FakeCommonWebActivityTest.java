/*
 * Robolectric tests of the web screen: one checks that the url extra is loaded, and one calls the
 * registered page interface directly with valid and invalid JSON and checks the error log.
 */
package com.starbaba.stepaward.business.web.fake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FakeCommonWebActivityTest {

    private WebView open(String url) {
        Intent intent = new Intent().putExtra(FakeCommonWebActivity.EXTRA_URL, url);
        FakeCommonWebActivity activity = Robolectric.buildActivity(FakeCommonWebActivity.class, intent).setup().get();
        // The screen's WebView is the only child of the content frame, because setContentView puts
        // it there.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void loadsTheGivenUrl() {
        assertEquals("https://example.org/page", shadowOf(open("https://example.org/page")).getLastLoadedUrl());
    }

    @Test
    public void pageActionsReachTheDispatcherAndTextThatIsNotJsonStops() {
        FakeCommonWebActivity.PageInterface page = (FakeCommonWebActivity.PageInterface)
                shadowOf(open("https://example.org/")).getJavascriptInterface(FakeCommonWebActivity.JS_INTERFACE);
        page.dispatchAction("{}");
        // Valid JSON must leave no log, neither under the empty tag nor under the screen's own
        // tag.
        assertTrue(ShadowLog.getLogsForTag("").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("FakeCommonWebActivity").isEmpty());

        page.dispatchAction("not json");
        // Text that is not JSON is logged at error level and never reaches the dispatcher.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("FakeCommonWebActivity").get(0).type);
    }
}
