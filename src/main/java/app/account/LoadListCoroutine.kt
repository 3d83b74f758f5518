/*
 * Emits the fetched menu list, or an empty list when data is null.
 */
package app.account

suspend fun AccountViewModel.loadList() {
    val response = userRepository.fetchMenuList()
    val menuItems = response.data ?: emptyList()
    menuItemsFlow.emit(menuItems)
}
