package app.gift

import kotlinx.coroutines.CoroutineScope

/**
 * Run after a star purchase on the gift sheet: loads the first-star-purchase state again, so the
 * offer ends once the user has bought. [continuation] is unused; it keeps the form of the other tasks.
 */
class StateLoadJob(
    private val viewModel: ItemViewModel,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchFirstPurchase(null)
    }
}
