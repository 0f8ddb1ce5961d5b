/*
 * Keeps a process-wide boolean and int in static fields, false and 0 until their setters run.
 */
package unnamed;

public class IndexPresenter {

    private static boolean toggle;
    private static int state;

    public static void setToggle(boolean toggle) {
        IndexPresenter.toggle = toggle;
    }

    public static void setState(int state) {
        IndexPresenter.state = state;
    }
}
