/*
 * Identifies a user's home feed; for user "42", cacheKey returns "home_feed_42".
 */
package app.remote.calls

data class HomeFeed(val userId: String) {
    fun cacheKey() = "home_feed_$userId"
}
