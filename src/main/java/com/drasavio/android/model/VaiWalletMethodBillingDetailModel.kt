/*
 * Carries a single wallet address, read from the wallet_address key and empty by default, and can
 * be written to a Parcel.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import app.model.ParcelCreatorFactory

@Keep
data class VaiWalletMethodBillingDetailModel(
    @Json(name = "wallet_address") var walletAddress: String = "",
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VaiWalletMethodBillingDetailModel> = ParcelCreatorFactory(13) as Parcelable.Creator<VaiWalletMethodBillingDetailModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so CREATOR must read back exactly one string.
        dest.writeString(walletAddress)
    }
}
