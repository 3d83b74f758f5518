package warmup

import app.actions.EffectsLicenseStartupTask
import com.drasavio.android.ui.MainActivity

/**
 * Background warm-up of the main screen, run when the bundled resources are already installed:
 * stores the version code and checks the effects licence (EffectsLicenseStartupTask's second
 * kind). [kind] is the caller's selector; every value runs the same warm-up.
 */
class WarmUpCallback(private val activity: MainActivity, private val kind: Int) : Runnable {

    override fun run() {
        EffectsLicenseStartupTask(activity, 1).run()
    }
}
