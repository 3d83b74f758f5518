/*
 * Shows the co-host player options dialog. It copies an event code and a started flag from its
 * arguments into a CohostPlayerViewModel and seeds the view model's video and mute flows. It then
 * submits a player request and gives five views each a CohostClickListener carrying its own index,
 * 0 to 4. setupViews depends on onCreate having already read eventCode and started.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.ToolbarDialogBinding
import app.ui.helpers.AppUtils

class CompanionFragment : BaseBindingFragment<ToolbarDialogBinding, CohostPlayerViewModel>() {
	override fun getLayoutId(): Int = R.layout.row_option_item

	@get:JvmName("viewModelOf") val viewModel: CohostPlayerViewModel by viewModels()

	override fun getViewModel(): CohostPlayerViewModel = viewModel

	var eventCode: String = ""
	var started: Boolean = false
	var onPlayClick: (() -> Unit)? = null
	var onLeaveClick: (() -> Unit)? = null

	override fun setupViews() {
		viewModel.rtmpsUrl = eventCode
		// emit on these flows is a suspend call, so both values are pushed from inside the
		// lifecycle-scoped coroutine and not directly from setupViews.
		viewModel.launchInLifecycleScope(viewModel) {
			viewModel.videoState.emit(started)
			viewModel.muteState.emit(SharedPrefsStore.get<Boolean>("KEY_COMPANION_MODE_DES_SHOW"))
		}
		viewModel.submitPlayerRequest()
		binding.secondToggle.leadingIcon.setOnClickListener(CohostClickListener(this, 0))
		binding.firstToggle.leadingIcon.setOnClickListener(CohostClickListener(this, 1))
		binding.toolbar.binding.icRemovePermission.setOnClickListener(CohostClickListener(this, 2))
		binding.saveButton.setOnClickListener(CohostClickListener(this, 3))
		binding.cancelButton.setOnClickListener(CohostClickListener(this, 4))
	}

	override fun onCreate(bundle: Bundle?) = super.onCreate(bundle).run {
		// A missing bundle gives an empty code, and a missing bundle or key gives started = false.
		eventCode = arguments?.getString(ARG_EVENT_CODE) ?: ""
		started = AppUtils.toBooleanOrFalse(arguments?.getBoolean(ARG_EVENT_STARTED))
	}

	override val dimAmount = 0.2f

	companion object {
		private const val ARG_EVENT_CODE = "event_code"
		private const val ARG_EVENT_STARTED = "started"
		const val INITIAL_STATE = 0
	}
}
