/*
 * Shows a recycler panel of publishers for one event. onCreate reads the layout format and event
 * code from the arguments. setupViews then seeds the view model's count and filter flows and wires
 * a ConcatAdapter. Item and publisher-name states are observed while the fragment is STARTED, and
 * touches and button clicks go to handler objects. onResume stretches the root to screen height
 * and resets the view model.
 */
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
import com.drasavio.socket.model.PublisherModel
import app.lifecycle.observe
import app.ui.helpers.AppUtils
import seat.ParticipantRole

class EventListFragment : BaseBindingFragment<RecyclerPanelBinding, PublishersViewModel>() {
    lateinit var listAdapter : MultiTypeAdapter2
    lateinit var concatAdapter: ConcatAdapter
    lateinit var publisherAdapter: MultiTypeAdapter

    var clickListener: ((users: List<PublisherModel>) -> Unit)? = null
    @LayoutRes
    override fun getLayoutId() = R.layout.recycler_panel
    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * The getter is renamed for the JVM because a plain property getter would clash with the
     * overridden getViewModel().
     */
    @get:JvmName("viewModelOf") val viewModel: PublishersViewModel by viewModels()

    override fun getViewModel() = viewModel
    var layoutFormat = "P1"
    var eventCode = ""

    override fun onCreate(state: Bundle?) { super.onCreate(state)
        // Falls back to "P1" when there are no arguments; setupViews passes this to
        // ParticipantRole.valueOf, which throws for any name that is not a constant.
        layoutFormat = arguments?.getString("KEY_LAYOUT_FORMAT") ?: "P1"
        eventCode = arguments?.getString("KEY_EVENT_CODE") ?: ""
    }

    override fun onResume() { super.onResume()
        binding.root.apply {
            val lp = layoutParams as ViewGroup.LayoutParams
            // Uses the full screen height, or 0 when the fragment has no activity.
            lp.height = activity?.let { AppUtils.getScreenHeight(it) } ?: 0
            layoutParams = lp
        }
        viewModel.reset()
    }

   override fun dimAmount() = 0.2f

    override fun setupViews() {
        viewModel.apply {
            // The role's nums becomes the starting count emitted by EventSelectCoroutine.
            val index = ParticipantRole.valueOf(layoutFormat).nums
            meetingId = eventCode
            launchInLifecycleScope(this) {
                EventSelectCoroutine(index,layoutFormat)
            }
        }
        listAdapter = MultiTypeAdapter2(viewModel)
        publisherAdapter = MultiTypeAdapter(0)
        // Rows from publisherAdapter come first, followed by listAdapter's rows.
        concatAdapter = ConcatAdapter(publisherAdapter, listAdapter)
        binding.recyclerView.apply {
            adapter = concatAdapter
            setOnTouchListener (TouchHandler(this@EventListFragment, 1))
        }
        viewModel.apply {
            // Observation runs only while the lifecycle is at least STARTED.
            observe(itemsState, Lifecycle.State.STARTED, ListSubmitCoroutine(this@EventListFragment, null))
            observe(publisherNameState, Lifecycle.State.STARTED, PublisherSubmitCoroutine(this@EventListFragment, null))
        }
            binding.actionButton.setOnClickListener (ClickDispatcher2(this@EventListFragment, 11))

    }
}
