package app.remote.calls

import androidx.room.RoomSQLiteQuery
import app.cache.SpaceViewCallable
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The followed spaces of the spaces tab: pages come from the server, and each first page is also
// kept in the Room cache of the signed-in user, where it is read back when the tab reloads.

/** One page of the user's followed channels matching [query], in [ordering] (null: latest activity first). */
suspend fun ChannelTask.loadRange(query: String, page: Int, pageSize: Int, ordering: String?) =
    api.searchFollowedChannels(query, page, pageSize, ordering ?: "-last_activity_at").bodyOrThrow()

/** Clears the followed mark of every cached space of the user, before a fresh first page is stored. */
suspend fun SpaceRepository.reload() = withContext(Dispatchers.IO) {
    database.spaceDao().reloadChannels(SharedPrefsStore.instance.getUserUid())
}

/** Stores followed channels: their rows, relationships and activity times, each marked followed. */
suspend fun SpaceRepository.insert(channels: List<ChannelInformModel>) = withContext(Dispatchers.IO) {
    database.spaceDao().syncChannels(
        channels.map { it.parseSpaceEntity() },
        channels.map { it.parseSpaceRelationShipEntity() },
        channels.mapNotNull { c -> c.id?.let { Pair(it, c.lastActivityAt ?: 0L) } },
        SharedPrefsStore.instance.getUserUid(),
        channels.mapNotNull { it.id },
    )
}

/** The user's cached followed spaces, latest activity first. */
@Suppress("UNCHECKED_CAST")
suspend fun SpaceRepository.getLatest(): List<SpaceModel> = withContext(Dispatchers.IO) {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM SpaceView WHERE rel_userId = ? AND rel_isFollowed = 1 ORDER BY lastActivityAt DESC", 1)
    query.bindLong(1, SharedPrefsStore.instance.getUserUid())
    (SpaceViewCallable(database.spaceDao(), query, 5).call() as List<SpaceView>).map { it.toModel() }
}
