/*
 * Shows a form in a dialog window whose fields are prefilled from stored preferences and checked
 * by InputFieldBinder instances. The view model is created lazily through one argument provider
 * that serves as both the store owner and the factory source. setupViews runs the wiring in this
 * order: it sets the window to resize for the keyboard, launches a data check whose result goes to
 * a binder, and attaches text watchers and click listeners. Finally, it locks the prefilled
 * channel and email fields.
 */
package app.feed7

import android.view.WindowManager
import app.account.tfa.FragmentArgumentProvider
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.base.EventDispatcher
import app.effect.DispatchingClickListener
import app.feed5.ViewModelStoreLambda
import app.home.fragment.checkHasData
import app.home.fragment.NotFoundHandlerJob
import app.home.fragment.ViewerMainViewModel
import app.minigame2.FragmentViewModelLazy
import app.prefs.SharedPrefsStore
import app.callbacks.ViewHelpers
import app.ui.binding.FormBinding8
import app.lifecycle.ViewModelUtils
import app.ui.helpers.AppUtils
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.launch
import com.drasavio.android.R

class AppealSuspendedAccountDialogFragment : BaseFragment2<FormBinding8, ViewerMainViewModel>() {

    companion object {
        const val INIT_MARKER = 0 // read by app/feed7/InputFieldBinder.java, DismissClickListener.java
        @JvmField
        val DEFAULT_CODE: Int = 0
    }

    /**
     * Nothing is created until the first access to value, as in getViewModel.
     */
    @JvmField
    val viewModel: Lazy<ViewerMainViewModel>

    init {
        // the same argument provider backs both the store owner and the factory
        val argumentProvider = FragmentArgumentProvider(this, 25)
        // The store owner is resolved only when the factory runs, by calling the shared provider.
        val factory = FragmentViewModelLazy(10, this) { argumentProvider() as ViewModelStoreOwner }
        viewModel = ViewModelUtils.createViewModelLazy(this, ViewerMainViewModel::class,
            ViewModelStoreLambda(argumentProvider, 18),
            factory)
    }

    @JvmField
    val layoutId: Int = R.layout.fragment_appeal_suspended_account

    @JvmField
    val fragmentTag: String = "AppealSuspendedAccountDialogFragment"

    override fun getDialogTag(): String = fragmentTag

    override fun getLayoutId(): Int = layoutId

    override fun getViewModel(): ViewerMainViewModel = viewModel.value

    override fun setupViews() {
        // With no dialog window, the soft-input mode is not set and setup continues.
        val window = AppUtils.getDialogWindow(this)
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        val formBinding = requireBinding()
        extendSessionTimeout()
        val mainViewModel = viewModel.value
        val inputBinder = InputFieldBinder(formBinding, 0)
        // The scope routes not-found errors to a NotFoundHandlerJob that holds the same binder
        // that receives the check result.
        BaseViewModel.createViewModelScope(mainViewModel, false,
                NotFoundHandlerJob(inputBinder, null),
                EventDispatcher(16), 15).launch {
            // InputFieldBinder must implement (Boolean) -> Unit, or this cast throws inside the
            // coroutine.
            checkHasData(mainViewModel, inputBinder as (Boolean) -> Unit) }
        formBinding.avatarImage.setOnClickListener(
            DismissClickListener(this, 0))
        ViewHelpers.addTextWatcher(formBinding.titleInput,
            InputFieldBinder(formBinding, 1))
        formBinding.bodyInput.isEnabled = false
        // This field is read-only and always shows the stored channel slug with an @ prefix, for
        // example "@news".
        formBinding.bodyInput.setText("@" + SharedPrefsStore.getChannelSlug())
        val mail = SharedPrefsStore.get("KEY_USER_EMAIL", "") as String
        // With no stored email, the field stays editable and the secondary button starts disabled.
        // With a stored email, the field is filled and locked, and the button is enabled.
        formBinding.subtitleInput.isEnabled = mail.isEmpty()
        if (mail.isNotEmpty()) {
            formBinding.subtitleInput.setText(mail)
        }
        formBinding.secondaryButton.isEnabled = mail.isNotEmpty()
        // The binder in mode 2 watches the email field, presumably to update the button as the
        // user types.
        ViewHelpers.addTextWatcher(formBinding.subtitleInput,
            InputFieldBinder(formBinding, 2))
        formBinding.secondaryButton.setOnClickListener(
            DispatchingClickListener(9, this, formBinding))
        formBinding.primaryButton.setOnClickListener(
            DismissClickListener(this, 1))
    }
}
