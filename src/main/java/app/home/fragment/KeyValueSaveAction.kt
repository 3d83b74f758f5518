/*
 * Sends value and key, in that order, to sendNewPlayer, then calls onDone.
 */
package app.home.fragment

suspend fun saveKeyValue(
    viewModel: ViewerMainViewModel,
    key: String,
    value: String,
    onDone: () -> Unit
) {
    val repo = viewModel.pushRepository
    repo.sendNewPlayer(value, key)
    onDone()
}
