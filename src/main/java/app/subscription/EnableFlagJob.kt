/*
 * Turns the moderation loading flag on through the _loading flow, emitting only when the flag is
 * currently off.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope

suspend fun enableFlagJob(viewModel: ModerationViewModel) {
    // Checking first avoids emitting a duplicate true.
    if (!(viewModel.loading.value as Boolean)) {
        viewModel._loading.emit(true)
    }
}

/** enableFlagJob as the block that SettingsBinding7 launches. */
class EnableFlagJob(private val viewModel: ModerationViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enableFlagJob(viewModel)
}
