/*
 * Fetches payment methods through the event api, taking no arguments.
 */
package app.remote.calls

suspend fun EventApi.noArgCallB() = api.getPaymentMethods()
