/*
 * Posts the fetching-new-message string resource to the view model's status flow.
 */
package app.chat2

suspend fun StatusMessageCoroutine(v: ChatViewModel2) {
    v.statusMessage.emit(R.string.fetching_new_message)
}
