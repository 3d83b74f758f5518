/*
 * Handles clicks in the full-screen player activity by the action code given at construction. Code
 * 0 finishes with a result, 1 opens an options popup for the current video's post, and any other
 * code shows a star dialog with the formatted balance.
 */
package app.feed5

import android.view.View
import app.avatar.ExoPlayerUtils
import com.drasavio.android.R
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.commoncomponents.popup.PopupOptionModel

internal class PlayerClickListener(
    private val activity: PlayerViewActivityV2,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val a = activity
        when (action) {
            0 -> a.finishWithResult()
            1 -> {
                val post = a.videoAdapter?.getCurrentViewHolder()?.getPost()
                // The first option follows ExoPlayerUtils.enabled: id 3 with the cancel label when
                // set, otherwise id 2 with the bookmark label.
                val options = mutableListOf(
                    PopupOptionModel(
                        if (ExoPlayerUtils.enabled) 3 else 2,
                        null,
                        if (ExoPlayerUtils.enabled) R.string.cancel else R.string.bookmark,
                        2131100238
                    )
                )
                // Report is offered unless the post is known to be the user's own; a null post
                // also gets it.
                if (post?.isOwner != true) {
                    options += PopupOptionModel(1, null, R.string.report, 2131100230)
                }
                a.loadingHelper?.setItems(options)
                // The popup's selection is the current holder's post, looked up again after the
                // options are set.
                a.loadingHelper?.selection = a.videoAdapter?.getCurrentViewHolder()?.getPost()
                a.loadingHelper?.show(v)
            }

            else -> com.bumptech.glide.LifecycleHelpers.showStarDialog(
                a,
                "video_fullscreen",
                a.sharedViewModel.balanceFlow.value.formatMoney()
            )
        }
    }
}
