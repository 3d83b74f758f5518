package app.billing.task

import androidx.lifecycle.W_2
import androidx.lifecycle.X_2
import app.base.BaseViewModel
import app.callbacks.CombineSourcesInvoker10
import app.flow.LiveDataHolder
import app.flow.StateFlowFactory
import app.live.ObserverFunctionAdapter
import app.livedata.DialogArgs
import app.remote.calls.PurchaseManager
import com.drasavio.android.model.MethodBillingDetailModel

class PaymentViewModel(
    val repository: PurchaseManager
) : BaseViewModel() {

    // --- Bank Transfer details ---
    val accountNumber = X_2("")
    val holderName = X_2("")
    val bankRoutingNumber = X_2("")
    val bankName = X_2("")

    // --- Card details ---
    val cardNumber = X_2("")
    val cardExpiry = X_2("")
    val cardCvv = X_2("")

    /**
     * Property initializers and init blocks run in declaration order. These three holders are
     * created before the customer fields and are never referenced afterwards.
     */
    init {
        // Holders that are created but never stored
        X_2("")
        X_2("")
        X_2("")
    }

    // --- Common customer info ---
    val customerPhone = X_2("")
    val customerEmail = X_2("")

    var selectedMethod: String? = ""

    // --- Transfer totals ---
    val transferAmount = X_2("")
    val referenceNote = X_2("")
    val invoiceNumber = X_2("")
    val memo = X_2("")

    // --- Address ---
    val country = X_2("")
    val city = X_2("")
    val postalCode = X_2("")

    // --- Loading & submit ---
    val loadingFlow = StateFlowFactory.create(false)
    val loadingState = LiveDataHolder(loadingFlow)
    val canSubmit = X_2(true)

    // --- Contact info ---
    val contactEmail = X_2("")
    val contactPhone = X_2("")
    val contactName = X_2("")

    // --- Individual method validation ---
    val bankFormValid: W_2<Boolean> =
        DialogArgs.combine5(accountNumber, bankName, holderName, customerPhone, customerEmail) { a, b, c, d, e ->
            a.isNotEmpty() && b.isNotEmpty() && c.isNotEmpty() && d.isNotEmpty() && e.isNotEmpty()
        }

    // --- Card validation ---
    val cardFormValid: W_2<Boolean> =
        DialogArgs.combine5(cardNumber, cardExpiry, cardCvv, customerPhone, customerEmail) { a, c, d, e, f ->
            a.isNotEmpty() && c.isNotEmpty() && d.isNotEmpty() && e.isNotEmpty() && f.isNotEmpty()
        }

    /**
     * This starts with no source attached. The init block below attaches the sources, and it has
     * to run after every field it refers to has been initialized.
     */
    val submitEnabled: W_2<Boolean> = W_2(0)

    init {
        // A single combiner instance is shared by all ten observers, so every field computes
        // submitEnabled with the same rule.
        val combiner = AdmTask()

        // Each source gets an observer that carries the other nine sources
        submitEnabled.l(canSubmit, ObserverFunctionAdapter(10, CombineSourcesInvoker10(transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 9)))
        submitEnabled.l(transferAmount, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, referenceNote, invoiceNumber, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 0)))
        submitEnabled.l(referenceNote, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, invoiceNumber, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 1)))
        submitEnabled.l(invoiceNumber, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 2)))
        submitEnabled.l(memo, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 3)))
        submitEnabled.l(country, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 4)))
        submitEnabled.l(postalCode, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, city, customerEmail, customerPhone, submitEnabled, combiner, 5)))
        submitEnabled.l(city, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, customerEmail, customerPhone, submitEnabled, combiner, 6)))
        submitEnabled.l(customerEmail, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, city, customerPhone, submitEnabled, combiner, 7)))
        submitEnabled.l(customerPhone, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, city, customerEmail, submitEnabled, combiner, 8)))
    }

    val contactFormValid: W_2<Boolean> =
        DialogArgs.combine3(contactEmail, contactName, contactPhone) { a, b, c ->
            a.isNotEmpty() && b.isNotEmpty() && c.isNotEmpty()
        }

    // --- USDT details ---
    val usdtNetwork = X_2("")
    val usdtWalletAddress = X_2("")
    /**
     * Every wallet-style form also needs customerPhone and customerEmail, so if either is cleared,
     * all the method forms turn invalid together.
     */
    val usdtFormValid: W_2<Boolean> =
        DialogArgs.combine4(usdtWalletAddress, usdtNetwork, customerPhone, customerEmail) { address, network, phone, email ->
            address.isNotEmpty() && network.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }

    val zelleHolderName = X_2("")
    val zelleContact = X_2("")
    val zelleFormValid: W_2<Boolean> =
        DialogArgs.combine4(zelleHolderName, zelleContact, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }

    val momoHolderName = X_2("")
    val momoPhoneNumber = X_2("")
    val momoFormValid: W_2<Boolean> =
        DialogArgs.combine4(momoHolderName, momoPhoneNumber, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }
    val paypalHolderName = X_2("")
    val paypalEmail = X_2("")
    val paypalFormValid: W_2<Boolean> =
        DialogArgs.combine4(paypalHolderName, paypalEmail, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }
    val payoneerHolderName = X_2("")
    val payoneerEmail = X_2("")
    val payoneerFormValid: W_2<Boolean> =
        DialogArgs.combine4(payoneerHolderName, payoneerEmail, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }
    val zalopayHolderName = X_2("")
    val zalopayPhoneNumber = X_2("")
    val zalopayFormValid: W_2<Boolean> =
        DialogArgs.combine4(zalopayHolderName, zalopayPhoneNumber, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }

    // --- Confirmation ---
    val confirmationCode = X_2("")
    val confirmationFormValid: W_2<Boolean> =
        DialogArgs.combine3(confirmationCode, customerPhone, customerEmail) { code, phone, email ->
            code.isNotEmpty() &&  phone.isNotEmpty() && email.isNotEmpty()
        }

    fun confirmPayment(onComplete: (() -> Unit)? = null) {
        // A null code is sent as an empty string, not skipped, so confirmation still runs when
        // nothing was entered.
        val code = confirmationCode.d() ?: ""

        // --- Launch confirmation ---
        launchInBackground(errorHandler(onError = ConfirmPaymentErrorTask(this, null)), block = EnableEchoTask(this, code, onComplete, null))
    }
    fun submitPayment(onComplete: (() -> Unit)? = null) {
        // Null fields become empty strings before the background launch, and selectedMethod is
        // passed as it stands, which may be null.
        val account = accountNumber.d() ?: ""
        val holder = holderName.d() ?: ""
        val bank = bankName.d() ?: ""

        // --- Launch submission ---
        launchInBackground(errorHandler(), block = LinkType(this, selectedMethod, account, holder, bank, onComplete, null))
    }
    fun fillMethodDetails(methodType: String?, method: MethodBillingDetailModel?) {
        // selectedMethod is set before anything else, even when method is null, so a later
        // submitPayment uses this type.
        selectedMethod = methodType
        launchInLifecycleScope(this, LiveSettingsFragment(this, method, null))
        // A null method, or a type that matches no branch, leaves every field holder unchanged.
        method?.let {
            when(methodType){
                "usdt" -> {
                    usdtWalletAddress.k(it.walletAddress)
                    usdtNetwork.k(it.network)
                }
                "bank_transfer" -> {
                    holderName.k(it.holderName)
                    accountNumber.k(it.accountNumber)
                    bankName.k(it.bankName)
                }
                "zelle" -> {
                    zelleHolderName.k(it.holderName)
                    zelleContact.k(it.emailPhoneNumber)
                }
                "momo" -> {
                    momoHolderName.k(it.holderName)
                    momoPhoneNumber.k(it.phoneNumber)
                }
                "zalopay" -> {
                    zalopayHolderName.k(it.holderName)
                    zalopayPhoneNumber.k(it.phoneNumber)
                }
                "payoneer" -> {
                    payoneerHolderName.k(it.holderName)
                    payoneerEmail.k(it.email)
                }
                "paypal" -> {
                    paypalHolderName.k(it.holderName)
                    paypalEmail.k(it.email)
                }
                "stripe" -> {
                    holderName.k(it.holderName)
                    accountNumber.k(it.accountNumber)
                    bankName.k(it.bankName)
                    bankRoutingNumber.k(it.bankRoutingNumber)
                }
            }
        }
    }

    fun verifyPaymentMethod(methodType: String?, onComplete: (() -> Unit)? = null) {
        // --- Launch verification ---
        launchInBackground(errorHandler()) {
            // Empty strings are sent in place of null contact values. onComplete runs only if this
            // call returns without throwing.
            repository.sendContactInfo(
                customerEmail.d() ?: "",
                customerPhone.d() ?: "",
                methodType
            )

            // --- Trigger callback ---
            onComplete?.invoke()
        }
    }

}
