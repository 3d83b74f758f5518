package com.drasavio.android.ui.account.mybookmark

/** The locked post's choice could not be offered: its message, if any, is shown. */
class PostActionFailedCallback(private val fragment: MyBookmarksFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showToast(message)
    }
}
