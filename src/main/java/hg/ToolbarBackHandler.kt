package hg

import app.base.BaseFragment

/**
 * The toolbar back actions of the older profile screens, one kind each (the kind their screen
 * passes); [binding] is the screen's binding.
 */
class ToolbarBackHandler(
    private val fragment: BaseFragment<*, *>,
    private val binding: Any?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The edit-profile screen: back as the system back button goes.
            4 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
