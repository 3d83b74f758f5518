package tg

import androidx.fragment.app.Fragment
import com.drasavio.commoncomponents.popup.PopupOptionModel

/** The menu of a screen: the items its provider gives and the callback that a picked item goes to. */
class MenuAdapter(
    val fragment: Fragment,
    itemsProvider: () -> List<PopupOptionModel>,
    val onItemSelected: (PopupOptionModel) -> Unit,
) {
    val items: List<PopupOptionModel> = itemsProvider()
}
