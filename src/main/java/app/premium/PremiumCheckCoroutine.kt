package app.premium

import app.feature.helpers.AppHelpers
import app.media.AppIconManager
import app.media.ScreenTheme

    suspend fun PremiumCheckCoroutine(viewModel: PremiumViewModel) {

        // A null model from clearCache means the user is left alone and the icon is kept.
        viewModel.connectionManager.clearCache()?.let { model ->
            if (!model.checkPremium()) {
                // A non-premium user is moved back to the default icon, written only when a
                // different one is set.
                if (AppIconManager.getCurrentIcon(AppHelpers.getAppContext()) != ScreenTheme.Default) {
                    AppIconManager.saveIconVariant(ScreenTheme.Default)
                }
            }
        }
    }
