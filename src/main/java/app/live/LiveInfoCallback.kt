/*
 * Routes one untyped callback from the live info fragment to a handler chosen by the constructor's
 * type code. The handlers act on the fragment or its view model. The argument is cast without
 * checks, so each caller must pass the value type its code expects, or the cast throws. Type 4
 * chains a new type-7 callback, so the reply to a sent chat message comes back through this class
 * and is added to the chat.
 */
package app.live

import android.util.Log
import app.media.AppLogger
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.android.model.ProductPackageModel
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.MessageDetailModel

class LiveInfoCallback(private val fragment: LiveInfoManageFragment, private val type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A non-null cast, so a null or differently typed argument throws.
                fragment.viewModel.pinMessage(p1 as MessageBodyPinCommentModel)
            }

            1 -> {
                val model = p1 as InteractiveGameModel
                // The id "pk" opens the PK setup dialog instead of emitting the game as an event.
                if (model.id == "pk") {
                    fragment.showInitPkModeDialog()
                } else {
                    fragment.viewModel.eventLiveData.tryEmit(model)
                }
            }

            2 -> {
                val model = p1 as InteractiveGameModel
                if (model.id == "pk") {
                    // Unlike type 1, a running game blocks the PK dialog unless its
                    // isEnableControl is true, and shows a toast instead. With no game, the dialog
                    // opens.
                    val gameInfo = fragment.viewModel.gameInfoState.value
                    if (gameInfo != null) {
                        if (gameInfo.isEnableControl) {
                            fragment.showInitPkModeDialog()
                        } else {
                            fragment.showToast(fragment.getString(R.string.preselect_team_message))
                        }
                    } else {
                        fragment.showInitPkModeDialog()
                    }
                } else {
                    fragment.viewModel.eventLiveData.tryEmit(model)
                }
            }

            3 -> {
                // A nullable cast, so null clears the selected package. Type 9 does the same.
                fragment.selectedPackageId = p1 as ProductPackageModel?
            }

            4 -> {
                // The reply goes to a type-7 callback, which parses it into a chat message.
                fragment.viewModel.sendChatMessage(p1 as String, LiveInfoCallback(fragment, 7))
            }

            5 -> {
                (p1 as Int?)?.let { seatId ->
                    if (fragment.viewModel.gameInfoState.value == null) {
                        val seats = fragment.viewModel.seatInfoState.value
                        // Counts occupied seats. For example, 2 occupied seats ask for
                        // confirmation before SeatDialogAction with code 0 runs, while 0 or 1
                        // selects the seat directly. A null seat id does nothing.
                        val count = seats?.count { !it.isEmpty } ?: 0

                        if (seats != null) {
                            if (count > 1) {
                                fragment.showDialogOnce(
                                    title = "",
                                    content = fragment.getString(R.string.change_seat_message),
                                    okLabel = fragment.getString(R.string.ok),
                                    cancelLabel = fragment.getString(R.string.cancel),
                                    onOkClick = { SeatDialogAction(fragment, seatId, 0).invoke() }
                                )
                            } else {
                                fragment.viewModel.selectSeat(seatId)
                            }
                        } else {
                            fragment.viewModel.selectSeat(seatId)
                        }
                    } else {
                        // While a game exists, seat changes go through updateGameSeat instead of
                        // selectSeat.
                        fragment.viewModel.gameInfoState.value?.let { gameInfo ->
                            fragment.viewModel.updateGameSeat(gameInfo, seatId)
                        }
                    }
                }
            }

            6 -> {
                val visible = p1 as Boolean?
                fragment.isCommentInputVisible = visible

                // A null visibility is stored as null but still hides the buttons, because only
                // true shows them.
                fragment.setLiveButtonsVisible(visible == true)
            }

            7 -> {
                val data = p1 as String?
                if (data != null && data.isNotEmpty()) {
                    try {
                        // Bad JSON is logged and turned into null, as is a null or empty string.
                        // Nothing is then added to the chat.
                        MoshiHelper.getMoshiHelper()
                            .adapter(MessageDetailModel::class.java)
                            .fromJson(data)
                    } catch (exception: Exception) {
                        Log.w("MoshiHelper", "toObject: " + exception.localizedMessage)
                        null
                    }
                } else {
                    null
                }?.let { itMessageDetail ->
                    fragment.chatFragment?.addMessage(itMessageDetail)
                }
            }

            8 -> {
                AppLogger.error(fragment.TAG, "Meeting Fragment GiftView.onException", p1 as Exception)
            }

            9 -> {
                fragment.selectedPackageId = p1 as ProductPackageModel?
            }

            else -> {
                // Any unlisted type code acts like type 6.
                val visible = p1 as Boolean?
                fragment.isCommentInputVisible = visible

                fragment.setLiveButtonsVisible(visible == true)
            }
        }
    }
}
