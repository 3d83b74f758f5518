/*
 * Fetches the current user, writes it to the database and to the shared-preferences session, then
 * returns it, or returns null when the response has no data.
 */
package app.remote.calls

import kotlinx.coroutines.CoroutineScope

import app.prefs.SharedPrefsStore
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.UserInfoModel

suspend fun refreshUserInfo(repository: SpaceRepository): UserInfoModel? {
    val response = CoroutineBuilders.executeFetch(repository, NoArgLambda(repository))
    // The cast fails if executeFetch returns anything other than a BaseResponse, and a null data
    // field ends the refresh before any write.
    val data = (response as BaseResponse<*>).data as UserInfoModel? ?: return null
    val entity = data.parseToEntity()
    repository.database.walletDao().__insertAdapterOfUserEntity.insert(entity)
    SharedPrefsStore.AppSession.saveUserInfo(data)
    return data
}

/** The call as an object, in the argument order its callers use. */
class RefreshUserInfo(private val repository: SpaceRepository, completion: Any? = null) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = refreshUserInfo(repository)
}
