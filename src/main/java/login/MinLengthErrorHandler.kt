/*
 * When s is non-empty, emits the codes of all errors in errorBody to errorState, or an empty list
 * if there are none.
 */
package login

import com.drasavio.android.base.BaseErrorResponse

internal class MinLengthErrorHandler(private val viewModel: ChannelSetupViewModel,private val s:String) {

    suspend fun handle(errorBody: BaseErrorResponse?) {
        if (s.length> 0) {

            val errors = errorBody?.errors?.map { it.code } ?: arrayListOf()
            viewModel.errorState.emit(errors)
        }
    }
}
