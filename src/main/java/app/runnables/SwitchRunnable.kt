/*
 * Runs a single action selected by kind, using target and argument cast to the types that kind
 * needs. The branches release camera surfaces, report a surface reset to a CameraX session error
 * listener, restore saved scroll state into a list, load a video thumbnail, or scroll a list to
 * the top and refresh it. Unlisted kinds all take the last branch. Argument may be null only for
 * kinds 9, 10 and 11, which cast it to a nullable type.
 */
package app.runnables

import com.bumptech.glide.Glide
import android.graphics.SurfaceTexture
import android.os.Parcelable
import android.view.Surface
import android.view.ViewGroup
import androidx.camera.core.impl.SessionConfig
import androidx.core.view.updateLayoutParams
import app.feed.post.BaseReplyViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.space2.HomeFragment
import app.ui.binding.ChannelDetailBinding4
import app.ui.binding.ChannelHeaderBinding6
import com.drasavio.android.model.PostVideoModel
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView

class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // The target Surface is released before the argument SurfaceTexture, and both are
            // released unconditionally.
            3 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }

            // The listener receives the argument config as the session that raised the error.
            5 -> (target as SessionConfig.ErrorListener).onError(
                argument as SessionConfig,
                SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
            )

            9 -> {
                val binding = target as ChannelHeaderBinding6
                val parcelable = argument as Parcelable?
                try {
                    // Nothing is restored when the list has no layout manager; restore failures
                    // are printed and swallowed.
                    binding.messageList.layoutManager?.onRestoreInstanceState(parcelable)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                val view = (target as ChannelDetailBinding4).imageFive
                val videoModel = argument as PostVideoModel?
                val thumbnail = videoModel?.thumbnail
                try {
                    Glide.with(view.context).load(thumbnail).placeholder(2131099789)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(2131100277).into(view)
                } catch (e: Exception) {
                    // ignore
                }
            }

            11 -> {
                val holder = target as BaseReplyViewHolder
                val parcelable = argument as Parcelable?
                try {
                    // Same as kind 9, but also skipped when the holder has no images recycler.
                    holder.getImagesRecycler()?.layoutManager?.onRestoreInstanceState(
                        parcelable
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                (target as TeviRecyclerView).scrollToPosition(0)
                (argument as HomeFragment).viewModel.refresh()
            }
        }
    }

}
