package data

import android.util.LruCache

/**
 * Content kept in memory for the main screen: two LRU caches (primary and secondary). clear
 * empties both; MainActivity also evicts them when it is finishing.
 */
class ContentRepository {

    class Cache(maxSize: Int) {
        val lru = LruCache<String, Any>(maxSize)
    }

    val primaryCache = Cache(100)
    val secondaryCache = Cache(100)

    fun clear() {
        primaryCache.lru.evictAll()
        secondaryCache.lru.evictAll()
    }
}
