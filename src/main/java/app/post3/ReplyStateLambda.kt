/*
 * Publishes the view model's isBookmarked result into translationState.
 */
package app.post3

internal class ReplyStateLambda(
    private val viewModel: PostDetailViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.translationState.emit(viewModel.isBookmarked())
    }

}
