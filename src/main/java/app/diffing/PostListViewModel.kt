package app.diffing

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.PostModel
import app.base.PagedListViewModel2
import identification.DispatchingLambda
import app.remote.calls.PostRepository
import app.drasavio.taskrunner.TextUtils2

class PostListViewModel(
    val repository: PostRepository
) : PagedListViewModel2() {

    init {
        // Loading starts as soon as the ViewModel is built, before any fragment observes it.
        clearAndReload()
    }

    /** 1) Load the list, then request again with the current page token */
    override suspend fun fetchInitialPage() {
        // The first page is the user's own unpinned posts (pinned = "0").
        val response = repository.getPostList("0")

        (response.data as BaseListDataResponse<PostModel>?)?.let { response ->
            applyPageResponse(response)
            // The follow-up request only runs when the first response parsed; a null data skips
            // it.
            fetchMorePages()
        }
    }

    override suspend fun fetchMorePages() {
        val token = nextToken
        // No token means no further page, so null or empty stops here.
        if(token.isNullOrEmpty()) return
        val id = TextUtils2.encodeQuery(nextToken)
        val response = repository.getPostsByUser(id.orEmpty())

        response.getResult { DispatchingLambda(this, 21)(it) }
    }

    // ✅ Fragment gọi hàm này khi có data mới về
    fun mergePostList(postList: List<PostModel>){
        // Empty input returns early so observers get no needless emission.
        if(postList.isEmpty()) return
        // Replaces matching items in place, keeping order; posts not already buffered are never
        // added.
        pageBuffer.forEachIndexed{
            index, postModel ->
            postList.firstOrNull{
                it.id == (postModel as PostModel).id
            }?.let { pageBuffer[index] = it.copy() }
        }
        // A copy is emitted so later buffer edits do not mutate the list already handed out.
        setItems(pageBuffer.toList())
    }

}
