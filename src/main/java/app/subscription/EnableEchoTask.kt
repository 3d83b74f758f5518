package app.subscription

import android.util.Log
import com.drasavio.android.model.SubCheckCreateModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.subscription.BecomeStargazerFragment
import com.drasavio.commoncomponents.utils.MoshiHelper
import org.json.JSONObject
import unnamed.SetupIntentModel

/**
Sends the result of a payment or membership call back to the fragment as a JSON response.

@param fragment The fragment that receives the response.
@param kind Selects which call's result this callback handles.
 */
class EnableEchoTask(private val fragment: BecomeStargazerFragment, private val kind: Int) : (Any?) -> Unit {

    /**
     * Any kind other than 0 to 4 is handled as a payment method setup result, so a new kind needs
     * its own branch here.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Failed Stripe callback, reported with its error code
                val code = p1 as String?
                val orderResponse = actionResponse("action.user.paymee.createStripeCallback")
                orderResponse.put(
                    "data",
                    "{\"success\":false,\"code\":" + JSONObject.quote(code.toString()) + ",\"data\":{}}"
                )
                BecomeStargazerFragment.handleOrderResponse(fragment, orderResponse)
            }

            1 -> {
                val subCheckCreateModel = p1 as SubCheckCreateModel?
                val data = toJson(SubCheckCreateModel::class.java, subCheckCreateModel)
                val orderResponse = actionResponse("action.user.billy.membershipCheckout")
                // If serialization failed, data is empty and the payload is sent with success
                // false.
                orderResponse.put("data", successData(data))
                BecomeStargazerFragment.handleOrderResponse(fragment, orderResponse)
            }

            2 -> {
                val mySubscriptions = p1 as List<*>?
                val data = toJson(List::class.java, mySubscriptions)
                val orderResponse = actionResponse("action.user.billy.membershipMySubscriptions")
                orderResponse.put("data", successData(data))
                BecomeStargazerFragment.handleOrderResponse(fragment, orderResponse)
            }

            3 -> {
                // A null list stays null and is still sent as the response data.
                var packages = p1 as List<*>?

                // Keep only the required packages if any are set
                if (fragment.requiredPackages != null) {
                    packages = packages?.filter {
                        // Every item must be a SubPackageNewModel, or the cast throws and nothing
                        // is posted.
                        val model = it as SubPackageNewModel
                        // A package with no id is matched against an empty string, so it is kept
                        // only if the required set holds an empty string.
                        fragment.requiredPackages?.contains(model.id ?: "") == true
                    }
                }

                val data = toJson(List::class.java, packages)
                val orderResponse = actionResponse("action.user.billy.membershipPackages")
                orderResponse.put("data", successData(data))
                BecomeStargazerFragment.handleOrderResponse(fragment, orderResponse)
            }

            4 -> {
                val paymentMethods = p1 as List<*>?
                val data = toJson(List::class.java, paymentMethods)
                val orderResponse = actionResponse("action.user.paymee.myPaymentMethods")
                orderResponse.put("data", successData(data))
                BecomeStargazerFragment.handleOrderResponse(fragment, orderResponse)
            }

            else -> {
                val setupIntentModel = p1 as SetupIntentModel?
                val data = toJson(SetupIntentModel::class.java, setupIntentModel)
                val orderResponse = actionResponse("action.user.paymee.createMyPaymentMethod")
                orderResponse.put("data", successData(data))
                BecomeStargazerFragment.handleOrderResponse(fragment, orderResponse)
            }
        }
    }

    private fun actionResponse(action: String): JSONObject {
        val orderResponse = JSONObject()
        orderResponse.put("action", action)
        // The call is marked ok even for a failed Stripe callback, and the failure is carried
        // inside data.
        orderResponse.put("call", "ok")
        return orderResponse
    }

    // Serializes with Moshi, an empty string on failure
    private fun <T> toJson(type: Class<T>, value: T?): String =
        try {
            MoshiHelper.moshiHelper.adapter(type).toJson(value)
        } catch (e: Exception) {
            Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
            ""
        }
}

/**
 * The reply envelope the web page reads. The data argument is inserted as raw JSON, so it must
 * already be serialized; an empty one (serialization failed) gives success false.
 */
internal fun successData(data: String): String =
    if (data.isEmpty()) "{\"success\":false,\"message\":null,\"data\":{}}"
    else "{\"success\":true,\"message\":null,\"data\":$data}"
