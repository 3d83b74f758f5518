/*
 * Same shape as the other bank transfer bodies, but payoutDetail is the Us billing detail type.
 * Every property has a default and is written under its @Json snake_case key.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.BankTransferMethodUsBillingDetail
import com.squareup.moshi.Json

@Keep
class CreateBankTransferMethodUsBody(
    @Json(name = "payout_method_id")
    var payoutMethodId: String = "",

    @Json(name = "payout_detail")
    var payoutDetail: BankTransferMethodUsBillingDetail = BankTransferMethodUsBillingDetail(),

    @Json(name = "contact_name")
    var contactName: String = "",

    @Json(name = "contact_email")
    var contactEmail: String = ""
)
