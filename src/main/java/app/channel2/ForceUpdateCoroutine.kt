/*
 * Runs billingRefreshSuspend on the media repository through safeApiCall, then passes the response
 * data, which may be null, to the finally callback.
 */
package app.channel2

import app.remote.calls.billingRefreshSuspend
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.MyCountryModel

suspend fun forceUpdateCoroutine(viewModel: SpaceEditViewModel, finally: (MyCountryModel?) -> Unit) {
    (viewModel.mediaRepository.safeApiCall { billingRefreshSuspend(viewModel.mediaRepository) } as BaseResponse<MyCountryModel>).also {
        it.data.let(finally)
    }
}
