package collections

import app.actions.MainViewModel
import app.actions.fetchSpaceModelCoroutine
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope

/** A games link's space request that failed (`ChannelPathHandler`): the error is printed and nothing opens. */
class PathErrorHandler : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = error.printStackTrace()
}

/** The end of a games link's space request: nothing more to do, the callback has opened the space. */
object PathCompletionHandler : () -> Unit {
    override fun invoke() {}
}

/**
 * Loads the space of a games link by its [slug] (the path of `ChannelPathHandler`), as the built games
 * link does through `MainViewModel.loadEvent`, and hands it to [onLoaded].
 */
class PathRequestCoroutine(
    private val viewModel: MainViewModel,
    private val slug: String,
    private val onLoaded: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fetchSpaceModelCoroutine(viewModel, slug) { space: SpaceModel? -> onLoaded(space) }
}
