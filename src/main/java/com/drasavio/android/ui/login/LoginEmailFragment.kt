/*
 * Handles the email login screen using two lazily resolved view models. AccountViewModel backs the
 * screen, while AuthViewModel runs the login call. onDataReady wires the toolbar back action, the
 * text watchers on two inputs and two buttons. submitLogin then launches emailLogin in a
 * background scope whose error handling includes a cooldown handler. The captcha manager's client
 * is cancelled in onDestroyView before the view is torn down.
 */
package com.drasavio.android.ui.login

import app.base.BaseFragment
import app.base.BaseViewModel
import app.feed2.FragmentAccessor
import app.billing.task.ViewModelSupplier
import app.callbacks.ViewHelpers
import app.captcha.CaptchaManager2 as GeetestCaptchaManager
import app.channels.ViewModelStoreProvider
import app.media.AppLogger
import app.payment.ui.SwitchLambda as CallbackDispatcher
import app.player.LazyViewModel
import app.luckywheel.LuckyWheelServiceLocator
import app.notifications.VerifyFailHandler
import app.ui.binding.EditFormBinding11 as PasswordInputScreenBinding
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.ViewModelUtils
import app.contest.CallbackDispatcher as DispatchTask
import com.bumptech.glide.ToolbarHelpers
import com.drasavio.android.R
import login.AccountViewModel
import login.AuthViewModel
import login.CooldownErrorHandler
import login.emailLogin
import login.LoginEmailActionProvider
import login.LoginEmailClickListener
import login.LoginEmailInputWatcher

class LoginEmailFragment : BaseFragment<PasswordInputScreenBinding, AccountViewModel>() {

    /**
     * This one backs getViewModel.
     */
    val loginViewModelLazy: LazyViewModel

    /**
     * This one is only used for the debug log and for submitLogin.
     */
    val authViewModelLazy: LazyViewModel

    /**
     * Each view model gets its own FragmentAccessor, factory and store provider, built the same
     * way. Neither view model is created until its value is read.
     */
    init {
        val loginOwner = FragmentAccessor(this, 16)
        val loginFactory = ViewModelSupplier(19, this, loginOwner as () -> ViewModelStoreOwner)
        loginViewModelLazy = ViewModelUtils.lazyViewModel(
            this,
            AccountViewModel::class,
            ViewModelStoreProvider(loginOwner, 25),
            loginFactory
        )
        val authOwner = FragmentAccessor(this, 17)
        val authFactory = ViewModelSupplier(20, this, authOwner as () -> ViewModelStoreOwner)
        authViewModelLazy = ViewModelUtils.lazyViewModel(
            this,
            AuthViewModel::class,
            ViewModelStoreProvider(authOwner, 26),
            authFactory
        )
    }

    /**
     * Synchronized lazy, so concurrent first reads build only one instance.
     */
    val captchaManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LuckyWheelServiceLocator(this, 6))

    override fun getLayoutId() = R.layout.fragment_login_email

    /**
     * Kotlin's default lazy mode is also synchronized.
     */
    val actionProvider = lazy(LoginEmailActionProvider(this, 0))

    override fun getViewModel(): AccountViewModel = loginViewModelLazy.value as AccountViewModel

    override fun onDataReady() {
        // The string template reads authViewModelLazy.value, so the auth view model is created no
        // later than this log call.
        AppLogger.debug("viewmodel current ---LoginEmailFragment ${authViewModelLazy.value as AuthViewModel}", "")

        val binding = binding
        ToolbarHelpers.setBackClick(binding.toolbar) { navigateBack() }

        // Separate watcher indices (0 and 1) distinguish the name field from the email field. Both
        // watchers share the same binding.
        ViewHelpers.addTextWatcher(binding.nameInput, LoginEmailInputWatcher(binding, 0))

        ViewHelpers.addTextWatcher(binding.emailInput, LoginEmailInputWatcher(binding, 1))

        binding.saveButton.setOnClickListener(LoginEmailClickListener(binding, this, 0))

        binding.cancelButton.setOnClickListener(LoginEmailClickListener(binding, this, 1))
    }


    /**
     * Call order matters here. The session timer is reset first. The cooldown action then captures
     * captcha and termsAccepted, and onLoginSuccess is read before launch. The emailLogin
     * coroutine therefore uses the callback value from the moment of the call.
     */
    fun submitLogin(
        captcha: String,
        termsAccepted: String
    ) {
        resetSessionTimer()

        val authViewModel = authViewModelLazy.value as AuthViewModel
        val cooldownAction = DispatchTask(this, 16, captcha, termsAccepted)
        val failAction = CallbackDispatcher(this, 20)
        val loginCallback = authViewModel.onLoginSuccess
        // The scope wraps errors with CooldownErrorHandler, which holds the cooldown action and
        // the fail action, with VerifyFailHandler as a second handler.
        authViewModel.launchInBackground(
            BaseViewModel.createViewModelScope(
                authViewModel,
                false,
                CooldownErrorHandler(cooldownAction, authViewModel, failAction, null),
                VerifyFailHandler(11),
                15
            ),
            null
        ) { emailLogin(authViewModel, captcha, termsAccepted, loginCallback) }
    }

    override fun onDestroyView() {
        // Reading captchaManager.value creates the manager if it was never used. Its client may be
        // null, in which case nothing is cancelled.
        val client = (captchaManager.value as GeetestCaptchaManager).client
        client?.cancel()
        // The cancel happens before super.onDestroyView(), so it runs while the view is still in
        // place.
        super.onDestroyView()
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
