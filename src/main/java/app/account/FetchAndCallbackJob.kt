/*
 * Verifies requestKey through the API service, then clears the user API's cache and calls
 * onComplete; if verifyCode throws, neither of those steps runs.
 */
package app.account

import app.remote.calls.verifyCode

suspend fun FetchAndCallbackJob(viewModel: AccountViewModel, requestKey: String, onComplete: () -> Unit) {
    val response = viewModel.apiService.verifyCode(requestKey)
    response.data
    viewModel.userApi.clearCache()
    onComplete()
}
