package app.luckywheel

import app.event.jobs.CallbackInvoker
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.AdsVerifyBody
import com.drasavio.android.model.AdsPayloadModel

internal suspend fun LuckyWheelViewModel.verifyAds(
    sessionId: String,
    payload: AdsPayloadModel,
    onSuccess: () -> Unit,
    onError: (Any?) -> Unit,
) {
    (adsRepository.verify(AdsVerifyBody(sessionId, payload)) as BaseResponse<*>).getResult(CallbackInvoker(onSuccess, 12))
}
