/*
 * Picks a country for the identification level screen. It tries the stored KEY_USER_COUNTRY first,
 * then the selected region, then the locale country. The result is bound through
 * CountryBindingCoroutine on the main thread.
 */
package identification

import com.drasavio.android.model.PhoneCountry
import com.drasavio.android.ui.account.menu.identification.IdentificationLevelFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.DividerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IdentificationLevelFragment.loadLevelCountry(
    levelCountryBinding: DividerBinding
) {
    // A null country list becomes empty, so find yields null and CountryBindingCoroutine receives
    // a null country.
    val countries = PhoneCountry.getCountries(requireActivity()) ?: emptyList()
    val simCountry = SharedPrefsStore.prefs.getString("KEY_USER_COUNTRY", "") as String
    var localCountry = SharedPrefsStore.prefs.getString(
        "Locale.Helper.Selected.Region", ""
    ) as String
    if (localCountry.isEmpty()) {
        localCountry = SharedPrefsStore.locale.country
    }
    val country = if (simCountry.isEmpty()) {
        countries.find { localCountry == it.countryKey }
    } else {
        countries.find { it.countryKey == simCountry }
    }
    withContext(Dispatchers.Main) {
        CountryBindingCoroutine(country, levelCountryBinding, null).invokeSuspend(Unit)
    }
}
