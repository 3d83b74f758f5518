package app.adapter

import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.dialog.BaseBindingDialog
import app.ui.binding.TeviButtonBinding
import com.drasavio.android.R

class ButtonFragment : BaseBindingDialog<TeviButtonBinding, EmptyViewModel>() {
    private val viewModel by viewModels<EmptyViewModel>()
    var onDismiss: (() -> Unit)? = null

    override val dimAmount: Float
        get() = 0.2f

    override val layoutResId: Int = R.layout.fragment_bottomsheet_2button

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupListeners() {
        binding.apply {
            // Either button only calls onDismiss; nothing here tells the two apart.
            leftButton.setOnClickListener { onDismiss?.invoke() }
            rightButton.setOnClickListener { onDismiss?.invoke() }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
