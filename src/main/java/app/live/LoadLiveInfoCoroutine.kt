package app.live

import com.opensource.svgaplayer.SVGAParser
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ensures liveStatusHandler is initialized then invokes FetchUrlLambda on IO.
 */
internal class LoadLiveInfoCoroutine(
    private val fragment: LiveInfoManageFragment,
    private val liveId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Created once and reused, so repeat loads keep the same handler.
        if (fragment.liveStatusHandler == null) {
            fragment.liveStatusHandler = SVGAParser(fragment.requireContext())
        }
        try {
            // Any exception from the fetch other than cancellation is swallowed, so a failed load leaves no visible error
            // here.
            withContext(Dispatchers.IO) { FetchUrlLambda(fragment, liveId, null).invokeSuspend(Unit) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
        }
    }
}
