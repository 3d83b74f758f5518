/*
 * View state carrying posts and a nullable next-page URL, printed as Cached(...).
 */
package app.remote.calls

data class CachedPosts(val posts: List<*>, val nextPageUrl: String?) : ViewState() {
  override fun toString() = "Cached(posts=$posts, nextPageUrl=$nextPageUrl)"
}
