package app.post3

import android.graphics.Bitmap
import android.view.View
import app.badge.NsfwDescriptionDialogFragment
import app.badge.VerifiedDescriptionDialogFragment
import app.content.ContentFragment
import app.dialog.BitmapPreviewFragment
import app.post2.EditPostFragment
import app.holder.BaseViewHolder
import app.list.ItemViewDecorator
import app.post2.EditPostMultiAdapter
import app.profile.ProfileBadgesFragment
import app.profile.ProfileListViewModel
import app.profile.ProfilePostsViewModel
import app.refresh.RefreshController
import app.ui.binding.ChannelInfoBinding
import app.ui.binding.DialogContentBinding
import app.ui.binding.GameConfettiBinding
import app.util.applyBitmap
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.game.confetti.GameConfettiFragment
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ClaimedBadge
import com.drasavio.android.model.PostModel

/**
 * Shared callback for several observers and listeners.
 *
 * [kind] selects the behaviour; [target] is the object it acts on.
 */
class ActionCallback(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every branch casts value and target unchecked, so a mismatched kind throws
     * ClassCastException; only the fallback branch returns a result, all others return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Stores the header state and redraws the header row.
            0 -> {
                // Row 0 is the header, so only that item is rebound instead of the whole list.
                val adapter = target as EditPostMultiAdapter
                adapter.header = value as HeaderState
                adapter.notifyItemChanged(0)
            }
            // Passes the text with a null second argument to the fragment's view model.
            1 -> {
                val s = value as String
                (target as EditPostFragment).viewModel.applyText(s, null)
            }
            // Shows or hides the game views.
            2 -> {
                val visible = value as Boolean
                // The binding is cast from controls, which must hold a GameConfettiBinding when
                // this runs.
                val controls = (target as GameConfettiFragment).controls as GameConfettiBinding
                // Both views always share one visibility, so they cannot drift apart.
                controls.progressContainer.visibility = if (visible) View.VISIBLE else View.GONE
                controls.overlay.visibility = if (visible) View.VISIBLE else View.GONE
            }
            // The incoming value is ignored; any emission triggers a refresh.
            3 -> {
                (target as ContentFragment).refreshContent()
            }
            // The placeholder is visible only while the flag is false.
            4 -> {
                val visible = value as Boolean
                (target as DialogContentBinding).placeholder.visibility = if (!visible) View.VISIBLE else View.GONE
            }
            5 -> {
                // A null value throws here, since the cast is to a non-null Bitmap.
                val bitmap = value as Bitmap
                applyBitmap(target as BitmapPreviewFragment, bitmap)
            }
            6 -> {
                // A null model clears the description text rather than keeping the old one.
                val model = value as ChannelInformModel?
                (target as ChannelInfoBinding).descriptionText.text = model?.description
            }
            // Opens the description dialog of a tapped badge.
            7 -> {
                val badge = value as ClaimedBadge
                val title = badge.title
                val fragment = target as ProfileBadgesFragment
                // Titles are matched exactly and case-sensitively; any other badge opens nothing.
                if (title == "NSFW") {
                    NsfwDescriptionDialogFragment.newInstance(false)
                        .show(fragment.childFragmentManager, "NsfwDescriptionDialogFragment")
                } else if (title == "Verified") {
                    VerifiedDescriptionDialogFragment()
                        .show(fragment.childFragmentManager, "VerifiedDescriptionDialogFragment")
                }
            }
            8 -> {
                // A null response is dropped, leaving the previous list in place.
                val response = value as BaseListDataResponse<*>?
                if (response != null) {
                    (target as ProfileListViewModel).submitResponse(response)
                }
            }
            // Clears the translation of every loaded post before submitting the page.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val response = value as BaseListDataResponse<PostModel>?
                if (response != null) {
                    val viewModel = target as ProfilePostsViewModel
                    // Copies are made, so the response's own posts keep their translated text.
                    val posts = response.results.map { it.copy(translatedText = null) }
                    viewModel.submitResponse(response.copy(results = posts))
                }
            }
            // Forgets the finished job.
            10 -> {
                (target as RefreshController).job = null
            }
            else -> {
                // Any kind above 10, or below 0, lands here and needs a BaseViewHolder value.
                val holder = value as BaseViewHolder
                return ItemViewDecorator.decorate((target as ItemViewDecorator).decoration, holder.itemView)
            }
        }
        return Unit
    }
}
