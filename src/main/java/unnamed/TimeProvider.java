/*
 * Returns wall-clock epoch milliseconds, so the value moves if the device time is changed.
 */
package unnamed;

public class TimeProvider {

    /** The server's time in milliseconds; the device clock stands in for it. */
    public static long getTime() {
        return System.currentTimeMillis();
    }
}
