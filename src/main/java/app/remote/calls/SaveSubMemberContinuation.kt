/*
 * Turns an optional sub-member model into JSON with Moshi and hands the result to
 * ChatCacheMapper.saveWithTtl, along with the space DAO, the current user's uid and the member id.
 * A null model gives null JSON, while a serialization exception is logged and gives an empty
 * string.
 */
package app.remote.calls

import kotlinx.coroutines.CoroutineScope
import app.cache.ChatCacheMapper
import app.prefs.SharedPrefsStore
import resources.ResourceUtils
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class  SaveSubMemberContinuation(private val model: SubMemberNewModel?, private val repository: SpaceRepository, private val memberId: String, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parse = { inx: SubMemberNewModel? ->
            if (inx == null) {
                null
            } else {
                try {
                    MoshiHelper.getMoshiHelper().adapter(SubMemberNewModel::class.java).toJson(inx)
                } catch (e: Exception) {
                    ResourceUtils.logWarning("toJson: ", e.localizedMessage, "MoshiHelper")
                    ""
                }
            }
        }
        val messageJson = parse(model)
        val dao = repository.database.spaceDao()
        // The flag is true whenever a model was given, even if serialization failed and produced
        // an empty string; only a null model makes it false.
        val b = messageJson != null
        // A null model therefore reaches saveWithTtl as an empty string with the flag false.
        ChatCacheMapper.saveWithTtl(dao, SharedPrefsStore.instance.getUserUid(), memberId, b, messageJson.orEmpty())
    }
}
