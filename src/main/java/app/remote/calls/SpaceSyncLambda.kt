/*
 * Refreshes a space's cached sub-member record by fetching through ExtensionFetchCall inside
 * callApi, keeping the first result, serializing it with Moshi, and saving it with a found flag
 * for the current user and space.
 */
package app.remote.calls

import android.util.Log
import app.cache.ChatCacheMapper
import app.core2.CoroutineBuilders
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.commoncomponents.utils.MoshiHelper

internal class SpaceSyncLambda(
    private val view: SpaceView,
    private val token: String,
    private val repository: SpaceRepository
) {
    /**
     * Failures, including those from the save, come back as a failed Result instead of being
     * thrown.
     */
    suspend operator fun invoke() = runCatching {
        // Missing data, missing results or an empty list all leave subMember null.
        val subMember = CoroutineBuilders
            .callApi(repository) {
                ExtensionFetchCall(token, repository)()
            }
            .data
            ?.results
            ?.firstOrNull()
        // With no sub-member, null JSON is saved with a false flag; if serialization fails, an
        // empty string is saved with a true flag.
        val results = if (subMember != null) {
            try {
                MoshiHelper.getMoshiHelper().adapter(SubMemberNewModel::class.java).toJson(subMember)
            } catch (e: Exception) {
                Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                ""
            }
        } else null
        ChatCacheMapper.saveWithTtl(
            repository.database.spaceDao(),
            SharedPrefsStore.userUid,
            view.space.id,
            subMember != null,
            results
        )
    }
}
