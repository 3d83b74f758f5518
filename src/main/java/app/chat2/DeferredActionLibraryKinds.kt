/*
 * Runs one deferred UI action chosen by an integer kind. Each kind casts the two untyped arguments
 * to the types it needs. Kinds 20 to 23 open a user-action dialog on the FragmentManager in first,
 * for a message user, a channel, a space or a channel post, and each passes its own callback.
 * Kinds 26 and 19, and every kind not listed, show the not-enough-stars dialog with the balance of
 * the viewer screen in second. Kind 4 loads message history in a scope it creates, and kind 9
 * starts a mini-app subscription task on the fragment in first.
 */
package app.chat2

import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.socket.model.MessageUser
import app.wallet.UserActionDialog
import app.ui.stars.StarNotEnoughDialogBase
import app.lifecycle.ViewModelUtils
import app.dialogs2.ScreenCallback
import app.callbacks.ActionInvoker
import app.feed.PlayerViewActivityV2Callback
import com.drasavio.android.ui.home.feed.media.MediaViewActivity
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import app.bookmark.PurchaseActions
import app.feed6.PostPhotoTripleCallback
import miniapp.MiniAppFragment
import miniapp.MiniAppActionRunner
import miniapp.MiniAppMenuHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The kinds of DeferredAction that no code of the app constructs, moved out of it: merged callbacks
 * of a user report dialog and a fullscreen-player purchase callback (UserActionDialog,
 * PlayerViewActivityV2Callback), and kinds 4, 9, 19 and the default, whose members
 * (DmManagerImpl.scopeProvider, launchSubscriptionTask, ViewModelUtils.showStarNotEnoughDialog)
 * exist nowhere in the tree, so this file stays out of the build. (Kind 6, the payout quote, is
 * back in DeferredAction.)
 */
class DeferredActionLibraryKinds(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit
{
    // No kind checks types before casting. first and second must match what the chosen kind casts
    // to, or a ClassCastException is thrown. Only the nullable casts of kinds 20 to 23 let a null
    // argument pass, and then nothing is shown.
    override fun invoke() {
        val secondArg = second

        val firstArg = first

        when (kind){
            // Kind 20 builds the dialog from a message user, with the user's id turned into a
            // string. Kinds 21 to 23 pass an ownerId as it is.
            20-> {
            (firstArg as androidx.fragment.app.FragmentManager?)?.let {
                    UserActionDialog.newInstance(
                        (secondArg as MessageUser?)?.name,
                        (secondArg as MessageUser?)?.id.toString(),
                        action = ScreenCallback(29)
                    ).showIn(it)
            }

            }
            // Kinds 21 to 23 differ only in the model class that supplies the name and owner id,
            // and in the callback handed to the dialog.
            21-> {
            (firstArg as androidx.fragment.app.FragmentManager?)?.let {
                    UserActionDialog.newInstance(
                        (secondArg as ChannelInformModel?)?.name,
                        (secondArg as ChannelInformModel?)?.ownerId,
                        action = ActionInvoker(2)
                    ).showIn(it)
                }

            }
            22-> {
                (firstArg as androidx.fragment.app.FragmentManager?)?.let {
                    UserActionDialog.newInstance(
                        (secondArg as SpaceModel?)?.name,
                        (secondArg as SpaceModel?)?.ownerId,
                        action = ActionInvoker(1)
                    ).showIn(it)
                }
            }
            23-> {
                (firstArg as androidx.fragment.app.FragmentManager?)?.let {
                    UserActionDialog.newInstance(
                        (secondArg as ChannelPostModel?)?.name,
                        (secondArg as ChannelPostModel?)?.ownerId,
                        action = ScreenCallback(28)
                    ).showIn(it)
                }

            }
            // The star balance is read from the player screen's view model and formatted at the
            // moment the dialog opens, so a later balance change does not update this text.
            26 -> {
                ViewModelUtils.showStarNotEnoughDialog(
                    dialog = (firstArg as StarNotEnoughDialogBase),
                    starCurrencyName = (secondArg as PlayerViewActivityV2).viewModel.balance.value.formatMoney(),
                    type = "video_fullscreen",
                    stringCallback = PlayerViewActivityV2Callback
                        (secondArg , 1)
                )

            }
            4-> {

                val repository = firstArg as DmManagerImpl
                // When there is no scope provider, or it yields no scope, history loading is
                // silently skipped.
                repository.scopeProvider?.createScope(onError = ErrorResponseHandler2(2, null))?.let {
                    // This cast runs only inside the scope's let, so a missing scope also skips
                    // reading second.
                    val argument = secondArg as String
                    it.launch(
                        context = EmptyCoroutineContext,
                        start = CoroutineStart.DEFAULT
                    ) {
                       repository.messageHistoryLoaderInternal(argument)
                    }
                }


            }

            // run makes the fragment the receiver, so viewModel is the fragment's own. The same
            // fragment is also handed to both the menu handler and the action runner.
            9-> {
            (firstArg as MiniAppFragment).run {
                viewModel.launchSubscriptionTask(MiniAppMenuHandler(firstArg, 1), MiniAppActionRunner(firstArg , 10 ) ,
                    rewardId = secondArg as String
                )
            }


            }

            // Kind 19 sends the same "video_fullscreen" type string as kind 26, but it reads its
            // balance from a media viewer and uses a different purchase callback.
            19-> {
                ViewModelUtils.showStarNotEnoughDialog(
                    dialog = (firstArg as StarNotEnoughDialogBase),
                    starCurrencyName = (secondArg as MediaViewActivity).viewModel.balance.value.formatMoney(),
                    type = "video_fullscreen",
                    stringCallback = PurchaseActions(secondArg, 2)
                )

            }




            else -> {
                // Any kind not matched above, not just one specific value, is treated as the image
                // fullscreen star dialog.
                ViewModelUtils.showStarNotEnoughDialog(
                    dialog = (firstArg as StarNotEnoughDialogBase),
                    starCurrencyName = (secondArg as PostPhotoViewActivity).viewModel.balance.value.formatMoney(),
                    type = "image_fullscreen",
                    stringCallback = PostPhotoTripleCallback(secondArg , 1)
                )

            }


        }
    }
}
