/*
 * When errorBody has code 400, emits its first error message to imageState, searches channels
 * again with s, then clears loadingState.
 */
package login

import com.drasavio.android.base.BaseErrorResponse

internal class ErrorResponseHandler(private val viewModel: ChannelSetupViewModel,private val s:String) {

    suspend fun handle(errorBody: BaseErrorResponse?) {
        if (errorBody?.errorCode == 400) {
            viewModel.imageState.emit(errorBody.errors?.firstOrNull()?.error)
            viewModel.searchChannels(s)
            viewModel.loadingState.emit(null)

        }
    }
}
