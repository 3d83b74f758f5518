/*
 * Creates a channel post by passing the given body straight to the post api.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePostBody

internal class CreatePostSuspendCall(
    private val repository: PostRepository,
    private val body: CreatePostBody,
) {
    suspend operator fun invoke() = repository.api.createChannelPost(body)
}
