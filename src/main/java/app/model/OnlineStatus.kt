package app.model

/**
 * A chat partner's presence: online, offline, or offline for a while (OfflineText, which
 * carries how long).
 */
sealed class OnlineStatus {
    object Online : OnlineStatus()
    object Offline : OnlineStatus()
}
