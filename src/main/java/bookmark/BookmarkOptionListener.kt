package bookmark

import com.drasavio.android.ui.account.mybookmark.MyBookmarksFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel

/** The bookmarks list's own options popup: 1 removes all the bookmarks. */
class BookmarkOptionListener(private val fragment: MyBookmarksFragment) : (PopupOptionModel, Any?) -> Unit {
    override fun invoke(option: PopupOptionModel, selection: Any?) {
        when (option.id) {
            1 -> fragment.viewModel.removeAll()
        }
    }
}
