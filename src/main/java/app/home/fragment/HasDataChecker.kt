/*
 * Reports to callback whether the push repository's settings response carries non-null data.
 */
package app.home.fragment

suspend fun checkHasData(viewModel: ViewerMainViewModel, callback: (Boolean) -> Unit) {
    val repo = viewModel.pushRepository
    val response = repo.fetchSettings()
    val hasData = response.data != null
    callback(hasData)
}
