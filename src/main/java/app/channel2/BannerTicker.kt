package app.channel2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the banner auto-scroll: ticks the view model every 5 seconds while its scope
 * is active (started once by SpaceListCollector).
 */
class BannerTicker(
    private val viewModel: SpaceEditViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = periodicEmitCoroutine(scope, viewModel)
}
