package actions

import app.config.EffectConfig
import app.permission.PermissionCallback
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * An action of the go-live screen bound to a value: [kind] 5 passes a granted permission check on
 * to the callback held in [value]; [kind] 13 applies the effect config in [value] when an effect
 * is picked on the effect board.
 */
class BoundAction(val kind: Int, val activity: NewGoLiveActivity, val value: Any?) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(arg: Any?) {
        when (kind) {
            5 -> (value as PermissionCallback).onGranted()
            13 -> {
                val renderer = activity.renderer ?: return
                renderer.isEffectEnabled = true
                renderer.setup(value as EffectConfig)
            }
        }
    }
}
