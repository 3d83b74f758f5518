package app.remote.calls

import com.drasavio.android.data.remote.body.CreateZelleMethodBody
import com.drasavio.android.model.ZelleMethodBillingDetail

/**
 * Builds a Zelle payout method from user, contact and locale fields captured at construction.
 */
class CreateZelleMethodCall(
  private val userId: String,
  private val name: String,
  private val email: String,
  private val currency: String,
  private val country: String,
  private val billingRepository: PurchaseManager,
) {
  suspend operator fun invoke(): Any? {
    // The name and email form the nested Zelle detail; the rest of the body sits at top level.
    val zelleModel = ZelleMethodBillingDetail(name, email)

    // now pass it into the body
    val body =
      CreateZelleMethodBody(
        userId = userId,
        zellePayOut = zelleModel,
        currency = currency,
        country = country,
      )
    return billingRepository.api.createZelleMethod(body)
  }
}
