package identification

import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment

/**
 * Suspends until the view model returns the access token for the "LEVEL_2" scope.
 */
suspend fun IdentificationPreGetLevel2Fragment.loadPreGetLevel2() =
    viewModel.value.fetchAccessToken("LEVEL_2")
