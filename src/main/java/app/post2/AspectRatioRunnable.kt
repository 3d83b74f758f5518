/*
 * Attaches a fragment's video player to the binding's playerView, resizes the player frame to the
 * video's proportions, then hides the list and image views so only the player shows. invokeKind
 * picks which binding, fragment and media types the casts in run assume: 0 means
 * PostDetailBinding5, FeedCreatePostDialogFragment and VideoFileInfo; 1 means
 * MediaComposerBinding, EditPostFragment and PostVideoModel; any other value means
 * MediaComposerBinding, EditPostFragment and VideoFileInfo. All three branches size the frame by
 * the same rule.
 */
package app.post2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.audience.VideoFileInfo
import app.base.BaseFragment2
import app.ui.binding.MediaComposerBinding
import app.ui.binding.PostDetailBinding5
import com.drasavio.android.model.PostVideoModel

/** Sizes the containing player frame and binds the fragment's player to playerView. */
class AspectRatioRunnable(
    private val binding: ViewDataBinding,
    private val fragment: BaseFragment2<*, *>,
    private val playerFrameWidth: Float,
    private val playerRatio: Float,
    private val finalMedia: Any?,
    private val invokeKind: Int
) : Runnable {
    override fun run() {
        when (invokeKind) {
            0 -> {
                // The cast smart-casts binding for the rest of this branch; a binding or fragment
                // of another type throws ClassCastException here.
                binding as PostDetailBinding5
                binding.playerView.setPlayer((fragment as FeedCreatePostDialogFragment).videoPlayer)

                //Player dimension
                val imgFrame = binding.aspectRatioFrame
                val newLayoutParams1 = imgFrame.layoutParams
                // The height is scaled from playerFrameWidth only when that width exceeds the
                // frame's current width. For example, width 1080 with a video of height 1920 and
                // width 1080 gives 1080*1920/1080 = 1920. Missing dimensions fall back to height 4
                // and width 3, giving 1080*4/3 = 1440.
                if (playerFrameWidth > imgFrame.width) {
                    newLayoutParams1.height = (playerFrameWidth * ((finalMedia as VideoFileInfo).height?.toFloat() ?: 4f) / ((finalMedia as VideoFileInfo).width?.toFloat() ?: 3f)).toInt()
                    imgFrame.layoutParams = newLayoutParams1
                    imgFrame.setAspectRatio(playerRatio)
                } else {
                    // Otherwise the height is the fixed player_height dimension, while the aspect
                    // ratio is still set from playerRatio.
                    newLayoutParams1.height = (fragment as FeedCreatePostDialogFragment).resources.getDimensionPixelSize(R.dimen.player_height)
                    imgFrame.layoutParams = newLayoutParams1
                    imgFrame.setAspectRatio(playerRatio)
                }

                // The visibility changes come last, after the player is bound and the frame is
                // sized.
                binding.recyclerList.visibility = View.GONE
                binding.avatarImage.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
            }

            1 -> {
                binding as MediaComposerBinding
                binding.playerView.setPlayer((fragment as EditPostFragment).videoPlayer)

                val imgFrame = binding.playerFrame
                val newLayoutParams1 = imgFrame.layoutParams
                if (playerFrameWidth > imgFrame.width) {
                    newLayoutParams1.height = (playerFrameWidth * ((finalMedia as PostVideoModel).height?.toFloat() ?: 4f) / ((finalMedia as PostVideoModel).width?.toFloat() ?: 3f)).toInt()
                    imgFrame.layoutParams = newLayoutParams1
                    imgFrame.setAspectRatio(playerRatio)
                } else {
                    newLayoutParams1.height = (fragment as EditPostFragment).resources.getDimensionPixelSize(R.dimen.player_height)
                    imgFrame.layoutParams = newLayoutParams1
                    imgFrame.setAspectRatio(playerRatio)
                }
                binding.itemList.visibility = View.GONE
                binding.thumbnail1.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
            }

            else -> {
                // This is the same as kind 1, except that finalMedia is read as VideoFileInfo.
                binding as MediaComposerBinding
                binding.playerView.setPlayer((fragment as EditPostFragment).videoPlayer)

                val imgFrame = binding.playerFrame
                val newLayoutParams1 = imgFrame.layoutParams
                if (playerFrameWidth > imgFrame.width) {
                    newLayoutParams1.height = (playerFrameWidth * ((finalMedia as VideoFileInfo).height?.toFloat() ?: 4f) / ((finalMedia as VideoFileInfo).width?.toFloat() ?: 3f)).toInt()
                    imgFrame.layoutParams = newLayoutParams1
                    imgFrame.setAspectRatio(playerRatio)
                } else {
                    newLayoutParams1.height = (fragment as EditPostFragment).resources.getDimensionPixelSize(R.dimen.player_height)
                    imgFrame.layoutParams = newLayoutParams1
                    imgFrame.setAspectRatio(playerRatio)
                }
                binding.itemList.visibility = View.GONE
                binding.thumbnail1.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
            }
        }
    }
}
