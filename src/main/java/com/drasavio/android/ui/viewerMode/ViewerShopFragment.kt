/*
 * Sells coin packs through Google Play Billing and keeps the shown balance current. setupViews
 * builds the billing client before it starts the connection, and then onBillingSetupFinished loads
 * the star offers and pushes them into the adapter. A purchase can start from a row button or from
 * a clickable span in a row's label, and both paths go through purchaseItem. Each result lands in
 * onPurchasesUpdated, which turns it into a PurchaseModel for the view model. The balance is
 * reloaded on every resume, and also when a "balance_change" local broadcast arrives while the
 * screen is resumed.
 */
package com.drasavio.android.ui.viewerMode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.drasavio.android.R
import com.drasavio.android.model.ChargeCoinModel
import com.drasavio.android.model.PurchaseModel

import app.base.BaseFragment

import databinding.FragmentViewerShopBinding

import app.billing.BillingLogException as LoggedException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.media.AppLogger

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.prefs.SharedPrefsStore

import shop.ChargeCoinAdapter
import shop.ShopViewModel

import java.util.Date

import utils.ToolbarUtils

class ViewerShopFragment : BaseFragment<FragmentViewerShopBinding, ShopViewModel>(), PurchasesUpdatedListener, BillingClientStateListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin resolves this lazily, and getViewModel returns this same instance to the base class and
     * to every billing callback below.
     */
    private val shopViewModel: ShopViewModel by viewModel()
    override fun getViewModel(): ShopViewModel {
        return shopViewModel
    }

    lateinit var adapter: ChargeCoinAdapter
    /**
     * Both purchase paths write this just before calling purchaseItem, so it holds the coin chosen
     * most recently.
     */
    private var selectedCoin: ChargeCoinModel? = null
    /**
     * The adapter receives this list when it is built, and later content arrives through
     * adapter.update.
     */
    private val coinList = ArrayList<ChargeCoinModel>()

    override fun getLayoutId(): Int = R.layout.fragment_viewer_shop

    override fun setupViews() {
        // The fragment registers itself as the purchase listener, so every purchase result comes
        // back to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()
        adapter = ChargeCoinAdapter(coinList, this::onCoinButtonClick)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@ViewerShopFragment.adapter
        }
        // The connection is asynchronous, so offers are loaded only once onBillingSetupFinished
        // reports back.
        billingClient?.startConnection(this)
        // The list is visible only when the stored KEY_SHOW_SHOP flag is true, and otherwise it is
        // GONE.
        binding.recyclerView.visibility = if (SharedPrefsStore.instance.get<Boolean>("KEY_SHOW_SHOP") as Boolean) View.VISIBLE else View.GONE
        ToolbarUtils.setBackAction(binding.toolbar) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**************BILLING*****************/
    private var billingClient: BillingClient? = null

    /**
     * Offers load only on an OK setup, so any other response code leaves the list empty.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Using the view lifecycle scope means this UI work is cancelled if the view is
            // destroyed before the callback returns.
            getViewModel().loadStarList { starList ->
                //thực hiện trên thread main
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    var leftDrawable = requireContext().getDrawable(R.drawable.ic_star_18)
                    // A drawable with empty bounds draws nothing inside a span, so it is sized to
                    // its minimum width and height.
                    leftDrawable?.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
                    // Every row shares one callback, and the model it gets back is cast to
                    // ChargeCoinModel to pick the pack.
                    val clickableSpanCallback = object : ClickableSpanCallback {
                        override fun onSpanClicked(model: Any) {
                            val coinModel = model as ChargeCoinModel
                            selectedCoin = coinModel
                            billingClient?.purchaseItem(
                                requireActivity(),
                                coinModel.packageName ?: ""
                            )
                        }
                    }
                    starList.forEach {
                        // Each label is the star image followed by the coin count, with 0 when
                        // coin is null, so a pack with coin 50 reads as the star then 50.
                        it.spannedText = requireContext().spannedFromHtml("""<img src="@drawable/ic_star_18"/> ${it.coin ?: 0}""",
                            leftDrawable,
                            it,
                            ForegroundColorSpan(
                                ContextCompat.getColor(requireContext(), R.color.darkly)
                            ),
                            clickableSpanCallback)
                    }
                    adapter.update(starList)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && list != null
        ) {
            // The try sits inside the loop, so a failure on one purchase is logged and the
            // remaining purchases are still handled.
            for (purchase in list) {
                try {
                    val purItem = PurchaseModel(
                        purchase.orderId,
                        purchase.packageName,
                        purchase.products[0] ?: "",
                        Date(purchase.purchaseTime),
                        purchase.purchaseState.toString(),
                        purchase.developerPayload,
                        purchase.purchaseToken,
                        false
                    )
                    // The purchase is handed on only while a billing client exists, because the
                    // view model needs it.
                    billingClient?.let { getViewModel().handlePurchase(purItem, it, null) }
                } catch (e: Exception) {
                    AppLogger.logError("BillingClient HandlePurchase error $e")
                    e.printStackTrace()
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel is logged separately from other failures.
            AppLogger.logException(LoggedException("onPurchasesUpdated BillingClient.BillingResponseCode.USER_CANCELED", 1))
        } else {
            try {
                // Any other response code is logged with its code and debug message, and errors
                // thrown while logging are ignored.
                AppLogger.logException(LoggedException("onPurchasesUpdated error billingResult.responseCode: ${billingResult.responseCode} billingResult.debugMessage: ${billingResult.debugMessage}", 1))
            } catch (e: Exception) {
            }
        }
    }

    fun observeData() {

    }

    override fun onBillingServiceDisconnected() {

    }

    //region ON EVENTS

    private fun onCoinButtonClick(
        btn: TeviBadgeBuyCharge,
        position: Int,
        adapter: ChargeCoinAdapter,
        model: ChargeCoinModel
    ) {
        // The button, position and adapter arguments are ignored, and only the model picks the
        // product id.
        selectedCoin = model
        billingClient?.purchaseItem(requireActivity(), selectedCoin?.packageName ?: "")
    }
    //endregion

    //region BroadcastReceiver
    private val balanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the "balance_change" event triggers a reload, so other events or a missing
            // extra do nothing.
            intent.getStringExtra("event")?.let {
                when (it) {
                    "balance_change" -> {
                        getViewModel().loadBalance()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here covers any balance broadcasts missed while the receiver was unregistered
        // during pause.
        getViewModel().loadBalance()
        // The receiver is registered here and unregistered in onPause, so it listens only while
        // the screen is resumed.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(balanceReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(balanceReceiver)
    }
    //endregion
}
