/*
 * Emits a current slug's error codes as a list on pendingVideoState; a null error emits an empty
 * list.
 */
package app.channel2

import com.drasavio.android.base.BaseErrorResponse

class ReportErrorCodes(private val viewModel: SpaceEditViewModel) {

    suspend operator fun invoke(error: BaseErrorResponse?) {
        if (viewModel.currentSlug.isNotEmpty()) {
            val errorCodes = mutableListOf<Any?>().apply {
                error?.errors?.forEach {
                    add(it.code)
                }
            }
            viewModel.pendingVideoState.emit(errorCodes)
        }

    }

}
