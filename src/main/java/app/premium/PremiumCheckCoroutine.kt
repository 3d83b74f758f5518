package app.premium

import app.feature.helpers.AppHelpers
import app.media.AppIconManager
import app.media.ScreenTheme
import app.remote.calls.loadPremiumInfoJob

    suspend fun PremiumCheckCoroutine(viewModel: PremiumViewModel) {

        // A null model from loadPremiumInfoJob means the user is left alone and the icon is kept.
        loadPremiumInfoJob(viewModel.connectionManager)?.let { model ->
            if (!model.checkPremium()) {
                // A non-premium user is moved back to the default icon, written only when a
                // different one is set.
                if (AppIconManager.getCurrentIcon(AppHelpers.getAppContext()) != ScreenTheme.Default) {
                    AppIconManager.saveIconVariant(ScreenTheme.Default)
                }
            }
        }
    }
