/*
 * Loads all entries through the repository and emits them into countriesState; null data leaves
 * that state unchanged.
 */
package app.billing.task

import app.core2.CoroutineBuilders.Companion.request
import app.remote.calls.LoadAllLambda

internal suspend fun CountryPickerViewModel.payoutMethodsLoader() {
    val lambda = LoadAllLambda(repository)
    val response = request(repository, lambda)
    response.data?.let { continuation ->
        countriesState.emit(continuation)
    }
}
