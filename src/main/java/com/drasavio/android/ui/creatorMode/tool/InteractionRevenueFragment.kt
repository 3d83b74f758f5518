/*
 * Builds the creator-mode screen for interaction revenue: a summary of totals, an intro block
 * shown until a per-user flag is stored, and a paged list of transactions. Revenue and
 * payment-settings loads start in onCreate, once per fragment instance. initView wires the
 * toolbar, buttons and list, then collects two view-model flows that redraw the summary and the
 * list while the view is at least STARTED.
 */
package com.drasavio.android.ui.creatorMode.tool

import android.os.Bundle

import androidx.appcompat.widget.ToolTitleProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import br.ToolbarUtils

import bf.AppPreferences

import com.drasavio.android.R
import com.drasavio.commoncomponents.popup.PopupOptionModel

import fk.PagedLoader

import gf.InteractionRevenueBinding

import hh.BindingClickListener

import app.media.AppLogger

import kh.InteractionTransactionAdapter
import kh.InteractionRevenueViewModel
import kh.PopupOptionListener
import kh.ToolBackListener
import kh.ToolClickListener
import kh.TransactionDetailDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

import ve.BaseFragment
import ve.collectFlow
import ve.launchOnView

import we.PopupOptionData

import com.drasavio.commoncomponents.recyclerview.LoadingAdapter

class InteractionRevenueFragment : BaseFragment<InteractionRevenueBinding, InteractionRevenueViewModel>() {
    override val viewModel: InteractionRevenueViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_interaction_revenue
    /**
     * Lazy, so the user id is read on first use and the flag is kept per user: the constant prefix
     * followed by that id.
     */
    private val firstTimeKey: String by lazy {
        "KEY_FIRST_TIME_INTERACTION_OVERVIEW" + AppPreferences.getUserId()
    }

    /**
     * lateinit, assigned in initView, so it must not be used before the view is set up.
     */
    private lateinit var optionPopup: PagedLoader<PopupOptionModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.i("create --------- OverviewPPPFragment")
        // These calls run in onCreate rather than initView, so recreating only the view does not
        // start them again.
        viewModel.getUserRevenue()
        viewModel.getPaymentSettings()
    }

    override fun initView() {
        optionPopup = PagedLoader(
            requireContext(),
            viewLifecycleOwner,
            1,
            onClickLoadMore = PopupOptionListener(this)
        )
        optionPopup.inflate(PopupOptionData.defaultOptions)
        launchOnView {
            with(binding) {
                setTitle(3)
                ToolbarUtils.setOnBackClick(toolbar, ToolBackListener(this@InteractionRevenueFragment, 1))
                btnFaq.setOnClickListener(ToolClickListener(this@InteractionRevenueFragment, 3))
                tvFeeSpend.text =
                    AppPreferences.get<String>("KEY_TEVI_MSG_SPEND_MONEY_FEE") as String
                AppLogger.i("data ------------ " + (AppPreferences.get<Boolean>(firstTimeKey) as Boolean))
                // The intro block stays visible until the first-time flag has been stored
                llFirstTime.isVisible = !(AppPreferences.get<Boolean>(firstTimeKey) as Boolean)
                // The main content and the intro block are never shown together.
                cstRoot.isVisible = !llFirstTime.isVisible
                btnViewDetail.setOnClickListener(BindingClickListener(this@InteractionRevenueFragment, this, 15))
                val adapter =
                    InteractionTransactionAdapter { videoDetail ->
                        viewModel.interactTransactionSelect.value = videoDetail
                        TransactionDetailDialog().show(childFragmentManager)
                    }
                rvInteractionHistory.setAdapter(adapter)
                // Each load-more request asks the view model for the next page of transactions.
                rvInteractionHistory.setup(onLoadMore = {
                    viewModel.getListTransactionInsight()
                })

                rvInteractionHistory.setLoadingAdapter(LoadingAdapter())
                collectFlow(viewModel.listTransaction, Lifecycle.State.STARTED) { list ->
                    scrollView.isVisible = list.isEmpty()
                    swipeRefresh.isVisible = list.isNotEmpty()
                    // An empty emission is not submitted, so the adapter keeps its previous rows.
                    if (list.isNotEmpty()) {
                        adapter.submitData(list)

                    }
                }

                collectFlow(viewModel.interactionSummary, Lifecycle.State.STARTED) {
                    // A null summary is skipped, leaving the totals from the last non-null
                    // emission on screen.
                    it?.let {
                        tvTotalRevenue.text = it.netRevenue()
                        tvTotalTranslate.text = it.translateDisplay()
                        tvTotalReact.text = it.reactDisplay()
                        tvTotalReply.text = it.replyDisplay()
                        tvTotalLiveChat.text = it.liveChatDisplay()
                    }
                }
            }
        }


    }

    /**
     * The title comes from ToolTitleProvider for the given type; the safe call skips it when the
     * layout has no tvTitle.
     */
    private fun setTitle(type: Int) {
        binding.tvTitle?.text = ToolTitleProvider.getTitle(type)
    }
}
