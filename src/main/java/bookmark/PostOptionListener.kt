package bookmark

import app.dialogs2.ReportPostFragment
import app.util.ClassTags.tagOf
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.account.mybookmark.MyBookmarksFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel

/**
 * A post row's options popup choice in the bookmarks list: 1 reports the post, as the player's
 * options popup does (videoplayer.PageLoaderFactory).
 */
class PostOptionListener(private val fragment: MyBookmarksFragment) : (PopupOptionModel, Any?) -> Unit {
    override fun invoke(option: PopupOptionModel, selection: Any?) {
        val post = selection as PostModel?
        when (option.id) {
            1 -> ReportPostFragment.newInstance(post?.channel?.slug ?: "", post?.id)
                .show(fragment.childFragmentManager, tagOf(ReportPostFragment::class))
        }
    }
}
