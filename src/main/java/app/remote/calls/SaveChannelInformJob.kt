/*
 * Writes a channel model into the local space database through one spaceDao, together with any
 * relationship, extension and stats rows that are given. The space row built from the model is
 * inserted first. Each null extra is skipped. The function returns the stats insert's value, or
 * null when no stats row is passed.
 */
package app.remote.calls

import com.drasavio.android.data.local.database.SpaceExtensionEntity
import com.drasavio.android.data.local.database.SpaceRelationshipEntity
import com.drasavio.android.data.local.database.SpaceStatsEntity
import com.drasavio.android.model.ChannelInformModel

suspend fun saveChannelInformJob(
    model: ChannelInformModel,
    meta: SpaceRelationshipEntity?,
    channel: SpaceExtensionEntity?,
    siteProfile: SpaceStatsEntity?,
    channelRepository: SpaceRepository
): Unit? {
    val space = model.parseSpaceEntity()
    val dao = channelRepository.database.spaceDao()

    dao.insert(space)
    meta?.let { dao.insertRelationship(it) }
    channel?.let { dao.insertExtension(it) }
    // This returns null whenever siteProfile is null, whether or not the earlier inserts ran.
    return siteProfile?.let { dao.insertStats(it) }
}

/** The call as an object, in the argument order its callers use. */
class SaveChannelInformJob(
    private val model: ChannelInformModel,
    private val meta: SpaceRelationshipEntity?,
    private val channel: SpaceExtensionEntity?,
    private val siteProfile: SpaceStatsEntity?,
    private val channelRepository: SpaceRepository,
    completion: Any? = null
) : suspend () -> Unit? {
    override suspend fun invoke() = saveChannelInformJob(model, meta, channel, siteProfile, channelRepository)
}
