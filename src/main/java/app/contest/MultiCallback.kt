package app.contest

import android.app.Activity
import android.net.Uri
import android.view.View
import app.dialog3.MessageBottomDialog
import app.events.LiveActionTask
import app.events.LiveDetailActions
import app.events.LiveDetailViewerDialog
import app.feed.post.BaseReplyViewHolder
import app.feed7.ViewerHomeFragment
import app.helpers.DialogArgs
import app.model2.DateRangeUtils
import app.post3.PostDetailFragment
import app.space.edit.SpaceEditFragment
import app.ui.binding.ProfileEditBinding
import app.ui.binding.SearchScreenBinding2
import com.drasavio.android.game.contest.creator.ContestCreateFragment
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity

/**
 * Two-argument callback shared by several screens; [kind] selects what is done with [first] and
 * [second]. Each branch casts them to the types its caller passes. The result is always Unit.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // An edited contest option is put back at its position and the form re-checked.
                val fragment = first as ContestCreateFragment
                fragment.getViewModel().setOption(p1 as Int, p2 as ContestOptionModel)
                val binding = second as SearchScreenBinding2
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.addOptionButton.visibility = View.VISIBLE
                fragment.updateSubmitButton()
            }
            5 -> {
                // The trimmed avatar video (uri, duration) becomes the pending avatar video.
                val fragment = first as SpaceEditFragment
                val binding = second as ProfileEditBinding
                val path = (p1 as Uri).path ?: return Unit
                fragment.getSpaceViewModel().avatarVideoPath = path
                binding.avatarView.bindVideoUrl(path, fragment.playerController)
                binding.actionButton.visibility = View.GONE
            }
            9 -> {
                // The event check after the price dialog: go on into the event, or top up.
                val activity = first as LiveDetailViewerActivity
                (second as MessageBottomDialog).dismiss()
                if (p1 == 2) activity.sendCommonEvent() else LiveDetailActions(activity, 4).invoke()
            }
            10 -> {
                val dialog = first as LiveDetailViewerDialog
                (second as MessageBottomDialog).dismiss()
                if (p1 == 2) dialog.sendCommonEvent() else LiveActionTask(dialog, 9).invoke()
            }
            15 -> {
                // A space picked in the search results opens its channel.
                val space = p1 as SpaceModel
                val fragment = first as androidx.fragment.app.Fragment
                fragment.startActivity(DateRangeUtils.intentFor(fragment.requireContext(), space.slug.orEmpty()))
            }
            21 -> {
                // The post changed through the share sheet is updated in the feed.
                val fragment = first as ViewerHomeFragment
                fragment.getViewModel().updatePost(p2 as PostModel? ?: second as PostModel)
            }
            22 -> {
                val fragment = first as PostDetailFragment
                val post = p2 as PostModel? ?: second as PostModel
                fragment.viewModel.setPost(post, post.id.orEmpty())
            }
            23 -> {
                // A tapped reply image opens the photo viewer at that image.
                val holder = first as BaseReplyViewHolder
                val images = (second as PostReplyModel).images.orEmpty()
                val activity = holder.itemView.context as Activity
                activity.startActivity(DialogArgs.createPhotoViewIntent(activity, images, p1 as Int, ""))
            }
            else -> {
                val activity = first as PostCollectionsDetailViewerActivity
                activity.getViewModel().updatePost(p2 as PostModel? ?: second as PostModel)
            }
        }
        return Unit
    }
}
