/*
 * Derives walking distance from the step count in PreferenceStore at a fixed 0.7 m stride, so 1000
 * steps give 700.0 m.
 */
package unnamed;

import com.starbaba.stepaward.business.utils.PreferenceStore;

public class StatsProvider {

    static final String KEY_STEPS = "steps";
    private static final double STRIDE_METERS = 0.7;

    public static int getSteps() {
        return PreferenceStore.getInt(KEY_STEPS, 0);
    }

    /** Metres walked by the stored steps. */
    public static double getDistance() {
        return getSteps() * STRIDE_METERS;
    }
}
