package app.chat2

/**
 * The scrolls that the open chat still owes to the next list it shows (applyListUpdate): to the
 * list's start, or to the unread divider; each is done once and then cleared.
 */
class ChatViewState {
    var pendingScroll = false
    var pendingUnreadScroll = false
}
