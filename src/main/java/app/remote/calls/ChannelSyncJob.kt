package app.remote.calls

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.ChannelInformModel
import java.util.Date
import kotlin.Pair

/**
 * Background job that saves the given channels, their relationships and
 * last-activity times to the local database. Errors are only printed.
 */
class ChannelSyncJob(
    private val channels: List<com.drasavio.android.model.ChannelInformModel>,
    private val repository: SpaceRepository,
) {
    suspend fun run() {
        try {
            // Channels whose entity mapping returns null are dropped, so this list can be shorter
            // than channels and not index-aligned with it.
            val mapped = channels.map { model ->
                model.parseSpaceEntity(true)
            }.filterNotNull()

            val rels = channels.map { model ->
                model.parseSpaceRelationShipEntity()
            }.filterNotNull()

            // Channels without an activity time are stamped with the current time.
            val timesToSync = channels.map {
                // A null id becomes an empty-string key, so several id-less channels share one
                // entry.
                Pair((it.id ?: ""), it.lastActivityAt ?: Date().time)
            }

            // Null ids are skipped here, unlike in the times list above.
            val deeplinkIds = channels.map { it.id }.filterNotNull()

            repository.database.spaceDao().syncChannels(
                mapped,
                rels,
                timesToSync,
                SharedPrefsStore.getUserUid(),
                deeplinkIds,
            )
        } catch (e: Exception) {
            // Any failure while mapping or saving is swallowed; callers never learn the sync
            // failed.
            e.printStackTrace()
        }
    }
}
