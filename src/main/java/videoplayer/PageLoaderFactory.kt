package videoplayer

import app.dialogs2.ReportPostFragment
import app.util.ClassTags.tagOf
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.feed.video.PlayerViewActivity
import com.drasavio.commoncomponents.popup.PopupOptionModel

/**
 * The player screen's options popup choice, as the pager player's (app.feed5.ActionCallback
 * kind 1): 1 reports the post, 2 bookmarks it (the bookmark button's work), 3 takes the bookmark
 * back.
 */
class PageLoaderFactory(private val activity: PlayerViewActivity) : (PopupOptionModel, Any?) -> Unit {
    override fun invoke(option: PopupOptionModel, selection: Any?) {
        val post = selection as PostModel?
        when (option.id) {
            1 -> ReportPostFragment.newInstance(post?.channel?.slug ?: "", post?.id)
                .show(activity.supportFragmentManager, tagOf(ReportPostFragment::class))
            2, 3 -> activity.binding().imgBookmark.performClick()
        }
    }
}
