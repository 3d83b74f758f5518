/*
 * Runs the PIN entry screen. It shows verifyCode as a hint, focuses the PIN view after a short
 * delay and forwards every PIN change to a CallbackDispatcher. Taps on the back arrow and on the
 * timer text go to a VerifyClickListener, each built with a different code. The view model's
 * cooldown is collected into a ButtonStyleUpdater with the view's lifecycle owner and the STARTED
 * state. onCreate registers a system back callback, and onPause asks the view model for a new code
 * unless isBackPressed is true.
 */
package app.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.callbacks.addTextWatcher
import app.contest.CallbackDispatcher
import app.live.ActionCallback
import app.ui.binding.PinEntryBinding
import com.drasavio.android.R
import app.lifecycle.ViewModelUtils.collectWithLifecycle
import identification.PinFocusRunnable
import login.AccountViewModel

class PinVerifyFragment : BaseFragment2<PinEntryBinding, AccountViewModel>() {

    override fun getScreenName(): String = PinVerifyFragment::class.java.simpleName

    private val accountViewModel: AccountViewModel by viewModels()

    var onPinVerified: (() -> Unit)? = null

    /**
     * Starts false, so any pause, including leaving the app, calls requestCode until something
     * sets this flag.
     */
    var isBackPressed: Boolean = false

    override fun setupViews() {
        val copyPinEntryBinding = copyPinEntryBinding()
        val backSubtitle = accountViewModel.verifyCode
        copyPinEntryBinding.hintText.text = backSubtitle
        val clickListener = VerifyClickListener(this, 0)
        copyPinEntryBinding.appBar.btnLeft.setOnClickListener(clickListener)
        val pinInput = copyPinEntryBinding.pinView
        val showKeyboardDelay = PinFocusRunnable(pinInput, 4)
        // Posted rather than run at once, so it executes from the view's message queue 100 ms
        // later, after setupViews has returned.
        pinInput.postDelayed(showKeyboardDelay, 100L)
        val submitPinAction = CallbackDispatcher(copyPinEntryBinding, 27, this, pinInput)

        // Every text change, including a partial PIN, reaches the dispatcher as a string.
        pinInput.addTextWatcher { submitPinAction(it.toString()) }

        val restartTimerListener = VerifyClickListener(this, 1)
        copyPinEntryBinding.timerText.setOnClickListener(restartTimerListener)

        val latestCooldown = accountViewModel.cooldown
        collectWithLifecycle(
            viewLifecycleOwner,
            latestCooldown,
            Lifecycle.State.STARTED,
            ButtonStyleUpdater(copyPinEntryBinding, this, null)
        )

        val focusTarget: View? = copyPinEntryBinding().pinView
        focusTarget?.postDelayed(PinFocusRunnable(focusTarget, 4), 100L)
    }

    private fun copyPinEntryBinding(): PinEntryBinding = binding as PinEntryBinding

    override fun getViewModel(): AccountViewModel = accountViewModel

    override fun getLayoutId(): Int = R.layout.fragment_pin_entry
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backClickAdapter = ActionCallback(this, 7)
        // Passing this fragment as the owner ties the callback to the fragment's lifecycle: it is
        // active only while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backClickAdapter)
    }

    override fun onPause() {
        super.onPause()
        if (!isBackPressed) accountViewModel.requestCode()
    }

    companion object {
        const val PIN_INIT_FLAG: Int = 0
    }

}
