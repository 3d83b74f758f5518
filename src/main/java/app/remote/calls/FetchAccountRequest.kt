/*
 * Requests the event country list through the account repository's API.
 */
package app.remote.calls

suspend fun FetchAccountRequest(repository: AccountTask) = repository.api.getEventCountries()
