package profile

import app.base.BaseViewModel.Companion.showErrorMessage
import app.channel2.SpaceEditViewModel
import com.drasavio.android.base.BaseErrorResponse

/** Error response of the template setup: shows the server's message. */
class BadgeErrorTask(
    private val viewModel: SpaceEditViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) = viewModel.showErrorMessage(true, error.message)
}
