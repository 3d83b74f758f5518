package app.talralin

import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.base.PlainDialogBase
import app.ui.binding.ActionBarBinding
import com.drasavio.android.R

/**
 * The gift selector's custom time dialog (game_callgift_custom_time_dialog), opened by
 * TalraLinClickListener mode 1: its input starts with "KEY_VALUE_INPUT"; the button hands the
 * typed time to [onConfirm] and closes.
 */
class TalraLinGiftSecondaryDialog : BaseDialogFragment<ActionBarBinding, PlainDialogBase>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<PlainDialogBase>()

    @JvmField
    var onConfirm: ((Any?) -> Any?)? = null

    /** The typed time, 0 when the input is no number. */
    @JvmField
    var maxDurationMs = 0L

    /** Confirming is allowed once the typed time is above 0. */
    fun updateConfirmEnabled(value: Long) {
        binding.actionButton.isEnabled = value > 0L
    }

    override fun getLayoutId(): Int = R.layout.game_callgift_custom_time_dialog

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun setupViews() {
        binding.searchInput.setText(arguments?.getString("KEY_VALUE_INPUT").orEmpty())
        binding.actionButton.setOnClickListener {
            onConfirm?.invoke(binding.searchInput.text?.toString().orEmpty())
            dismissAllowingStateLoss()
        }
    }
}
