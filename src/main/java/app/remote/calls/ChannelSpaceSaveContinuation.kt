/*
 * Stores one channel's space data as a deferred call: the space row, its relationship row, then
 * the extension and stats rows when they are given.
 */
package app.remote.calls

import com.drasavio.android.data.local.database.SpaceExtensionEntity
import com.drasavio.android.data.local.database.SpaceStatsEntity
import com.drasavio.android.model.ChannelInformModel

class ChannelSpaceSaveContinuation(
    private val repository: SpaceRepository,
    private val model: ChannelInformModel,
    private val includeRelations: Boolean,
    private val extension: SpaceExtensionEntity?,
    private val stats: SpaceStatsEntity?
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        repository.database.spaceDao().insertSpace(model.parseSpaceEntity())
        // Parsed with a null first argument and true as the third, so only includeRelations
        // changes between calls.
        repository.database.spaceDao().insertSpaceRelationship(
            model.parseSpaceRelationShipEntity(null, includeRelations, true)
        )
        extension?.let { repository.database.spaceDao().insertSpaceExtension(it) }
        // Yields null when there are no stats to store
        return stats?.let {
            repository.database.spaceDao().insertSpaceStats(it)
            // Unit, not the DAO's result, is returned once stats are inserted.
            Unit
        }
    }
}
