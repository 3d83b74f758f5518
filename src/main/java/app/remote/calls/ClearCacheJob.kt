/*
 * Wraps one welcome-gift status request as a suspend function object that returns the api's
 * Retrofit response unchanged.
 */
package app.remote.calls

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.WelcomeGiftMyStatusModel
import retrofit2.Response

/** Fetches the current welcome-gift status. */
internal class ClearCacheJob(private val repository: SearchTask, completion: Any? = null) {
    suspend operator fun invoke(): Response<BaseResponse<WelcomeGiftMyStatusModel>> = repository.api.getWelcomeGiftStatus()
}
