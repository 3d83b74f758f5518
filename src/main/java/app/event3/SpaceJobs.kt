package app.event3

import com.drasavio.android.base.BaseErrorResponse
import kotlinx.coroutines.CoroutineScope

// The space screen's coroutine blocks as the objects that the Java callers (SpaceEventCallback,
// SpaceActionCallback, SpaceLoadContinuation) launch; each runs the suspend function of its name.

/** Donates [amount] with [message] to the current space (spaceAction), then runs [onDone]. */
class SubmitActionContinuation(
    private val viewModel: SpaceViewModel,
    private val amount: Int,
    private val message: String,
    private val onDone: () -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.spaceAction(viewModel, amount, message, onDone)
}

/** The error handler of the donation: [onDuplicate] runs for a 422 with code EC0001 (duplicateCodeError). */
class ErrorActionContinuation(private val onDuplicate: () -> Unit, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) = duplicateCodeError(error, onDuplicate)
}

/** Follows the space of [slug] and reloads it (spaceFollow), then runs [onDone]. */
class SpaceSlugContinuation(
    private val viewModel: SpaceViewModel,
    private val slug: String,
    private val onDone: () -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.spaceFollow(viewModel, slug, onDone)
}

/** Loads the sub-member entry of a followed space (spaceSlugLoad). */
class SpaceIdContinuation(private val viewModel: SpaceViewModel, private val id: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.spaceSlugLoad(viewModel, id)
}

/** Joins the current space when it is not followed yet (SpaceSlugLoader), then runs [onComplete]. */
class FollowSpaceContinuation(private val viewModel: SpaceViewModel, private val onComplete: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SpaceSlugLoader(viewModel, onComplete)()
}

/**
 * Opens the space's first live: EventAccessChecker sends it to [onAccessible] with its playback, or
 * to [onPreCheck] with the restriction. Nothing happens while the space has no live.
 */
fun SpaceViewModel.openEventRoom(onAccessible: SpaceEventCallback, onPreCheck: SpaceEventCallback) {
    val event = spaceState.value?.lives?.firstOrNull() ?: return
    launchInLifecycleScope(this) { EventAccessChecker(this@openEventRoom, event, onPreCheck, onAccessible)() }
}
