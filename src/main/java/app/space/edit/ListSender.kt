/*
 * Publishes a copy of selectedItems, so later list changes stay unpublished.
 */
package app.space.edit

class ListSender(private val viewModel: SocialLinkViewModel) {
    suspend operator fun invoke() {
        viewModel.selectedListState.value = viewModel.selectedItems.toList()
    }
}
