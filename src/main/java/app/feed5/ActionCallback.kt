/*
 * Routes nine screen actions through one two-argument function type. The constructor stores a
 * receiver and an integer selector, and each call casts the receiver and both arguments to the
 * types its branch expects, then calls into that screen. The branches cover video and photo list
 * updates, option menus that open a report dialog, photo viewer zoom and dismiss, image clicks in
 * a feed row, and tag or space slug actions that run through view models. A receiver or argument
 * of the wrong type throws ClassCastException at the cast.
 */
package app.feed5

import android.view.View
import app.ui.helpers.showToast
import app.dialogs2.ReportPostFragment
import app.feed.post.ImagesPostViewHolder
import app.feed6.PostPhotoAdapter
import app.live.onInvalidCode
import app.live.SpaceSlugCallbackJob
import app.live.ui.LiveActionFunction
import app.live.ui.SpaceFragment
import app.space.SpaceDetailAction2
import app.space.TagsFragment
import app.ui.binding.ViewPagerBinding2
import app.util.ClassTags.tagOf
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.viewer.ChatPhotoViewActivity
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.commoncomponents.popup.PopupOptionModel

/**
 * Two-argument callback shared by several screens; [id] selects which action runs on the target.
 */
class ActionCallback(instance: Any, type: Int) : (Any?, Any?) -> Any? {
    private val target: Any = instance
    private val id: Int = type

    /**
     * Only selector 0 returns what the callee returns; every other branch returns Unit. Any
     * selector without its own branch, 2 included, falls into the last branch and must be given a
     * SpaceFragment.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> (target as PlayerVideoAdapter).updateItemListData(p1 as Int, p2 as PostModel?)
            1 -> {
                val option = p1 as PopupOptionModel
                val post = p2 as PostModel?
                val slug = post?.channel?.slug ?: ""
                val activity = target as PlayerViewActivityV2
                // Option 1 reports the post, options 2 and 3 restart playback on the current
                // holder, and any other option does nothing.
                when (option.id) {
                    1 -> ReportPostFragment.newInstance(slug, post?.id)
                        .show(activity.supportFragmentManager, tagOf(ReportPostFragment::class))
                    2, 3 -> activity.videoAdapter?.getCurrentViewHolder()?.playVideo()
                }
                Unit
            }
            3 -> {
                // A null second argument fails this cast, so callers must always pass a Boolean.
                if (p2 as Boolean) {
                    (target as ChatPhotoViewActivity).finish()
                }
                Unit
            }
            4 -> {
                val zoomed = p1 as Boolean
                val dismiss = p2 as Boolean
                val binding = target as ViewPagerBinding2
                // Swiping is turned off while the image is zoomed, so pan gestures do not turn the
                // page.
                binding.pager.isUserInputEnabled = !zoomed
                if (dismiss) {
                    // Dismissal reuses the thumbnail's click handler rather than closing the
                    // screen here.
                    binding.thumbnail.performClick()
                }
                Unit
            }
            5 -> {
                val option = p1 as PopupOptionModel
                val post = p2 as PostModel?
                val slug = post?.channel?.slug ?: ""
                if (option.id == 1) {
                    ReportPostFragment.newInstance(slug, post?.id)
                        .show(
                            (target as PostPhotoViewActivity).supportFragmentManager,
                            tagOf(ReportPostFragment::class)
                        )
                }
                Unit
            }
            6 -> {
                (target as PostPhotoAdapter).updateItemListData(p1 as Int, p2 as PostModel?)
                Unit
            }
            7 -> {
                val position = p1 as Int
                val view = p2 as View
                val holder = target as ImagesPostViewHolder
                // getOrNull turns an out-of-range position, such as -1 for a detached holder, into
                // null, and then the click is dropped.
                val post = holder.listener?.images?.getOrNull(holder.bindingAdapterPosition) as PostModel?
                if (post != null) {
                    holder.listener?.onImageClick(position, view, post)
                }
                Unit
            }
            8 -> {
                val index = p1 as Int
                val value = p2 as String
                val fragment = target as TagsFragment
                // The two lambdas build their SpaceDetailAction2 only when the view model calls
                // them.
                fragment.viewModel.processAction(
                    index,
                    value,
                    { SpaceDetailAction2(fragment, 3).invoke() },
                    { SpaceDetailAction2(fragment, 4).invoke() }
                )
                Unit
            }
            else -> {
                val index = p1 as Int
                val value = p2 as String
                val fragment = target as SpaceFragment
                val viewModel = fragment.getViewModel()
                // onSuccess is handed to the job itself, while onFailure is reached only through
                // the scope's error handler.
                val onSuccess = LiveActionFunction(fragment, 1)
                val onFailure = LiveActionFunction(fragment, 2)
                viewModel.launchInBackground(
                    viewModel.createViewModelScope(showToast = true, onErrorResponse = { viewModel.onInvalidCode(it, onFailure) }),
                    request = { SpaceSlugCallbackJob(viewModel, index, value, onSuccess).run() }
                )
                Unit
            }
        }
    }
}
