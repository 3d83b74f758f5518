/*
 * Fetches data from the view model's user repository and passes the result to a new
 * BalanceTvsCollector.
 */
package app.space

class BalanceLoader(
    private val viewModel: PostViewModel
) {

    suspend fun load() {

        val response =
            viewModel.userRepository.loadAll()

        response.suspendResult {
            BalanceTvsCollector(viewModel).collect(it)
        }
    }
}
