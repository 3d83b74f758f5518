/*
 * Shows a code-entry form that verifies the typed code for the video-verification step. A text
 * watcher copies each edit into the view model's verifyCode, and the submit button sends that
 * value. A collector of the verified flow, active from STARTED, sets the button state and closes
 * the form once VERIFIED arrives, calling onDismis first.
 */
package app.password

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import login.AccountViewModel
import app.base.BaseFragment2
import app.callbacks.ViewHelpers
import app.ui.binding.EditableFormBinding
import app.util.collectWithLifecycle

class VideoTrimFragment : BaseFragment2<EditableFormBinding, AccountViewModel>() {

    private val accountViewModel: AccountViewModel by viewModels()
    override fun getViewModel(): AccountViewModel = accountViewModel
    // layout resource id
    override fun getLayoutId(): Int = 2131558597
    override fun getScreenName(): String = VideoTrimFragment::class.java.simpleName
    var onDismis: (() -> Unit)? = null

    override fun setupViews() {
        val binding = requireBinding()
        // Closing from here skips onDismis, so callers are told only about a successful
        // verification.
        binding.appBar.btnLeft.setOnClickListener { dismiss() }
        ViewHelpers.addTextWatcher(binding.editText) {
            accountViewModel.verifyCode = it.toString()
        }
        binding.button.setOnClickListener {
            accountViewModel.verify(
                "VIDEO_VERIFICATION",
                "verify",
                accountViewModel.verifyCode
            ) {
                onDismis?.invoke()
                dismiss()
            }
        }
        collectWithLifecycle(accountViewModel.verified, Lifecycle.State.STARTED) {
            // Each emission first re-enables the button. Only NOT_VERIFIED turns it back off, and
            // any other value leaves it enabled.
            binding.button.isEnabled = true
            when (it) {
                AccountViewModel.VERIFIED -> {
                    onDismis?.invoke()
                    dismiss()
                }

                AccountViewModel.NOT_VERIFIED -> {
                    binding.button.isEnabled = false
                }
            }
        }
    }

    companion object {
        const val INIT_FLAG: Int = 0
        const val initialValue: Int = INIT_FLAG
        const val DEFAULT_STATE: Int = INIT_FLAG
    }
}
