package affiliate

import com.drasavio.android.R
import com.drasavio.android.base.BaseErrorResponse
import kotlin.jvm.internal.Ref

/**
 * Clears loading, then shows success or failure text chosen from the shared flag; the response
 * argument is unused.
 */
private suspend fun joinResultToastCoroutine(
    response: BaseErrorResponse,
    viewModel: AffiliateViewModel,
    success: Ref.BooleanRef
){
    viewModel.loadingState.value = false
    viewModel.showErrorMessage(
        message = if (success.element) R.string.join_program_success else R.string.join_program_failed
    )
}
