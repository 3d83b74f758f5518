/*
 * Holds one transaction history entry decoded from JSON by Moshi under the snake_case keys named
 * in @Json, and turns its raw string and epoch fields into display text. Money values arrive as
 * strings, so the helpers parse or format them and fall back to zero, "Free" or an empty string
 * when parsing fails or nested bill data is missing. Dates go through a DateTextFormatter pulled
 * lazily from the global Koin container, so Koin must be started before any date helper runs. The
 * entry also moves between Android components as a Parcelable, and writeToParcel and CREATOR must
 * keep one shared field order.
 */
package com.drasavio.android.model

import org.koin.core.context.GlobalContext
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.date.DateTextFormatter
import app.ui.helpers.AppUtils
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every constructor value has a default, so Moshi can fill absent keys and the class can be built
 * with no arguments; dateUtils sits outside the constructor, so equals, hashCode and copy ignore
 * it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TransactionHistoryModel(
    var id: String = "",
    var description: String = "",
    @Json(name = "request_number") var requestNumber: String? = "",
    var amount: String = "",
    @Json(name = "amount_currency") var amountCurrency: String = "",
    @Json(name = "net_amount") var netAmount: String = "",
    @Json(name = "net_amount_currency") var netAmountCurrency: String = "",
    var fee: String = "",
    @Json(name = "fee_currency") var feeCurrency: String = "",
    var type: String = "",
    @Json(name = "event_id") var eventId: Long = 0,
    @Json(name = "event_code") var eventCode: String? = "",
    var status: String = "",
    @Json(name = "payout_method") var payoutMethod: MethodInfoModel? = MethodInfoModel(),
    @Json(name = "payout_request") var payoutRequest: PayoutRequestModel? = PayoutRequestModel(),
    @Json(name = "billing_detail") var billingDetail: MethodBillingDetailModel? = MethodBillingDetailModel(),
    @Json(name = "payout_detail") var payoutDetail: MethodBillingDetailModel? = MethodBillingDetailModel(),
    @Json(name = "bill_detail") var billDetail: BillDetailHistoryModel? = BillDetailHistoryModel(),
    @Json(name = "exchange_rate") var exchangeRate: Double? = 0.0,
    @Json(name = "created_at") var createdAt: Long = 0L,
    @Json(name = "expected_release_at") var expectedReleaseAt: Long? = null,
    @Json(name = "released_at") var releasedAt: Long? = null,
    @Json(name = "mcn_id") var mcnId: String? = null,
    @Transient var header: String = "",
    var isStar: Boolean = false,
    var bonusModel: TeviBonusListModel? = null
) : Parcelable, KoinComponent {

    // The injection is lazy and resolves through getKoin below on first access, so decoding JSON
    // or unparcelling never touches Koin.
    val dateUtils by inject<DateTextFormatter>()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(description)
            // writeString accepts null, so requestNumber, eventCode and mcnId keep a null through
            // the round trip, while the non-null string fields are read back with an empty-string
            // fallback.
            writeString(requestNumber)
            writeString(amount)
            writeString(amountCurrency)
            writeString(netAmount)
            writeString(netAmountCurrency)
            writeString(fee)
            writeString(feeCurrency)
            writeString(type)
            writeLong(eventId)
            writeString(eventCode)
            writeString(status)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (payoutMethod == null)
                writeInt(0)
            else {
                writeInt(1)
                // The nested model writes its own fields inline in this parcel, so its CREATOR
                // must consume exactly those values or every field after it is read out of place.
                payoutMethod?.writeToParcel(parcel, flags)
            }
            if (payoutRequest == null)
                writeInt(0)
            else {
                writeInt(1)
                payoutRequest?.writeToParcel(parcel, flags)
            }
            if (billingDetail == null)
                writeInt(0)
            else {
                writeInt(1)
                billingDetail?.writeToParcel(parcel, flags)
            }
            if (payoutDetail == null)
                writeInt(0)
            else {
                writeInt(1)
                payoutDetail?.writeToParcel(parcel, flags)
            }
            if (billDetail == null)
                writeInt(0)
            else {
                writeInt(1)
                billDetail?.writeToParcel(parcel, flags)
            }
            if (exchangeRate == null)
                writeInt(0)
            else {
                writeInt(1)
                writeDouble(exchangeRate!!)
            }
            writeLong(createdAt)
            if (expectedReleaseAt == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(expectedReleaseAt!!)
            }
            if (releasedAt == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(releasedAt!!)
            }
            writeString(mcnId)
            writeString(header)
            // A Boolean is stored as an int and read back as true for any non-zero value.
            writeInt(if (isStar) 1 else 0)

            if (bonusModel == null)
                writeInt(0)
            else {
                writeInt(1)
                bonusModel?.writeToParcel(parcel, flags)
            }
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    fun isServiceFree(): Boolean {
        // Any fee that does not parse also counts as free: "0", "0.00" and "" all return true,
        // "1.5" returns false.
        return fee == "0" || (fee.toDoubleOrNull() ?: 0.0) == 0.0
    }

    fun isRateMCNFree(): Boolean {
        // Returns true both for a "0" rate and whenever billDetail, commission or mcnRate is null,
        // so a missing commission is treated as free.
        return billDetail?.commission?.mcnRate == "0" || (billDetail?.commission?.mcnRate == null)
    }

    // Recomputed on every read from createdAt.
    val datetimeTransaction: String
        get() = dateUtils.formatFullDateTime(createdAt)

    // Appends a dollar sign after the formatted amount; if formatting throws, the block yields 0
    // and the result is "0$".
    fun grossIncome(): String = "${
        try {
            AppUtils.formatNumberString(amount)
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }
    }$"

    // Same pattern as grossIncome but over netAmount, and exposed as a property rather than a
    // function.
    val netRevenue: String
        get() = "${
            try {
                AppUtils.formatNumberString(netAmount)
            } catch (ex: Exception) {
                ex.printStackTrace()
                0
            }
        }$"

    fun feeService(): String {
        // Starts as "Free" so a fee of zero or one that fails to parse keeps this label.
        var feeValueStr = "Free"
        try {
            val feeValueNum = fee.toDouble()

            if (feeValueNum != 0.0) {
                feeValueStr = "-${"$"}${fee.toDouble()}"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return feeValueStr
    }

    // The amount helpers walk the nested bill detail and return an empty string when any link is
    // null; the quantity helpers add an x suffix and give "0x" when the count is missing, e.g. a
    // quantity of 3 gives "3x".
    fun giftAmount(): String = "${billDetail?.revenue?.gift?.subtotal?.fee ?: ""}"

    fun giftQuantity(): String = "${billDetail?.revenue?.gift?.quantity ?: 0}x"

    fun ticketPrice(): String = "${billDetail?.revenue?.ticket?.price?.fee ?: ""}"

    fun ticketQuantity(): String = "${billDetail?.revenue?.ticket?.quantity ?: 0}x"

    fun ticketAmount(): String = "${billDetail?.revenue?.ticket?.subtotal?.fee ?: ""}"

    fun interactiveGameQuantity(): String =
        "${billDetail?.revenue?.consumables?.quantity ?: 0}x"

    fun interactiveGameAmount(): String =
        "${billDetail?.revenue?.consumables?.subtotal?.fee ?: ""}"

    fun mcnCommission(): String =
        "-${billDetail?.commission?.mcn?.fee}"

    // Empty when no expected release time was sent; otherwise the formatter measures the time left
    // until that epoch value.
    fun timeRemain(): String = if (expectedReleaseAt != null) dateUtils.formatTimeLeft(expectedReleaseAt!!) else ""

    fun isShowReleaseDate(): Boolean {
        // Only an in_progress transaction with a known expected release time shows the release
        // date.
        return status == "in_progress" && expectedReleaseAt != null
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHistoryModel> = object : Parcelable.Creator<TransactionHistoryModel> {
            // Reads the fields in the same order as writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): TransactionHistoryModel = TransactionHistoryModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString(),
                parcel.readString() ?: "",
                if (parcel.readInt() == 0) null
                else MethodInfoModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else PayoutRequestModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else MethodBillingDetailModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else MethodBillingDetailModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else BillDetailHistoryModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcel.readDouble(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else TeviBonusListModel.CREATOR.createFromParcel(parcel)
            )

            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<TransactionHistoryModel?> = arrayOfNulls(size)
        }
    }

    // Points the KoinComponent at the globally started container, which is where the lazy
    // dateUtils lookup is resolved.
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
