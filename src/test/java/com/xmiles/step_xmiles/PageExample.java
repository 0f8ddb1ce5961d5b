/*
 * Uses Robolectric to build the screen through its lifecycle, reads the recorded url back from the
 * WebView shadow, and calls PageInterface directly in place of page script.
 */
package com.xmiles.step_xmiles;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.starbaba.stepaward.business.web.fake.FakeCommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: opens the web screen on -Durl and hands it the JSON action in -Daction,
 * as the page's script does. Not a test: run it with -Dtest=PageExample.
 */
@RunWith(RobolectricTestRunner.class)
public class PageExample {

    @Test
    public void run() {
        // A missing -Durl leaves the extra null, so the screen loads nothing and the run prints
        // loaded null.
        Intent intent = new Intent().putExtra(FakeCommonWebActivity.EXTRA_URL, System.getProperty("url"));
        // setup drives onCreate through onResume, so the url is loaded before it is read back.
        FakeCommonWebActivity screen = Robolectric.buildActivity(FakeCommonWebActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("loaded " + shadowOf(webView).getLastLoadedUrl());
        FakeCommonWebActivity.PageInterface page =
                (FakeCommonWebActivity.PageInterface) shadowOf(webView).getJavascriptInterface(FakeCommonWebActivity.JS_INTERFACE);
        page.dispatchAction(System.getProperty("action"));
        System.out.println("handed over " + System.getProperty("action"));
    }
}
