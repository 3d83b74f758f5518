package app.space

/**
 * Loads the balance and passes the response on to [BalanceUpdateCoroutine].
 *
 * @param viewModel The [SpaceViewModel] that owns the balance repository.
 */
internal class ResponseHandler(private val viewModel: SpaceViewModel) {
    suspend fun handle() {
        // The loaded balance response is handed to BalanceUpdateCoroutine to apply.
        viewModel.balanceRepository.loadAll()
            .suspendResult { BalanceUpdateCoroutine(viewModel)(it) }
    }
}
