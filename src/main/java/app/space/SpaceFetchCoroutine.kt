/*
 * Fetches one post by its id through the view model's event repository, then passes the response
 * to suspendBody with the given callback wrapped in SuccessCallback.
 */
package app.space

import app.remote.calls.fetchPost

class SpaceFetchCoroutine(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val callback: PostCollectionsCallback
) {

    suspend operator fun invoke() {
        val response = viewModel.eventRepository.fetchPost(postId)
        response.suspendBody(SuccessCallback(callback))
    }
}
