package app.live

import app.ui.helpers.AppUtils

/**
 * The enabled flag is the negation of the state, so an unset state (read as true by
 * toBooleanOrTrue) leaves subscriptions disabled.
 */
suspend fun updateSubscriptionFlag(viewModel: LiveViewModel) {
        viewModel.subscriptionEnabledFlow.value = !AppUtils.toBooleanOrTrue(viewModel.subscriptionState.value)
    }
