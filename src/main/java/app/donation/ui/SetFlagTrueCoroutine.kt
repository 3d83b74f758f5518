/*
 * Suspend lambda that emits true into the view model's donateFlag when launched.
 */
package app.donation.ui

import kotlinx.coroutines.CoroutineScope

class SetFlagTrueCoroutine(
    private val viewModel: DonationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.donateFlag.emit(true)
    }
}
