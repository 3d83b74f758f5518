/*
 * Finds the country to show on the extended identification screen using stored preferences and the
 * PhoneCountry list. It then passes that country to CountryFlagCoroutine on the main thread.
 */
package identification

import com.drasavio.android.model.PhoneCountry
import com.drasavio.android.ui.account.menu.identification.IdentificationLevelExtendedFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.DividerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IdentificationLevelExtendedFragment.loadExtendedLevelCountry(
    levelCountryBinding: DividerBinding
) {
    val countries = PhoneCountry.getCountries(requireActivity()) ?: emptyList()
    val simCountry = SharedPrefsStore.prefs.getString("KEY_USER_COUNTRY", "") as String
    var localCountry = SharedPrefsStore.prefs.getString(
        "Locale.Helper.Selected.Region", ""
    ) as String
    if (localCountry.isEmpty()) {
        localCountry = SharedPrefsStore.locale.country
    }
    // A non-empty KEY_USER_COUNTRY always takes priority over the region. For example, a stored
    // "FR" with region "DE" looks up FR. If no countryKey matches, country is null.
    val country = if (simCountry.isEmpty()) {
        countries.find { localCountry == it.countryKey }
    } else {
        countries.find { it.countryKey == simCountry }
    }
    withContext(Dispatchers.Main) {
        CountryFlagCoroutine(country, levelCountryBinding, null).invokeSuspend(Unit)
    }
}
