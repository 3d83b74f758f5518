/*
 * Prepares lists for display from a query string. One function stamps cash-exchange text onto CASH
 * winners, using the query as a rate; the others keep only the countries, country codes or
 * languages that match the query. The filters return their input unchanged when the query is
 * empty.
 */
package app.luckywheel

import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import com.drasavio.android.model.CountryWrapper
import com.drasavio.android.model.EventSettingCountriesModel
import com.drasavio.android.model.LuckyWheelWinnerModel
import com.drasavio.android.model.SettingLanguageModel
import java.util.ArrayList
import java.util.Locale

internal suspend fun applyCashExchange(query: String, items: List<LuckyWheelWinnerModel>?): List<LuckyWheelWinnerModel> {
    // Null or empty items, or an empty query, give an empty list; otherwise the same items are
    // changed in place and returned.
    if (items != null && items.isNotEmpty() && query.length > 0) {
        items.forEach {
            if (it.rewardType == "CASH") {
                val symbol = SharedPrefsStore.getCurrencySymbol()
                // The query must parse as a Double or this throws NumberFormatException;
                // rewardAmount 2 with query "1.5" formats 3.0 to two decimals after the stored
                // currency symbol.
                val multiplier = query.toDouble()
                it.rewardCashExchange = symbol + AppUtils.formatNumberString(AppUtils.formatTwoDecimals(it.rewardAmount * multiplier))
            }
        }
        return items
    }
    return emptyList()
}

internal suspend fun filterCountries(query: String, items: List<EventSettingCountriesModel>): List<EventSettingCountriesModel> {
    if (query.length == 0) return items
    val filtered = ArrayList<EventSettingCountriesModel>()
    items.forEach {
        // Both sides are lowercased first, so the match ignores case even though ignoreCase is
        // false.
        if (it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT), false)) {
            filtered.add(it)
        }
    }
    return filtered
}

internal suspend fun filterCountryCodes(query: String, items: List<CountryWrapper>): List<CountryWrapper> {
    if (query.length == 0) return items
    val filtered = ArrayList<CountryWrapper>()
    items.forEach {
        // Unlike the name filters, matching country codes is case-sensitive and does not lowercase
        // the query.
        if (it.data.countryCode.contains(query)) {
            filtered.add(it)
        }
    }
    return filtered
}

internal suspend fun filterLanguages(query: String, items: List<SettingLanguageModel>): List<SettingLanguageModel> {
    if (query.length == 0) return items
    val filtered = ArrayList<SettingLanguageModel>()
    items.forEach {
        if (it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT), true)) {
            filtered.add(it)
        }
    }
    return filtered
}
