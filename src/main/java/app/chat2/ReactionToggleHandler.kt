/*
 * Handles message taps in DmChatFragment, with kind choosing the behaviour and each call casting
 * its three arguments to fixed types. Every kind first checks the view model's isSending flag and
 * returns early while it is true. One kind runs a DispatchLambda after a half-second delay in the
 * view's lifecycle scope; another toggles the current user's reaction on a message, persists it,
 * starts a status update and refreshes the adapter row.
 */
package app.chat2

import android.view.View
import androidx.lifecycle.coroutineScope
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReaction
import app.feed.DispatchLambda
import app.prefs.SharedPrefsStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ReactionToggleHandler(
    private val fragment: DmChatFragment, private val kind: Int
) : (Any?, Any?, Any?) -> Any {


    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any {

        when (kind) {
            0 -> {
                first as Boolean
                second as View
                third as LocalChatMessageModel
                // Kind 0 only validates its arguments and does nothing further.
                if (fragment.getViewModel().isSending.value) return Unit
            }

            1 -> {
                first as Boolean
                second as View
                val model = third as LocalChatMessageModel
                if (fragment.getViewModel().isSending.value) return Unit
                // The view lifecycle scope cancels the pending action if the fragment's view is
                // destroyed within the 500 ms.
                val lifecycleScope = fragment.viewLifecycleOwner.lifecycle.coroutineScope
                val action = DispatchLambda(28, model, fragment)
                // Runs the action after a short delay
                lifecycleScope.launch {
                    delay(500L)
                    action.invoke()
                }
            }

            else -> {
                val intValue = first as Int
                val message = second as String
                val model = third as LocalChatMessageModel

                if (fragment.getViewModel().isSending.value) return Unit
                val chatViewModel = fragment.getViewModel()

                val userId = SharedPrefsStore.getUserId().toString()

                // Toggle rule, e.g. user 42 with an existing like: tapping like removes it,
                // tapping love changes it to love, and a user with no reaction gets a new one. The
                // list is copied but its reaction objects are not, so a changed reactionType also
                // shows in the old list.
                val myReactions = model.reactions?.toMutableList() ?: mutableListOf()
                val existing = myReactions.find { it.userId == userId }
                val isSame = existing?.reactionType == message
                if (existing != null) {
                    if (isSame) myReactions.remove(existing)
                    else existing.reactionType = message
                } else {
                    myReactions.add(
                        MessageReaction(
                            userId = userId,
                            userAvatar = SharedPrefsStore.getAvatarThumb(),
                            reactionType = message
                        )
                    )
                }
                model.reactions = myReactions

                val conversationId = chatViewModel.conversationId
                (chatViewModel.chatDataSource as DmManagerImpl).cacheAndPersistMessage(model, conversationId)

                // isSame, captured before the list changed, is handed to the status update in a
                // BooleanRef.
                chatViewModel.safeScope(false).launch(
                    block = UpdateMessageStatusContinuation(chatViewModel, model, message, Ref.BooleanRef().apply { element = isSame }, null) as suspend CoroutineScope.() -> Unit
                )

                val observer = fragment.adapter
                if (observer != null) {
                    // intValue must be model's adapter position; the update_reactions payload is
                    // passed instead of a plain change notification.
                    observer.messages[intValue].reactions = model.reactions
                    observer.notifyItemChanged(intValue, "update_reactions")
                }
            }
        }
        return Unit
    }
}
