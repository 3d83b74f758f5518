package login

import app.remote.calls.FetchBySlugCoroutine
import com.drasavio.android.base.BaseResponse

/**
 * Calls the slug-availability endpoint and, when the server confirms availability,
 * shows "is available" and clears the error state.
 */
internal class UsernameAvailabilityCheck(private val viewModel: ChannelSetupViewModel,private val s:String) {

    suspend fun check() {
        viewModel.remoteSource.apply {
            safeApiCall(FetchBySlugCoroutine(s,this)).suspendBody {
                // Only an explicit true counts; a false or null success leaves the loading and
                // error states untouched.
                if (it.success == true) {
                    viewModel.loadingState.emit("$s is available")
                    viewModel.imageState.emit(null)
                }
            }
        }
    }
}
