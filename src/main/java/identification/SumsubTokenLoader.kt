/*
 * Submits the LEVEL_2 request, pulls the access token out of the response's map data and hands it
 * to onTokenReady.
 */
package identification

import app.core2.CoroutineBuilders
import app.remote.calls.LevelSubmitLambda
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseResponse

class SumsubTokenLoader(
    private val viewModel: IdentificationViewModel,
    private val onTokenReady: (String) -> Any?

) {

    private val level = "LEVEL_2"

    suspend fun run() {
        val repository = viewModel.repository as PushTokenRepository

        // Call levelSubmitLambda
        val response = CoroutineBuilders.runInRepository(
            repository,
            LevelSubmitLambda(level, repository, null)
        )

        // Null data or a missing key gives the callback an empty string; data that is not a map
        // makes the cast throw.
        val token = (
                (response as BaseResponse<*>).data as Map<*, *>?
                )?.get("sumsub_access_token")
            ?.toString()

        onTokenReady(token.orEmpty())
    }
}
