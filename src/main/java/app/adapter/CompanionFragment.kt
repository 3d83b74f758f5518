package app.adapter

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.ToolbarDialogBinding
import app.ui.helpers.AppUtils

class CompanionFragment : BaseBindingFragment<ToolbarDialogBinding, CohostPlayerViewModel>() {
	override val layoutResId: Int = R.layout.row_option_item

	override val viewModel: CohostPlayerViewModel by viewModels()

	var eventCode: String = ""
	var started: Boolean = false
	var onPlayClick: (() -> Unit)? = null
	var onLeaveClick: (() -> Unit)? = null

	override fun setupViews() {
		viewModel.rtmpUrl = eventCode
		viewModel.launchInLifecycleScope {
			// The started flag is emitted before the mute state, so collectors receive them in
			// that order.
			videoState.emit(started)
			muteState.emit(SharedPrefsStore.get("KEY_COMPANION_MODE_DES_SHOW"))
		}
		// The player request is sent after the launch is queued, using the rtmpUrl set just above
		// from eventCode.
		viewModel.submitPlayerRequest()
		binding.secondToggle.confirmButton.setOnClickListener { }
		binding.firstToggle.confirmButton.setOnClickListener { }
		binding.toolbar.binding.confirmButton.setOnClickListener { }
		binding.saveButton.setOnClickListener { }
		binding.cancelButton.setOnClickListener { }
	}

	override fun onCreate(bundle: Bundle?) = super.onCreate(bundle).run {
		eventCode = arguments?.getString(ARG_EVENT_CODE) ?: ""
		// A missing flag counts as not started.
		started = AppUtils.toBooleanOrFalse(arguments?.getBoolean(ARG_EVENT_STARTED))
	}

	/**
	 * Uses a lighter background dim than the default.
	 */
	override fun getDimAmount() = 0.2f

	companion object {
		private const val ARG_EVENT_CODE = "event_code"
		private const val ARG_EVENT_STARTED = "started"
	}
}
