/*
 * Shows a full-height list dialog for a spotlight. onCreate reads the event code, seat count and
 * spotlight id, and setupViews copies them onto a ListStateViewModel. A MultiTypeAdapter2 built on
 * that view model receives every list emitted by viewModel.items, collected with the STARTED
 * lifecycle state. Each onResume stretches the root to the screen height and calls refresh, so
 * returning to the dialog reloads its data. The toolbar close icon calls onClose when it is set.
 */
package app.adapter

import android.os.Bundle
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import app.meeting.spotlight.ListStateViewModel
import app.ui.binding.ToolbarListBinding7
import app.ui.helpers.AppUtils
import app.util.collectWithLifecycle

class SpotlightFragment : BaseBindingFragment<ToolbarListBinding7, ListStateViewModel>() {
	override fun getLayoutId(): Int = R.layout.layout_update_cohost_navigation

	@get:JvmName("viewModelOf") val viewModel: ListStateViewModel by viewModels()

	override fun getViewModel() = viewModel

	var eventCode: String = ""
	var spotlightId: Long = 0L
	var seatNumber: Int = 9
	var adapter: MultiTypeAdapter2? = null
	var onClose: (() -> Unit)? = null

	override fun setupViews() {
		viewModel.meetingId = eventCode
		viewModel.spotlightId = spotlightId
		viewModel.spotlightCount = seatNumber
		// The adapter is built on the same view model instance, and the field is filled before any
		// items arrive through the collection below.
		adapter = viewModel.let { MultiTypeAdapter2(it) }
		binding.list.setAdapter(adapter)
		collectWithLifecycle(viewModel.items, Lifecycle.State.STARTED) { items ->
			adapter?.submitData(items as List<Any>?)
		}
		binding.toolbar.binding.icRemovePermission.setOnClickListener { onClose?.invoke() }
		binding.button.setOnClickListener {  }
	}

	override fun onCreate(bundle: Bundle?) = super.onCreate(bundle).run {
		eventCode = arguments?.getString(ARG_EVENT_CODE) ?: ""
		// If the bundle exists but lacks a key, getInt and getLong give 0 and 0L, not the defaults
		// of 9 and 0L, which apply only to a null bundle.
		seatNumber = arguments?.getInt(ARG_SEAT_NUMBER) ?: 9
		spotlightId = arguments?.getLong(ARG_SPOTLIGHT_ID) ?: 0L
	}

	override fun onResume() = super.onResume().run {
		binding.root?.updateLayoutParams {
			// With no attached activity the height becomes 0.
			height = activity?.let { AppUtils.getScreenHeight(it) } ?: 0
		}
		viewModel.refresh()
	}

	companion object {
		// read by SeatDialogAction.java, CloseClickListener.java
		const val INITIAL_STATE: Int = 0
		private const val ARG_SEAT_NUMBER = "seat_number"
		private const val ARG_SPOTLIGHT_ID = "spotlight_id"
		private const val ARG_EVENT_CODE = "event_code"
	}
}
