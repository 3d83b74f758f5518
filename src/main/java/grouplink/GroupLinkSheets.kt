package grouplink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Builds the sheet opened for a group invite link (a link whose path starts with "/g/"). */
object GroupLinkSheets {
    @JvmStatic
    fun newSheet(linkText: String, path: String): GroupLinkSheet =
        GroupLinkSheet().apply { arguments = bundleOf("link_text" to linkText, "link_path" to path) }
}

/** Sheet that shows a group link: its text, or the link path when the text is empty. */
class GroupLinkSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val linkText = arguments?.getString("link_text").orEmpty()
            text = linkText.ifEmpty { arguments?.getString("link_path").orEmpty() }
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }

    /** Shows the sheet unless one is already showing. */
    fun showDialog(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) == null) show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "GroupLinkSheet"
    }
}
