/*
 * Mutable request body for registering a mobile-money payout method; every field has a default, so
 * it can be built empty, filled in, then serialized by Moshi under the annotated keys.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.drasavio.android.model.MethodBillingDetailModel

@Keep
class CreateMomoMethodBody(
    @Json(name = "payout_method_id")
    var payoutMethodId: String = "",

    @Json(name = "payout_detail")
    var payoutDetail: MethodBillingDetailModel = MethodBillingDetailModel(),

    @Json(name = "contact_name")
    var contactName: String = "",

    @Json(name = "contact_email")
    var contactEmail: String = ""
)
