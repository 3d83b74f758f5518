/*
 * Request body for adding a VaiWallet payout method, pairing the method id with a VaiWallet
 * billing detail and contact name and email. Every field has an empty default.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.VaiWalletMethodBillingDetailModel
import com.squareup.moshi.Json

@Keep
class CreateVaiWalletMethodBody(
    @Json(name = "payout_method_id") var payoutMethodId: String = "",
    @Json(name = "payout_detail") var payoutDetail: VaiWalletMethodBillingDetailModel = VaiWalletMethodBillingDetailModel(),
    @Json(name = "contact_name") var contactName: String = "",
    @Json(name = "contact_email") var contactEmail: String = ""
)
