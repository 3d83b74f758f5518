/*
 * Sets the view model's mutedStatus value to true.
 */
package app.chat2

suspend fun SetLoadingFlagCoroutine(
    chatViewModel: ChatViewModel
) {
    chatViewModel.mutedStatus.value = true
}
