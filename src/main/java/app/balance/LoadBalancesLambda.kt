package app.balance

import com.drasavio.android.model.BalanceModel

suspend fun SponsorViewModel.loadBalances() {
    val response = sponsorRepository.loadAll()
    val balances = response.data
    // Nothing is emitted when the response has no data.
    balances?.let {list ->
        for (balance in list.balances) {
            // Only balances in TVS currency are pushed to balanceState, each in its own launched
            // emit.
            if (balance.amountCurrency == "TVS") {
                launchInLifecycleScope {
                    balanceState.emit(
                            BalanceModel(
                                amount = balance.amount,
                                amountCurrency = balance.amountCurrency)
                    )
                }
            }
        }
    }
}
