/*
 * Checks a room error for status 422 with code E003, E004, E010 or E005, and takes no action for
 * any of them.
 */
package app.live

import com.drasavio.android.base.BaseErrorResponse

internal suspend fun LiveRoomViewModel.handleRoomError(error: BaseErrorResponse?) {
    // these error codes need no handling here
    when {
        // A null error or any other status and code pair matches no branch and has no effect.
        error != null && (
            error.errorCode == 422 && error.code == "E003" ||
            error.errorCode == 422 && error.code == "E004" ||
            error.errorCode == 422 && error.code == "E010"
        ) -> {
        }

        error != null && error.errorCode == 422 && error.code == "E005" -> {
        }
    }
}
