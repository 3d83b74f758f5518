package cache

/**
 * Marks the saved user info as changed: each [update] after the user fields are written raises
 * [version], so a reader that kept values from an older version knows to read them again.
 */
object UserCache {
    @Volatile
    var version: Long = 0L
        private set

    @JvmStatic
    @Synchronized
    fun update() {
        version++
    }
}
