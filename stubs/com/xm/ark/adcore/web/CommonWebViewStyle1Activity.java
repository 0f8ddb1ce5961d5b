// Stand-in for the ad SDK, which no registry serves: only what the app calls.
package com.xm.ark.adcore.web;

import android.app.Activity;

public class CommonWebViewStyle1Activity extends Activity {
}
