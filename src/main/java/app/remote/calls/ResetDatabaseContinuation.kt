/*
 * Runs ResetSpaceQuery for a space slug and the stored user uid.
 */
package app.remote.calls

import app.cache.ResetSpaceQuery
import androidx.room.CoroutinesRoom
import app.prefs.SharedPrefsStore

suspend fun resetDatabase(repo: SpaceRepository, slug: String) {
    val dao = repo.database.spaceDao()
    // Passing true runs the query inside one Room transaction.
    CoroutinesRoom.execute(
        dao.database, true,
        ResetSpaceQuery(
            dao = dao,
            uid = SharedPrefsStore.instance.getUserUid(),
            slug = slug
        )
    )
}
