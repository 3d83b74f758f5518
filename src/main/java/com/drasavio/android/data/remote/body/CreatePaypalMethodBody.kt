/*
 * Mutable request body describing a PayPal payout method, with billing details and a contact name
 * and email; every property has a default, so it can be created with no arguments.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.drasavio.android.model.PaypalMethodBillingDetailModel

@Keep
class CreatePaypalMethodBody(
  @Json(name = "payout_method_id") var payoutMethodId: String = "",
  @Json(name = "payout_detail") var payoutDetail: PaypalMethodBillingDetailModel = PaypalMethodBillingDetailModel(),
  @Json(name = "contact_name") var contactName: String = "",
  @Json(name = "contact_email") var contactEmail: String = ""
)
