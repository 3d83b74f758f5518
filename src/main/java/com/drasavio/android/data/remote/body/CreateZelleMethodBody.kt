/*
 * Payload for creating a Zelle payout method. It bundles the method id, a ZelleMethodBillingDetail
 * and contact name and email, all defaulting to empty values.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.ZelleMethodBillingDetail
import com.squareup.moshi.Json

@Keep
class CreateZelleMethodBody(
    @Json(name = "payout_method_id") var payoutMethodId: String = "",
    @Json(name = "payout_detail") var payoutDetail: ZelleMethodBillingDetail = ZelleMethodBillingDetail(),
    @Json(name = "contact_name") var contactName: String = "",
    @Json(name = "contact_email") var contactEmail: String = ""
)
