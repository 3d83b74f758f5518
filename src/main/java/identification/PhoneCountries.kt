package identification

import android.content.Context
import com.drasavio.android.model.Country
import com.drasavio.android.model.PhoneCountry
import com.drasavio.commoncomponents.utils.MoshiHelper

/**
 * The countries of the phone prefix pickers, read from the asset phone_country.json in
 * PhoneCountry's form ({"phoneNumber": [...]}); null when it can't be read.
 */
fun PhoneCountry.Companion.getCountries(context: Context): List<Country>? = try {
    val json = context.assets.open("phone_country.json").bufferedReader().use { it.readText() }
    MoshiHelper.moshiHelper.adapter(PhoneCountry::class.java).fromJson(json)?.phoneCountry
} catch (e: Exception) {
    e.printStackTrace()
    null
}
