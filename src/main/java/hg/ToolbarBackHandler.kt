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
            // The bookmarks list (1) and the edit-profile screen (4): back as the system back button goes.
            1, 4 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
