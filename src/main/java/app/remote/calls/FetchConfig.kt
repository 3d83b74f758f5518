/*
 * Passes the org id unchanged to api.getLiveInputInfo and returns its result.
 */
package app.remote.calls

suspend fun AccountTask.fetchConfig(orgId: String) = api.getLiveInputInfo(orgId)
