/*
 * Loads history after the items already held and passes the page to onPageLoaded.
 */
package wheel

import com.drasavio.android.base.BaseListDataResponse

suspend fun GameWheelOfFortuneViewModel.fetchSpinHistoryCoroutine() {
    return with (wheelRequestService.fetchInbox(gameId, itemList.size) .data) {
        var next: String? = null
        with(this) {
            // Next is set only if total exceeds held plus 20: total 45 with 20 held gives 45 > 40.
            if ((this?.pagination?.total ?: 0) > (itemList.size + 20)) {
                next = "can"
            }
        }
        onPageLoaded(
            BaseListDataResponse(
                next, results = this?.results ?: emptyList()
            )
        )
    }
}
