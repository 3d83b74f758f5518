/*
 * Looks up the slug when one is given, then always calls onComplete.
 */
package app.feed

suspend fun requestThenCallbackCoroutine(ctx: PostListViewModel, slug: String?, onComplete: () -> Unit) {
    if (slug != null) {
        ctx.dataSource.findBySlug(slug)
    }
    onComplete()
}
