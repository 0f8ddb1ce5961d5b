/*
 * Starts the app's web screen with no url extra, so FakeCommonWebActivity shows an empty WebView.
 */
package com.starbaba.stepaward.business.web;

import android.content.Context;
import android.content.Intent;

import com.starbaba.stepaward.base.utils.CommonApp;
import com.starbaba.stepaward.business.web.fake.FakeCommonWebActivity;

public class ToxicDetectorFragment {

    public static void openWeb() {
        Context context = CommonApp.getInstance().getContext();
        Intent intent = new Intent(context, FakeCommonWebActivity.class);
        // NEW_TASK is needed because the stored Context is the application Context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
