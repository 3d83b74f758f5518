package app.country

import app.billing.task.CountryPickerDialog2
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the typed query text to the country picker, which then shows the countries whose name
 * contains it.
 */
class EmitQueryLambda(
    private val dialog: CountryPickerDialog2,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.filterCountries(query)
    }
}
