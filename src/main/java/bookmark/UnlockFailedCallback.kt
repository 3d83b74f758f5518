package bookmark

import com.drasavio.android.ui.account.mybookmark.MyBookmarksFragment

/** A purchase the server refused: its message, if any, is shown. */
class UnlockFailedCallback(private val fragment: MyBookmarksFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showToast(message)
    }
}
