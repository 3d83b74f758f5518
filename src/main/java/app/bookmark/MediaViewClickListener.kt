/*
 * Handles clicks in the media viewer, with the type given at construction choosing the action: 0
 * closes the activity with its result, 1 opens the option popup for the post in the pager's
 * current holder, and any other value opens the star dialog with the formatted balance from
 * postDetailViewModel. The popup is set up through the activity's optionPopup in order: items,
 * then the post as selection, then shown anchored to the clicked view.
 */
package app.bookmark

import android.view.View
import app.feed5.PostViewHolder
import app.avatar.ExoPlayerUtils
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.R
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.ui.home.feed.media.MediaViewActivity
import com.drasavio.commoncomponents.popup.PopupOptionModel

class MediaViewClickListener(
    val activity: MediaViewActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type){
            0->{
                activity.closeWithResult()
            }
            1->{
                // Either holder kind may be current; no holder, or a holder of neither kind, gives
                // null, and no popup opens.
                val post =
                    activity.pagerAdapter?.currentHolder.let {
                        (it as? PostViewHolder)?.getPost()
                            ?: (it as? app.feed6.PostViewHolder)?.getCurrentPost()
                    }
                // Only video posts get a popup; for other posts the click does nothing.
                if(post?.isVideoPost() == true){
                    val isBlur = ExoPlayerUtils.enabled
                    // When ExoPlayerUtils.enabled is set, the download option has id 3 and the
                    // download_original label; otherwise it has id 2 and the download label.
                    val options = mutableListOf(
                        PopupOptionModel(
                            3.takeIf { isBlur } ?: 2,
                            null,
                            R.string.download_original
                                .takeIf { isBlur } ?: R.string.download,
                            R.drawable.twotone_cloud_download_24
                        )
                    )
                    // A null isOwner counts as not owned, so the report option (id 1) is added.
                    if(post.isOwner != true){
                        options.add(
                            PopupOptionModel(
                                1,
                                null,
                                R.string.report_post,
                                R.drawable.baseline_error_outline_24
                            )
                        )
                    }
                    activity.optionPopup
                        ?.setItems(options)
                    activity.optionPopup
                        ?.selection = post
                    activity.optionPopup
                        ?.show(v)
                }
            }
            else->{
                LifecycleHelpers.showStarDialog(
                    activity,
                    "video_fullscreen",
                    activity.postDetailViewModel.balanceFlow.value.formatMoney()
                )
            }
        }
    }
}
