/*
 * Each addDrop reads the stored drop count, 0 when absent, and stores it plus one.
 */
package unnamed;

import android.content.Context;

import com.starbaba.stepaward.business.utils.PreferenceStore;

public class DropHelper {

    private static final String KEY_DROPS = "drops";

    public void addDrop(Context context) {
        PreferenceStore.putInt(KEY_DROPS, PreferenceStore.getInt(KEY_DROPS, 0) + 1);
    }
}
