/*
 * Loads the user's extended menu and splits it by the TeviCoin slug. The first matching item goes
 * to avatarFlow and all others go to activeMenuItemsFlow, which gets an empty list when data is
 * null.
 */
package app.account

import app.base.Environment2
import app.remote.calls.PushTokenRepository

suspend fun AccountViewModel.syncTeviCoinMenu() {
        val response = (userRepository as PushTokenRepository).let { repo -> app.core2.CoroutineBuilders.callApi(repo) { repo.api.getUserExtendMenu() } }
        val items = response.data
        avatarFlow.emit(items?.firstOrNull { item -> item.slug == Environment2.factory.getTeviCoinSlug() })
        activeMenuItemsFlow.emit(items?.filter { item -> item.slug != Environment2.factory.getTeviCoinSlug() } ?: listOf())
}
