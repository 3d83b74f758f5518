/*
 * Shows a pay-per-post overview screen backed by a view model that it shares with its parent
 * fragment. onCreate asks the view model to load a summary and posts, and initView then sets up
 * the toolbar, the list adapter and collectors for the view model's list and summary flows. A
 * first-time intro panel and the main content are never shown together, and a per-user preference
 * flag decides which one appears. Tapping the intro's action button stores that flag, so later
 * visits open straight on the content. Tapping a list item puts it in the view model's
 * overviewLiveData before navigating to the detail destination.
 */
package com.drasavio.android.ui.creatorMode.tool

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.q0_2
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import bf.AppPreferences

import br.setupBackNavigation

import com.drasavio.android.R
import com.drasavio.commoncomponents.popup.PopupOptionModel

import fk.PagedLoader

import gf.FragmentOverviewPppBinding

import app.media.AppLogger

import kh.OverviewAdapter
import kh.PopupSelectionHandler
import kh.PppOverviewViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import ve.BaseFragment
import ve.collectInFragment
import ve.launchInFragment

import we.PopupOptionsHolder

import yj.BooleanChecks

class OverviewPPPFragment : BaseFragment<FragmentOverviewPppBinding, PppOverviewViewModel>() {

    // Shares the view model with the parent fragment when there is one
    override val viewModel: PppOverviewViewModel by viewModel(ownerProducer = { parentFragment ?: this })
    override val layoutResId = R.layout.fragment_overview_ppp
    /**
     * The user identifier is appended so that each signed-in user has a separate first-time flag,
     * and lazy defers building the key until it is first read in initView.
     */
    private val preferenceKey by lazy { "KEY_FIRST_TIME_PPP_OVERVIEW${AppPreferences.getUserIdentifier()}" }
    private var popupAdapter: PagedLoader<PopupOptionModel>? = null
    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    AppLogger.log("create --------- OverviewPPPFragment")

        // Loading here runs once per fragment instance, so the data is not requested again when
        // only the view is re-created.
        viewModel.loadSummary()
        viewModel.loadPosts()
    }
    override fun initView() {
        popupAdapter = PagedLoader<PopupOptionModel>(requireContext(), viewLifecycleOwner, 1, listener = PopupSelectionHandler(this)).apply {
            setDefaultOption(
                PopupOptionsHolder.defaultOptions
            )
        }
        launchInFragment {
            with(binding) {
                setHeaderText(3)
                toolbar.setupBackNavigation { navigateUp() }
                btnHelp.setOnClickListener { navigate(OverviewPPPFragmentDirections.actionOverviewPPPFragmentToOverviewPPPDetailFragment(), false) }
                AppLogger.log("data ------------ ${AppPreferences.get<Boolean>(preferenceKey) as Boolean}")

                // The intro panel is visible while the stored flag is false and gone once it is
                // true.
                llFirstTime.setVisibility(
                    if (!(AppPreferences.get<Boolean>(preferenceKey) as Boolean)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )

                // The title and the content container follow the visibility just set: with the
                // intro showing, the title is text_pay_per_post and cstRoot is hidden.
                toolbar.tvTitle.text = if (llFirstTime.visibility == View.VISIBLE) getString(R.string.text_pay_per_post) else getString(R.string.text_pay_per_post_overview)
                cstRoot.setVisibility(if (llFirstTime.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
                btnAction.setOnClickListener {
                    // The flag is saved before the views change, so the next initView hides the
                    // intro.
                    AppPreferences.put(preferenceKey, true)
                    llFirstTime.setVisibility(View.GONE)
                    toolbar.tvTitle.text = getString(R.string.text_pay_per_post_overview)
                    cstRoot.setVisibility(View.VISIBLE)
                }

                val overviewAdapter = OverviewAdapter() {
                    // The item goes into the view model first, so it is already set when the
                    // detail destination opens.
                    viewModel.overviewLiveData.value = it
                    navigate(OverviewPPPFragmentDirections.actionOverviewPPPFragmentToOverviewPPPDetailFragment(), false)
                }
                recyclerView.adapter = overviewAdapter
                recyclerView.configure {
                    viewModel.refresh()
                }
                // Collection runs only while the view lifecycle is at least STARTED.
                collectInFragment(viewModel.listFlow, Lifecycle.State.STARTED) {
                    // An empty list shows scrollView and hides swipeRefresh. An empty list is also
                    // never submitted, so the adapter keeps whatever it last held.
                    scrollView.isVisible = it.isEmpty()
                    swipeRefresh.isVisible = it.isNotEmpty()
                    if (it.isNotEmpty()) {
                        overviewAdapter.submitData(it)
                    }
                }
                collectInFragment(viewModel.summaryFlow, Lifecycle.State.STARTED) {
                    it?.let {
                        // A null count is shown as 0, and the count reaches formatCount as a
                        // string, so 42L is passed as "42".
                        val count = it.count ?: 0L
                        tvCount.text = BooleanChecks.formatCount(count.toString())

                        // A null totalNetAmount gives "$0". If formatting throws, the stack trace
                        // is printed and "$0" is shown as well.
                        tvRevenue.text = try {
                            "$${it.totalNetAmount?.let { total -> BooleanChecks.formatCurrency(total.toDouble()) } ?: "0"}"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "$0"
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets tvHeader to q0_2.B(number) and does nothing when the binding's tvHeader is null.
     */
    private fun setHeaderText(number: Int) {
        binding.tvHeader?.run {
            text = q0_2.B(number)
        }
    }
}
