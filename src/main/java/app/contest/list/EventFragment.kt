package app.contest.list

import androidx.lifecycle.Lifecycle
import app.adapter.MultiTypeAdapter
import app.base.dialog.BaseBindingFragment
import app.ui.binding.RefreshableListBinding5
import app.util.collectWithLifecycle
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sheet that the live room's PK button opens (LiveInfoClickListener 15): the publishers of the
 * event given as "event_code", listed by the room socket's list_publishers (PublishersLoader)
 * into numbered publisher rows (MultiTypeAdapter 1), the user's own row marked; the reply holds
 * the whole list, so there is no next page. A pull reloads the list (the layout's binding); the
 * image view closes the sheet.
 */
class EventFragment : BaseBindingFragment<RefreshableListBinding5, PublishersLoader>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModel<PublishersLoader>()

    override fun getLayoutId(): Int = R.layout.dialog_meeting_in_this

    override fun getViewModel(): PublishersLoader = viewModel

    override fun initViews() {
        // A missing code lists with an empty query, as the loader starts.
        viewModel.query = arguments?.getString("event_code") ?: ""
        val adapter = MultiTypeAdapter(1)
        binding.recyclerList.adapter = adapter
        binding.avatar.setOnClickListener(BottomSheetDismissListener(this, 0))
        collectWithLifecycle(viewModel.itemsState, Lifecycle.State.STARTED, PublishersCollector(adapter, null))
        viewModel.reset()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
