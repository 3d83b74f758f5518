package inbox

import android.graphics.Color
import android.os.Bundle
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.binding.RecyclerScreenBinding5
import app.extensions.collectWhenStarted
import app.ui.helpers.AppUtils
import app.util.ClassTags
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.drasavio.android.R

/**
 * Dialog fragment that renders a list from the shared [InboxViewModel].
 *
 * Displays a toolbar whose left button closes the dialog, a RecyclerView
 * fed from [InboxViewModel.items], and a button that acts on the adapter.
 *
 * @see InboxViewModel for data source and actions
 */
class NotificationListFragment : BaseFragment2<RecyclerScreenBinding5, InboxViewModel>() {

    /** Shared [InboxViewModel]. */
    private val inboxViewModel: InboxViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun getDialogTag(): String = ClassTags.tagOf(NotificationListFragment::class)

    /** @return the [R.layout.fragment_system_notification_filter] layout resource. */
    override fun getLayoutId(): Int = R.layout.fragment_system_notification_filter

    /** @return the shared [InboxViewModel]. */
    override fun getViewModel(): InboxViewModel = inboxViewModel

    /**
     * Configures the toolbar, list adapter, click listeners, and state observer.
     *
     * The adapter receives every emission of [InboxViewModel.items]
     * while the fragment is at least started.
     */
    override fun setupViews() {
        val binding = binding
        // The number passed selects the adapter's item layout mode.
        val adapter = InBoxAdapter(2, { _: Any?, _: Any? -> }, { _: Any?, _: Any? -> })

        binding.toolbar.btnLeft.setOnClickListener { dismiss() }

        binding.rvNotice.adapter = adapter

        // Observe the inbox items StateFlow and replace the full list.
        collectWhenStarted(inboxViewModel.items, Lifecycle.State.STARTED) { items ->
            adapter.submitData(items as List<Any?>?)
        }

        // Tapping the container marks every item read, passing the adapter so it can be updated.
        binding.container.setOnClickListener { inboxViewModel.markAllNotificationsLocallyRead { adapter.notifyDataSetChanged() } }
    }

    /**
     * Launches the initial fetch on the shared view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate runs once per fragment instance, not on each view recreation.
        inboxViewModel.refresh()
    }

    /**
     * Forces a white background on the hosting dialog window.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Failures while styling the window are logged and ignored so resume still completes.
            AppUtils.getDialogWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
