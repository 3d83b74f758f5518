/*
 * Shows the create-password screen on the shared login form layout. It sets the header and footer
 * text, rounds the two input layouts, shows verifyCode in messageText and wires the back button,
 * both inputs and submit. passwordInput holds the new password and emailInput the confirmation,
 * and each is driven by a CreatePasswordFieldWatcher whose constructor argument order picks its
 * role. The watchers write and read isLengthValid and isTypeValid here. Submit clicks go to a
 * MultiClickListener built with this fragment and the binding.
 */
package app.password

import adapters.setupEditField
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.callbacks.addTextWatcher
import app.post2.MultiClickListener
import app.ui.binding.LoginFormBinding
import com.drasavio.android.R
import login.AccountViewModel

class CreatePasswordFragment : BaseFragment2<LoginFormBinding, AccountViewModel>() {

    override fun getScreenName(): String = CreatePasswordFragment::class.java.simpleName

    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Both flags start false, so submit stays disabled until passwordInput has been edited. Only
     * the new-password watcher writes them.
     */
    var isLengthValid = false
    var isTypeValid = false

    var onPasswordCreated: (() -> Unit)? = null

    override fun setupViews() {
        val binding = binding as LoginFormBinding

        val dismissButton =  binding.appBar.btnLeft
        dismissButton.setOnClickListener(DismissDialogClickListener(this, 0))

        val pageSubtitle = getString(R.string.txt_password)
        binding.footerText.text = pageSubtitle

        createHeaderText(binding)

        val cornerRadius = resources.getDimension(R.dimen.ui_xs_md)
        setupEditField(binding.passwordLayout, cornerRadius)
        setupEditField(binding.emailLayout, cornerRadius)

        val backSubtitle = accountViewModel.verifyCode
        binding.messageText.text = backSubtitle

        binding.appBar.btnLeft.setOnClickListener(DismissDialogClickListener(this, 1))

        // The (this, binding) order gives the new-password watcher; the (binding, this) order
        // below gives the confirmation watcher.
        val assignCustomListener = CreatePasswordFieldWatcher(this, binding)
        binding.passwordInput.addTextWatcher { assignCustomListener(it.toString()) }

        val startWorkflowListener = CreatePasswordFieldWatcher(binding, this)
        binding.emailInput.addTextWatcher { startWorkflowListener(it.toString()) }

        val finalizeClickListener = MultiClickListener(12, this, binding)
        binding.submitButton.setOnClickListener(finalizeClickListener)

        binding.executePendingBindings()
    }

    override fun getViewModel(): AccountViewModel = accountViewModel

    override fun getLayoutId(): Int = R.layout.fragment_login_form

    private fun createHeaderText(binding: LoginFormBinding) {
        val title = getString(R.string.txt_create_password)
        binding.headerText.text = title
    }





    companion object {
        const val CREATE_INIT_FLAG: Int = 0
    }
}
