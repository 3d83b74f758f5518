/*
 * Shows a bottom sheet with two buttons over a background dimmed to 0.2, backed by an
 * EmptyViewModel obtained lazily through viewModels. setupViews gives each button a
 * ConfirmClickListener that holds this fragment and a case index: 1 for the left button and 0 for
 * the right.
 */
package app.adapter

import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.ui.binding.TeviButtonBinding
import com.drasavio.android.R

class ButtonFragment : BaseBindingFragment<TeviButtonBinding, EmptyViewModel>() {
    @get:JvmName("viewModelOf") private val viewModel by viewModels<EmptyViewModel>()
    @JvmField var onDismiss: (() -> Unit)? = null

    override val dimAmount: Float
        get() = 0.2f

    override fun getLayoutId(): Int = R.layout.fragment_bottomsheet_2button

    override fun getViewModel() = viewModel

    override fun setupViews() {
        binding.apply {
            // The right button runs onDismiss before closing; the left one only closes.
            leftButton.setOnClickListener(ConfirmClickListener(this@ButtonFragment, 1))
            rightButton.setOnClickListener(ConfirmClickListener(this@ButtonFragment, 0))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
