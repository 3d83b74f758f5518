/*
 * Holds one balance entry that Moshi reads from JSON and that moves between Android components as
 * a Parcelable. An amount of -1.0 marks a balance that has not been received yet. isNewData and
 * the three format methods test for that value first and give "" or "---" instead of a number. The
 * parcel read order in CREATOR must match the write order in writeToParcel field for field, or
 * values land in the wrong properties.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import app.ui.helpers.formatDecimals
import app.ui.helpers.formatGroupedNumber

@Keep
data class BalanceModel(
    @Json(name = "amount")
    var amount: Double = DEFAULT_VALUE,
    @Json(name = "amount_currency")
    var amountCurrency: String = "",
    @Json(name = "frozen")
    var frozen: Boolean = false,
    var minimumWithdraw: Double = 10.0,
) : Parcelable {
    companion object {
        // Amount of a balance that has not been received yet.
        private const val DEFAULT_VALUE = -1.0
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceModel> =
            object : Parcelable.Creator<BalanceModel> {
                // Reads amount, currency, frozen and minimumWithdraw in exactly the order
                // writeToParcel writes them; the currency is never written as null, so the !!
                // holds for parcels made by this class.
                override fun createFromParcel(parcel: Parcel): BalanceModel =
                    BalanceModel(
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                    )

                override fun newArray(size: Int): Array<BalanceModel?> = arrayOfNulls(size)
            }
    }

    /**
     * True once a real amount has replaced the -1.0 placeholder, so a received amount of exactly
     * -1.0 would still count as not received.
     */
    fun isNewData(): Boolean = amount != DEFAULT_VALUE

    /**
     * Rounds the amount's string form to two decimals, then groups the digits; a missing balance
     * yields an empty string rather than a number.
     */
    fun formatMoney(): String =
        if (amount == DEFAULT_VALUE) ""
        else formatGroupedNumber(formatDecimals(2, amount.toString()))

    fun formatMoneyCurrency(): String =
        if (amount == DEFAULT_VALUE) ""
        else "$" + formatGroupedNumber(formatDecimals(2, amount.toString()))

    /**
     * Same formatting as formatMoney, but a missing balance shows "---" so the slot is not left
     * blank.
     */
    fun formatMoneyGame(): String =
        if (amount == DEFAULT_VALUE) "---"
        else formatGroupedNumber(formatDecimals(2, amount.toString()))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(amountCurrency)
        // Parcel has no boolean write here, so frozen travels as 1 or 0 and is read back with !=
        // 0.
        dest.writeInt(if (frozen) 1 else 0)
        dest.writeDouble(minimumWithdraw)
    }

}
