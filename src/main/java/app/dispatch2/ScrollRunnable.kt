/*
 * Wraps one deferred action on a UI, list or media object in a Runnable, so it can be handed to
 * anything that accepts a Runnable and run later. run picks the action from kind, casts the
 * untyped target to the class that action needs and uses value as a list position, an item count
 * or a plain argument. Several kinds scroll lists, two lower a post's reaction count, one gates a
 * pagination load, and the rest forward value to a method on target. Nothing is stored between
 * runs; the only state changed is on target.
 */
package app.dispatch2

import android.view.animation.OvershootInterpolator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.commoncomponents.pk.PkSeekBarView
import com.bytedance.realx.video.SurfaceTextureHelper
import com.ss.avframework.livestreamv2.LiveStream
import com.ss.avframework.livestreamv2.audioeffect.AudioCatcher
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity
import app.feed7.ViewerHomeFragment
import app.home.jobs.VideoFeedFragment
import app.ui.binding.PostDetailBinding4
import app.ui.binding.DmFragmentBinding
import app.chat2.PaginationScrollListener
import app.feed6.PostPhotoAdapter
import feed.FeedAdapter

/**
 * Runnable that performs one of several deferred actions on [target] with [value],
 * selected by [kind]; the kinds that no app code builds are in ScrollRunnableLibraryKinds.
 */
class ScrollRunnable(
  val target: Any,
  val value: Int,
  val kind: Int,
) : Runnable {

  override fun run() {
        // The cast in each branch is the precondition: a target whose class does not match its
        // kind throws ClassCastException before anything else runs.
        when (kind) {
            4 -> {
                (target as RecyclerView).smoothScrollToPosition(value)
            }

            // Centres the thumb, offset by value pixels: width 200 and value 40 give padding 0.1
            // and percent 0.4.
            5 -> {
                val pkSeekBarView =
                    target as PkSeekBarView
                pkSeekBarView.seekBarWith = pkSeekBarView.width
                // A zero width, as before layout, skips the update, so no infinite or NaN padding
                // from float division is set.
                if (pkSeekBarView.seekBarWith != 0) {
                    pkSeekBarView.thumbAnimPadding =
                        (value.toFloat() / pkSeekBarView.seekBarWith) * 0.5f
                    pkSeekBarView.setPayThumbPercent(0.5f - pkSeekBarView.thumbAnimPadding)
                }
            }

            7 -> {
                val surfaceTextureHelper =
                    target as SurfaceTextureHelper
                // value is passed through as the second argument, with no check.
                SurfaceTextureHelper.b(surfaceTextureHelper, value)
            }

            9 -> {
                val liveStream = target as LiveStream
                LiveStream.f(liveStream, value)
            }

            10 -> {
                val audioCatcher = target as AudioCatcher
                AudioCatcher.c(audioCatcher, value)
            }

            13 -> {
                val videoFeedFragment = target as VideoFeedFragment
                // A null adapter makes this a no-op.
                videoFeedFragment.feedAdapter?.updateReactItem(value)
            }

            14 -> {
                val fileBrowserMainActivity =
                    target as FileBrowserMainActivity
                fileBrowserMainActivity.w.text = value.toString()
                // Shows value as text and animates both scales to 1.0 over 80 ms with an
                // overshoot.
                fileBrowserMainActivity.w.animate().scaleY(1.0f).scaleX(1.0f).setDuration(80)
                    .setInterpolator(OvershootInterpolator()).start()
            }

            // value acts as the item count. With value 20 and nextThreshold 3, loading starts once
            // the last visible position reaches 16, and only if delayMillis have passed since
            // lastNextTime.
            16 -> {
                val limit = System.currentTimeMillis()
                val interval = target as PaginationScrollListener
                if (limit - interval.lastNextTime >= interval.delayMillis && interval.layoutManager.findLastVisibleItemPosition() >= value - 1 - interval.nextThreshold) {
                    // The time is recorded before the callback, so runs within delayMillis
                    // afterwards are skipped.
                    interval.lastNextTime = limit
                    interval.isNextLoading = true
                    interval.onLoadNext.invoke()
                }
            }

            17 -> {
                val postDetailBinding =
                    target as PostDetailBinding4
                try {
                    // value - 1 is the last index when value is a count. Exceptions are printed,
                    // not thrown out of run.
                    postDetailBinding.feedList.smoothScrollToPosition(value - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            18 -> {
                val dmFragmentBinding =
                    target as DmFragmentBinding
                try {
                    dmFragmentBinding.messageList.smoothScrollToPosition(value - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            19 -> {
                // Any function taking a nullable Int fits; its result is dropped.
                val function =
                    target as Function1<Int?, Unit?>
                function.invoke(value)
            }

            20 -> {
                val postPhotoViewActivity =
                    target as PostPhotoViewActivity
                val mPagerAdapter: PostPhotoAdapter? = postPhotoViewActivity.pagerAdapter
                if (mPagerAdapter != null) {
                    // value must be a valid index, and the item there must be a PostModel.
                    val postModelV22 = mPagerAdapter.listDataV2[value] as PostModel
                    val reactionCount = postModelV22.reactionCount ?: 0L
                    // Replaces the post with a copy instead of editing it: userReaction is cleared
                    // and the count drops by one, floored at 0, so 5 gives 4 and null or 0 give 0.
                    val createMinus: PostModel =
                        postModelV22.copy(
                            reactionCount = if (reactionCount >= 1) reactionCount - 1 else 0L,
                            userReaction = null
                        )
                    mPagerAdapter.updateItemListData(value, createMinus)
                    // The "updateReact" payload lets the adapter do a partial rebind of that one
                    // item.
                    mPagerAdapter.notifyItemChanged(
                        value,
                        "updateReact"
                    )
                }
            }

            21 -> {
                val cameraCaptureCallback =
                    target as CameraCaptureCallback
                cameraCaptureCallback.onCaptureCancelled(value)
            }

            23 -> {
                val viewerHomeFragment =
                    target as ViewerHomeFragment
                viewerHomeFragment.adAdapter?.updateReactItem(
                    value
                )
            }

            else -> {
                // Every kind not matched above lands here. Unlike kind 20, it changes the
                // PostModel in place before notifying.
                val postCollectionsDetailViewerActivity =
                    target as PostCollectionsDetailViewerActivity
                val postAdapter: FeedAdapter? =
                    postCollectionsDetailViewerActivity.postAdapter
                if (postAdapter != null) {
                    val postModel = postAdapter.listDataV2[value] as PostModel
                    postModel.userReaction = null
                    val reactionCount = postModel.reactionCount ?: 0L
                    postModel.reactionCount = if (reactionCount >= 1) reactionCount - 1 else 0L
                    postAdapter.notifyItemChanged(value, "updateReact")
                }
            }
        }
    }
}
