/*
 * Hosts a three-field password change form and shows the view model's verifyCode in firstLabel. A
 * ChangePasswordWatcher is attached to each input: secondInput uses index 0, thirdInput index 1
 * and firstInput index 2. The index-1 watcher writes isLengthValid and isTypeValid here, and all
 * three watchers read them back. Submit is enabled only when both flags are true, firstInput
 * equals thirdInput and secondInput is not empty. Submit clicks go to a MultiClickListener built
 * with this fragment and the binding.
 */
package app.password

import adapters.setupEditField
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.callbacks.addTextWatcher
import app.post2.MultiClickListener
import app.ui.binding.SettingsFormBinding2
import com.drasavio.android.R
import login.AccountViewModel

class ChangePasswordFragment : BaseFragment2<SettingsFormBinding2, AccountViewModel>() {

    override fun getScreenName(): String = ChangePasswordFragment::class.java.simpleName

    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Both flags start false, so submit stays disabled until thirdInput has been edited at least
     * once. Only the index-1 watcher changes them.
     */
    var isLengthValid: Boolean = false
    var isTypeValid: Boolean = false

    override fun setupViews() {
        val binding = binding as SettingsFormBinding2

        binding.appBar.btnLeft.setOnClickListener(
            DismissFragmentClickListener(this, 0)
        )

        cornerRadius(binding)
        val backSubtitle = accountViewModel.verifyCode
        binding.firstLabel.text = backSubtitle

        binding.appBar.btnLeft.setOnClickListener(
            DismissFragmentClickListener(this, 1)
        )

        // The index passed here picks the watcher's branch. Moving an index to another input
        // changes which field is validated and which field is compared.
        val proceedCallback = ChangePasswordWatcher(binding, this, 0)
        binding.secondInput.addTextWatcher { proceedCallback(it.toString()) }

        val retryCallback = ChangePasswordWatcher(binding, this, 1)
        binding.thirdInput.addTextWatcher { retryCallback(it.toString()) }

        val redirectCallback = ChangePasswordWatcher(binding, this, 2)
        binding.firstInput.addTextWatcher { redirectCallback(it.toString()) }

        val resetListener = MultiClickListener(8, this, binding)
        binding.submitButton.setOnClickListener(resetListener)
    }

    override fun getViewModel(): AccountViewModel = accountViewModel

    override fun getLayoutId(): Int = R.layout.fragment_settings_form2

    private fun cornerRadius(binding: SettingsFormBinding2) {
        val cornerRadius = resources.getDimension(R.dimen.ui_xs_md)
        setupEditField(binding.secondInputLayout, cornerRadius)
        setupEditField(binding.thirdInputLayout, cornerRadius)
        setupEditField(binding.firstInputLayout, cornerRadius)
    }



    companion object {
        const val PASSWORD_INIT_FLAG: Int = 0
    }
}
