// Stand-in for the ad SDK, which no registry serves: only what the app calls.
package com.xm.ark.support.functions.WinningDialog;

import android.app.Activity;

public class GeneralWinningDialog extends Activity {
}
