package app.post3

import android.graphics.Bitmap
import android.view.View
import app.dialog.BitmapPreviewFragment
import app.holder.BaseViewHolder
import app.list.ItemViewDecorator
import app.profile.ProfilePostsViewModel
import app.refresh.RefreshController
import app.ui.binding.ChannelInfoBinding
import app.ui.binding.DialogContentBinding
import app.ui.binding.GameConfettiBinding
import app.util.applyBitmap
import com.drasavio.android.game.confetti.GameConfettiFragment
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.base.BaseListDataResponse

/**
 * The kinds of ActionCallback that no code of the app constructs, moved out of it: merged
 * callbacks of other screens (game confetti controls, dialog placeholder, bitmap preview, channel info text,
 * profile posts translation reset, refresh job, item decoration). Their classes exist nowhere in
 * the tree, so this file stays out of the build.
 */
class ActionCallbackLibraryKinds(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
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
