/*
 * Loads the default live config through the repository, stores its playback method on the view
 * model, then sets up the player with liveModel and the autoPlay flag.
 */
package app.live

import com.drasavio.android.model.LiveConfigModel
import app.remote.calls.FetchDefaultLambda

/**
 * Fetches default live config then calls setupPlayer(liveModel, autoPlay).
 */
internal class FetchLiveConfigCoroutine(
    private val owner: LiveViewModel,
    private val autoPlay: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = owner.accountRepository.execute(FetchDefaultLambda(owner.accountRepository))
        owner.playbackMethod = (result.data as LiveConfigModel?)?.playbackMethod
        owner.setupPlayer(owner.liveModel, autoPlay)
    }
}
