/*
 * Publishes the first item with isActive true to activeMenuItem, or null when the body or data is
 * null or nothing matches.
 */
package app.home.fragment

import app.remote.calls.fetchAccountSuspend

suspend fun loadActiveMenuItem(viewModel: ViewerMainViewModel) {
    val repo = viewModel.pushRepository
    val response = fetchAccountSuspend(repo).body()
    val items = response?.data
    val activeItem = items?.firstOrNull { it.isActive == true }
    viewModel.activeMenuItem.value = activeItem
}
