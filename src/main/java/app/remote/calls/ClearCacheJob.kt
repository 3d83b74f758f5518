package app.remote.calls

import retrofit2.Response

/** Fetches the current welcome-gift status. */
internal class ClearCacheJob(private val repository: SearchTask, completion: Any? = null) {
    /**
     * Returns the raw response; callers check success and body.
     */
    suspend operator fun invoke(): Response<WelcomeGiftResponseModel> = repository.api.getWelcomeGiftStatus()
}
