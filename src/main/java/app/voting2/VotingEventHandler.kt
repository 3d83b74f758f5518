/*
 * Routes voting results, socket messages and errors to VotingViewerViewModel, with the reaction
 * picked by the index fixed at construction. Callers build one handler per purpose and pass it as
 * a callback. The argument's type depends on the index: a Throwable for 0, a
 * VotingListenerSocketModel for 4 and a SocketResponseModel for 1 to 3 and 5 to 7. Reactions
 * update the view model's flows, refresh data, re-query votes by status, emit events or show
 * errors. Any index outside 0 to 7 calls submitVote.
 */
package app.voting2

import app.media.AppLogger
import com.drasavio.android.model.BuyItemErrorModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingListenerSocketModel
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingVotesModel
import androidx.navigation.ActionOnlyNavDirections
import resources.ResourceUtils
import retrofit2.HttpException
import app.base.BaseViewModel.Companion.showErrorMessage

class VotingEventHandler(
    private val viewModel: VotingViewerViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // Each branch casts p0 without checking; a non-null value of another type throws
        // ClassCastException.
        when (this.caseIndex) {
            0 -> {
                val th = p0 as Throwable
                // Only HTTP errors reach the user, but every throwable is logged afterwards.
                if (th is HttpException) {
                    val errorBody = th.response()?.errorBody()?.string()
                    // A missing or empty body skips parsing and falls back to the exception's
                    // message.
                    val buyItemErrorModel = if (errorBody != null && errorBody.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper
                                .adapter(BuyItemErrorModel::class.java)
                                .fromJson(errorBody) as BuyItemErrorModel?
                        } catch (e: Exception) {
                            // A body that doesn't parse as BuyItemErrorModel is logged as a
                            // warning and treated like no body.
                            ResourceUtils.warn("toObject: ", e.localizedMessage, "MoshiHelper")
                            null
                        }
                    } else {
                        null
                    }
                    // That error code emits event 2 instead of a message; any other code, or none
                    // at all, shows the exception's message.
                    if (buyItemErrorModel?.code == "EC0001") {
                        this.viewModel.emitEvent(2, null as Any?)
                    } else {
                        this.viewModel.showErrorMessage(
                            content = th.message,
                            length = 1
                        )
                    }
                }
                AppLogger.error(6, null, th)
            }

            1 -> {
                // The received votes go to votingFlow, even when the data is null, and the data is
                // then refreshed.
                val socketResponseModel = p0 as SocketResponseModel<*>?
                this.viewModel.launchInLifecycleScope(this.viewModel) {
                    val data = socketResponseModel?.data as VotingVotesModel?
                    viewModel.votingFlow.emit(data)
                }
                this.viewModel.refreshData()
            }

            2 -> {
                val data =
                    (p0 as SocketResponseModel<*>?)?.data as VotingStatsModel?
                val list =
                    data?.userInfoList
                // A non-empty list sets hasMore3 and is added after the pages already loaded (their
                // count is the next page's offset); a null or empty list only clears hasMore3.
                if (list != null && list.isNotEmpty()) {
                    // hasMore is set before the append is launched; for example, 20 loaded items
                    // plus a page of 10 give 30.
                    this.viewModel.hasMore = true
                    this.viewModel.launchInLifecycleScope(this.viewModel) {
                        viewModel.itemsFlow.emit(viewModel.itemsFlow.value + list)
                    }
                } else {
                    this.viewModel.hasMore = false
                }
            }

            3 -> {
                val socketResponseModel2 = p0 as SocketResponseModel<*>?
                this.viewModel.refreshData()
                // Success means errCode 0; a null response takes the error branch with no message
                // text. The data is refreshed either way.
                if (socketResponseModel2 != null && socketResponseModel2.errCode == 0) {
                    this.viewModel.runRequest(
                        ActionOnlyNavDirections(2131361985),
                        false
                    )
                } else {
                    this.viewModel.showErrorMessage(
                        content = socketResponseModel2?.message,
                        length = 1
                    )
                }
            }

            4 -> {
                // A null model, a null cmd or an unrecognised cmd does nothing.
                val listenerSocketModel = p0 as VotingListenerSocketModel?
                val str = listenerSocketModel?.cmd
                if (str != null) {
                    // Each hash match is confirmed by string equality, because different strings
                    // can share a hash code.
                    when (str.hashCode()) {
                        1725617102 -> {
                            if (str == "end_vote") {
                                this.viewModel.fetchVotesByStatus()
                                this.viewModel.emitEvent(3, null as Any?)
                            }
                        }

                        922187086 -> {
                            if (str == "unhide_vote") {
                                this.viewModel.fetchVotesByStatus()
                                this.viewModel.emitEvent(5, null as Any?)
                            }
                        }

                        -1654405607 -> {
                            if (str == "change_vote") {
                                // This re-applies the current selectedAnswer, then re-queries the
                                // votes.
                                this.viewModel.selectAnswer(this.viewModel.selectedAnswer)
                                this.viewModel.fetchVotesByStatus()
                            }
                        }

                        1377396265 -> {
                            if (str == "new_vote") {
                                // A new vote only re-queries; unlike end, hide and unhide, it
                                // emits no event.
                                this.viewModel.fetchVotesByStatus()
                            }
                        }

                        853747655 -> {
                            if (str == "hide_vote") {
                                this.viewModel.fetchVotesByStatus()
                                this.viewModel.emitEvent(4, null as Any?)
                            }
                        }
                    }
                }
            }

            5 -> {
                // This cast is non-null, so this index needs a response object; null data is
                // emitted as an empty list.
                val socketResponseModel = p0 as SocketResponseModel<*>
                this.viewModel.launchInLifecycleScope(this.viewModel) {
                    viewModel.refreshData()
                    val list2 = socketResponseModel.data as List<VotingStatsModel>? ?: emptyList()
                    viewModel.statsFlow.emit(list2)
                }
            }

            6 -> {
                val socketResponseModel3 = p0 as SocketResponseModel<*>
                this.viewModel.launchInLifecycleScope(this.viewModel) {
                    // Only the first listed vote is kept; a null or empty list emits null.
                    val list3 = socketResponseModel3.data as List<*>?
                    val data2 = list3?.getOrNull(0) as VotingVotesModel?
                    viewModel.votesFlow.emit(data2)
                }
            }

            7 -> {
                val socketResponseModel4 = p0 as SocketResponseModel<*>?
                this.viewModel.refreshData()
                // This uses the same success test as index 3, but on success it re-queries the
                // votes instead of navigating.
                if (socketResponseModel4 != null && socketResponseModel4.errCode == 0) {
                    this.viewModel.fetchVotesByStatus()
                } else {
                    this.viewModel.showErrorMessage(
                        content = socketResponseModel4?.message,
                        length = 1
                    )
                }
            }

            else -> {
                // Index 8, which loadVotingItem uses, also lands here.
                this.viewModel.submitVote()
            }
        }
    }

}
