/*
 * Holds one static boolean, false until setEnabled is called.
 */
package unnamed;

public class SettingsSwitch {

    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        SettingsSwitch.enabled = enabled;
    }
}
