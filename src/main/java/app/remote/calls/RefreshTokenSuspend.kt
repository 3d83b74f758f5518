/*
 * Returns the result of createPaymentSetupIntent on the EventApi's api, taking no arguments.
 */
package app.remote.calls

suspend fun refreshTokenSuspend(source: EventApi) = source.api.createPaymentSetupIntent()
