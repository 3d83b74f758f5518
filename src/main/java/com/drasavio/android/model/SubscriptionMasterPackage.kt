/*
 * Describes one purchasable subscription package read from JSON: its id, name, duration and
 * duration unit, base price as text with its currency, renewability and tier. getDurationEnd turns
 * the duration and its unit into a single month count.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionMasterPackage(val id: String?,
                                     val name: String?,
                                     val duration: Long?,
                                     @Json(name = "duration_unit") val durationUnit: String?,
                                     @Json(name = "base_price") val basePrice: String?,
                                     @Json(name = "base_price_currency") val basePriceCurrency: String?,
                                     @Json(name = "is_renewable") val isRenewable: Boolean?,
                                     val tier: Int?){
    /**
     * Returns months. A unit of "m" returns duration unchanged, so a null duration stays null. A
     * unit of "y" multiplies by 12 with null treated as 0, so 2 years gives 24. Any other unit, or
     * a null unit, gives 0.
     */
    fun getDurationEnd(): Long? {
        return try{
            return when(durationUnit){
                "m" -> duration//month
                "y" -> ((duration ?: 0L) * 12)//year
                else -> 0L
            }
        }catch (ex: Exception){
            ex.printStackTrace()
            0L
        }
    }
}
