/*
 * Offline status carrying display text, printed as Offline(displayText=...).
 */
package app.model

data class OfflineText(val displayText: String) : OnlineStatus() {
    override fun toString(): String = "Offline(displayText=$displayText)"
}
