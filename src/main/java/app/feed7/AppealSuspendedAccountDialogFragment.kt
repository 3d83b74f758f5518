package app.feed7

import app.account.tfa.FragmentArgumentProvider
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.base.EventDispatcher
import app.effect.DispatchingClickListener
import app.feed5.ViewModelStoreLambda
import app.home.fragment.HasDataChecker
import app.home.fragment.NotFoundHandlerJob
import app.home.fragment.ViewerMainViewModel
import app.minigame2.ViewModelFactoryLambda
import app.prefs.SharedPrefsStore
import app.text.TextWatcherUtils
import app.ui.binding.FormBinding8
import app.lifecycle.ViewModelUtils
import app.window.WindowUtils
import com.drasavio.android.R

class AppealSuspendedAccountDialogFragment : BaseFragment2<FormBinding8, ViewerMainViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_CODE: Int = 0
    }

    @JvmField
    val viewModel: Lazy<ViewerMainViewModel>

    init {
        // the same argument provider backs both the store owner and the factory
        val argumentProvider = FragmentArgumentProvider(this, 25)
        val factory = ViewModelFactoryLambda(10, this, argumentProvider)
        viewModel = ViewModelUtils.createViewModelLazy(this, ViewerMainViewModel::class,
            ViewModelStoreLambda(argumentProvider, 18),
            factory)
    }

    @JvmField
    val layoutId: Int = R.layout.fragment_appeal_suspended_account

    @JvmField
    val fragmentTag: String = "AppealSuspendedAccountDialogFragment"

    override fun getFragmentTag(): String = fragmentTag

    override fun getLayoutId(): Int = layoutId

    override fun getViewModel(): BaseViewModel = viewModel.value

    override fun setUpViews() {
        val window = WindowUtils.getDialogWindow(this)
        if (window != null) {
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the form shrinks rather than being covered by the
            // keyboard.
            window.setSoftInputMode(16)
        }
        val formBinding = getBinding() as FormBinding8
        initDialog()
        val mainViewModel = viewModel.value
        val inputBinder = InputFieldBinder(formBinding, 0)
        // Loads viewer data with a not-found handler bound to the form fields.
        BaseViewModel.launch(mainViewModel,
            BaseViewModel.createContext(mainViewModel, false,
                NotFoundHandlerJob(inputBinder, null),
                EventDispatcher(16), 15),
            null,
            HasDataChecker(mainViewModel, inputBinder, null), 3)
        formBinding.buttonBack.setOnClickListener(
            DismissClickListener(this, 0))
        TextWatcherUtils.addTextWatcher(formBinding.inputReason,
            InputFieldBinder(formBinding, 1))
        // The username always comes from the stored channel slug and is locked.
        formBinding.inputUsername.isEnabled = false
        formBinding.inputUsername.setText("@" + SharedPrefsStore.getChannelSlug())
        val mail = SharedPrefsStore.get<String>("KEY_USER_EMAIL", "") as String
        // A known email is prefilled and locked; with none, the field is editable and submit
        // starts disabled until the watcher enables it.
        formBinding.inputEmail.isEnabled = mail.isEmpty()
        if (mail.isNotEmpty()) {
            formBinding.inputEmail.setText(mail)
        }
        formBinding.buttonSubmit.isEnabled = mail.isNotEmpty()
        TextWatcherUtils.addTextWatcher(formBinding.inputEmail,
            InputFieldBinder(formBinding, 2))
        formBinding.buttonSubmit.setOnClickListener(
            DispatchingClickListener(9, this, formBinding))
        formBinding.buttonCancel.setOnClickListener(
            DismissClickListener(this, 1))
    }
}
