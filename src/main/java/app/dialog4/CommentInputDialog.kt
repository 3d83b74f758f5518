package app.dialog4

import androidx.fragment.app.viewModels
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.InputBaseBinding
import com.drasavio.android.R

/**
 * Sheet with one comment field. The send icon hands the trimmed text to [onResult] and closes the
 * sheet; blank text sends nothing. Callers pass KEY_BUY_COMMENT; the paid part of a comment is
 * handled by their own callback.
 */
class CommentInputDialog : BaseBindingFragment<InputBaseBinding, PlainDialogBase>() {

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()

    @JvmField
    var onResult: ((Any?) -> Any?)? = null

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_input_comment

    override fun initViews() {
        binding.clearIcon.setOnClickListener {
            val text = binding.inputField.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                onResult?.invoke(text)
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
    }
}
