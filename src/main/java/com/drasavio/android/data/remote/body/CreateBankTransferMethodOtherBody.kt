/*
 * Same shape as the plain bank transfer body, but payoutDetail is the Other billing detail type.
 * Each property goes out under its @Json key, and every field has a default.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.BankTransferMethodOtherBillingDetail
import com.squareup.moshi.Json

@Keep
class CreateBankTransferMethodOtherBody(
    @Json(name = "payout_method_id")
    var payoutMethodId: String = "",

    @Json(name = "payout_detail")
    var payoutDetail: BankTransferMethodOtherBillingDetail = BankTransferMethodOtherBillingDetail(),

    @Json(name = "contact_name")
    var contactName: String = "",

    @Json(name = "contact_email")
    var contactEmail: String = ""
)
