package app.minigame2

import app.core2.CoroutineBuilders
import app.remote.calls.ChannelTipRequest
import com.drasavio.android.base.BaseResponse
import org.json.JSONObject

class SubmitRequestLoader(private val viewModel: MiniGameViewModel2, private val slug: String, private val delayMillis: Long, private val callback: (JSONObject) -> Unit) {
    suspend operator fun invoke() {
        // The tip request runs against the view model's repository, carrying the slug and delay unchanged.
        val response: BaseResponse<*> = CoroutineBuilders.executeRequest(viewModel.repository, ChannelTipRequest(viewModel.repository, slug, delayMillis, null))
        // The response is turned into a JSON result, so the caller only ever sees the response and
        // msg fields.
        response.suspendBody(ResponseToJsonCallback(callback)::invoke)
    }
}
