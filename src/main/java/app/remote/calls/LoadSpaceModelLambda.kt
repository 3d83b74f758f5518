package app.remote.calls

import kotlinx.coroutines.CoroutineScope

import app.prefs.SharedPrefsStore
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.coroutineScope

/**
 * Loads one space, refreshing it first from the local row:
 *  - row exists, info not expired, not forced and data sufficient → refresh only the expired parts.
 *  - otherwise → a full load.
 * Returns the stored row read again afterwards as a model, or null if there is none.
 */
suspend fun loadSpaceModelLambda(owner: SpaceRepository, spaceId: String, forceExt: Boolean): SpaceModel? {
    // The lookup is scoped to the current user's uid, so one spaceId can have a separate row for
    // each user.
    val userId = SharedPrefsStore.instance.userUid
    val dao = owner.database.spaceDao()
    val entry = dao.findSpace(spaceId, userId)

    // Any of these conditions failing causes a full load, and forceExt skips the partial refresh
    // even for a fresh row.
    if (entry != null && !entry.isInfoExpired() && !forceExt && !entry.space.insufficientData) {
        // Complete and fresh row: refresh only the expired parts
        coroutineScope { refreshSpaceStatsLambda(this, entry, owner, spaceId) }
    } else {
        // Missing, expired, incomplete or forced: full load
        coroutineScope { SpaceLoadCoroutine(owner, entry, spaceId)(this) }
    }

    // The row is read again after the refresh, and null is returned if nothing was stored.
    return owner.database.spaceDao().findSpace(spaceId, SharedPrefsStore.instance.userUid)?.toModel()
}

/** The call as an object, in the argument order its callers use. */
class LoadSpaceModelLambda(private val owner: SpaceRepository, private val spaceId: String, private val forceExt: Boolean, completion: Any? = null) : suspend (CoroutineScope) -> SpaceModel? {
    override suspend fun invoke(scope: CoroutineScope) = loadSpaceModelLambda(owner, spaceId, forceExt)
}
