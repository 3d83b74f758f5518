/*
 * Shows a paged list of affiliate programs that leaves out the program the current campaign uses,
 * and opens detail or join screens when an item is tapped. Three flows lead into
 * refreshProgramList: the campaign, the stats, and the item list of a second view model. Each call
 * filters the stored programs again against the campaign's program id. Scrolling past the end
 * shows a loading row and requests the next page, and the row is hidden when the next list
 * arrives. A pending event from the main view model closes the screen.
 */
package app.affiliate

import androidx.core.os.bundleOf
import affiliate.program.AffiliateProgramAdapter
import affiliate.program.AffiliateProgramViewModel
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import affiliate.AffiliateCampaignFragment
import app.base.dialog.BaseBindingFragment
import app.ui.binding.SearchListBinding4
import app.ui.helpers.AppUtils
import extensions.collectAware
import com.drasavio.android.model.AffiliateProgramModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists programs other than the one the campaign already uses, with paging.
 */
class AffiliateProgramFragment : BaseBindingFragment<SearchListBinding4, AffiliateViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_affiliate_manage
    }

    /**
     * The JVM name avoids a clash between this property's getter and the getViewModel() override,
     * which would otherwise share a signature.
     */
    @get:JvmName("viewModelOf") val viewModel: AffiliateViewModel by viewModel()
    override fun getViewModel() = viewModel

    val campaignViewModel: AffiliateProgramViewModel by viewModel()

    /**
     * Holds the latest unfiltered list. Filtering happens on every refresh, so a change to the
     * campaign can bring back a program that was hidden before.
     */
    var programs: List<AffiliateProgramModel> = emptyList()
    /**
     * Set to null in onDestroyView, and every later submitData or submitLoading call through `?.`
     * then does nothing.
     */
    private var adapter: AffiliateProgramAdapter? = null

    override fun initViews() {
        binding.apply {
            appBar.setOnLeftClick {
                dismiss()
            }
            trailingImage.setOnClickListener {
                dismiss()
            }
            // The empty listener makes the root clickable, so taps on the background are consumed
            // here.
            root.setOnClickListener {
            }

            resultList?.apply {
                this@AffiliateProgramFragment.adapter = AffiliateProgramAdapter(
                    true,
                    {
                       showProgramDetailDialog()
                    },
                    {
                       // The item is cast without a check, so any item type other than
                       // AffiliateProgramModel throws here.
                       showJoinDialog(this@AffiliateProgramFragment , it as AffiliateProgramModel)
                    }
                )

                layoutManager = LinearLayoutManager(context)

                this.adapter = this@AffiliateProgramFragment.adapter

                addScrollListener {
                    // Loading starts only when the scroll listener asks for more; the spinner row
                    // appears until the next list arrives.
                    run {
                        this@AffiliateProgramFragment.adapter?.submitLoading(true)
                        campaignViewModel.loadNextPage()
                    }
                }
            }
        }

        // A campaign change can change which program id is excluded, so the list is filtered
        // again.
        collectAware(viewModel.campaign, Lifecycle.State.STARTED) {
            refreshProgramList(this@AffiliateProgramFragment)
        }

        collectAware(viewModel.stats, Lifecycle.State.STARTED) {
            refreshProgramList(this@AffiliateProgramFragment)
        }

        collectAware(campaignViewModel.itemsState, Lifecycle.State.STARTED) {
            // Each emission replaces the stored list. The loading row is hidden only after the
            // filtered list has been submitted.
            programs = it as List<AffiliateProgramModel>
            refreshProgramList(this@AffiliateProgramFragment)
            adapter?.submitLoading(false)
        }

        // A pending event means the join state changed; this screen closes.
        collectAware(viewModel.pendingEvents, Lifecycle.State.STARTED) {
            dismiss()
        }
    }

    fun showProgramDetailDialog() {
        // The tag check stops repeated taps from stacking several detail screens.
        if (childFragmentManager.findFragmentByTag("AffiliateProgramDetailDialog") != null) {
            return
        }
        val fragment = AffiliateCampaignFragment().apply {
            onConfirm = {
                refreshProgramList(this@AffiliateProgramFragment)
            }
        }
        AppUtils.addFragment(fragment, childFragmentManager, "AffiliateProgramDetailDialog")
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    companion object {
        const val LAYOUT_NONE = 0

        @JvmStatic
        fun refreshProgramList(fragment: AffiliateProgramFragment) {
            // With ids [1, 2, 3] and a campaign program id of 2, the adapter gets [1, 3]. If there
            // is no campaign or program, the id is null and every program with a non-null id stays
            // in the list.
            val selectedProgramId = fragment.viewModel.campaign.value?.program?.id
            val filtered = fragment.programs.filter { it.id != selectedProgramId }
            fragment.adapter?.submitData(filtered)
        }

        /**
         * affiliate.AffiliateProgramFragment is a class in another package, not this fragment. It
         * gets the chosen program id, a switch flag and the current program, which is null until
         * the campaign loads. It is added only if no fragment with this tag exists, and after
         * confirmation this list is refreshed.
         */
        fun showJoinDialog(fragment: AffiliateProgramFragment, programModel: AffiliateProgramModel) {
            val existing = fragment.childFragmentManager.findFragmentByTag("AffiliateProgramDetailJoinDialog")
            if (existing == null) {
                affiliate.AffiliateProgramFragment().also {
                    it.arguments = bundleOf(
                        "program_id" to programModel.id,
                        "switch" to true,
                        "current_program" to fragment.viewModel.campaign.value?.program
                    )

                    it.onConfirm = {
                        refreshProgramList(fragment)
                    }
                    AppUtils.addFragment(it, fragment.childFragmentManager, "AffiliateProgramDetailJoinDialog")
                }
            }
        }
    }
}
