/*
 * Turns an error response into a refresh of the links or into an error message.
 */
package app.social

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.base.BaseErrorResponse

internal suspend fun handleErrorResponse(
    response: BaseErrorResponse?,
    vm: SocialLinksViewModel,
    function: (() -> Unit)?
) {
    // Only code 204 counts as success; a null response goes to the message branch.
    if (response != null && response.errorCode == 204) {
        function?.invoke()
        vm.loadLinks()
    }
    else {
        vm.showErrorMessage(content = response?.message)
    }
}
