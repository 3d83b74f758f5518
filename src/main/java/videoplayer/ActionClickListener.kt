package videoplayer

import android.view.View
import app.feature.helpers.AppHelpers
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.R
import com.drasavio.android.model.ShareModel
import com.drasavio.android.ui.feed.video.PlayerViewActivity
import com.drasavio.commoncomponents.popup.PopupOptionModel
import drawables.DrawableUtils

/**
 * The player screen's buttons that need only the screen, by [kind], each doing what the pager
 * player (PlayerViewActivityV2) does for the same button: 0 back closes the screen, 1 gift opens
 * the stars dialog for the post's owner, 2 more opens the options popup (bookmark, report),
 * 3 comment opens the reply sheet, 4 menu opens the share sheet.
 */
class ActionClickListener(
    private val activity: PlayerViewActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val post = activity.post
        when (kind) {
            0 -> activity.finish()
            1 -> LifecycleHelpers.showStarDialog(
                activity,
                "video_fullscreen",
                activity.postViewModel.starBalance.value.formatMoney(),
                null,
                post?.channel?.ownerId,
                null,
                true
            )
            2 -> {
                val options = mutableListOf(
                    PopupOptionModel(
                        if (post?.isBookmark == true) 3 else 2,
                        null,
                        if (post?.isBookmark == true) R.string.cancel else R.string.bookmark,
                        2131100238
                    )
                )
                // Report is offered unless the post is the user's own.
                if (post?.isOwner != true) {
                    options += PopupOptionModel(1, null, R.string.report, 2131100230)
                }
                activity.postAdapter?.setItems(options)
                activity.postAdapter?.selection = post
                activity.postAdapter?.show(v)
            }
            3 -> AppHelpers.showCreateReplyDialog(activity.supportFragmentManager, post) { body ->
                activity.postViewModel.createReply(body)
            }
            else -> {
                val channel = post?.channel
                val shareModel = ShareModel(
                    channel?.images?.thumb, channel?.name, channel?.slug, post?.shareableLink,
                    "post", "internal", channel?.ownerId, post?.id, channel?.verifiedTickBadge, false
                )
                DrawableUtils.createShareSheet(shareModel).show(activity.supportFragmentManager, "ShareBottomSheet")
            }
        }
    }
}
