/*
 * Handles two kinds of result for a NewStarDialog, chosen by kind. With kind 0 the argument is a
 * list of star packages: their ids and the current balance are tracked as a viewed_star_packages
 * event, and the packages are shown on the main thread. Any other kind takes a package name: it
 * builds a billing client with the dialog as purchase listener, wires the action button and wallet
 * texts, picks the package list layout and adapter, and finally starts the billing connection with
 * the dialog as its state listener. It returns Unit in every case.
 */
package app.braladex

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.callbacks.ViewHelpers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.drasavio.android.R
import com.drasavio.android.model.StarPackageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StarPackageCallback(
    private val dialog: NewStarDialog,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // An argument that is not a list throws ClassCastException here.
                val packages = p1 as List<StarPackageModel>
                val packageIds = packages.map { it.id }
                val utmParams = AnalyticsTracker.utmParams
                val viewedEventData: Map<String, Any> = mapOf(
                    "package_ids" to packageIds,
                    "current_balance" to dialog.getViewModel().balanceEvents.value?.amount.toString(),
                    "trigger_source" to "popup"
                )
                AnalyticsTracker.track("viewed_star_packages", viewedEventData)
                CoroutineScope(Dispatchers.Main).launch {
                    dialog.showStarPackages(packages)
                }
            }

            else -> {
                val packageName = p1 as String
                // The dialog receives purchase updates, and pending purchases are enabled for
                // one-time products only.
                dialog.billingClient = BillingClient.newBuilder(dialog.requireContext())
                    .setListener(dialog)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build()
                val binding = dialog.requireBinding()
                binding.actionButton.setOnClickListener(PurchaseClickListener(dialog, 1))
                val point_wallet = dialog.getString(R.string.point_wallet)
                val point = dialog.getString(R.string.point)
                val onClick = DialogActionFunction(dialog, 4)
                // Makes the point text inside point_wallet clickable in the bg_gradient_1 colour,
                // running DialogActionFunction with kind 4.
                ViewHelpers.setClickableSubstring(
                    binding.pointWalletText,
                    point_wallet,
                    point,
                    R.color.bg_gradient_1,
                    null,
                    onClick
                )
                val wallet_desc = dialog.getString(R.string.wallet_desc)
                val you_can_use = dialog.getString(R.string.you_can_use_the)
                // Colours the you_can_use_the text inside wallet_desc with the title colour.
                ViewHelpers.setColoredSubstring(
                    binding.walletDescText,
                    wallet_desc,
                    you_can_use,
                    R.color.title
                )
                val shownItems = dialog.shownItems
                // The first-purchase bonus shows a single horizontal row kept in
                // pendingBillingCallback; any other name gives a two-column grid kept in
                // billingConnection. PurchaseListener refreshes whichever of the two is set.
                if (packageName == "FIRST_STAR_PURCHASE_BONUS") {
                    val starBinding = dialog.requireBinding()
                    dialog.pendingBillingCallback = CoinAdapter(
                        shownItems,
                        ChargePackageSelected(
                            dialog,
                            starBinding,
                            1
                        ),
                        0
                    )
                    val layoutManager = LinearLayoutManager(dialog.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    val recyclerView = starBinding.packageList
                    recyclerView.layoutManager = layoutManager
                    // Item changes do not resize the list itself, so adapter updates skip a full
                    // relayout.
                    recyclerView.setHasFixedSize(true)
                    recyclerView.itemAnimator = DefaultItemAnimator()
                    recyclerView.adapter = dialog.pendingBillingCallback
                } else {
                    val starBinding = dialog.requireBinding()
                    dialog.billingConnection = CoinAdapter(
                        shownItems,
                        ChargePackageSelected(
                            dialog,
                            starBinding,
                            0
                        ),
                        1
                    )
                    val gridLayoutManager = GridLayoutManager(dialog.requireContext(), 2)
                    val recyclerView = starBinding.packageList
                    recyclerView.layoutManager = gridLayoutManager
                    recyclerView.setHasFixedSize(true)
                    recyclerView.itemAnimator = DefaultItemAnimator()
                    recyclerView.adapter = dialog.billingConnection
                }
                // Connection starts only after both the views and the adapter are in place.
                dialog.billingClient?.startConnection(dialog)
            }
        }
        return Unit
    }
}
