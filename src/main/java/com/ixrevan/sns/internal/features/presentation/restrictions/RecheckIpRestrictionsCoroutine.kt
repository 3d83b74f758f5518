/*
 * Wraps the view model's IP check in a suspend function of a coroutine scope, so it can be
 * relaunched, and maps each result onto the view model: finish, publish the block, or keep state
 * unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import com.ixrevan.sns.core.presentation.base.BaseScreen
import com.ixrevan.sns.internal.core.common.FinishIntent
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the IP restrictions check again and always hides the screen's progress afterwards.
 */
internal class RecheckIpRestrictionsCoroutine(
    private val screen: BaseScreen,
    private val viewModel: SNSRestrictionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (val restriction = viewModel.checkIpRestrictions()) {
                CheckIpRestrictionsUseCase.RestrictionState.Allowed -> {
                    // The finish intent is issued before the pass listener runs.
                    viewModel.finish(FinishIntent.Finished(false))
                    viewModel.restrictionsCheckPassedListener.invoke()
                }
                is CheckIpRestrictionsUseCase.RestrictionState.Blocked -> {
                    viewModel.state.value = restriction.restriction
                }
                // A failed update keeps the current state, and the finally block still hides
                // progress, even on exceptions.
                CheckIpRestrictionsUseCase.RestrictionState.UpdateFailed -> {}
            }
        } finally {
            screen.showProgress(false)
        }
    }
}
