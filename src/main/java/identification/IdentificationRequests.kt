package identification

import app.core2.CoroutineBuilders
import app.remote.calls.DraftListener
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.IdentificationStatusModel
import com.drasavio.android.model.IdentificationSubmissionModel

// The identification requests of the view model's repository (a PushTokenRepository), made
// through its API.

/** Every submission of the user, unfiltered. */
suspend fun DraftListener.fetchList(): BaseResponse<BaseListDataResponse<IdentificationSubmissionModel>> =
    CoroutineBuilders.callApi(this) { (this as PushTokenRepository).api.getIdentificationSubmissions(null, null) }

/** The user's identification status. */
suspend fun DraftListener.fetchStatus(): BaseResponse<IdentificationStatusModel> =
    CoroutineBuilders.callApi(this) { (this as PushTokenRepository).api.getIdentificationStatus() }
