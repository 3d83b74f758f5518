/*
 * Holds the premium screen state in three read-only state flows: benefits, Play-backed packages
 * and the premium flag. At construction it connects the billing client and runs the same action
 * that loadProductDetails runs on demand. checkActiveSubscription wraps the subscription check in
 * a performance trace, and buyTest launches the purchase flow for a loaded package.
 */
package app.premium

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.base.BaseViewModel
import app.billing.ConnectedCallback
import app.campaign.DeferredAction
import app.core2.CoroutineBuilders
import app.prefs.SharedPrefsStore
import app.remote.calls.BillingManager
import app.remote.calls.ChannelTask
import app.remote.calls.PurchaseManager
import app.remote.calls.ResetLambda
import app.remote.calls.SpaceRepository
import com.android.billingclient.api.BillingFlowParams
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.TeviPremiumBenefitDetailModel
import com.drasavio.android.model.TeviPremiumBenefitDisplayModel
import com.drasavio.android.model.TeviPremiumBenefitModel
import com.drasavio.android.model.TeviPremiumPackageDisplayModel
import inbox.InitAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * PremiumTransactionSync uses transactionRepository and PremiumPackagesLoader uses
 * premiumRepository. billingClientHolder is used by both this class and the loader.
 */
class PremiumViewModel(
    val transactionRepository: PurchaseManager,
    val premiumRepository: ChannelTask,
    val connectionManager: SpaceRepository,
    val billingClientHolder: BillingManager
) : BaseViewModel() {
    /**
     * Holds the benefit details that getBenefits fills.
     */
    val packagesFlow: MutableStateFlow<List<TeviPremiumBenefitDetailModel>> = MutableStateFlow(emptyList())
    val packagesState: StateFlow<List<TeviPremiumBenefitDetailModel>> = packagesFlow.asStateFlow()
    /**
     * PremiumPackagesLoader fills this with the sorted packages.
     */
    val productsFlow: MutableStateFlow<List<TeviPremiumPackageDisplayModel>> = MutableStateFlow(emptyList())
    val productsState: StateFlow<List<TeviPremiumPackageDisplayModel>> = productsFlow.asStateFlow()
    /**
     * Seeded from the stored premium flag when the view model is built.
     */
    val premiumFlow: MutableStateFlow<Boolean> = MutableStateFlow(SharedPrefsStore.isTeviPremium())
    val premiumState: StateFlow<Boolean> = premiumFlow.asStateFlow()
    @Suppress("UNCHECKED_CAST")
    var onCompleted: () -> Unit = InitAction(28) as () -> Unit
    var checkTrace: Trace? = null
    /**
     * Fourteen fixed entries keyed by benefit id; only the lucky wheel entry passes the extra +5
     * argument.
     */
    val benefits: List<TeviPremiumBenefitDisplayModel> = listOf(
        TeviPremiumBenefitDisplayModel("lucky-wheel-spins", 2132022523, 2131232309, 2132022527, 2131231641, "+5"),
        TeviPremiumBenefitDisplayModel("fast-payout", 2132022512, 2131232298, 2132022531, 2131231635),
        TeviPremiumBenefitDisplayModel("enhanced-storage-upload", 2132022509, 2131232296, 2132022567, 2131231634),
        TeviPremiumBenefitDisplayModel("free-translation", 2132022522, 2131232334, 2132022613, 2131231639),
        TeviPremiumBenefitDisplayModel("free-react-reply", 2132022520, 2131232303, 2132022597, 2131231637),
        TeviPremiumBenefitDisplayModel("free-live-interactions", 2132022518, 2131232300, 2132022504, 2131231645),
        TeviPremiumBenefitDisplayModel("faster-streaming", 2132022515, 2131232299, 2132022514, 2131231636),
        TeviPremiumBenefitDisplayModel("star-purchase-bonus", 2132022573, 2131232330, 2132022511, 2131231641),
        TeviPremiumBenefitDisplayModel("livestream-post-free", 2132022536, 2131232307, 2132022533, 2131231638),
        TeviPremiumBenefitDisplayModel("live-studio", 2132022535, 2131232308, 2132022576, 2131231640),
        TeviPremiumBenefitDisplayModel("no-ads", 2132022546, 2131232314, 2132022489, 2131231642),
        TeviPremiumBenefitDisplayModel("animated-avatar", 2132022491, 2131232281, 2132022603, 2131231633),
        TeviPremiumBenefitDisplayModel("tevi-app-icon", 2132022588, 2131232282, 2132022505, 2131231641),
        TeviPremiumBenefitDisplayModel("premium-badge", 2132022554, 2131232318, 2132022571, 2131231643)
    )
    var selectedIndex = -1
    var subscriptionList: List<*>? = null
    var lastCheckTime: Long = 0

    init {
        // This is the same action that backs loadProductDetails. It runs at once if the client is
        // already ready; otherwise it is handed to the ConnectedCallback given to startConnection.
        val onBillingReady = DeferredAction(this, 28)
        val billingClient = billingClientHolder.billingClient
        if (billingClient.isReady) {
            onBillingReady.invoke()
        } else {
            billingClient.startConnection(ConnectedCallback(onBillingReady, 23))
        }
    }

    /**
     * Loads the premium products again, as the billing connection does: backend packages and their
     * Google Play details into [productsFlow].
     */
    fun loadProductDetails() {
        // Invokes the action directly, without the readiness check that init performs.
        DeferredAction(this, 28).invoke()
    }

    /**
     * Loads the premium benefits into [packagesFlow], which the benefit list and the detail sheet
     * collect; no data gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBenefits() {
        safeScope(false).launch {
            val response = CoroutineBuilders.execute(premiumRepository, suspend { ResetLambda(premiumRepository)() }) as BaseResponse<TeviPremiumBenefitModel>
            // Each call replaces the previous benefits in packagesFlow rather than adding to them.
            packagesFlow.emit(response.data?.benefits ?: emptyList())
        }
    }

    /**
     * Starts a performance trace for the active subscription check and runs the check.
     */
    fun checkActiveSubscription() {
        // Every call creates a new trace, so repeated checks are reported separately.
        val trace = FirebasePerformance.getInstance().newTrace("tevi_premium_check_active_subscription")
        trace.start()
        // The start time is recorded in epoch milliseconds.
        trace.putMetric("start_check_subscription_premium_time", System.currentTimeMillis())
        val connectivityManager = MainApplication.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // With no active network the capabilities stay null, so the trace reports Mobile Network
        // both when offline and on a cellular connection.
        val networkCapabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
        val isWifi = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        if (isWifi) trace.putAttribute("connection_type", "Wifi") else trace.putAttribute("connection_type", "Mobile Network")
        // Both user attributes come from stored preferences, and a missing country is recorded as
        // an empty string.
        trace.putAttribute("user_id", SharedPrefsStore.getUserUid().toString())
        trace.putAttribute("user_country", SharedPrefsStore.getPrefs().getString("KEY_USER_COUNTRY", "") as String)
        // An exception in the check sets catch_exception_premium to 1 on the same trace. The
        // function returns before the check finishes.
        createViewModelScope(false, null) { err: Throwable ->
            trace.putMetric("catch_exception_premium", 1L)
        }.launch { AcknowledgeSubscriptionsJob(this@PremiumViewModel, trace)() }
    }

    /**
     * Starts the ordinary Google Play purchase of [selected], else of the first package, through
     * the billing client, as the gift dialog's package purchase does: no test product and no
     * bypass; the result comes back through the billing client's listener like any purchase.
     */
    fun buyTest(selected: TeviPremiumPackageDisplayModel?) {
        // An empty product list, a package without product details or no current activity all
        // return without starting anything.
        val pkg = selected ?: productsFlow.value.firstOrNull() ?: return
        val product = pkg.product ?: return
        val activity = MainApplication.currentActivity ?: return
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        // A subscription is bought through its offer.
        pkg.offer?.let { params.setOfferToken(it.offerToken) }
        billingClientHolder.billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }
}
