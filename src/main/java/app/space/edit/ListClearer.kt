/*
 * Clears the social-link selection: publishes an empty list, then empties selectedItems.
 */
package app.space.edit

class ListClearer(private val viewModel: SocialLinkViewModel) {
    suspend operator fun invoke() {
        viewModel.selectedListState.value = emptyList<Any>()
        viewModel.selectedItems.clear()
    }
}
