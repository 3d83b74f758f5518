/*
 * View state holding loaded posts and the nullable URL of the next page.
 */
package app.remote.calls

data class FreshPosts(val posts: List<@JvmSuppressWildcards Any>, val nextPageUrl: String?) : ViewState() {
    override fun toString() = "Fresh(posts=$posts, nextPageUrl=$nextPageUrl)"
}
