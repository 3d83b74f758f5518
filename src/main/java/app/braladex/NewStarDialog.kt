package app.braladex

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.dialog.BaseBindingFragment
import app.ui.binding.DetailBaseBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.drasavio.android.R
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.ChargeCoinModel
import com.drasavio.android.model.StarPackageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The buy-stars bottom sheet: lists the star packages, prices them through the billing client and
 * buys the selected one. Its arguments are KEY_TRIGGER_SOURCE, KEY_TARGET_CREATOR_ID,
 * KEY_DIM_AMOUNT and KEY_CANCELABLE_OUTSIDE.
 */
class NewStarDialog : BaseBindingFragment<DetailBaseBinding, BralaDexViewModel>(),
    PurchasesUpdatedListener, BillingClientStateListener {

    @get:JvmName("viewModelOf") val viewModel: BralaDexViewModel by viewModel()

    /** Set once the package name is known (StarPackageCallback); null until then. */
    @JvmField var billingClient: BillingClient? = null
    /** The selected package. */
    @JvmField var chargeCoinModel: ChargeCoinModel? = null
    /** The packages the list shows, priced by PurchaseListener. */
    @JvmField val shownItems: ArrayList<ChargeCoinModel> = ArrayList()
    /** The list adapter of the first-purchase bonus row; null otherwise. */
    @JvmField var pendingBillingCallback: RecyclerView.Adapter<*>? = null
    /** The list adapter of the package grid; null for the first-purchase bonus row. */
    @JvmField var billingConnection: RecyclerView.Adapter<*>? = null
    @JvmField var triggerSource: String? = null
    @JvmField var targetCreatorId: String? = null
    /** Run when a purchase has completed (DialogActionFunction kind 2). */
    @JvmField var onCancelCallback: Function0<*>? = null
    /** Run on a back press before the sheet closes. */
    @JvmField var onDismissCallback: Function0<*>? = null
    /** Run when the billing client reports a failed purchase. */
    @JvmField var onFail: Function0<*>? = null
    @JvmField var onUpgradeClick: Function3<*, *, *, *>? = null
    @JvmField var onCloseClick: Function3<*, *, *, *>? = null

    override fun getLayoutId(): Int = R.layout.dialog_fragment_star_new

    override fun getViewModel(): BralaDexViewModel = viewModel

    override val dimAmount: Float
        get() = arguments?.getFloat("KEY_DIM_AMOUNT", 0.7f) ?: 0.7f

    override fun isDismissible(): Boolean = arguments?.getBoolean("KEY_CANCELABLE_OUTSIDE") == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        triggerSource = arguments?.getString("KEY_TRIGGER_SOURCE")
        targetCreatorId = arguments?.getString("KEY_TARGET_CREATOR_ID")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BackPressDialog(this, requireContext())

    override fun initViews() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch { (LoadStarPackages(this@NewStarDialog, null) as suspend () -> Any?).invoke() }
    }

    /** Builds shownItems from the packages, preselects one and queries their prices. */
    fun showStarPackages(packages: List<StarPackageModel>) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = BuildPackageListCollector(packages, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows the selected package's amount again and refreshes the list. */
    fun updateUi() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = RefreshAmountCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            onFail?.invoke()
        }
        PurchaseListener(this).onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Once the connection has answered, the campaign's packages are loaded from the server and shown
     * (StarPackageCallback kind 0), which then asks the billing client for their prices.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val showPackages = StarPackageCallback(this, 0)
        viewModel.createViewModelScope(false).launch {
            (viewModel.fetchStarPackages().data as? BaseListDataResponse<*>)?.results?.let { showPackages(it) }
        }
    }

    override fun onBillingServiceDisconnected() {}

    companion object {
        const val DEFAULT_MODE = 0
        const val DIALOG_TYPE = 0
    }
}
