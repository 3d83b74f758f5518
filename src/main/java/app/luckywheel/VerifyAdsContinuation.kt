/*
 * Sends an ad session id and payload to the ads repository for verification. Through getResult it
 * hands the response to a CallbackInvoker that wraps onSuccess. WatchAdsRewardContinuation wraps
 * this call as a coroutine block.
 */
package app.luckywheel

import app.event.jobs.CallbackInvoker
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.AdsVerifyBody
import com.drasavio.android.model.AdsPayloadModel
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.verify

/**
 * sessionId and payload travel together in a single AdsVerifyBody, and the response is cast to
 * BaseResponse before getResult runs.
 */
internal suspend fun LuckyWheelViewModel.verifyAds(
    sessionId: String,
    payload: AdsPayloadModel,
    onSuccess: () -> Unit,
    onError: (Any?) -> Unit,
) {
    (adsRepository.verify(AdsVerifyBody(sessionId, payload)) as BaseResponse<*>).getResult { CallbackInvoker(onSuccess, 12).invoke(it) }
}

/** verifyAds as a block for the view model's launchers; the last argument is unused. */
internal fun WatchAdsRewardContinuation(
    sessionId: String,
    payload: AdsPayloadModel,
    viewModel: LuckyWheelViewModel,
    onSuccess: () -> Unit,
    onError: (Any?) -> Unit,
    unused: Any?,
): suspend CoroutineScope.() -> Unit = { viewModel.verifyAds(sessionId, payload, onSuccess, onError) }
