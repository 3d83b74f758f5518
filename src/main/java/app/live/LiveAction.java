/*
 * Names the live-room actions and events, from dismissing, minimizing or resuming a session to
 * seat and layout changes, gifts and paid-chat toggles. The declared order fixes each constant's
 * ordinal, so inserting a constant shifts every later ordinal().
 */
package app.live;

public enum LiveAction {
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
    SHOW_FIRST_PREMIUM
}
