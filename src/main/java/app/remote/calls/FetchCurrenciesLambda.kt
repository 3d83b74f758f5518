package app.remote.calls

/**
 * There are no parameters, and the api result is returned as is.
 */
suspend fun fetchCurrenciesLambda(owner: PushTokenRepository): ApiResponse<GiftCurrenciesPayload> = owner.api.getCurrencies()
