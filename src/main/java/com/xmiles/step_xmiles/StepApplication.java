/*
 * At process start, stores the application Context in CommonApp for the static helpers, then
 * initialises the ARouter library.
 */
package com.xmiles.step_xmiles;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.starbaba.stepaward.base.utils.CommonApp;

public class StepApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CommonApp.getInstance().setContext(getApplicationContext());
        ARouter.init(this);
    }
}
