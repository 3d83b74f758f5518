package app.remote.calls

import android.net.Uri
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

// Space reads and writes of SpaceRepository under the names their view models call.

/** Loads one space (refreshing its cached row, fully when [force]) and returns it, or null (none the server gives). */
suspend fun SpaceRepository.getSpace(spaceId: String?, force: Boolean = false): SpaceModel? =
    withContext(Dispatchers.IO) {
        try {
            loadSpaceModelLambda(this@getSpace, spaceId.orEmpty(), force)
        } catch (e: HttpException) {
            null
        }
    }

/** The same load as a flow that emits the space once. */
fun SpaceRepository.getSpace(spaceId: String): Flow<SpaceModel?> = flow { emit(getSpace(spaceId, false)) }

/** Stores the followed mark of a cached space of the signed-in user. */
suspend fun SpaceRepository.setFollowed(spaceId: String, followed: Boolean) = withContext(Dispatchers.IO) {
    database.spaceDao().fetchSpace(followed, SharedPrefsStore.instance.getUserUid(), spaceId)
}

/** One page of the user's membership tiers; [nextUrl] is the previous page's next link (null: the first page). */
suspend fun SpaceRepository.getTiers(nextUrl: String?) =
    api.getMySubscriptionPackages(nextUrl?.let { Uri.parse(it).getQueryParameter("page")?.toIntOrNull() } ?: 1, pageSize).bodyOrThrow()

/** The first page of the user's membership tiers. */
suspend fun SpaceRepository.getPackages() = api.getMySubscriptionPackages(1, pageSize).bodyOrThrow()

/** Stores the privacy of the user's own space in its cached row. */
suspend fun SpaceRepository.savePrivacy(privacy: String) = withContext(Dispatchers.IO) {
    database.runStatement(4, privacy, SharedPrefsStore.getChannelId())
}

/** Stores the social links (their JSON) of the user's own space in its cached row. */
suspend fun SpaceRepository.saveSession(socialLinksJson: String) =
    withContext(Dispatchers.IO, SaveSessionSuspend(socialLinksJson, this, null) as suspend CoroutineScope.() -> Unit)

/** Wipes every table of the local database; Room refuses to on the main thread. */
suspend fun SpaceRepository.clearAllStorages() = withContext(Dispatchers.IO) { database.clearAllTables() }
