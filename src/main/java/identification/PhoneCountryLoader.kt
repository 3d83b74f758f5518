package identification

import com.drasavio.android.model.PhoneCountry
import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhoneCountryLoader(fragment: IdentificationInputPhoneNumberFragment) {
    // Load the country list
    val countries =  PhoneCountry.getCountries(fragment.requireActivity())
    // A null result from getCountries leaves an empty list, so later code never reads a null
    // country list.
    fragment.countries = countries ?: emptyList()
    // Back on the main thread to refresh the UI with the loaded list
    withContext(Dispatchers.Main) {
        // The fragment's UI may only be touched on the main thread, so the refresh waits until the
        // list is stored.
        fragment.updateCountryView(fragment.selectedCountry)
    }
}
