package com.drasavio.android.ui.creatorMode.subscriptionNew

import com.drasavio.commoncomponents.utils.MoshiHelper
import ds.PayloadMap
import unnamed.SetupIntentModel

/**
 * Forwards a saved setup intent to the web page as the reply to its create-payment-method request.
 */
class PaymentMethodSavedHandler(
    private val fragment: BecomeStargazerFragment
) : (SetupIntentModel) -> Unit {
    override fun invoke(model: SetupIntentModel) {
        val json = MoshiHelper.toJson(model)
        val responseMap = PayloadMap<String, Any>()
        responseMap["action"] = "action.user.paymee.createMyPaymentMethod"
        responseMap["call"] = "ok"
        // The model's JSON is spliced in raw, so "data" is a string holding a success envelope,
        // not a nested map.
        responseMap["data"] = if (json.isEmpty()) "{\"success\":false,\"message\":null,\"data\":{}}" else "{\"success\":true,\"message\":null,\"data\":$json}"
        BecomeStargazerFragment.dispatchToWeb(fragment, responseMap)
    }
}
