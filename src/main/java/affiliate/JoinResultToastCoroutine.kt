/*
 * Handles an error response from the join request by hiding loading and showing a message. The
 * message is chosen by the shared success flag rather than by the response. JoinErrorContinuation
 * wraps this as the suspend block that is called with the error.
 */
package affiliate

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.R
import com.drasavio.android.base.BaseErrorResponse
import kotlin.jvm.internal.Ref

private suspend fun joinResultToastCoroutine(
    response: BaseErrorResponse,
    viewModel: AffiliateViewModel,
    success: Ref.BooleanRef
){
    viewModel.loadingState.value = false
    // When success.element is true, which means the leave call has returned, this shows
    // join_program_success; otherwise it shows join_program_failed.
    viewModel.showErrorMessage(
        stringId = if (success.element) R.string.join_program_success else R.string.join_program_failed
    )
}

/** The error-response handler of the join request that [AffiliateViewModel.joinProgram] launches. */
class JoinErrorContinuation(
    private val viewModel: AffiliateViewModel,
    private val success: Ref.BooleanRef
) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(response: BaseErrorResponse) = joinResultToastCoroutine(response, viewModel, success)
}
