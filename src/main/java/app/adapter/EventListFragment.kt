package app.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.action.TouchHandler
import app.base.dialog.BaseBindingFragment
import app.contest.ClickDispatcher2
import app.ui.binding.RecyclerPanelBinding
import app.ui.helpers.AppUtils

/**
 * Shows a list of events in a dim panel, with a placeholder section stacked above the event rows.
 */
class EventListFragment : BaseBindingFragment<RecyclerPanelBinding, PublishersViewModel>() {
    private lateinit var eventAdapter : MultiTypeAdapter2
    lateinit var concatAdapter: ConcatAdapter
    lateinit var placeholderAdapter: MultiTypeAdapter

    var clickListener: ((eventId: String) -> Unit)? = null
    @LayoutRes
    override fun getLayoutId() = R.layout.recycler_panel
    companion object {
        const val INITIAL_INDEX = 0
    }
    override val viewModel: PublishersViewModel by viewModels()
    var layoutFormat = "P1"
    var eventCode = ""

    override fun onCreate(state: Bundle?) { super.onCreate(state)
        // Falls back to "P1" when no format is passed, so the role lookup in setupViews always
        // gets a name.
        layoutFormat = arguments?.getString("KEY_LAYOUT_FORMAT") ?: "P1"
        eventCode = arguments?.getString("KEY_EVENT_CODE") ?: ""
    }

    override fun onResume() { super.onResume()
        // Stretches the panel to the full screen height on every resume; without an activity the
        // height becomes 0.
        binding.e?.apply {
            val lp = layoutParams as ViewGroup.LayoutParams
            lp.height = activity?.let { AppUtils.getScreenHeight(it) } ?: 0
            layoutParams = lp
        }
        // Resets the view model each time the fragment comes back to the foreground.
        viewModel.reset()
    }

   override fun getDimAmount() = 0.2f

    override fun setupViews() {
        viewModel.apply {
            // valueOf throws IllegalArgumentException when layoutFormat does not name a
            // ParticipantRole constant.
            val index = ParticipantRole.valueOf(layoutFormat).code
            meetingId = eventCode
            launchInLifecycleScope {
                EventSelectCoroutine(index,layoutFormat)
            }
        }
        eventAdapter = MultiTypeAdapter2(viewModel)
        placeholderAdapter = MultiTypeAdapter()
        // Order sets display order: placeholder rows come first, then event rows.
        concatAdapter = ConcatAdapter(placeholderAdapter, eventAdapter)
        binding.w.apply {
            adapter = concatAdapter
            setOnTouchListener (TouchHandler(this@EventListFragment))
        }
        viewModel.apply {
            // Updates are only delivered while the view is at least STARTED.
            observe(itemsState, Lifecycle.State.STARTED, ::PackageAdapter)
            observe(publisherNameState, Lifecycle.State.STARTED, ::BaseBinding5)
        }
            binding.t?.setOnClickListener (ClickDispatcher2(this))

    }
}
