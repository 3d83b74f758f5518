/*
 * Shows the creator's contest home screen and lets the user choose a contest filter from a popup.
 * It shares a ContestViewerViewModel with the owner fragment, so filter choices and loaded
 * contests reach any other screen bound to that same model. initView builds the popup and wires
 * the toolbar, buttons and list, and onResume reloads contests on each resume. The model's
 * contests flow feeds the list adapter while the view is at least STARTED, and any filter change
 * goes through the model rather than the adapter.
 */
package com.drasavio.android.contest.creator

import adapter.ContestFilterAdapter
import android.view.View
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.observe
import com.drasavio.android.R
import databinding.ContestCreatorHomeBinding
import databinding.FilterPopupBinding
import dialog.onCloseClick
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import popup.BindingPopup
import shared.ContestFilter
import viewer.ContestParentCallbacks
import viewer.ContestViewerViewModel

class ContestCreatorHomeFragment :
    BaseFragment<ContestCreatorHomeBinding, ContestViewerViewModel>() {

    /**
     * Stays null if the popup could not be built, and then the filter button does nothing.
     */
    var filterPopup: BindingPopup<FilterPopupBinding>? = null

    /**
     * Scoped to ownerFragment(), so this screen and its sibling screens read and write one model
     * instance.
     */
    override val viewModel by sharedViewModel<ContestViewerViewModel>(ownerProducer = { ownerFragment() })

    override val layoutId: Int = R.layout.contest_fragment_creator_home

    /**
     * Every popup button calls this, so picking a filter also closes the popup.
     */
    fun selectFilter(filter: ContestFilter) {
        viewModel.setFilter(filter)
        filterPopup?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadContests()
    }

    override fun initView() {
        try {
            // A failure here is logged and skipped, so the rest of initView still wires the
            // screen.
            val popup = BindingPopup<FilterPopupBinding>(
                requireContext(),
                R.layout.contest_popup_filter,
                viewLifecycleOwner
            )
            filterPopup = popup
            popup.binding?.let { popupBinding ->
                popupBinding.viewModel = viewModel
                popupBinding.btnDesc.setOnClickListener { selectFilter(ContestFilter.DESC) }
                popupBinding.btnGroupYear.setOnClickListener { selectFilter(ContestFilter.SUPPORT_YEAR) }
                popupBinding.btnNew.setOnClickListener { selectFilter(ContestFilter.NEW) }
                popupBinding.btnMostViewed.setOnClickListener { selectFilter(ContestFilter.MOST_VIEWED) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLogger.log(ContestCreatorHomeFragment::class.java.name + " --- " + ex)
        }
        // The cast gives null when the owner does not implement ContestParentCallbacks, and then
        // the back, ranking and touch forwarding all do nothing.
        val parentCallbacks = ownerFragment() as? ContestParentCallbacks
        with(getBinding()) {
            toolbar.onCloseClick {
                parentCallbacks?.onToolbarBackClick()
            }
            val contestAdapter = ContestFilterAdapter { viewModel.openContest(it) }

            btnPremium.setOnClickListener(this@ContestCreatorHomeFragment::onBtnPremiumClick)
            btnRanking.setOnClickListener {
                parentCallbacks?.onRankingClick()
            }
            rvCategoryOfContestFilter.apply {
                // Returning false when no parent handles the event lets the list scroll normally.
                setOnTouchListener { _, event -> parentCallbacks?.onListTouched(event) ?: false }
                adapter = contestAdapter
            }
            btnFilter.setOnClickListener {
                filterPopup?.show(it)
            }
            observe(viewModel.contests, Lifecycle.State.STARTED) {
                contestAdapter.submitData(it)
            }
        }
    }

    /**
     * Opens ContestPremiumFragment as a child dialog, tagged with its class name.
     */
    private fun onBtnPremiumClick(view: View) {
        val faqDialog = ContestPremiumFragment()
        faqDialog.show(childFragmentManager, ContestPremiumFragment::class.java.name)
    }

}
