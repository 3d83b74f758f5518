package app.channel3

import com.drasavio.android.model.MenuItemExtendModel
import app.remote.calls.PushTokenRepository
import app.remote.calls.fetchAccountSuspend
import app.core2.CoroutineBuilders

// Passes every menu item with the "walletapp" slug to the callback
suspend fun WalletMenuLoader(
    viewModel: ChannelPaidViewModel,
    onWalletItem: (MenuItemExtendModel) -> Unit
) {
    // The menu call of the repository behind analyticsTracker (getUserExtendMenu).
    val response = (viewModel.analyticsTracker as PushTokenRepository).let { repo -> CoroutineBuilders.callApi(repo) { fetchAccountSuspend(repo) } }
    // A null response body is treated as no menu items.
    val menus: List<MenuItemExtendModel> = response.data ?: listOf()

    for (menu in menus) {
        // Every item whose slug matches is passed on, so duplicates call the callback more than
        // once.
        when (menu.slug) {
            "walletapp" -> onWalletItem(menu)
        }
    }
}
