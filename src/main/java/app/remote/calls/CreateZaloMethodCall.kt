package app.remote.calls

import com.drasavio.android.data.remote.body.CreateZaloMethodBody
import com.drasavio.android.model.ZaloMethodBillingDetailModel

/**
 * Builds a Zalo payout method from user, contact and locale fields captured at construction.
 */
class CreateZaloMethodCall(
  private val userId: String,
  private val name: String,
  private val email: String,
  private val currency: String,
  private val country: String,
  private val billingRepository: PurchaseManager,
) {
  suspend operator fun invoke(): Any? {
    // The name and email form the nested Zalo detail; the rest of the body sits at top level.
    val zaloModel = ZaloMethodBillingDetailModel(name, email)

    // now pass it into the body
    val body =
      CreateZaloMethodBody(
        userId = userId,
        zaloMethod = zaloModel,
        currency = currency,
        country = country,
      )
    return billingRepository.api.createZaloMethod(body)
  }
}
