package live

/**
 * The go-live screen's events by name: the tags the live room's view model emits, which the
 * screen matches by ordinal, and the swipes it posts. The first 28 stand in app.live.LiveAction's
 * order (the names its senders use, and the screen's branch order); the room's own tool tags
 * after them have no branch.
 */
enum class LiveEvent {
    DISMISS_LIVE,
    MINIMIZE,
    RESUME_LIVE,
    CHANGE_SEAT_PREVIEW,
    GO_LIVE,
    END_EVENT,
    VIEWER_START_LIVE,
    LIVE_END_BY_ADMIN,
    BLOCKED,
    BAN,
    LIVE_ENDED,
    LIVE_STARTED,
    OBS_LIVE_STARTED,
    SHOW_USER_SEARCH,
    FRAGMENT_SWIPE_LEFT,
    FRAGMENT_SWIPE_RIGHT,
    ORIENTATION_CHANGE,
    GET_LAYOUT,
    LOCK_EVENT,
    SEND_GIFT,
    SUB_MEMBER_ACTION,
    PAID_CHAT_ENABLE,
    PAID_CHAT_DISABLE,
    FORCE_END_LIVE,
    PAGER_LIVE,
    CREATE_EVENT,
    OBS_READY,
    SHOW_FIRST_PREMIUM,
    TOGGLE_MULTI_GUEST,
    SHARE_LIVE,
    REPORT_ROOM,
    FLIP_CAMERA,
    OPEN_BEAUTY,
    OPEN_CHAT_SETTING,
    OPEN_ATTENDEES,
    OPEN_ADD_GUEST,
    OPEN_CREATE_INVITATION,
}
