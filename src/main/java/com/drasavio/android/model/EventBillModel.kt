/*
 * Holds one event billing record read from JSON by a Moshi-generated adapter, where each @Json
 * name maps a snake_case key onto a property. The record turns its string amounts and the nested
 * billDetail commission and revenue breakdown into display strings such as "15%", "3x" or "Free".
 * Its two date strings come from a DateTextFormatter that Koin supplies lazily. Koin must
 * therefore be started before timeRemain or datetimeTransaction is read. The record also writes
 * itself into a Parcel, and its CREATOR has to read the fields back in exactly that order.
 */
package com.drasavio.android.model

import app.date.DateTextFormatter
import app.model.LinkType
import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Keep
@JsonClass(generateAdapter = true)
data class EventBillModel(
    var id: String = "",
    var description: String = "",
    @Json(name = "request_number")
    var requestNumber: String? = "",
    var amount: String = "",
    @Json(name = "amount_currency")
    var amountCurrency: String = "",
    @Json(name = "net_amount")
    var netAmount: String = "",
    @Json(name = "net_amount_currency")
    var netAmountCurrency: String = "",
    var fee: String = "",
    @Json(name = "fee_currency")
    var feeCurrency: String = "",
    var type: String = "",
    @Json(name = "event_id")
    var eventId: Long = 0,
    @Json(name = "event_code")
    var eventCode: String? = "",
    var status: String = "",
    @Json(name = "payout_method")
    var payoutMethod: MethodInfoModel? = MethodInfoModel(),
    @Json(name = "payout_request")
    var payoutRequest: PayoutRequestModel? = PayoutRequestModel(),
    @Json(name = "billing_detail")
    var billingDetail: MethodBillingDetailModel? = MethodBillingDetailModel(),
    @Json(name = "payout_detail")
    var payoutDetail: MethodBillingDetailModel? = MethodBillingDetailModel(),
    @Json(name = "bill_detail")
    var billDetail: BillDetailModel? = BillDetailModel(),
    @Json(name = "exchange_rate")
    var exchangeRate: Double? = 0.0,
    @Json(name = "created_at")
    var createdAt: Long = 0,
    @Json(name = "expected_release_at")
    var expectedReleaseAt: Long? = null,
    @Json(name = "released_at")
    var releasedAt: Long? = null,
    @Json(name = "mcn_id")
    var mcnId: String? = null,

    @Transient var header: String = "",
    var isStar: Boolean = false
) : Parcelable, KoinComponent {

  val revenueDouble: Double
    get() {
      // Has no fallback, so an empty amount (the default) or a non-numeric one throws
      // NumberFormatException.
      return amount.toDouble()
    }

  val feeDouble: Double
    get() {
      return fee.toDouble()
    }

  val netRevenueDouble: Double
    get() {
      return netAmount.toDouble()
    }

  fun grossIncome(): String {
    // Any failure while formatting falls back to 0, so the result becomes "0$" rather than an
    // exception.
    val num = try {
      AppUtils.formatNumberString(amount)
    } catch (e: Exception) {
      e.printStackTrace()
      0
    }
    // The dollar sign is appended after the number, not placed before it.
    return "$num$"
  }

  val netRevenue: String
    get() {
      val num = try {
        AppUtils.formatNumberString(netAmount)
      } catch (e: Exception) {
        e.printStackTrace()
        0
      }
      return "$num$"
    }

  fun mcmFee(): Double? {
    // Returns null when any link in the chain is missing; a non-numeric amount throws instead.
    return this.billDetail?.commission?.mcn?.amount?.toDouble()
  }

  fun mcnRate(): String {
    val rate = this.billDetail?.commission?.mcnRate.orEmpty()
    // Null and empty rates both give "".
    if (rate.isNotEmpty()) {
      // The fraction is scaled to a percent and truncated by toInt, so "0.125" becomes 12.5 and
      // then "12%".
      return (rate.toDouble() * 100).toInt().toString() + "%"
    }

    return ""
  }

  fun mcnCommission(): String {
    val fee = this.billDetail?.commission?.mcn?.fee
    // The fee string is shown as a deduction by prefixing a minus sign.
    return "-${fee}"
  }

  fun interactiveGameAmount(): String {
    val subtotal = this.billDetail?.consumablesRevenue()?.subtotal
    // Returns "" when billDetail, the revenue entry or its subtotal is missing.
    return subtotal?.fee ?: ""
  }

  fun interactiveGameQuantity(): String {
    val quantity = this.billDetail?.consumablesRevenue()?.quantity
    // A missing revenue entry gives "0x".
    return (quantity ?: 0).toString() + "x"
  }

  fun liveChatAmount(): String {
    val subtotal = this.billDetail?.liveChatRevenue()?.subtotal
    return subtotal?.fee ?: ""
  }

  fun liveChatQuantity(): String {
    val quantity = this.billDetail?.liveChatRevenue()?.quantity
    return (quantity ?: 0).toString() + "x"
  }

  fun viewCostAmount(): String {
    val subtotal = this.billDetail?.viewCostRevenue()?.subtotal
    return subtotal?.fee ?: ""
  }

  fun viewCostQuantity(): String {
    val quantity = this.billDetail?.viewCostRevenue()?.quantity
    return (quantity ?: 0).toString() + "x"
  }

  fun giftAmount(): String {
    val subtotal = this.billDetail?.giftRevenue()?.subtotal
    return subtotal?.fee ?: ""
  }

  fun giftQuantity(): String {
    val quantity = this.billDetail?.giftRevenue()?.quantity
    return (quantity ?: 0).toString() + "x"
  }

  fun ticketAmount(): String {
    val subtotal = this.billDetail?.ticketRevenue()?.subtotal
    return subtotal?.fee ?: ""
  }

  fun ticketPrice(): String {
    // Uses the per-ticket price entry, while ticketAmount reads the subtotal.
    val price = this.billDetail?.ticketRevenue()?.price
    return price?.fee ?: ""
  }

  fun ticketQuantity(): String {
    val quantity = this.billDetail?.ticketRevenue()?.quantity
    return (quantity ?: 0).toString() + "x"
  }

  val isFeeExist: Boolean
    get() {
      // A fee exists when either the service fee is nonzero or the MCN rate is not treated as
      // free.
      return !this.isServiceFree || !this.isRateMCNFree
    }

  val isServiceFree: Boolean
    get() {
      return this.fee == "0" || this.fee.toDouble() == 0.0
    }

  val isRateMCNFree: Boolean
    get() {
      // Only the exact string "0" or a null rate counts as free, so "0.0" or "" does not.
      return this.billDetail?.commission?.mcnRate == "0"
          || this.billDetail?.commission?.mcnRate == null
    }

  val isShowReleaseDate: Boolean
    get() {
      // Needs both the status "in_progress" and an expected release time.
      return this.status == "in_progress" && this.expectedReleaseAt != null
    }

  fun feeService(): String {
    return try {
      // For example "5" parses to 5.0 and gives "-$5.0", while a zero fee or a value that cannot
      // be parsed gives "Free".
      val fee = this.fee.toDouble()
      if (fee == 0.0) {
        "Free"
      } else {
        "-$$fee"
      }
    } catch (e: Exception) {
      e.printStackTrace()
      "Free"
    }
  }

  fun timeRemain(): String {
    val releasedAt = this.expectedReleaseAt
    if (releasedAt != null) {
      // Uses expectedReleaseAt, not the releasedAt field, despite the local variable's name.
      return dateUtils.formatTimeLeft(releasedAt)
    } else {
      return ""
    }
  }

  // Declared in the body, so it is left out of equals, hashCode, copy and the parcel. It is
  // resolved on first access.
  val dateUtils: DateTextFormatter by inject()

  val datetimeTransaction: String
    get() {
      return dateUtils.formatFullDateTime(createdAt)
    }

  companion object {
    /**
     * Must read every value in the same order writeToParcel writes it, including each 0/1 presence
     * flag.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EventBillModel> = LinkType(6)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(description)
    dest.writeString(requestNumber)
    dest.writeString(amount)
    dest.writeString(amountCurrency)
    dest.writeString(netAmount)
    dest.writeString(netAmountCurrency)
    dest.writeString(fee)
    dest.writeString(feeCurrency)
    dest.writeString(type)
    dest.writeLong(eventId)
    dest.writeString(eventCode)
    dest.writeString(status)
    // Each nullable value is preceded by an int flag, 0 for null and 1 when its content follows.
    // The reader must check this flag before reading the value.
    if (payoutMethod == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      payoutMethod?.writeToParcel(dest, flags)
    }
    if (payoutRequest == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      payoutRequest?.writeToParcel(dest, flags)
    }
    if (billingDetail == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      billingDetail?.writeToParcel(dest, flags)
    }
    if (payoutDetail == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      payoutDetail?.writeToParcel(dest, flags)
    }
    if (billDetail == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      billDetail?.writeToParcel(dest, flags)
    }
    if (exchangeRate == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      exchangeRate?.let { dest.writeDouble(it) }
    }
    // createdAt is non-null, so it is written directly without a flag.
    dest.writeLong(createdAt)
    if (expectedReleaseAt == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      expectedReleaseAt?.let { dest.writeLong(it) }
    }
    if (releasedAt == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      releasedAt?.let { dest.writeLong(it) }
    }
    dest.writeString(mcnId)
    dest.writeString(header)
    // The Boolean is stored as an int, 1 for true and 0 for false.
    dest.writeInt(if (isStar) 1 else 0)
  }

  override fun describeContents(): Int {
    // Zero declares that the parcel carries no file descriptors.
    return 0
  }
}
