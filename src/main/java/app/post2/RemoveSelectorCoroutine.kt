package app.post2

import kotlinx.coroutines.CoroutineScope

/** The exclusive dialog's price toggle (ExclusiveOptionClickListener's other kinds): stores whether a price is chosen. */
class RemoveSelectorCoroutine(
    private val viewModel: CreatePostViewModel,
    private val selected: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.priceOptionState.value = selected
    }
}
