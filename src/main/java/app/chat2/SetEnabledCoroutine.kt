/*
 * Pushes the given flag into the view model's refreshing-view state.
 */
package app.chat2

class SetEnabledCoroutine(
    private val chatViewModel: ChatViewModel2,
    private val isEnabled: Boolean
) {

    suspend fun execute() {
        chatViewModel.isRefreshingView.value = isEnabled
    }
}
