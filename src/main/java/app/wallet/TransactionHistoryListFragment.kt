/*
 * Lists star transactions and opens the detail dialog in star mode for the tapped row. setupViews
 * logs a screen_view event, requests an email code through the view model, builds the adapter over
 * items, attaches it to the recycler and observes errorLive. The app bar's right button navigates
 * to the sell crypto wallet screen with isStar set.
 */
package app.wallet

import analytics.AnalyticsTracker
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.LiveToolsAdapter
import app.base.BaseFragment2
import app.chat2.NoOpErrorHandler
import app.payment.ui.SelectionListener
import app.date.DateTextFormatter
import app.live.ObserverFunctionAdapter
import app.media.AppLogger
import app.payment.ui.SwitchLambda
import app.payment.ui.TransactionAdapter
import app.ui.binding.ListBinding2
import com.bumptech.glide.LifecycleHelpers
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.drasavio.android.R

class TransactionHistoryListFragment :
    BaseFragment2<ListBinding2, WithdrawViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: WithdrawViewModel by viewModels()
    var adapter: TransactionAdapter? = null
    lateinit var dateFormatter: DateTextFormatter
    private var menuPopup: PopupWindow? = null
    /**
     * Row positions reported by the SelectionListener index this list, so it must hold the
     * adapter's rows in the same order.
     */
    val items: ArrayList<Any?> = ArrayList()
    private var sortSheet: LiveToolsAdapter? = null

    companion object {
        const val INIT_MARKER = 0 // read by app/meeting/spotlight/PopupDismissTouchListener.java
        const val DEFAULT_VALUE = 0
        const val sharedFlag = 0 // read by app/chat2/NoOpErrorHandler.java
    }

    override val screenTag: String
        get() = TransactionHistoryListFragment::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.payment_transact_history_fragment

    override fun getViewModel(): WithdrawViewModel = viewModel

    override fun setupViews() {
        val bundle = LifecycleHelpers.emptyBundle()
        bundle.putString("screen_name", "Star Transaction History List")
        try {
            Firebase.analytics.logEvent("screen_view", bundle)
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
        }

        // Runs on every setupViews call with the current emailCodeLive value; a null value is
        // replaced by an empty string.
        viewModel.sendEmailCode(viewModel.emailCodeLive.value ?: "", NoOpErrorHandler(13))

        dateFormatter = DateTextFormatter(requireContext())

        // A row's tap opens the star transaction's detail (the first commit's ViewClickListener kind 12, which exists
        // nowhere), as the other history's row opens its own with KEY_FROM_STAR false.
        adapter = TransactionAdapter(
            SelectionListener {
                // Each tap creates a fresh dialog that gets the tapped row's model and
                // KEY_FROM_STAR true, shown on the child fragment manager.
                TransactionDetailFragment2().apply {
                    arguments = bundleOf("KEY_FROM_STAR" to true, "KEY_TRANSACTION_HISTORY" to items[it])
                }.showDialog(childFragmentManager)
            }, items, true
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            // The qualified this is needed because, inside apply, the bare name adapter would
            // resolve to the RecyclerView's own property.
            adapter = this@TransactionHistoryListFragment.adapter
        }

        // Binding to viewLifecycleOwner stops the error observer when the view is destroyed and
        // avoids stacking observers across view recreations.
        viewModel.errorLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(7, SwitchLambda(this, 10))
        )

        // appBar and btnRight are nullable, so a layout without them gets no navigation listener.
        binding.appBar?.btnRight?.setOnClickListener {
            findNavController().navigate(R.id.sellCryptoWalletFragment, bundleOf("isStar" to true))
        }


    }


    override fun onResume() {
        super.onResume()
        AnalyticsTracker.utmParams
    }

    override fun onStop() {
        super.onStop()
        menuPopup?.dismiss()
    }
}
