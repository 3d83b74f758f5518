/*
 * Reloads the view model's post collections for its query, then runs a PostCollectionAction.
 */
package app.collections2

import kotlinx.coroutines.CoroutineScope

internal suspend fun RunAfterSaveSuspend(
    viewModel: PostListViewModel,
    action: PostCollectionAction,
) {
    viewModel.api.getPostCollections(viewModel.query)
    action.invoke()
}

/** RunAfterSaveSuspend as the block that PopupOptionHandler launches. */
class RunAfterSaveSuspend(private val viewModel: PostListViewModel, private val action: PostCollectionAction, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is not kept; each call runs the suspend function above.
     */
    override suspend fun invoke(scope: CoroutineScope) = RunAfterSaveSuspend(viewModel, action)
}
