/*
 * Sets the view model's premium flag to false, emitting only when it is currently true; the class
 * runs the same function as a suspend block that ignores its scope.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

suspend fun ClearPremiumFlagJob(viewModel: AccountViewModel) {
    if (viewModel.premiumState.value) {
        viewModel.premiumFlow.emit(false)
    }
}

/** ClearPremiumFlagJob as the block that FragmentActionRunner launches. */
class ClearPremiumFlagJob(private val viewModel: AccountViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClearPremiumFlagJob(viewModel)
}
