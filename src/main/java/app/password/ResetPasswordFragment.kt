/*
 * Shows the reset-password screen on the same login form layout as CreatePasswordFragment, with
 * verifyCode in messageText and rounded input layouts. passwordInput gets the index-0
 * ResetPasswordFieldWatcher and emailInput gets the index-1 one. The two watchers share
 * isLengthValid and isTypeValid on this fragment to decide when submit is enabled. The back arrow
 * goes to a ClickRouter and submit to a MultiClickListener, each built with this fragment.
 */
package app.password

import adapters.setupEditField
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.callbacks.addTextWatcher
import app.notifications.ClickRouter
import app.post2.MultiClickListener
import app.ui.binding.LoginFormBinding
import com.drasavio.android.R
import login.AccountViewModel

class ResetPasswordFragment : BaseFragment2<LoginFormBinding, AccountViewModel>() {

    override fun getScreenName(): String = ResetPasswordFragment::class.java.simpleName

    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Both flags start false and only the index-0 watcher writes them, so submit stays disabled
     * until passwordInput changes.
     */
    var isLengthValid = false
    var isTypeValid = false

    var onPasswordReset: (() -> Unit)? = null

    override fun setupViews() {
        val binding = binding as LoginFormBinding

        val cornerRadius = resources.getDimension(R.dimen.ui_xs_md)
        setupEditField(binding.passwordLayout, cornerRadius)
        setupEditField(binding.emailLayout, cornerRadius)

        val backSubtitle = accountViewModel.verifyCode
        binding.messageText.text = backSubtitle

        binding.appBar.btnLeft.setOnClickListener(ClickRouter(this, 27))

        val assignCustomListener = ResetPasswordFieldWatcher(binding, this, 0)
        binding.passwordInput.addTextWatcher { assignCustomListener(it.toString()) }

        val startWorkflowListener = ResetPasswordFieldWatcher(binding, this, 1)
        binding.emailInput.addTextWatcher { startWorkflowListener(it.toString()) }

        val resetListener = MultiClickListener(10, this, binding)
        binding.submitButton.setOnClickListener(resetListener)
    }

    override fun getViewModel(): AccountViewModel = accountViewModel

    override fun getLayoutId(): Int = R.layout.fragment_login_form



    companion object {
        const val RESET_INIT_FLAG: Int = 0
    }
}
