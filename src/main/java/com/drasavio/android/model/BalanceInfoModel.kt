/*
 * Groups a list of balances with a coin configuration and copies both through a Parcel. The list
 * goes first as a count followed by each element, then the configuration.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BalanceInfoModel(
    @Json(name = "balances")
    var balances: List<BalanceModel> = emptyList(),
    @Json(name = "config")
    var coinConfig: CoinConfigModel = CoinConfigModel()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BalanceInfoModel> {
        override fun createFromParcel(parcel: Parcel): BalanceInfoModel {
            // the list is written as its size followed by each element
            val size = parcel.readInt()
            val balances = ArrayList<BalanceModel>(size)
            repeat(size) { balances.add(BalanceModel.CREATOR.createFromParcel(parcel)) }
            // The configuration is read only after all size elements. With two balances the Parcel
            // holds 2, then two balance payloads, then the config, which is the order
            // writeToParcel uses.
            return BalanceInfoModel(balances, CoinConfigModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BalanceInfoModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(balances.size)
            balances.forEach { it.writeToParcel(this, flags) }
            coinConfig.writeToParcel(this, flags)
        }
    }
}
