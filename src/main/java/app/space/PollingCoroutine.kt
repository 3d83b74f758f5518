/*
 * Flips the view model's pager flag every five seconds for as long as the given scope stays
 * active.
 */
package app.space

import app.ui.helpers.toBooleanOrFalse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingCoroutine(
    private val viewModel: SpaceViewModel,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {

        while (coroutineScope.isActive) {

            // The first flip comes after the first five-second wait, not at start.
            delay(5000)

            // A null value counts as false, so true is emitted.
            viewModel.pagerData.emit(
                !viewModel.pagerData.value.toBooleanOrFalse()
            )
        }
    }
}
