/*
 * Sets loadingState to true for any error response; the response itself is not read.
 */
package events

import com.drasavio.android.base.BaseErrorResponse

suspend fun EventListViewModel.giftBagErrorHandler(response: BaseErrorResponse) {
    loadingState.value = true
}
