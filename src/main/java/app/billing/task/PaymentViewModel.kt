/*
 * Holds a payout form's editable values as string LiveData fields and derives a Boolean validity
 * for each payment method from them. Most checks are valid only when every string they read is
 * non-empty. customerPhone and customerEmail feed every method check, the confirmation check and
 * the submit check, so one edit to either changes them all. fillMethodDetails records the chosen
 * method type and prefills the matching fields from a saved model. The submit, confirm, verify and
 * Stripe calls read those fields and run their requests in background coroutines, some of them
 * then calling an optional completion callback.
 */
package app.billing.task

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.callbacks.CombineSourcesInvoker10
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.live.ObserverFunctionAdapter
import app.livedata.DialogArgs
import app.remote.calls.PurchaseManager
import app.remote.calls.sendContactInfo
import com.drasavio.android.model.MethodBillingDetailModel

/**
 * verifyPaymentMethod and connectStripAccount call repository directly; submitPayment and
 * confirmPayment pass this view model to their task objects instead.
 */
class PaymentViewModel(
    val repository: PurchaseManager
) : BaseViewModel() {

    // --- Bank Transfer details ---
    val accountNumber = MutableLiveData("")
    val holderName = MutableLiveData("")
    /**
     * fillMethodDetails fills this only for the "stripe" type, and bankFormValid does not read it.
     */
    val bankRoutingNumber = MutableLiveData("")
    val bankName = MutableLiveData("")

    // --- Card details ---
    val cardNumber = MutableLiveData("")
    val cardExpiry = MutableLiveData("")
    val cardCvv = MutableLiveData("")

    init {
        // Holders that are created but never stored
        MutableLiveData("")
        MutableLiveData("")
        MutableLiveData("")
    }

    // --- Common customer info ---
    val customerPhone = MutableLiveData("")
    val customerEmail = MutableLiveData("")

    /**
     * fillMethodDetails stores the method type string here. submitPayment sends it as is, null
     * included, and connectStripAccount uses it as the method id.
     */
    var selectedMethod: String? = ""

    // --- Transfer totals ---
    val transferAmount = MutableLiveData("")
    val referenceNote = MutableLiveData("")
    val invoiceNumber = MutableLiveData("")
    val memo = MutableLiveData("")

    // --- Address ---
    val country = MutableLiveData("")
    // Bound by FormScreenBinding2 beside country.
    val region = MutableLiveData("")
    val city = MutableLiveData("")
    val postalCode = MutableLiveData("")

    // --- Loading & submit ---
    val loadingFlow = MutableStateFlow(false)
    /**
     * Read-only view of loadingFlow, so collectors cannot change the loading flag.
     */
    val loadingState = loadingFlow.asStateFlow()
    /**
     * Starts true and is one of the ten inputs to submitEnabled.
     */
    val canSubmit = MutableLiveData(true)

    // --- Contact info ---
    val contactEmail = MutableLiveData("")
    val contactPhone = MutableLiveData("")
    val contactName = MutableLiveData("")

    // --- Individual method validation ---
    val bankFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine5(accountNumber, bankName, holderName, customerPhone, customerEmail) { a, b, c, d, e ->
            a.isNotEmpty() && b.isNotEmpty() && c.isNotEmpty() && d.isNotEmpty() && e.isNotEmpty()
        }

    // --- Card validation ---
    val cardFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine5(cardNumber, cardExpiry, cardCvv, customerPhone, customerEmail) { a, c, d, e, f ->
            a.isNotEmpty() && c.isNotEmpty() && d.isNotEmpty() && e.isNotEmpty() && f.isNotEmpty()
        }

    /**
     * Has no value until the init block below attaches its sources and one of them emits. As with
     * any MediatorLiveData, those sources are observed only while submitEnabled has an active
     * observer.
     */
    val submitEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must
     * therefore stay below the ten sources and submitEnabled, or one of them would still be null
     * when it is read here.
     */
    init {
        // One validator instance is shared by all ten observers, so each change is judged by the
        // same combiner.
        val combiner = PaymentFormValidator()

        // Each source gets an observer that carries the other nine sources
        submitEnabled.addSource(canSubmit, ObserverFunctionAdapter(10, CombineSourcesInvoker10(transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 9)))
        submitEnabled.addSource(transferAmount, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, referenceNote, invoiceNumber, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 0)))
        submitEnabled.addSource(referenceNote, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, invoiceNumber, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 1)))
        submitEnabled.addSource(invoiceNumber, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, memo, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 2)))
        submitEnabled.addSource(memo, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, country, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 3)))
        submitEnabled.addSource(country, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, postalCode, city, customerEmail, customerPhone, submitEnabled, combiner, 4)))
        submitEnabled.addSource(postalCode, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, city, customerEmail, customerPhone, submitEnabled, combiner, 5)))
        submitEnabled.addSource(city, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, customerEmail, customerPhone, submitEnabled, combiner, 6)))
        submitEnabled.addSource(customerEmail, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, city, customerPhone, submitEnabled, combiner, 7)))
        submitEnabled.addSource(customerPhone, ObserverFunctionAdapter(10, CombineSourcesInvoker10(canSubmit, transferAmount, referenceNote, invoiceNumber, memo, country, postalCode, city, customerEmail, submitEnabled, combiner, 8)))
    }

    /**
     * Reads its own contactEmail and contactPhone rather than the customer fields, so it does not
     * depend on the method forms.
     */
    val contactFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine3(contactEmail, contactName, contactPhone) { a, b, c ->
            a.isNotEmpty() && b.isNotEmpty() && c.isNotEmpty()
        }

    // --- USDT details ---
    val usdtNetwork = MutableLiveData("")
    val usdtWalletAddress = MutableLiveData("")
    /**
     * Like every method check here, it also requires customerPhone and customerEmail. For example,
     * a filled address and network with an empty email still yields false.
     */
    val usdtFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine4(usdtWalletAddress, usdtNetwork, customerPhone, customerEmail) { address, network, phone, email ->
            address.isNotEmpty() && network.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }

    val zelleHolderName = MutableLiveData("")
    val zelleContact = MutableLiveData("")
    val zelleFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine4(zelleHolderName, zelleContact, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }

    val momoHolderName = MutableLiveData("")
    val momoPhoneNumber = MutableLiveData("")
    /**
     * Same shape as the zelle check: a holder name plus one method-specific contact, then the
     * shared phone and email.
     */
    val momoFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine4(momoHolderName, momoPhoneNumber, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }
    val paypalHolderName = MutableLiveData("")
    val paypalEmail = MutableLiveData("")
    val paypalFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine4(paypalHolderName, paypalEmail, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }
    val payoneerHolderName = MutableLiveData("")
    val payoneerEmail = MutableLiveData("")
    val payoneerFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine4(payoneerHolderName, payoneerEmail, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }
    val zalopayHolderName = MutableLiveData("")
    val zalopayPhoneNumber = MutableLiveData("")
    val zalopayFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine4(zalopayHolderName, zalopayPhoneNumber, customerPhone, customerEmail) { uid, username, phone, email ->
            uid.isNotEmpty() && username.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
        }

    // --- Confirmation ---
    val confirmationCode = MutableLiveData("")
    /**
     * Besides the shared phone and email, only the code is needed. A blank code with a filled
     * phone and email yields false.
     */
    val confirmationFormValid: MediatorLiveData<Boolean> =
        DialogArgs.combine3(confirmationCode, customerPhone, customerEmail) { code, phone, email ->
            code.isNotEmpty() &&  phone.isNotEmpty() && email.isNotEmpty()
        }

    /**
     * The code is read once, before launching, so later edits do not reach the request. This scope
     * is built with an ErrorToastCollector, unlike the plain createViewModelScope() used by the
     * other calls.
     */
    fun confirmPayment(onComplete: (() -> Unit)? = null) {
        val code = confirmationCode.value ?: ""

        // --- Launch confirmation ---
        launchInBackground(BaseViewModel.createViewModelScope(this, true, ErrorToastCollector(this, null), null), request = SubmitPayoutSuspend(this, code, onComplete, null))
    }
    /**
     * The three bank values are snapshotted at call time, with null mapped to "". selectedMethod
     * is passed unconverted.
     */
    fun submitPayment(onComplete: (() -> Unit)? = null) {
        val account = accountNumber.value ?: ""
        val holder = holderName.value ?: ""
        val bank = bankName.value ?: ""

        // --- Launch submission ---
        launchInBackground(createViewModelScope(), request = SubmitOrderTask(this, selectedMethod, account, holder, bank, onComplete, null))
    }
    /**
     * selectedMethod and the save task are set up even when method is null; only the field prefill
     * below is skipped.
     */
    fun fillMethodDetails(methodType: String?, method: MethodBillingDetailModel?) {
        selectedMethod = methodType
        // The save task receives the model exactly as passed, including null.
        launchInLifecycleScope(this) { saveBillingMethodTask(method) }
        // postValue delivers each value later on the main thread. Reading a field's value right
        // after this call may still return the old text.
        method?.let {
            // Only the named types write fields. For example, "zelle" copies holderName and
            // emailPhoneNumber into the zelle fields and leaves every other field unchanged, while
            // an unlisted type such as "card" writes nothing.
            when(methodType){
                "usdt" -> {
                    usdtWalletAddress.postValue(it.walletAddress)
                    usdtNetwork.postValue(it.network)
                }
                "bank_transfer" -> {
                    holderName.postValue(it.holderName)
                    accountNumber.postValue(it.accountNumber)
                    bankName.postValue(it.bankName)
                }
                "zelle" -> {
                    zelleHolderName.postValue(it.holderName)
                    zelleContact.postValue(it.emailPhoneNumber)
                }
                "momo" -> {
                    momoHolderName.postValue(it.holderName)
                    momoPhoneNumber.postValue(it.phoneNumber)
                }
                "zalopay" -> {
                    zalopayHolderName.postValue(it.holderName)
                    zalopayPhoneNumber.postValue(it.phoneNumber)
                }
                "payoneer" -> {
                    payoneerHolderName.postValue(it.holderName)
                    payoneerEmail.postValue(it.email)
                }
                "paypal" -> {
                    paypalHolderName.postValue(it.holderName)
                    paypalEmail.postValue(it.email)
                }
                "stripe" -> {
                    holderName.postValue(it.holderName)
                    accountNumber.postValue(it.accountNumber)
                    bankName.postValue(it.bankName)
                    bankRoutingNumber.postValue(it.bankRoutingNumber)
                }
            }
        }
    }

    /**
     * methodType is forwarded to the request as given; the phone and email are read inside the
     * coroutine when it runs.
     */
    fun verifyPaymentMethod(methodType: String?, onComplete: (() -> Unit)? = null) {
        // --- Launch verification ---
        launchInBackground(createViewModelScope()) {
            // Nulls in either field become "". If this call throws, the callback below is skipped.
            repository.sendContactInfo(
                customerEmail.value ?: "",
                customerPhone.value ?: "",
                methodType
            )

            // --- Trigger callback ---
            onComplete?.invoke()
        }
    }

    /** Asks for the Stripe onboarding link of the payout method in selectedMethod and opens it as PayoutCallback does. */
    fun connectStripAccount(onComplete: (() -> Unit)? = null) {
        // A null selectedMethod becomes "" before the request is built.
        val methodId = selectedMethod ?: ""
        launchInBackground(createViewModelScope()) {
            // The link request runs through CoroutineBuilders.request with the same repository
            // that is passed to CreateStripeConnectLink.
            val response = app.core2.CoroutineBuilders.request(repository, app.remote.calls.CreateStripeConnectLink(methodId, repository))
            // The safe cast turns any other data type, or missing data, into a null url.
            val url = (response.data as? com.drasavio.android.model.StripeLinkModel)?.url
            // When the url is null or empty, no activity starts, but the callback below still
            // runs.
            if (!url.isNullOrEmpty()) {
                // The activity is started from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK. The link travels in the "ROOT_URL" extra.
                val context = app.feature.helpers.AppHelpers.getAppContext()
                context.startActivity(android.content.Intent(context, com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity::class.java)
                    .putExtra("ROOT_URL", url).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // Reached whether or not the activity was started, as long as the request returned
            // without throwing.
            onComplete?.invoke()
        }
    }

}
