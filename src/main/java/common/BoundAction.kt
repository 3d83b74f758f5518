package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.base.ResetLoginState
import kotlinx.coroutines.launch

/**
 * An action bound to a screen and a value, run when its confirm dialog is accepted: [kind] 15
 * logs out from [owner] (signs out, clears the session and restarts the app); [value] is the
 * screen's header binding.
 */
class BoundAction(val kind: Int, val owner: Fragment, val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> {
                // Without a BaseActivity host nothing is logged out.
                val activity = owner.activity as? BaseActivity ?: return
                activity.lifecycleScope.launch { ResetLoginState(activity) }
            }
        }
    }
}
