package app.identification

import com.drasavio.android.ui.account.menu.identification.IdentificationCodeVerificationFragment
import databinding.FragmentIdentificationCodeVerificationBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs on the verification screen's lifecycle when the code changes: reads the code from the
 * binding's pin view and hands it to the view model, which submits it once six digits are in.
 * The continuation is the compiled form's completion slot; callers pass null.
 */
class IdentificationVerifyCoroutine(
    private val binding: FragmentIdentificationCodeVerificationBinding,
    private val fragment: IdentificationCodeVerificationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().onCodeChanged(binding.pinView.text)
    }
}
