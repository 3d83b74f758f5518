package app.feed

import app.remote.calls.SearchPagedCall
import com.drasavio.android.base.BaseListDataResponse

/**
 * Replaces the visible list with the first page of the post collections of the channel that keyword
 * names, then asks loadMore for what follows; a null response clears the list and nulls the
 * next-page link.
 */
internal suspend fun PostListViewModel.loadNextPage() {
    val data = repository.execute(SearchPagedCall(repository, keyword)).data as BaseListDataResponse<*>?
    nextPageUrl = data?.next
    val postList = data?.results.orEmpty().filterNotNull()
    pendingPosts.apply {
        clear()
        addAll(postList)
    }
    // A snapshot copy is emitted so collectors never hold the mutable pendingPosts buffer that
    // later pages modify.
    postsState.emit(pendingPosts.toList())
    loadMore()
}
