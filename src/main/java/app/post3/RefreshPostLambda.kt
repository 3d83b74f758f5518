/*
 * Reloads the post for keyword, then the current user, then calls reload, in that order.
 */
package app.post3

internal class RefreshPostLambda(
    private val viewModel: PostDetailViewModel,
    private val keyword: String,
) : suspend () -> Unit {

    override suspend fun invoke() {

            PostDetailViewModel.loadPost(viewModel, keyword)
            viewModel.loadCurrentUser()
            viewModel.reload()

    }


}
