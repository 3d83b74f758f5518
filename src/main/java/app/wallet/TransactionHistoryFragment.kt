/*
 * Shows a user's transaction history in a vertical list. setupViews logs a screen view, triggers a
 * view-model request and builds the adapter over the transactions list. It then observes
 * resultLive, and each emission replaces that list's contents and refreshes the adapter. Tapping a
 * row opens a detail dialog for that model, and the app bar's right button navigates to the
 * sell-crypto wallet screen with isStar false. Any popup window is dismissed when the fragment
 * stops.
 */
package app.wallet

import android.os.Bundle
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.model.TransactionHistoryModel
import analytics.AnalyticsTracker
import app.audio.LiveToolsAdapter
import app.base.BaseFragment2
import app.chat2.NoOpErrorHandler
import app.date.DateTextFormatter
import app.live.ObserverFunctionAdapter
import app.media.AppLogger
import app.payment.ui.TransactionAdapter
import app.ui.binding.FragmentTransactionHistoryBinding

class TransactionHistoryFragment : BaseFragment2<FragmentTransactionHistoryBinding, WithdrawViewModel>() {

    // UI
    var adapter: TransactionAdapter? = null
    /**
     * Dismissed in onStop whenever it is set.
     */
    var popupWindow: PopupWindow? = null
    var loadingDialog: DateTextFormatter? = null
    var helper: LiveToolsAdapter? = null

    // Data
    val transactions = ArrayList<Any?>()

    // Config
    override fun getLayoutId(): Int
        = R.layout.fragment_transaction_history

    // ViewModel (Fragment-scoped)
    override fun getViewModel() = viewModel
    /**
     * Fragment-scoped, so each fragment instance gets its own WithdrawViewModel. JvmName renames
     * the property getter so it does not clash on the JVM with the getViewModel() override.
     */
    @get:JvmName("viewModelOf") val viewModel: WithdrawViewModel by viewModels()
    override val screenTag: String
        get() = TransactionHistoryFragment::class.java.simpleName

    companion object {
        const val INIT_MARKER = 0 // read by app/meeting/spotlight/PopupDismissTouchListener.java
        const val DEFAULT_STATE = 0
        const val sharedFlag = 0 // read by app/chat2/NoOpErrorHandler.java
    }

    override fun setupViews() {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TEVI Transaction History List")
        // Analytics errors are caught and logged, so the rest of view setup still runs.
        try {
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            AppLogger.e("AnalyticsHelper trackingScreenViewWithData ${e.message}")
        }
        viewModel.sendSmsCode(viewModel.smsCodeLive.value?: "", NoOpErrorHandler(11))
        loadingDialog = DateTextFormatter(requireContext())
        // The click callback receives a row position and casts that element of transactions, so
        // the list must hold only TransactionHistoryModel entries or the cast throws.
        adapter = TransactionAdapter({ onTransactionClick(transactions[it] as TransactionHistoryModel) }, transactions, false)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@TransactionHistoryFragment.adapter
        }

        // Observe ViewModel
        viewModel.resultLive.observe(viewLifecycleOwner, ObserverFunctionAdapter(8) { results ->
            hideLoading()
            // Clearing first makes each emission replace the shown rows rather than append to
            // them.
            transactions.clear()
            transactions.addAll(results)
            // notifyDataSetChanged redraws every row, since the whole list may have changed.
            adapter?.notifyDataSetChanged()
        })
        // If appBar or btnRight is null, no click listener is attached.
        binding.appBar?.btnRight?.setOnClickListener {
            findNavController().navigate(R.id.sellCryptoWalletFragment, bundleOf("isStar" to false))
        }
    }

    override fun onResume() {
        super.onResume()
        val recomMap = AnalyticsTracker.utmParams
    }

    // Actions
    private fun onTransactionClick(model: TransactionHistoryModel) {
        TransactionDetailFragment2().apply {
            // The model travels in the dialog's arguments, so bundleOf needs it to be a type a
            // Bundle can hold; KEY_FROM_STAR is false for this history.
            arguments = bundleOf("KEY_FROM_STAR" to false, "KEY_TRANSACTION_HISTORY" to model)
        }.showDialog(childFragmentManager)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps a popup from outliving the visible fragment.
        popupWindow?.dismiss()
    }
}
