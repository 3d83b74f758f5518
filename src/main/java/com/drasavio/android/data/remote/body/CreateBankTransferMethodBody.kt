/*
 * Holds a payout method id, a bank transfer billing detail and a contact name and email, which
 * Moshi writes under the snake_case keys in each @Json annotation. Every field has a default, so
 * the body can be built with no arguments.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.BankTransferMethodBillingDetail
import com.squareup.moshi.Json

@Keep
class CreateBankTransferMethodBody(
    @Json(name = "payout_method_id")
    var payoutMethodId: String = "",

    @Json(name = "payout_detail")
    var payoutDetail: BankTransferMethodBillingDetail = BankTransferMethodBillingDetail(),

    @Json(name = "contact_name")
    var contactName: String = "",

    @Json(name = "contact_email")
    var contactEmail: String = ""
)
