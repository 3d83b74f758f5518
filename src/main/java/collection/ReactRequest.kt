package collection

import app.base.BaseViewModel.Companion.showErrorMessage
import app.collections2.PostListViewModel
import com.drasavio.android.base.BaseErrorResponse

/** The server's error answer to a like on the collection screen: its message is shown. */
class ReactRequest(val viewModel: PostListViewModel, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(response: BaseErrorResponse) {
        viewModel.showErrorMessage(content = response.message)
    }
}
