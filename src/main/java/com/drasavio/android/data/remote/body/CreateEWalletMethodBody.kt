/*
 * Mutable request body for registering an e-wallet payout method; every field has a default, so an
 * instance can be built empty and filled in before Moshi writes it under the annotated keys.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.drasavio.android.model.EWalletMethodBillingDetail

@Keep
class CreateEWalletMethodBody(
    @Json(name = "payout_method_id")
    var payoutMethodId: String = "",

    @Json(name = "payout_detail")
    var payoutDetail: EWalletMethodBillingDetail = EWalletMethodBillingDetail(),

    @Json(name = "contact_name")
    var contactName: String = "",

    @Json(name = "contact_email")
    var contactEmail: String = ""
)
