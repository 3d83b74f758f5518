/*
 * Asks the view model's token store to refresh the auth token.
 */
package login

suspend fun AuthViewModel.reload() {
    tokenStore.refreshToken()
}
