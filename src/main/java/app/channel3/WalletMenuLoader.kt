package app.channel3

import com.drasavio.android.model.MenuItemExtendModel

// Passes every menu item with the "walletapp" slug to the callback
suspend fun WalletMenuLoader(
    viewModel: ChannelPaidViewModel,
    onWalletItem: (MenuItemExtendModel) -> Unit
) {
    val response = viewModel.analyticsTracker.account()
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
