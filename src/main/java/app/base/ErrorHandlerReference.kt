/*
 * Forwards a possibly null error response to a view model's error handler, chosen by the kind
 * number.
 */
package app.base

import com.drasavio.android.base.BaseErrorResponse

class ErrorHandlerReference(
    private val kind: Int,
    private val receiver: Any
) {

    suspend operator fun invoke(
        errorResponse: BaseErrorResponse?
    ) {

        // Kind 0 targets PagedListViewModel; every other kind casts the receiver to
        // PagedListViewModel2.
        when (kind) {

            0 -> (receiver as PagedListViewModel).onHttpErrorLoadListData(errorResponse)

            1 -> (receiver as PagedListViewModel2).onLoadError(errorResponse)

            else -> (receiver as PagedListViewModel2).onLoadError(errorResponse)
        }
    }
}
