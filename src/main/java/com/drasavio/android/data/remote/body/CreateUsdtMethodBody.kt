/*
 * Carries the request for creating a Usdt payout method: the method id, its billing detail object,
 * and contact name and email. All fields are mutable and start empty.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.UsdtMethodBillingDetailModel
import com.squareup.moshi.Json

@Keep
class CreateUsdtMethodBody(
    @Json(name = "payout_method_id") var payoutMethodId: String = "",
    @Json(name = "payout_detail") var payoutDetail: UsdtMethodBillingDetailModel = UsdtMethodBillingDetailModel(),
    @Json(name = "contact_name") var contactName: String = "",
    @Json(name = "contact_email") var contactEmail: String = ""
)
