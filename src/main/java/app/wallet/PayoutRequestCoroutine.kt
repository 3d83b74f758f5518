/*
 * Sends a basic payout request and, when it returns a transaction, stores the extra id, passes the
 * transaction to responseHandler and, if redirect is set, resets it and flags the channel's first
 * payout request as made.
 */
package app.wallet

import app.remote.calls.requestPayoutBasic
import app.prefs.SharedPrefsStore
import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.data.remote.body.PayoutRequestBody
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.TransactionNewModel

suspend fun WithdrawViewModel.payoutRequestCoroutine(
    method: AvailableMethodModel?,
    accountId: String?,
    amount: String?,
    currency: String?,
    extraId: String?,
    responseHandler: (TransactionNewModel) -> Unit
) {
    // A missing method id, account id or extra id is sent as an empty string.
    val payoutRequestBody = PayoutRequestBody(
        method?.id ?: "",
        accountId.orEmpty(),
        amount,
        currency,
        extraId.orEmpty()
    )
    val transaction = repository.requestPayoutBasic(payoutRequestBody)
        .data
    // A response without data ends the call before any preference is written or the handler is
    // invoked.
    transaction ?: return

    SharedPrefsStore.put("KEY_PAYOUT_REQUEST_OPTION_ID", extraId)

    responseHandler.invoke(transaction)

    if ((redirect.value as Boolean?).toBooleanOrFalse()) {
        redirectState.emit(false)
        val firstPayoutRequestMade = "KEY_FIRST_PAYOUT_REQUEST${SharedPrefsStore.getChannelId()}"
        SharedPrefsStore.put(firstPayoutRequestMade, true)
    }
}
