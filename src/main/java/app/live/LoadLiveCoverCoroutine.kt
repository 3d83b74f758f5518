/*
 * Prepares a live room before playback. After syncState, it sends the event id, subject, and the
 * stored channel name and avatar to LiveRoomUpdateCall. It puts the returned image URL in the live
 * model's banner, then loads the default config's playback method and sets up the player.
 */
package app.live

import com.drasavio.android.model.GeneratedCoverModel
import com.drasavio.android.model.LiveConfigModel
import app.prefs.SharedPrefsStore
import app.remote.calls.FetchDefaultLambda
import app.remote.calls.LiveRoomUpdateCall

/**
 * Generates live cover image URL, fetches default config, then setupPlayer(liveModel, autoPlay).
 */
internal class LoadLiveCoverCoroutine(
    private val owner: LiveViewModel,
    private val eventId: String,
    private val subject: String,
    private val autoPlay: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.syncState()
        val channelName = SharedPrefsStore.instance.getSelectedChannel()
        val channelAvatar = SharedPrefsStore.instance.getCurrentChannelAvatar()
        val result = owner.accountRepository.execute(
            LiveRoomUpdateCall(
                eventId,
                subject,
                channelName,
                channelAvatar,
                owner.accountRepository
            )
        )
        // If the call returns no cover model, the banner is set to null rather than left as it
        // was.
        owner.liveModel.images.banner = (result.data as GeneratedCoverModel?)?.imageUrl
        val defaultResult = owner.accountRepository.execute(FetchDefaultLambda(owner.accountRepository))
        owner.playbackMethod = (defaultResult.data as LiveConfigModel?)?.playbackMethod
        owner.setupPlayer(owner.liveModel, autoPlay)
    }
}
