/*
 * Emits true into the player view model's muteState, and wraps that call as a suspend block that
 * ignores its CoroutineScope argument.
 */
package app.adapter

import kotlinx.coroutines.CoroutineScope

public suspend fun CohostPlayerViewModel.setMuteFlag(): Unit {
    muteState.emit(true);
}

/** setMuteFlag as the block that CohostStreamKeyBinding launches. */
class FlagSetCoroutine(private val viewModel: CohostPlayerViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setMuteFlag()
}
