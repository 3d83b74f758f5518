/*
 * Turns the moderation loading flag off through the _loading flow, emitting only when the flag is
 * currently on.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope

suspend fun disableFlagJob(viewModel: ModerationViewModel) {
    // Checking first avoids emitting a duplicate false.
    if (viewModel.loading.value as Boolean) {
        viewModel._loading.emit(false)
    }
}

/** disableFlagJob as the block that SettingsBinding7 launches. */
class DisableFlagJob(private val viewModel: ModerationViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = disableFlagJob(viewModel)
}
