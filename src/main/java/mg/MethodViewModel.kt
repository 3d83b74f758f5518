package mg

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.remote.calls.CreateBankTransferMethodLambda
import app.remote.calls.PurchaseManager
import app.remote.calls.updatePayoutConfig
import com.drasavio.android.model.MethodBillingDetailModel
import kotlinx.coroutines.launch

/**
 * The form of a bank-transfer payout method (the bank details and the contact), which its layout's
 * fields fill in; submit creates the payout method, or for a saved one sends its contact again.
 */
class MethodViewModel(private val purchaseManager: PurchaseManager) : BaseViewModel() {

    val accountNumber = MutableLiveData("")
    val holderName = MutableLiveData("")
    val bankName = MutableLiveData("")
    val contactName = MutableLiveData("")
    val contactEmail = MutableLiveData("")

    /** The method being added; a saved method's details, when given, fill in the form. */
    var methodId: String = ""
        private set

    fun initialize(methodId: String, billingDetail: MethodBillingDetailModel?) {
        this.methodId = methodId
        billingDetail ?: return
        accountNumber.value = billingDetail.accountNumber
        holderName.value = billingDetail.holderName
        bankName.value = billingDetail.bankName
        contactName.value = billingDetail.contactName
        contactEmail.value = billingDetail.contactEmail
    }

    /**
     * With no [payoutConfigId], creates a bank-transfer payout method of [methodId] from the form;
     * with one, sends the form's contact for that saved method.
     */
    fun submit(methodId: String, payoutConfigId: String) {
        createViewModelScope().launch {
            if (payoutConfigId.isEmpty()) {
                purchaseManager.safeApiCall(
                    CreateBankTransferMethodLambda(
                        payoutMethodId = methodId,
                        accountNumber = accountNumber.value.orEmpty(),
                        holderName = holderName.value.orEmpty(),
                        bankName = bankName.value.orEmpty(),
                        contactName = contactName.value.orEmpty(),
                        contactEmail = contactEmail.value.orEmpty(),
                        repository = purchaseManager
                    )
                )
            } else {
                purchaseManager.safeApiCall {
                    updatePayoutConfig(purchaseManager, contactEmail.value.orEmpty(), contactName.value.orEmpty(), payoutConfigId)
                }
            }
        }
    }
}
