/*
 * Dialog fragment that hosts the two-factor navigation graph in a child NavHostFragment. The
 * graph's start screen is picked from the stored two-factor flag. Child screens report back
 * through `onCustomEvent`: code 101 confirms, and code 100 delivers an entered value. That value
 * goes either to `onEmailEntered` or into a rebuilt graph. The callbacks must be set before the
 * events arrive, otherwise they are skipped.
 */
package app.account.tfa

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment2
import app.binding.ToolbarBaseBinding
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils

class PasscodeEntryFragment : BaseFragment2<ToolbarBaseBinding, PasscodeViewModel>() {

    var fromOtherSource = false
    var onConfirmed: (() -> Unit)? = null
    var onEmailEntered: ((String) -> Unit)? = null

    override fun loadData() {
        // When there are no arguments, `arguments?.getBoolean` yields null, and that null is what
        // `toBooleanOrFalse` receives.
        fromOtherSource = AppUtils.toBooleanOrFalse(arguments?.getBoolean("KEY_FROM_OTHER_SOURCE"))
    }
    override fun getViewModel() = viewModel
    /**
     * The view model is scoped to the activity, so other fragments scoped the same way share its
     * `passcodeBody` state.
     */
    @get:JvmName("viewModelOf") val viewModel: PasscodeViewModel by viewModels({ requireActivity() })
    override fun getLayoutId(): Int = R.layout.fragment_entry_passcode
    override fun onCustomEvent(code: Int, obj: Any?) {
        when (code) {
            // Code 101 runs the confirmation callback, if one is set, and then closes the dialog.
            101 -> {
                onConfirmed?.invoke()
                dismissAllowingStateLoss()
            }
            100 -> {
                val passcode = obj as String
                // An empty value is ignored, and the dialog stays open.
                if (passcode.isEmpty()) return
                if (fromOtherSource) {
                    onEmailEntered?.invoke(passcode)
                    dismissAllowingStateLoss()
                } else {
                    // Replacing the graph restarts the flow at passcode verification and passes
                    // the entered value as the "passcode" argument.
                    val nav = (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                    val graph = nav.navInflater.inflate(R.navigation.tfa_navigation).apply {
                        setStartDestination(R.id.tfaVerifyPasscodeFragment)
                    }
                    nav.setGraph(graph, bundleOf("passcode" to passcode))
                }
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.tfa_navigation).apply {
            // When two-factor is already enabled, the flow starts at recovery-email verification.
            // Otherwise it starts at passcode verification.
            if (SharedPrefsStore.instance.isTwoFaEnabled()){
                setStartDestination(R.id.TFAVerifyRecoveryEmailFragment)
            }else{
                setStartDestination(R.id.tfaVerifyPasscodeFragment)
            }
        }
        navController.setGraph(graph, null)
    }

    override fun getScreenName(): String = this::class.java.simpleName

}
