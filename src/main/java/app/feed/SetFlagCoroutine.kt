/*
 * Fetches the post for the key, then emits true on the event channel.
 */
package app.feed

suspend fun setFlagCoroutine(ctx: PostListViewModel, key: String) {
    ctx.repository.getPostById(key)
    ctx._eventChannel.emit(true)
}
