/*
 * Holds one bonus transaction record that a generated Moshi adapter decodes from JSON using the
 * snake_case names, and writes it into an Android Parcel. writeToParcel fixes the field order, but
 * reading is left to the shared creator, so the two must agree on that order and on the presence
 * marker used for the nullable Long.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ParcelCreatorFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TeviBonusListModel(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "created_at")
    val createdAt: Double,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "network")
    val network: String? = null,
    @Json(name = "sender_address")
    val senderAddress: String,
    @Json(name = "sender_id")
    val senderId: Long,
    @Json(name = "recipient_address")
    val recipientAddress: String,
    @Json(name = "recipient_id")
    val recipientId: Long? = null,
    @Json(name = "pair_transaction_currency")
    val pairTransactionCurrency: String? = null,
    @Json(name = "pair_transaction_amount")
    val pairTransactionAmount: String? = null,
    @Json(name = "billy_tx_id")
    val billyTxId: String,
) : Parcelable {
    companion object {
        // Shared creator; the index selects this model type.
        @JvmField
        val CREATOR: Parcelable.Creator<TeviBonusListModel> = ParcelCreatorFactory(7) as Parcelable.Creator<TeviBonusListModel>
    }

    override fun describeContents() = 0

    /**
     * The nullable Strings go straight to writeString, which accepts null. Only recipientId needs
     * its own presence flag, because writeLong takes a primitive.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeDouble(createdAt)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(status)
        parcel.writeString(network)
        parcel.writeString(senderAddress)
        parcel.writeLong(senderId)
        parcel.writeString(recipientAddress)
        // When the value is present, this writes 1 and then the long. When it is null, it writes
        // only 0. A reader must therefore read the int before deciding whether to read a long: for
        // example, 42 writes int 1 plus long 42, while null writes just int 0.
        recipientId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(pairTransactionCurrency)
        parcel.writeString(pairTransactionAmount)
        parcel.writeString(billyTxId)
    }
}
