/*
 * Loads the current user's space. It serves the cached row unless a refresh is forced or the row
 * is marked insufficient; otherwise it fetches the channel over the network. A fetched channel
 * overwrites the row only when one already existed. It also updates the wallet's stored
 * credentials and runs a detail sync in a child scope.
 */
package app.remote.calls

import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import network.callWithSafeToken
import app.prefs.SharedPrefsStore

class LoadSpaceLambda(
    private val repository: SpaceRepository,
    private val forceRefresh: Boolean,
    completion: Any? = null) : suspend (CoroutineScope) -> SpaceModel? {
    override suspend fun invoke(scope: CoroutineScope): SpaceModel? {
        val key = SharedPrefsStore.getUserUid()
        val view = repository.database.spaceDao().getById(key)
        
        // A cache hit needs all three: a stored row, no forced refresh and insufficientData false;
        // for example, forceRefresh true skips even a complete row.
        if (view != null && !forceRefresh && !view.space.insufficientData) {
            val model = view.toModel()
            SharedPrefsStore.saveChannelInfo(model)
            return model
        }

        val response =
            repository.callWithSafeToken(
                safeToken =
                ReloadWithoutCacheJob(repository),
            ).data as ChannelInformModel?

        if (view != null && response != null) {
            repository.database.spaceDao().insert(response.parseSpaceEntity())
        }

        // Update the stored user credentials from the fetched channel
        if (response != null) {
            repository.database.walletDao().updateUserCredentials(
                SharedPrefsStore.getUserUid(),
                response.name,
                response.images.thumb ?: "",
                SharedPrefsStore.getPrefs().getString("KEY_TOKEN", "") as String
            )

            // Sync the remaining space details in a child scope
            val slug = response.slug ?: ""
            val id = response.id ?: ""
            coroutineScope(UpdateSpaceDetailsLambda(view, response, id, slug, repository))
        }

        // The row is read again rather than converting response, so the caller gets whatever the
        // database holds after the insert and sync; a null result is still saved.
        val metadata = repository.database.spaceDao().getById(key)
        val result = metadata?.toModel()
        SharedPrefsStore.saveChannelInfo(result)
        return result
    }
}
