/*
 * Shows a dialog that creates a new pinned message or edits an existing one. A null pinComment
 * selects create mode, which sets the title, the initial button style and whether empty text may
 * be submitted. On submit, the channel name from SharedPrefsStore and the typed text are built
 * into a MessageBodyPinCommentModel, passed to onConfirm, and the dialog is dismissed.
 * onCreateDialog keeps the dialog above the soft keyboard. Callers set pinComment, onConfirm and
 * onUnpin before the dialog is shown.
 */
package app.adapter

import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.binding.SearchAppBarBinding
import app.ui.extensions.afterTextChanged
import com.drasavio.socket.model.MessageBodyPinCommentModel

class PinMessageDialog : BaseBindingFragment<SearchAppBarBinding, PlainDialogBase>() {
	override fun getLayoutId() = R.layout.layout_search_bar
	@get:JvmName("viewModelOf") val viewModel: PlainDialogBase by viewModels()

	override fun getViewModel() = viewModel
	var pinComment: MessageBodyPinCommentModel? = null
	var onConfirm: (MessageBodyPinCommentModel) -> Unit = { _ -> }
	var onUnpin: () -> Unit = {}
	/**
	 * The whole setup runs inside one try block, so an exception is logged and every listener
	 * after the failing step stays unset.
	 */
	override fun setupViews() = this@PinMessageDialog.binding.let { viewBinding ->
		try {
			// An empty listener makes the view clickable, so taps on it are consumed here instead
			// of passing to the views behind it.
			viewBinding.rootLayout.setOnClickListener {}
			viewBinding.divider.setOnClickListener {}
			viewBinding.appBar?.tvTitle?.text = getString(if (pinComment == null) R.string.create_pin_message else R.string.edit_pin_message)
			pinComment?.message?.let { viewBinding.searchInput.setText(it) }
			// The mode is fixed once at setup, so assigning pinComment later does not switch
			// between create and edit.
			val isNew = pinComment == null
			if (isNew) {
				updateSubmitButton(false)
			} else {
				viewBinding.clearButton?.apply {
					isEnabled = true
					text = getString(R.string.update)
					backgroundTintList = ContextCompat.getColorStateList(
						requireContext(),
						R.color.primary
					)
					setTextColor(
						ContextCompat.getColor(
							requireContext(),
							R.color.text_on_color
						)
					)
				}
			}
			viewBinding.resultContainer.setOnClickListener {}
			// In create mode empty text disables the button. Any other text first restyles the
			// button through updateSubmitButton, which also turns an "Update" label into "Save".
			// It is then enabled only if the text differs from the stored message. For example,
			// editing a pin "hi" and retyping "hi" leaves it disabled. In create mode any
			// non-empty text differs from a null message, so the button is enabled.
			viewBinding.searchInput.afterTextChanged { v ->
				if (isNew && v == "") {
					updateSubmitButton(
						false
					)
					return@afterTextChanged
				}
				updateSubmitButton(true)
				viewBinding.clearButton.isEnabled = v != pinComment?.message
			}
			// This runs once, at setup. The container shows only in edit mode, and only when the
			// current text is non-blank and differs from the stored message.
			viewBinding.searchInput.text.let { v ->
				viewBinding.resultContainer.visibility = if (v == null || v.isBlank() || v.toString() == pinComment?.message || pinComment == null) View.GONE else View.VISIBLE
			}
			viewBinding.clearButton.setOnClickListener {
				if (isNew) {
					onConfirm(MessageBodyPinCommentModel(SharedPrefsStore.get<String>("key_channel_name"), "Cheat Field", viewBinding.searchInput.text.toString()))
					dismissAllowingStateLoss()
				} else {
					// For an existing pin this button sends the edited text.
					onConfirm(MessageBodyPinCommentModel(SharedPrefsStore.get<String>("key_channel_name"), "Cheat Field", viewBinding.searchInput.text.toString()))
					dismissAllowingStateLoss()
				}
			}
			viewBinding.appBar?.btnLeft?.setOnClickListener { dismissAllowingStateLoss() }
			viewBinding.executePendingBindings()
		} catch (e: Exception) {
			e.printStackTrace()
			AppLogger.log(6, null, e)
		}
	}

	override fun onResume() {
		super.onResume()
		// The root height is forced to a fixed dimension on every resume.
		binding.root?.updateLayoutParams {
			height = resources.getDimensionPixelSize(R.dimen.pin_message_dialog_height)
		}
	}

	/**
	 * Always resets the button to the "Save" label and the color state lists, whatever the
	 * previous style was, and only changes enablement through the value passed in.
	 */
	fun updateSubmitButton(
		value: Boolean
	) = this@PinMessageDialog.binding.clearButton?.run {
		isEnabled = value
		text = getString(R.string.save)
		backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.button_background_color)
		setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.button_text_color_selector))
	}

	override fun onCreateDialog(bundle: Bundle?): Dialog = super.onCreateDialog(bundle).apply {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
					// On API 30 and above in portrait, the bottom padding tracks the keyboard
					// inset. For example, an 800 px keyboard gives 800 px of padding, and a hidden
					// one gives 0. The insets are returned unconsumed. Landscape on these versions
					// gets neither this padding nor a soft-input mode.
					window?.decorView?.let { decorView ->
						// Pads the dialog above the keyboard
						decorView.setOnApplyWindowInsetsListener { _, insets ->
							decorView.setPadding(0, 0, 0, insets.getInsets(WindowInsets.Type.ime()).bottom)
							insets
						}
					}
				}
			} else {
				// Older versions rely on the window resizing for the keyboard instead.
				window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
			}
		} catch (e: Exception) {
			// A failure here is only logged, and the dialog is still returned.
			AppLogger.error("PinMessageManagementDialog onCreateDialog--" + e)
		}
	}

	companion object {
		// read by ImeInsetsListener.java
		const val INITIAL_STATE = 0
	}
}
