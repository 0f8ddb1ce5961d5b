/*
 * Eager singleton owning one DropHelper, so every caller of getDropHelper shares the same
 * instance.
 */
package unnamed;

public class DropManager {

    private static final DropManager INSTANCE = new DropManager();

    private final DropHelper dropHelper = new DropHelper();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public DropHelper getDropHelper() {
        return dropHelper;
    }
}
