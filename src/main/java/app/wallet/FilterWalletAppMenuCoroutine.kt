/*
 * Fetches the account menu through callApi and scans the returned items in order, calling the
 * callback once for each match.
 */
package app.wallet

import app.core2.CoroutineBuilders
import app.remote.calls.FetchAccountSuspend
import app.remote.calls.PushTokenRepository
import com.drasavio.android.model.MenuItemExtendModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Loads the menu items and passes every item whose slug is "walletapp"
 * to [onMenuItemFound].
 */
suspend fun WithdrawViewModel.filterWalletAppMenu(
    onMenuItemFound: (MenuItemExtendModel) -> Unit
) {
    // prefs must be a PushTokenRepository; otherwise this cast throws ClassCastException.
    val repository: PushTokenRepository = prefs as PushTokenRepository
    val response = withContext(coroutineContext) {
        CoroutineBuilders.callApi(repository) { FetchAccountSuspend(repository)() }
    }
    // A null data list triggers no callback, and several matching items trigger several calls.
    response.data?.forEach { model -> if (model.slug == "walletapp") onMenuItemFound(model) }
}
