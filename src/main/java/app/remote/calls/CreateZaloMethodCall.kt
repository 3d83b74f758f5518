package app.remote.calls

import com.drasavio.android.data.remote.body.CreateZaloMethodBody
import com.drasavio.android.model.ZaloMethodBillingDetailModel

/**
 * Builds a Zalo payout method from method, detail and contact fields captured at construction.
 */
class CreateZaloMethodCall(
  private val payoutMethodId: String,
  private val holderName: String,
  private val phoneNumber: String,
  private val contactName: String,
  private val contactEmail: String,
  private val billingRepository: PurchaseManager,
) {
  suspend operator fun invoke(): Any? {
    // The holder name and phone number form the nested Zalo detail; the rest sits at top level.
    val zaloModel = ZaloMethodBillingDetailModel(holderName, phoneNumber)

    // now pass it into the body
    val body =
      CreateZaloMethodBody(
        payoutMethodId = payoutMethodId,
        payoutDetail = zaloModel,
        contactName = contactName,
        contactEmail = contactEmail,
      )
    return billingRepository.api.createZaloMethod(body)
  }
}
