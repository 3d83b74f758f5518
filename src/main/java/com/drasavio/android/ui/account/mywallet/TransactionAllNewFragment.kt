/*
 * Shows a wallet transaction history list in one of two modes chosen by the isStar navigation
 * argument, which switches the analytics screen name, the view model fetch call and the guideline
 * destination. setupViews logs a screen view, asks the activity-scoped PayoutMethodViewModel for
 * the first page and wires the RecyclerView to TransactionItemAdapter. Each page from the
 * transactionList LiveData is merged into the local list, the adapter is re-set with a load-state
 * footer, and another page is requested while the rows do not yet fill the screen.
 */
package com.drasavio.android.ui.account.mywallet

import android.widget.PopupWindow
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import com.drasavio.android.model.TransactionHistoryModel
import databinding.FragmentTransactionNewBinding
import bottomsheet.ToolbarBackListener
import listener.RecyclerTouchListener
import app.media.AppLogger
import androidx.core.os.bundleOf
import formatter.DateFormatter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import wallet.FooterAdapter
import wallet.PayoutMethodViewModel
import wallet.TransactionAllNavArgs
import wallet.TransactionClickListener
import wallet.TransactionItemAdapter
import base.BaseFragment

class TransactionAllNewFragment  : BaseFragment<FragmentTransactionNewBinding, PayoutMethodViewModel>() {

    lateinit var transactionItemAdapter: TransactionItemAdapter

    private val viewModel: PayoutMethodViewModel by activityViewModel()
    private var footerAdapter: FooterAdapter? = null
    /**
     * Rows for transactionItemAdapter, which gets this list at construction; only the
     * transactionList observer adds to it.
     */
    private val transactions = arrayListOf<TransactionHistoryModel>()

    private var progressDialog: DateFormatter? = null
    private var popupWindow: PopupWindow? = null

    val args: TransactionAllNavArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_transaction_new
    override fun getVM() = viewModel

    override fun onStop() {
        super.onStop()
        if (popupWindow != null) {
            popupWindow!!.dismiss();
        }
    }


    override fun setupViews() {
        // Both branches log the same screen_view event under a different screen_name, and an
        // exception from the analytics or messaging calls is caught and logged, so it does not
        // stop the list from loading.
        if(args.isStar) {
            val bundle = bundleOf()
            bundle.putString("screen_class", "TransactionAllNewFragment")
            bundle.putString("screen_name", "Star Transaction History List")
            try {
                Firebase.analytics.logEvent("screen_view", bundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
            }

            // The first request starts from the stored lastStarTransactionId, or an empty string
            // when that LiveData holds null; the completion callback does nothing.
            viewModel.getHistoryTransactionStar(viewModel.lastStarTransactionId.value ?: "") {}
        }
        else{
            val bundle = bundleOf()
            bundle.putString("screen_class", "TransactionAllNewFragment")
            bundle.putString("screen_name", "TEVI Transaction History List")
            try {
                Firebase.analytics.logEvent("screen_view", bundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
            }

            viewModel.getHistoryTransaction(viewModel.lastTransactionId.value ?: "") {}
        }

        progressDialog = DateFormatter(requireContext())
        transactionItemAdapter = TransactionItemAdapter(TransactionClickListener(this), transactions, args.isStar)
        // Null when the host's parent fragment is not a ToolbarBackListener; RecyclerTouchListener
        // gets it as it is.
        val toolbarBackListener = hostFragment().parentFragment as? ToolbarBackListener

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = transactionItemAdapter

            setOnTouchListener(RecyclerTouchListener(toolbarBackListener, 8))
        }

        // Each emission is appended, not replaced; rows whose id is already held are skipped.
        viewModel.transactionList.observe(viewLifecycleOwner) { models ->
            transactions.addAll(models.filter { model -> transactions.none { it.id == model.id } })

            // A new footer is built on each emission, and its callback detaches it from the
            // RecyclerView and clears this field.
            footerAdapter = FooterAdapter {
                with(binding.recyclerView) {
                    removeAdapterSafely(this, footerAdapter!!)
                    footerAdapter = null
                }
            }
            // The adapter is re-set on every page, with transactionItemAdapter wrapped by the new
            // footer; the row data stays in transactions.
            binding.recyclerView.setUpLayoutManager().safeSetAdapter(transactionItemAdapter.withLoadStateFooter(footerAdapter!!))

            // Load the next page right away while the list does not fill the screen yet
            if (models.isNotEmpty() && transactions.isNotEmpty() && !binding.recyclerView.canScrollVertically( 1) && footerAdapter != null) {
                if(args.isStar) {
                    // Paging continues from the id of the last row held; an empty emission stops
                    // paging.
                    viewModel.getHistoryTransactionStar(transactions[transactions.size-1].id) {}
                }
                else {
                    // Example: with rows A and B held, an emission of B and C appends only C, and
                    // if the list still cannot scroll down, the next page is requested after C's
                    // id.
                    viewModel.getHistoryTransaction(transactions[transactions.size-1].id) {}
                }
            }


            // Every row is rebound because the adapter is not told which positions were added.
            transactionItemAdapter.notifyDataSetChanged()
        }

        // vToolbar is nullable in the binding, so no handler is set when there is no toolbar, and
        // navigation runs through the parent fragment's controller.
        binding.vToolbar?.imgIconRight?.setOnClickListener {
            if(args.isStar) {
                parentFragment?.findNavController()?.navigate(TransactionAllNewFragmentDirections.actionTransactionHistoryToGuidelineStar())
            }
            else{
                parentFragment?.findNavController()?.navigate(TransactionAllNewFragmentDirections.actionTransactionHistoryToGuidelineTevi())
            }
        }

    }
}
