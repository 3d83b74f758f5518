/*
 * Passes the token to the view model by emitting it on queryFlow.
 */
package app.fragment

private suspend fun tokenUploader(manager: FragmentViewModel, token: String) {
    manager.queryFlow.emit(token)
}
