package live

/**
 * The go-live screen's events by name: the tags the live room's view model emits, which the
 * screen matches by ordinal, and the swipes it posts. The order is the screen's branch order.
 */
enum class LiveEvent {
    BACK_PRESSED,
    ROTATE_PORTRAIT,
    RELOAD_PLAYBACK,
    CHANGE_SEAT_PREVIEW,
    GO_LIVE,
    FINISH_LIVE,
    FRAGMENT_SWIPE_LEFT,
    LIVE_END_ALERT,
    EVENT_NOT_AVAILABLE,
    LIVE_ENDED,
    END_LIVE,
    START_STREAM,
    START_OBS,
    FRAGMENT_SWIPE_RIGHT,
    LIVE_STARTED,
    GET_LAYOUT,
    TOGGLE_ORIENTATION,
    GUEST_JOINED,
    CHECK_ACCESS,
    TOGGLE_MULTI_GUEST,
    PAID_CHAT,
    PAID_CHAT_ENABLE,
    PAID_CHAT_DISABLE,
    LIVE_END_BY_ADMIN,
    LIVE_CONTROLS,
    RELOAD_STREAM_OVERLAY,
    SHARE_LIVE,
    REPORT_ROOM,
    FLIP_CAMERA,
    OPEN_BEAUTY,
    OPEN_CHAT_SETTING,
    OPEN_ATTENDEES,
    OPEN_ADD_GUEST,
    OPEN_CREATE_INVITATION,
}
