package log;

import app.log.TimberForest;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared log forest, the trees planted in it and the array snapshot that callers
 * iterate. One tree writing to the device log is planted at start.
 */
public final class CardBinding {
    public static final List<LogTree> planted = new ArrayList<>();
    public static volatile LogTree[] Trees = new LogTree[0];
    public static final TimberForest Forest = new TimberForest();

    static {
        Forest.plant(new LogcatTree());
    }

    private CardBinding() {
    }
}
