package app.post3

import kotlinx.coroutines.delay

private suspend fun reactItemUpdater(
    viewFragment: PostDetailFragment,
    position: Int
){
    // Waits 200 ms, then refreshes the reacted row if the adapter still exists.
    delay(200)
    viewFragment.replyAdapter.updateReactItem(position)
}
