/*
 * Upserts the given space row, then reads back the row keyed by the stored user uid.
 */
package app.remote.calls

import app.prefs.SharedPrefsStore
import com.drasavio.android.data.local.database.SpaceEntity

suspend fun SpaceRepository.loadSpaceSuspend(entity: SpaceEntity) = run {
    database.spaceDao().upsert(entity)
    // The result is null when no row has that uid.
    database.spaceDao().findById(SharedPrefsStore.instance.userUid)?.toModel()
}
