package app.dialog

import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.base.PlainDialogBase
import app.ui.binding.DialogButtonsBinding
import com.drasavio.android.R

/**
 * Two-button alert (dialog_alert_info_center): the "title" and "des" arguments are its texts,
 * "KEY_BUTTON_POS" and "KEY_BUTTON_NEG" its buttons' labels. DialogButtonListener kind 0 runs
 * onPositive, kind 1 onNegative; both close the dialog.
 */
class AlertInfoCenterDialog : BaseDialogFragment<DialogButtonsBinding, PlainDialogBase>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<PlainDialogBase>()

    @JvmField
    var onPositive: (() -> Unit)? = null

    @JvmField
    var onNegative: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_alert_info_center

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun setupViews() {
        arguments?.getString("title")?.let { binding.titleText.text = it }
        arguments?.getString("des")?.let { binding.messageText.text = it }
        arguments?.getString("KEY_BUTTON_POS")?.let { binding.primaryButton.text = it }
        arguments?.getString("KEY_BUTTON_NEG")?.let { binding.secondaryButton.text = it }
        binding.primaryButton.setOnClickListener(DialogButtonListener(this, 0))
        binding.secondaryButton.setOnClickListener(DialogButtonListener(this, 1))
    }
}
