package actions

import android.view.View
import androidx.fragment.app.FragmentManager
import com.drasavio.android.ui.dm.DMDialogFragment

/** Click handlers of the older screens, one kind each: 18 opens the DM list's more-menu under the tapped button. */
class IndexedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            18 -> FragmentManager.findFragment<DMDialogFragment>(view).popup?.showAsDropDown(view)
        }
    }
}
