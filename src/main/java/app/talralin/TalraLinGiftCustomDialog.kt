package app.talralin

import android.text.InputType
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.base.PlainDialogBase
import app.ui.binding.EditFormBinding3
import com.drasavio.android.R

/**
 * The gift selector's custom value dialog (game_callgift_custom_dialog), opened by
 * TalraLinClickListener mode 0: its input starts with "KEY_VALUE_INPUT", and "KEY_CUSTOM_STAR"
 * asks for a number of stars. The save button hands the typed value to [onConfirm] and closes.
 */
class TalraLinGiftCustomDialog : BaseDialogFragment<EditFormBinding3, PlainDialogBase>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<PlainDialogBase>()

    @JvmField
    var onConfirm: ((Any?) -> Any?)? = null

    override fun getLayoutId(): Int = R.layout.game_callgift_custom_dialog

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun setupViews() {
        if (arguments?.getBoolean("KEY_CUSTOM_STAR") == true) {
            binding.inputField.inputType = InputType.TYPE_CLASS_NUMBER
        }
        binding.inputField.setText(arguments?.getString("KEY_VALUE_INPUT").orEmpty())
        binding.saveButton.setOnClickListener {
            onConfirm?.invoke(binding.inputField.text?.toString().orEmpty())
            dismissAllowingStateLoss()
        }
    }
}
