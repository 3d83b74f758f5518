/*
 * Handles clicks in one of two ways, chosen by kind. Kind 0 treats target as a PinMessageDialog
 * and data as its SearchAppBarBinding: positive sends the typed text through onConfirm, negative
 * calls onUnpin, and both dismiss the dialog. Any other kind treats target as a PostViewHolder and
 * data as a PostModel: positive reveals the hidden media, negative asks the holder's callback to
 * retry. If target or data does not match the kind, the casts throw ClassCastException.
 */
package app.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.feed.post.PostViewHolder
import app.prefs.SharedPrefsStore
import app.ui.binding.SearchAppBarBinding
import com.drasavio.android.model.PostModel
import com.drasavio.socket.model.MessageBodyPinCommentModel

class ViewClickHandler(
	val positive: Boolean,
	val target: LifecycleOwner,
	val data: Any,
	val kind: Int,
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (kind) {
			0 -> {
				val isPositive = positive
				val dialog = target as PinMessageDialog
				if (isPositive) {
					val callback = dialog.onConfirm
					val channelName = SharedPrefsStore.get<String>("key_channel_name")
					val message = (data as SearchAppBarBinding).searchInput.text.toString()
					callback(MessageBodyPinCommentModel(channelName, "Cheat Field", message))
					dialog.dismissAllowingStateLoss()
				} else {
					dialog.onUnpin()
					dialog.dismissAllowingStateLoss()
				}
			}
			else -> {
				val isPositive = positive
				val holder = target as PostViewHolder
				if (isPositive) {
					// Positive hides the cover view and passes the holder's position and a flagged
					// copy to the handler when it is set. It then records the post id through
					// SharedPrefsStore.addRevealedPost and calls onMediaInvisible.
					val cover = holder.getNsfwMediaCardView()
					if (cover != null) {
						cover.visibility = View.GONE
					}
					val post = data as PostModel
					val handler = holder.actionHandler
					if (handler != null) {
						// The handler gets a copy with isShowNsfw set, so the original post
						// object is left unchanged.
						handler(holder.bindingAdapterPosition, post.copy(isShowNsfw = true))
					}
					SharedPrefsStore.addRevealedPost(post.id)
					holder.onMediaInvisible()
				} else {
					val callback = holder.callback
					if (callback != null) {
						callback.onRetry()
					}
				}
			}
		}
	}
}
