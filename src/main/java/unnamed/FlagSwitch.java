/*
 * Holds one static boolean, false until setFlag runs, shared across the process.
 */
package unnamed;

public class FlagSwitch {

    private static boolean flag;

    public static void setFlag(boolean flag) {
        FlagSwitch.flag = flag;
    }
}
