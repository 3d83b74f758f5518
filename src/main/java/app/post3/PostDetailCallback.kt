package app.post3

import android.widget.Toast

/**
 * The one-argument callbacks of PostDetailFragment, one per kind. Kinds 0 to 2 (the taps on the
 * who-may-reply row) have no job here and do nothing.
 */
class PostDetailCallback(val fragment: PostDetailFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            // The reply input's text changed.
            3 -> fragment.updateViewVisibility()
            // The list reached its end.
            4 -> viewModel.loadNextIfIdle()
            // The post was pinned, unpinned or edited: it is read again.
            5, 6 -> viewModel.refresh()
            // The post was deleted: the screen closes.
            7 -> {
                fragment.destroyFlag = true
                fragment.dismissAllowingStateLoss()
            }
            // The purchase failed with this message.
            8 -> Toast.makeText(fragment.requireContext(), value?.toString().orEmpty(), Toast.LENGTH_SHORT).show()
            // The reply thread closed: the replies are the post's again.
            9 -> viewModel.draftText = null
        }
    }
}
