package app.live

import app.ui.helpers.AppUtils

/**
 * Flips the room's landscape flag; the player calls it when the video's shape no longer matches.
 */
suspend fun updateSubscriptionFlag(viewModel: LiveViewModel) {
        viewModel.landscapeMode.value = !AppUtils.toBooleanOrTrue(viewModel.landscapeMode.value)
    }
