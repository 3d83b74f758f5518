/*
 * Loads a space's channel information, then fetches three related parts concurrently in the
 * caller's scope and stores everything locally.
 */
package app.remote.calls

import androidx.room.withTransaction

import app.core2.CoroutineBuilders.Companion.executeRequest

import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelInformModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SpaceLoadCoroutine(
    private val host: SpaceRepository,
    private val view: SpaceView?,
    private val spaceId: String,
) {
    /**
     * The channel information is fetched first, because the three later jobs need its id.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val model: ChannelInformModel? = executeRequest(host, RemoveItemRequest(spaceId, host)).data as ChannelInformModel?
        if (view != null && model != null) host.database.accountDao().insert(model.parseSpaceEntity())

        // If no model came back, nothing else is fetched or stored.
        val channelId = model?.id ?: return

        // The three jobs run concurrently, so total latency is about that of the slowest one.
        val j1 = scope.async(block = LoadSpaceChannelLambda(view, model, channelId, spaceId, host))
        val j2 = scope.async(block = SyncSpaceSettingsSuspend(host, channelId, spaceId, view))
        val j3 = scope.async(
            block = SaveSpaceStatsRequest(host, channelId, spaceId, view),
        )

        // Each await rethrows its job's failure, so one failed part stops the save below.
        val r1 = j1.await()
        val r2 = j2.await()
        val r3 = j3.await()
        // The loaded parts are only stored when no local space view exists yet.
        when (view) {
            // SaveChannelInformJob runs inside a Room transaction, so the model and all three
            // results are written together or not at all.
            null -> host.database.withTransaction(SaveChannelInformJob(model, r1, r2, r3, host))
            else -> return
        }
    }
}
