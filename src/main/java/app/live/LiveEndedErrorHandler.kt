/*
 * Turns an error response into a LIVE_ENDED event for the live room.
 */
package app.live

import com.drasavio.android.base.BaseErrorResponse

internal class LiveEndedErrorHandler(
    private val viewModel: LiveRoomViewModel
) {
    fun run(response: BaseErrorResponse?) {
        when {
            response == null -> {
                if ((response?.errors?.get(0)?.code
                        ?: "") == "does_not_exist"
                ) {
                    viewModel.emitTaggedEvent(null, "LIVE_ENDED")
                }
            }
            // A 400 error code ends the live room without looking at the error list; otherwise
            // only a first error whose code is does_not_exist ends it.
            response.errorCode == 400 -> viewModel.emitTaggedEvent(null, "LIVE_ENDED")
            else -> if ((response?.errors?.get(0)?.code
                    ?: "") == "does_not_exist"
            ) {
                viewModel.emitTaggedEvent(null, "LIVE_ENDED")
            }
        }
    }
}
