package app.dialog

import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.base.PlainDialogBase
import app.ui.binding.ButtonTextBinding4
import com.drasavio.android.R

/**
 * One-button information dialog (dialog_information_center): the "title" argument is its text and
 * "KEY_BUTTON_POS" the button's label. The button runs onConfirm, if set, and closes the dialog.
 */
class InformationCenterDialog : BaseDialogFragment<ButtonTextBinding4, PlainDialogBase>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @get:JvmName("viewModelOf") private val viewModel by viewModels<PlainDialogBase>()

    @JvmField
    var onConfirm: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_information_center

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun setupViews() {
        arguments?.getString("title")?.let { binding.titleText.text = it }
        arguments?.getString("KEY_BUTTON_POS")?.let { binding.button.text = it }
        binding.button.setOnClickListener {
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
