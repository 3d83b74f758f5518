/*
 * Loads all purchase balances and emits each balance whose currency is TVS into balanceState; a
 * null result emits nothing.
 */
package app.event.jobs

import app.live.LiveRoomViewModel
import com.drasavio.android.model.BalanceModel

internal suspend fun LiveRoomViewModel.balanceFetch() {
	purchaseManager.loadAll()
		.suspendResult {
			if (it == null) return@suspendResult
			it.balances.forEach { balance ->
				if (balance.amountCurrency == "TVS") {
					balanceState.emit(
						BalanceModel(
							amount = balance.amount,
							amountCurrency = balance.amountCurrency,
						)
					)
				}
			}
		}
}
