/*
 * Keeps one process-wide Context in an eagerly built singleton; getContext returns null until
 * setContext has run.
 */
package com.starbaba.stepaward.base.utils;

import android.content.Context;

public class CommonApp {

    private static final CommonApp INSTANCE = new CommonApp();

    private Context context;

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
