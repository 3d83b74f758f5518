package app.space

import com.drasavio.android.model.BalanceModel

/** Resets [SpaceViewModel.balanceState] to a zero "TVS" balance. */
internal class BalanceRefresher(private val viewModel: SpaceViewModel) {
    suspend fun refresh() {
        // Emitting a fresh zero model notifies collectors even if the balance was already zero.
        viewModel.balanceState.emit(BalanceModel(0.0, "TVS"))
    }
}
