/*
 * Holds one payout-tracking record that Moshi decodes from JSON and that is passed between Android
 * components as a Parcelable. It also turns the record's amounts, fee, MCN commission and creation
 * time into display text. A record is built either by the generated Moshi adapter or by the
 * private Parcel constructor, and writeToParcel must write fields in exactly the order that
 * constructor reads them back. The date formatter comes lazily from Koin. Equality, hashing and
 * toString are hand-written over the same 23 fields, leaving out createdDate and the injected
 * formatter.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.date.DateTextFormatter

import app.ui.helpers.AppUtils

@Keep
@JsonClass(generateAdapter = true)
data class PayoutTrackingModel(
        var id : String = "",
        var description : String  = "",
        @Json(name = "request_number") var requestNumber : String?  = "",
        var amount : String = "",
        @Json(name = "amount_currency") var amountCurrency : String = "",
        @Json(name = "net_amount") var netAmount : String = "",
        @Json(name = "net_amount_currency") var netAmountCurrency : String = "",
        var fee : String = "",
        @Json(name = "fee_currency") var feeCurrency : String = "",
        var type : String = "",
        @Json(name = "event_id") var eventId : Long = 0,
        @Json(name = "event_code") var eventCode : String?  = "",
        var status : String = "",
        @Json(name = "payout_method") var payoutMethod : MethodInfoModel? = MethodInfoModel(),
        @Json(name = "payout_request") var payoutRequest : PayoutRequestModel? = PayoutRequestModel(),
        @Json(name = "billing_detail") var billingDetail : MethodBillingDetailModel? = MethodBillingDetailModel(),
        @Json(name = "payout_detail") var payoutDetail : MethodBillingDetailModel? = MethodBillingDetailModel(),
        @Json(name = "bill_detail") var billDetail : BillDetailModel? = BillDetailModel(),
        @Json(name = "exchange_rate") var exchangeRate : Double? = 0.0,
        @Json(name = "created_at") var createdAt : Long = 0,
        @Json(name = "mcn_id") var mcnId : String? = null,

        @Transient var header : String  = "",
        var isStar : Boolean  = false,
        /** The creation time as text, as stored (created_at); the tracking list puts its display form here. */
        @Transient var createdDate : String? = createdAt.toString()
) : Parcelable, KoinComponent {
    // The formatter is resolved on first access, not at construction or parsing, so a
    // DateTextFormatter definition must be registered in the started Koin context before
    // getDatetimeTransaction runs. It is declared outside the constructor, so it is never
    // parcelled, compared or printed.
    val dateUtils: DateTextFormatter by inject()

    // Arguments are positional and must follow writeToParcel's order exactly. Each nested model
    // and exchangeRate is read only when its preceding int flag is non-zero. isStar comes back as
    // an int where any non-zero value means true. createdDate is not read, so its default rebuilds
    // it from the restored createdAt, and any display text stored there is lost.
    private constructor(parcel: Parcel) : this(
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
            if (parcel.readInt() == 0) null else MethodInfoModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PayoutRequestModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MethodBillingDetailModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MethodBillingDetailModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BillDetailModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readInt() != 0) {

    }

    // Adding, removing or reordering a field here needs the same change at the same position in
    // the Parcel constructor. Otherwise every later read is misaligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(requestNumber)
        parcel.writeString(amount)
        parcel.writeString(amountCurrency)
        parcel.writeString(netAmount)
        parcel.writeString(netAmountCurrency)
        parcel.writeString(fee)
        parcel.writeString(feeCurrency)
        parcel.writeString(type)
        parcel.writeLong(eventId)
        parcel.writeString(eventCode)
        parcel.writeString(status)
        // Each nullable model is preceded by a presence flag (0 = null, 1 = present)
        val payoutMethod = this.payoutMethod
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, so it
        // can be written directly. Nested models are written without a class name, so the reader
        // must use each concrete CREATOR.
        if (payoutMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutMethod.writeToParcel(parcel, flags)
        }
        val payoutRequest = this.payoutRequest
        if (payoutRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutRequest.writeToParcel(parcel, flags)
        }
        val billingDetail = this.billingDetail
        if (billingDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingDetail.writeToParcel(parcel, flags)
        }
        val payoutDetail = this.payoutDetail
        if (payoutDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutDetail.writeToParcel(parcel, flags)
        }
        val billDetail = this.billDetail
        if (billDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billDetail.writeToParcel(parcel, flags)
        }
        val exchangeRate = this.exchangeRate
        if (exchangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(exchangeRate)
        }
        // The last four values must be read back in this order: createdAt, mcnId, header, then
        // isStar as 1 or 0.
        parcel.writeLong(createdAt)
        parcel.writeString(mcnId)
        parcel.writeString(header)
        parcel.writeInt(if (isStar) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Hands the raw createdAt value to the formatter. A record whose JSON lacked created_at passes
    // 0.
    fun getDatetimeTransaction() : String {
        return dateUtils.formatFullDateTime(createdAt)
    }

    /**
     * Return net revenue: the formatted net amount followed by its currency.
     * Falls back to 0 if the amount cannot be formatted.
     */
    fun getNetRevenue() : String {
        // On failure the value is the Int 0 rather than a String, which still fits the template.
        // An unformattable netAmount with currency C yields "0 C".
        val amount  = try {
            AppUtils.formatNumberString(netAmount)
        } catch (e:Exception) {
            e.printStackTrace()
            0
        }
        return "${amount} ${netAmountCurrency}"
    }

    /**
     * Return gross income: the formatted amount followed by its currency.
     * Falls back to 0 if the amount cannot be formatted.
     */
    fun grossIncome() : String {
        // Same fallback as getNetRevenue, but it uses the gross amount and amountCurrency.
        val income  = try {
            AppUtils.formatNumberString(amount)
        } catch (e:Exception) {
            e.printStackTrace()
            0
        }
        return "${income} ${amountCurrency}"
    }

    // The fee is parsed as a Double and printed in Kotlin's Double form. "12.5" gives "12.5 " plus
    // feeCurrency, and "10" gives "10.0 " plus feeCurrency. "0", "0.00" and "-0" all compare equal
    // to 0.0 and give "Free". An empty or non-numeric fee throws while parsing, which is caught,
    // so it also ends at "Free".
    fun feeService() : String {
        try {
            val dFee = fee.toDouble()
            return if (dFee == 0.0)  "Free" else "$dFee $feeCurrency"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Free"
    }

    // This is true only for the exact string "0". "0.0", a null rate, or a missing billDetail or
    // commission makes the comparison false.
    fun isRateMCNFree() : Boolean {
        return billDetail?.commission?.mcnRate == "0"
    }

    // String templates render null as text, so if billDetail, commission, mcn or fee is null the
    // result is the word "null".
    fun mcnCommission() : String {
        return "${billDetail?.commission?.mcn?.fee}"
    }

    // Lists the same fields that equals compares. createdDate and dateUtils are omitted.
    override fun toString(): String {
        return "PayoutTrackingModel(id=$id, description=$description, requestNumber=$requestNumber, amount=$amount, amountCurrency=$amountCurrency, netAmount=$netAmount, netAmountCurrency=$netAmountCurrency, fee=$fee, feeCurrency=$feeCurrency, type=$type, eventId=$eventId, eventCode=$eventCode, status=$status, payoutMethod=$payoutMethod, payoutRequest=$payoutRequest, billingDetail=$billingDetail, payoutDetail=$payoutDetail, billDetail=$billDetail, exchangeRate=$exchangeRate, createdAt=$createdAt, mcnId=$mcnId, header=$header, isStar=$isStar)"
    }

    // This replaces the data class equality. It compares the 23 persisted fields one by one and
    // ignores createdDate, so two records that differ only in display date are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayoutTrackingModel) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (requestNumber != other.requestNumber) return false
        if (amount != other.amount) return false
        if (amountCurrency != other.amountCurrency) return false
        if (netAmount != other.netAmount) return false
        if (netAmountCurrency != other.netAmountCurrency) return false
        if (fee != other.fee) return false
        if (feeCurrency != other.feeCurrency) return false
        if (type != other.type) return false
        if (eventId != other.eventId) return false
        if (eventCode != other.eventCode) return false
        if (status != other.status) return false
        if (payoutMethod != other.payoutMethod) return false
        if (payoutRequest != other.payoutRequest) return false
        if (billingDetail != other.billingDetail) return false
        if (payoutDetail != other.payoutDetail) return false
        if (billDetail != other.billDetail) return false
        if (exchangeRate != other.exchangeRate) return false
        if (createdAt != other.createdAt) return false
        if (mcnId != other.mcnId) return false
        if (header != other.header) return false
        if (isStar != other.isStar) return false

        return true
    }

    // Combines the same fields as equals with the usual multiply-by-31 fold, and nullable fields
    // add 0 when null. This keeps equal records' hashes equal, so a field added to equals must be
    // added here too.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (requestNumber?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + amountCurrency.hashCode()
        result = 31 * result + netAmount.hashCode()
        result = 31 * result + netAmountCurrency.hashCode()
        result = 31 * result + fee.hashCode()
        result = 31 * result + feeCurrency.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + (eventCode?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (payoutMethod?.hashCode() ?: 0)
        result = 31 * result + (payoutRequest?.hashCode() ?: 0)
        result = 31 * result + (billingDetail?.hashCode() ?: 0)
        result = 31 * result + (payoutDetail?.hashCode() ?: 0)
        result = 31 * result + (billDetail?.hashCode() ?: 0)
        result = 31 * result + (exchangeRate?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (mcnId?.hashCode() ?: 0)
        result = 31 * result + header.hashCode()
        result = 31 * result + isStar.hashCode()
        return result
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
    // machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<PayoutTrackingModel> {
        override fun createFromParcel(parcel: Parcel): PayoutTrackingModel {
            return PayoutTrackingModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<PayoutTrackingModel?> {
            return arrayOfNulls(size)
        }
    }
}
