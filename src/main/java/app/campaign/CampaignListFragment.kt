/*
 * Shows a paged list of campaign items filtered by a campaign id, an in-progress or done status
 * and a recent time window. onCreate reads the arguments, fills the view model's filter fields and
 * calls reset() before the base class runs. onDataReady then binds the adapter, asks for the next
 * page on scroll, and pushes each emitted item list into the adapter while the fragment is at
 * least STARTED.
 */
package app.campaign

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.adapter.MultiTypeAdapter
import app.base.BaseFragment
import app.ui.binding.ListItemBinding
import com.drasavio.android.R
import app.fragment.collectOnState
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class CampaignListFragment : BaseFragment<ListItemBinding, CampaignListViewModel>() {

    /**
     * Starts as true, but onCreate always replaces it from the arguments.
     */
    private var isInProgress: Boolean = true
    override fun getLayoutId(): Int = R.layout.list_item_with_empty_view

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: CampaignListViewModel by viewModel()

    override fun onDataReady() {
        val adapter = MultiTypeAdapter(5)
        with(binding.itemList) {
            this.adapter = adapter
            // Kind 0 makes this scroll callback call viewModel.loadNextPage().
            addScrollListener(
                fetchMoreData = DeferredAction(this@CampaignListFragment, 0)
            )
        }

        collectOnState(this, viewModel.itemsState, Lifecycle.State.STARTED) { items ->
            adapter.submitData(items as List<Any>?)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The true fallback applies only when there are no arguments at all; a Bundle without the
        // key makes getBoolean return false, so the list asks for "done" items.
        isInProgress = arguments?.getBoolean(KEY_IS_PROGRESS) ?: true
        val campaignId = arguments?.getString(KEY_CAMPAIGN_ID).orEmpty()
        val campaignType = if (isInProgress) {
            "in_progress"
        } else {
            "done"
        }
        viewModel.apply {
            // endTime is now in epoch milliseconds and startTime is the same clock time six days
            // earlier, e.g. now on the 10th at 09:00 gives a start on the 4th at 09:00; both are
            // sent as decimal strings.
            val today = Calendar.getInstance()
            endTime = "${Date().time}"
            today.add(Calendar.DATE, -6)
            startTime = "${today.timeInMillis}"

            this.campaignId = campaignId
            status = campaignType

            // reset() runs only after all four filter fields are assigned, and before
            // super.onCreate.
            reset()
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val KEY_IS_PROGRESS = "KEY_IS_PROGRESS"
        private const val KEY_CAMPAIGN_ID = "KEY_CAMPAIGN_ID"
    }

}
