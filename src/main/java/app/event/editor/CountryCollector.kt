/*
 * Collects the fragment's filtered country list while its lifecycle is at least started and hands
 * each list to ItemsUpdateContinuation. collectLatest cancels an update still in progress when a
 * newer list arrives.
 */
package app.event.editor

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import com.drasavio.android.model.EventSettingCountriesModel

internal class CountryCollector(private val fragment: CountrySettingsFragment) {
    suspend fun run() {
        fragment.getViewModel().filteredCountries.flowWithLifecycle(fragment.lifecycle)
            .collectLatest(ItemsUpdateContinuation(fragment, null) as suspend (List<EventSettingCountriesModel>) -> Unit)
    }


}
