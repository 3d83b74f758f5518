package app.remote.calls

import com.drasavio.android.data.remote.body.CreateZelleMethodBody
import com.drasavio.android.model.ZelleMethodBillingDetail

/**
 * Builds a Zelle payout method from method, detail and contact fields captured at construction.
 */
class CreateZelleMethodCall(
  private val payoutMethodId: String,
  private val holderName: String,
  private val emailPhoneNumber: String,
  private val contactName: String,
  private val contactEmail: String,
  private val billingRepository: PurchaseManager,
) {
  suspend operator fun invoke(): Any? {
    // The holder name and email or phone form the nested Zelle detail; the rest sits at top level.
    val zelleModel = ZelleMethodBillingDetail(holderName, emailPhoneNumber)

    // now pass it into the body
    val body =
      CreateZelleMethodBody(
        payoutMethodId = payoutMethodId,
        payoutDetail = zelleModel,
        contactName = contactName,
        contactEmail = contactEmail,
      )
    return billingRepository.api.createZelleMethod(body)
  }
}
