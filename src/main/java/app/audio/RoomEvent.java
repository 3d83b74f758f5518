package app.audio;

import app.common.ActivityHolderUtils;

/**
 * Fixed set of event instances, compared by identity; numbers are names only, and the set has
 * gaps.
 */
public final class RoomEvent extends ActivityHolderUtils {
    /**
     * Every field is a separate instance, so two fields are never equal.
     */
    public static final RoomEvent event40 = new RoomEvent();
    public static final RoomEvent event39 = new RoomEvent();
    public static final RoomEvent event38 = new RoomEvent();
    public static final RoomEvent event37 = new RoomEvent();
    public static final RoomEvent event36 = new RoomEvent();
    public static final RoomEvent event35 = new RoomEvent();
    public static final RoomEvent event34 = new RoomEvent();
    public static final RoomEvent event30 = new RoomEvent();

    public static final RoomEvent event50 = new RoomEvent();
    public static final RoomEvent event51 = new RoomEvent();
    public static final RoomEvent event52 = new RoomEvent();
    public static final RoomEvent event53 = new RoomEvent();
    public static final RoomEvent event54 = new RoomEvent();
    public static final RoomEvent event55 = new RoomEvent();
    public static final RoomEvent event56 = new RoomEvent();
    public static final RoomEvent event57 = new RoomEvent();
    public static final RoomEvent event58 = new RoomEvent();
    public static final RoomEvent event59 = new RoomEvent();
    public static final RoomEvent event60 = new RoomEvent();
    public static final RoomEvent event61 = new RoomEvent();
}
