/*
 * Returns the api's getCurrencies Response unchanged, taking nothing besides the owner.
 */
package app.remote.calls

import retrofit2.Response

suspend fun fetchCurrenciesLambda(owner: PushTokenRepository): Response<*> = owner.api.getCurrencies()
