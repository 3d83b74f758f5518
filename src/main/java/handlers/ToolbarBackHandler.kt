package handlers

import app.base.BaseFragment
import gg.ToolbarBackListener

/**
 * The toolbar back actions of the older account screens, one kind each (the kind their screen passes).
 * The host is the bottom sheet the screen sits in, or null when it sits elsewhere.
 */
class ToolbarBackHandler(
    private val fragment: BaseFragment<*, *>,
    private val host: ToolbarBackListener?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Back one step in the screen's own navigation; where there is none left, the host sheet closes.
            2 -> if (fragment.navController?.navigateUp() != true) host?.dismiss()
        }
    }
}
