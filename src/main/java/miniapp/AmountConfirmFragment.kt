/*
 * Shows a two-button confirmation dialog whose subtitle includes the amount string passed in
 * arguments under "KEY_AMOUNT". The primary button sets resultDelivered and runs onConfirm before
 * dismissing, while the secondary button, the avatar and the highlighted app name in the title
 * only dismiss. onDestroyView then runs onDismiss only when no confirmation was recorded.
 */
package miniapp

import androidx.fragment.app.viewModels
import app.base.PlainDialogBase
import com.drasavio.android.R
import app.ui.binding.DualButtonBinding4
import app.base.dialog.BaseBindingFragment
import app.callbacks.setClickableSubstring

class AmountConfirmFragment : BaseBindingFragment<DualButtonBinding4, PlainDialogBase>() {

    /**
     * Set just before onConfirm runs. It stays true, so onDismiss is skipped for this fragment.
     */
    var resultDelivered: Boolean = false

    var onConfirm: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    @get:JvmName("viewModelOf") val viewModel: PlainDialogBase by viewModels()

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun initViews() {
        binding.subtitleText.text = getString(R.string.enter_amount_number_access, arguments?.getString("KEY_AMOUNT"))
        binding.secondaryButton.setOnClickListener { 
            dismiss()
        }
        binding.primaryButton.setOnClickListener { 
            resultDelivered = true
            onConfirm()
            dismiss()
        }
        binding.avatarImage.setOnClickListener {
            dismiss()
        }
        val titleRaw = getString(R.string.enter_amount_number_header_two)
        val highlight = getString(R.string.app_name)
        // Only the app-name part of the title is clickable, and tapping it closes the dialog like
        // the other non-confirm paths.
        binding.titleText.setClickableSubstring(
            text = titleRaw,
            substring = highlight,
            color = 2131100231
        ) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        if (!resultDelivered) {
            onDismiss()
        }
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.dual_button4

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
