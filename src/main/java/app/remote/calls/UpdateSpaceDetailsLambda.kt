package app.remote.calls

import androidx.room.withTransaction
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelInformModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The detail loads of a space whose channel is already fetched, as [SpaceLoadCoroutine] runs
 * them: relationship, settings and stats together; the three parts are stored in one
 * transaction only when no local space view existed.
 */
internal class UpdateSpaceDetailsLambda(
    private val view: SpaceView?,
    private val model: ChannelInformModel,
    private val channelId: String,
    private val spaceId: String,
    private val host: SpaceRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val j1 = scope.async(block = LoadSpaceChannelLambda(view, model, channelId, spaceId, host))
        val j2 = scope.async(block = SyncSpaceSettingsSuspend(host, channelId, spaceId, view))
        val j3 = scope.async(block = SaveSpaceStatsRequest(host, channelId, spaceId, view))
        val r1 = j1.await()
        val r2 = j2.await()
        val r3 = j3.await()
        if (view == null) host.database.withTransaction(SaveChannelInformJob(model, r1, r2, r3, host))
    }
}
