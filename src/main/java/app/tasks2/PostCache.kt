package app.tasks2

import com.drasavio.android.model.PostModel

/**
 * Parsed posts by id, holding at most [maxSize]; the least recently used post is dropped first.
 */
class PostCache(private val maxSize: Int) {
    private val posts = object : LinkedHashMap<String?, PostModel>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String?, PostModel>?): Boolean = size > maxSize
    }

    @Synchronized
    operator fun get(id: String?): PostModel? = posts[id]

    @Synchronized
    fun put(id: String?, post: PostModel) {
        posts[id] = post
    }

    @Synchronized
    fun evictAll() = posts.clear()
}
