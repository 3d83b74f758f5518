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

/**
 * The kinds of DeferredAction that no code of the app constructs, moved out of it: merged callbacks
 * of a user report dialog and a fullscreen-player purchase callback (UserActionDialog,
 * PlayerViewActivityV2Callback). Their classes exist nowhere in the tree, so this file stays out
 * of the build.
 */
class DeferredActionLibraryKinds(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit
{
    override fun invoke() {
        val secondArg = second

        val firstArg = first

        when (kind){
            20-> {
            (firstArg as androidx.fragment.app.FragmentManager?)?.let {
                    UserActionDialog.newInstance(
                        (secondArg as MessageUser?)?.name,
                        (secondArg as MessageUser?)?.id.toString(),
                        action = ScreenCallback(29)
                    ).showIn(it)
            }

            }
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
            26 -> {
                ViewModelUtils.showStarNotEnoughDialog(
                    dialog = (firstArg as StarNotEnoughDialogBase),
                    starCurrencyName = (secondArg as PlayerViewActivityV2).viewModel.balance.value.formatMoney(),
                    type = "video_fullscreen",
                    stringCallback = PlayerViewActivityV2Callback
                        (secondArg , 1)
                )

            }
        }
    }
}
