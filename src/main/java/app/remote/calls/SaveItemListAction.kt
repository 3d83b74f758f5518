package app.remote.calls

class SaveItemListAction(private val repository: FeedPostRepository,private val items: List<String>) {
    suspend operator fun invoke() {
        // A new feed session is opened on every call, so repeated calls never reuse one key.
        val feedKey = repository.createFeedSession()
        repository.cachePosts(feedKey, items)
    }
}
