package fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows dialogs that must not stack: a dialog whose tag is already present is not shown again. */
object FragmentShows {

    @JvmStatic
    fun showOnce(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        if (fragmentManager.findFragmentByTag(tag) != null || fragmentManager.isStateSaved) return
        dialog.show(fragmentManager, tag)
    }
}
