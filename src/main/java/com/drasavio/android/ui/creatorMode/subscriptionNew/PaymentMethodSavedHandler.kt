/*
 * Turns a saved setup intent into a reply map for the web page.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import app.subscription.successData
import com.drasavio.commoncomponents.utils.MoshiHelper
import ds.PayloadMap
import unnamed.SetupIntentModel

class PaymentMethodSavedHandler(
    private val fragment: BecomeStargazerFragment
) : (SetupIntentModel) -> Unit {
    override fun invoke(model: SetupIntentModel) {
        // The model is serialised to JSON and sent as the data field, next to a fixed action name
        // and the "ok" call status. BecomeStargazerFragment then dispatches the whole map to the
        // web content.
        val json = MoshiHelper.toJson(model)
        val responseMap = PayloadMap<String, Any>()
        responseMap["action"] = "action.user.paymee.createMyPaymentMethod"
        responseMap["call"] = "ok"
        responseMap["data"] = successData(json)
        BecomeStargazerFragment.dispatchToWeb(fragment, responseMap)
    }
}
