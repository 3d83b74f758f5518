/*
 * Holds one transaction record that Moshi's generated adapter fills from JSON, mapping snake_case
 * keys to these properties, and that Android passes between components as a Parcelable. Two
 * computed properties pick fee entries out of feeDetails by their type string. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in exactly the same sequence: plain strings, then
 * an int presence flag before each nullable value, then nested models written by their own
 * writeToParcel and read back by their CREATOR. Any field added, removed or reordered must change
 * identically on both sides, or every later read is misaligned.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TransactionNewModel(
    var id: String = "",
    @Json(name = "request_number") var requestNumber: String = "",
    var amount: String = "",
    @Json(name = "amount_currency") var amountCurrency: String = "",
    @Json(name = "net_amount") var netAmount: String = "",
    @Json(name = "net_amount_currency") var netAmountCurrency: String = "",
    var fee: String = "",
    @Json(name = "fee_currency") var feeCurrency: String = "",
    var status: String = "",
    @Json(name = "exchange_rate") var exchangeRate: Double? = 0.0,
    @Json(name = "payout_config")
    var payoutConfig: PayoutConfigDetailModel = PayoutConfigDetailModel(),
    @Json(name = "fee_details") var feeDetails: List<PayoutFeeModel> = listOf(),
    @Json(name = "payout_option") var payoutOption: PayoutOptionModel? = null,
    @Json(name = "fail_reason") var failReason: String? = "",
    @Json(name = "created_at") var createdAt: Long? = null,
    @Json(name = "pending_at") var pendingAt: Long? = null,
    @Json(name = "on_hold_at") var onHoldAt: Long? = null,
    @Json(name = "completed_at") var completedAt: Long? = null,
    @Json(name = "failed_at") var failedAt: Long? = null
) : Parcelable {

    /**
     * Returns the first entry whose type equals "payout_fee" exactly, or null when feeDetails is
     * empty or nothing matches; later entries with the same type are ignored.
     */
    val payoutFee: PayoutFeeModel? get() = feeDetails.firstOrNull { it.type == "payout_fee" }

    /**
     * Same lookup for "payout_transaction_fee"; the match is case-sensitive, so any other spelling
     * yields null.
     */
    val transactionFee: PayoutFeeModel?
        get() = feeDetails.firstOrNull { it.type == "payout_transaction_fee" }

    companion object {

        // Reads the fields in the order written by writeToParcel.
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionNewModel> =
            object : Parcelable.Creator<TransactionNewModel> {
                override fun createFromParcel(source: Parcel): TransactionNewModel {
                    val id = source.readString().orEmpty()
                    val requestNumber = source.readString().orEmpty()
                    val amount = source.readString().orEmpty()
                    val amountCurrency = source.readString().orEmpty()
                    val netAmount = source.readString().orEmpty()
                    val netAmountCurrency = source.readString().orEmpty()
                    val fee = source.readString().orEmpty()
                    val feeCurrency = source.readString().orEmpty()
                    val status = source.readString().orEmpty()
                    // A flag of 0 means the writer saw null and no double follows; any other value
                    // means a double is next, matching the branch in writeToParcel.
                    val exchangeRate = if (source.readInt() == 0) null else source.readDouble()
                    // No presence flag is read here because payoutConfig is non-null and is always
                    // written directly.
                    val payoutConfig = PayoutConfigDetailModel.CREATOR.createFromParcel(source)
                    // The count comes before the entries: a count of 2 reads two PayoutFeeModel
                    // objects in list order.
                    val feeCount = source.readInt()
                    val feeDetails = ArrayList<PayoutFeeModel>(feeCount)
                    for (index in 0 until feeCount) {
                        feeDetails.add(PayoutFeeModel.CREATOR.createFromParcel(source))
                    }
                    val payoutOption =
                        if (source.readInt() == 0) null else PayoutOptionModel.CREATOR.createFromParcel(source)
                    // Kept nullable without orEmpty, so a null failReason survives the round trip
                    // instead of becoming an empty string.
                    val failReason = source.readString()
                    val createdAt = if (source.readInt() == 0) null else source.readLong()
                    val pendingAt = if (source.readInt() == 0) null else source.readLong()
                    val onHoldAt = if (source.readInt() == 0) null else source.readLong()
                    val completedAt = if (source.readInt() == 0) null else source.readLong()
                    val failedAt = if (source.readInt() == 0) null else source.readLong()
                    // Arguments are positional, so their order must follow the constructor's
                    // parameter order.
                    return TransactionNewModel(
                        id, requestNumber, amount, amountCurrency, netAmount, netAmountCurrency, fee,
                        feeCurrency, status, exchangeRate, payoutConfig, feeDetails, payoutOption, failReason,
                        createdAt, pendingAt, onHoldAt, completedAt, failedAt
                    )
                }

                override fun newArray(size: Int): Array<TransactionNewModel?> = arrayOfNulls(size)
            }

    }


    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0x0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(requestNumber)
        writeString(amount)
        writeString(amountCurrency)
        writeString(netAmount)
        writeString(netAmountCurrency)
        writeString(fee)
        writeString(feeCurrency)
        writeString(status)
        // exchangeRate is a mutable property, so Kotlin cannot smart-cast it after the null check,
        // which is why the write uses !!.
        if (exchangeRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(exchangeRate!!)
        }
        // Written with no flag; the reader calls PayoutConfigDetailModel.CREATOR directly at the
        // same point.
        payoutConfig.writeToParcel(dest, flags)
        // The size goes first so the reader knows how many entries to read back.
        writeInt(feeDetails.size)
        feeDetails.forEach {
            it.writeToParcel(dest, flags)
        }
        // A present option writes 1 followed by its body; a null option writes only 0.
        payoutOption?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            writeInt(0)
        }

        // writeString accepts null, which is what lets the reader get null back for failReason.
        writeString(failReason)
        // Each timestamp is a flag then the value: createdAt = 5 writes int 1 then long 5, while
        // null writes only int 0.
        createdAt?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
        pendingAt?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
        onHoldAt?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
        completedAt?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
        failedAt?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
    }
}
