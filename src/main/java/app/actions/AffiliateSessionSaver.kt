/*
 * Creates a referral session on the server for the deeplink, tagged with source "deeplink",
 * through the view model's liveRepository. A returned session has its id and token saved in shared
 * preferences.
 */
package app.actions

import app.prefs.SharedPrefsHelper
import app.remote.calls.CreateReferralSession
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.AffiliateReferralSessionModel
import java.util.Collections

class AffiliateSessionSaver(
    private val viewModel: MainViewModel,
    private val deeplink: String,
) {
    suspend fun run() {
        val repository = viewModel.liveRepository
        val response = repository.safeApiCall(
            CreateReferralSession(
                repository,
                deeplink,
                Collections.singletonMap("source", "deeplink")
            )
        )
        val data = (response as BaseResponse<*>).data as AffiliateReferralSessionModel?
        if (data == null) {
            viewModel.lastAccessedCode = null
            return
        }
        SharedPrefsHelper.put("KEY_AFFILIATE_SESSION_ID", data.sessionId)
        SharedPrefsHelper.put("KEY_AFFILIATE_SESSION_TOKEN", data.sessionToken)
    }
}
