/*
 * A set of shared singleton markers. Each public static field holds its own RoomEvent with no
 * state, and the class adds no equals of its own, so two references name the same event only when
 * they point to the same object. All of the fields are created once, when the class is first
 * loaded, and are never replaced because they are final.
 */
package app.audio;

public final class RoomEvent {
    /**
     * The number in each name is not stored in the object. Code that needs to tell these events
     * apart must compare references, for example with == against the field.
     */
    public static final RoomEvent event40 = new RoomEvent();
    public static final RoomEvent event39 = new RoomEvent();
    public static final RoomEvent event38 = new RoomEvent();
    public static final RoomEvent event37 = new RoomEvent();
    public static final RoomEvent event36 = new RoomEvent();
    public static final RoomEvent event35 = new RoomEvent();
    public static final RoomEvent event34 = new RoomEvent();
    public static final RoomEvent event30 = new RoomEvent();

    /**
     * This is a second numbered run. As in the first, any gaps exist only in the names, and every
     * field is still its own separate instance.
     */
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

    // The tool actions under the names that the tool list and its click handler use.
    public static final RoomEvent ADD_GUEST = new RoomEvent();
    public static final RoomEvent ATTENDEES = new RoomEvent();
    public static final RoomEvent BEAUTY = new RoomEvent();
    public static final RoomEvent CHAT_SETTING = new RoomEvent();
    public static final RoomEvent CLEAR_CHAT = new RoomEvent();
    public static final RoomEvent COMMENT = new RoomEvent();
    public static final RoomEvent CREATE_INVITATION = new RoomEvent();
    public static final RoomEvent FILTER = new RoomEvent();
    public static final RoomEvent FINISH_LIVE = new RoomEvent();
    public static final RoomEvent FLIP = new RoomEvent();
    /**
     * FLIP and FLIP_CAMERA are separate instances, so a check against one never matches the other,
     * whatever the names suggest.
     */
    public static final RoomEvent FLIP_CAMERA = new RoomEvent();
    public static final RoomEvent HAND = new RoomEvent();
    public static final RoomEvent LAYOUT = new RoomEvent();
    public static final RoomEvent LOCK = new RoomEvent();
    public static final RoomEvent MANAGE = new RoomEvent();
    public static final RoomEvent MIRROR = new RoomEvent();
    public static final RoomEvent MULTI_GUEST = new RoomEvent();
    public static final RoomEvent OFF_STAGE = new RoomEvent();
    public static final RoomEvent PIN = new RoomEvent();
    public static final RoomEvent QR = new RoomEvent();
    public static final RoomEvent RECORD = new RoomEvent();
    public static final RoomEvent REPORT = new RoomEvent();
    public static final RoomEvent ROOM_MANAGEMENT_HEADER = new RoomEvent();
    public static final RoomEvent SAVE = new RoomEvent();
    public static final RoomEvent SCREENSHOT = new RoomEvent();
    public static final RoomEvent SETTING = new RoomEvent();
    public static final RoomEvent SHARE = new RoomEvent();
    public static final RoomEvent SHARE_SCREEN = new RoomEvent();
    /**
     * START_LIVE and START_STREAM are likewise distinct objects. A handler that tests for only one
     * of them will not react to the other.
     */
    public static final RoomEvent START_LIVE = new RoomEvent();
    public static final RoomEvent START_STREAM = new RoomEvent();
    public static final RoomEvent VIDEO = new RoomEvent();
    public static final RoomEvent VOICE = new RoomEvent();
}
