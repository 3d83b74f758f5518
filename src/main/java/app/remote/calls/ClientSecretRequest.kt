/*
 * Wraps the client secret in a one-key map for handleStripeCallback.
 */
package app.remote.calls

suspend fun EventApi.clientSecretRequest(clientSecret: String): Any? {
    val params = HashMap<String, String>()
    params["clientSecret"] = clientSecret
    return api.handleStripeCallback(params)
}
