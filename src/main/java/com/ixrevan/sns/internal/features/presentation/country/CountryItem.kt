/*
 * Parcelable country code and name pair, with a factory that turns a code-to-name map into a list.
 */
package com.ixrevan.sns.internal.features.presentation.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryItem(
    val code: String,
    val name: String
) : Parcelable {

    companion object {
        fun fromMap(countriesMap: Map<String, String>): List<CountryItem> {
            val countriesList = ArrayList<CountryItem>(countriesMap.size)
            // List order follows the map's iteration order, and an empty map gives an empty list.
            for ((code, name) in countriesMap.entries) {
                countriesList.add(CountryItem(code, name))
            }
            return countriesList
        }
    }
}
