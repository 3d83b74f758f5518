/*
 * Pages a space's posts. fetchInitialPage requests the first page for spaceSlug, applies it and
 * immediately asks for the next page, while fetchMorePages follows nextToken until it is null or
 * empty. updatePosts and syncPosts patch pageBuffer in place by matching post ids and then publish
 * a new list through setItems.
 */
package app.space

import app.base.PagedListViewModel2
import com.drasavio.android.base.BaseListDataResponse
import app.post3.ActionCallback
import com.drasavio.android.model.PostModel
import app.core2.CoroutineBuilders
import app.remote.calls.FetchMediaListLambda
import app.remote.calls.PostRepository
import app.drasavio.taskrunner.TextUtils2

class SpacePostListViewModel(repository: PostRepository) : PagedListViewModel2() {

    var spaceSlug: String? = null

    private val repository: PostRepository = repository

    override suspend fun fetchMorePages() {
        val nextTokenValue = nextToken

        if (nextTokenValue == null || nextTokenValue.isEmpty()) {
            return
        }

        // When parseToken returns null, the empty string is sent as the token. The result goes to
        // an ActionCallback bound to this view model.
        val result = repository.getPostsByUser(TextUtils2.parseToken(nextToken) ?: "")
        result.getResult { ActionCallback(this, 8)(it) }
    }

    override suspend fun fetchInitialPage() {
        val slug = spaceSlug ?: return
        val posts = CoroutineBuilders.executeRequest(repository, FetchMediaListLambda(repository, slug, 15, null))
        posts.data?.let {
            applyPageResponse(it as BaseListDataResponse<out Any>)
            // Chains straight into the next page once the first is applied, so one initial load
            // can issue two requests.
            fetchMorePages()
        }
    }

    fun updatePosts(posts: List<PostModel>) {
        // The cast view is edited in place below, so the changes land in pageBuffer itself.
        val tempList = pageBuffer as MutableList<PostModel>
        // Any List type is accepted for posts; nothing is done when either list is empty.
        if (tempList.isEmpty() || posts.isEmpty()) {
            return
        }
        val sizeMap = posts.size
        val postsMap = HashMap<String?, PostModel>(sizeMap)

        for (post in posts) {
            // Posts with a null id are stored under the empty string, while a buffer entry with a
            // null id looks up null, so it never matches. Among duplicate ids, the last post wins.
            val key = post.id ?: ""
            postsMap[key] = post
        }

        for (i in 0 until tempList.size) {
            val newPost = postsMap[tempList[i].id]
            // Only entries that differ by equals are replaced.
            if (newPost != null && tempList[i] != newPost) {
                tempList[i] = newPost
            }
        }

        setItems(tempList.toList())
    }

    fun syncPosts(posts: List<PostModel>) {
        if (posts.isEmpty()) return

        val tempList = pageBuffer as MutableList<PostModel>
        // An empty buffer still reaches setItems, with an empty list.
        for (i in 0 until tempList.size) {

            val existingPost = tempList[i]

            // Each buffer entry takes the first matching post; posts is scanned again for every
            // entry.
            val updatedPost = posts.firstOrNull { it.id == existingPost.id }
            if (updatedPost != null) {
                tempList[i] = updatedPost.copy()
            }
        }

        setItems(tempList.toList())

    }


}
