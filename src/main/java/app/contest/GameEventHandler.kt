/*
 * Routes one callback signature to many screen and view-model actions. Each instance pairs a
 * target with a kind number, and invoke casts both the target and the incoming argument to the
 * types that kind expects before acting on them. Most kinds write the argument into view-model
 * state and then call a reset, a request or a list replacement, so those writes must come before
 * the call that reads them. Socket-driven kinds unwrap a SocketResponseModel payload into a typed
 * list, then split or filter it before handing it to the view model. Every kind returns Unit
 * except kind 16, which returns an Int validation code, and an unknown kind does nothing.
 */
package app.contest

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.navigation.ActionOnlyNavDirections
import app.action.GameSdkViewModel
import app.action.ItemListFragment
import app.action.MiniGameFragment
import app.action.onBalanceChecked
import app.action.onGetBalance
import app.action.onTransferToMyGame
import app.action.onTransferredToMyGame
import app.adapter.CohostPlayerViewModel
import app.adapter.ParticipantsViewModel
import app.adapter.PublishersViewModel
import app.adapter.PublisherEmitCoroutine
import app.adapter.SendParticipantsCoroutine
import app.adapter.sendSocketResponse
import app.base.launchInLifecycleScope
import app.base.BaseViewModel.Companion.showErrorMessage
import app.contest.list.PublishersLoader
import app.contest.viewer.ContestVoteViewModel
import app.feed.PostListViewModel
import app.game.dialog.LiveRoomViewModel
import app.luckynumber.game.ConfigLoader
import app.luckynumber.game.LuckyNumberViewModel
import app.luckynumber.game.ResetDateFunction
import app.media.AppLogger
import app.publisher.list.RoomViewersFragment
import app.publisher.list.ViewerViewModel
import app.publisher.list.ViewersFetcher
import app.publisher.search.BankSelectSheet
import app.ui.binding.EditProfileBinding4
import app.ui.helpers.shareText
import app.ui.helpers.showToast
import app.voting.VotingViewModel

import com.drasavio.android.R
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.game.contest.creator.ContestCreateFragment
import com.drasavio.android.game.contest.creator.ContestCreatorDetailFragment
import com.drasavio.android.game.contest.creator.ContestCreatorHomeFragment
import com.drasavio.android.game.contest.creator.ContestCreatorSupporterListFragment
import com.drasavio.android.game.contest.viewer.ContestViewerDetailFragment
import com.drasavio.android.game.contest.viewer.ContestViewerHomeFragment
import com.drasavio.android.game.contest.viewer.ContestViewerSupporterListFragment
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.game.luckynumber.LuckyNumberHomeVNFragment
import com.drasavio.android.game.luckynumber.LuckyNumberPickTypeFragment
import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment
import com.drasavio.android.game.luckynumber.LuckyNumberTransactionHistoryFragment
import com.drasavio.android.game.voting.creator.InEventVotingFragment
import com.drasavio.android.game.voting.creator.VotingDetailFragment
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.ContestChangeModel
import com.drasavio.android.model.ContestModel
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberLatestGameModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.ContestListenerSocketModel
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketMeetingParticipantsModel
import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingVotesModel

import org.json.JSONObject

/**
 * Shared callback that forwards an event to one of several screens or view models,
 * selected by [kind].
 */
class GameEventHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts target and args to the types its kind expects. A mismatched type, or a
     * null passed to a non-nullable cast, throws from that cast, so the kind chosen at
     * construction fixes which target type is allowed.
     */
    override fun invoke(args: Any?): Any? {
        return when (kind) {
            0 -> {
                val binding = target as EditProfileBinding4

                val text = args.toString() // the field's Editable, as ViewHelpers.addTextWatcher hands it
                // Only non-blank input enables saving, so text made only of spaces keeps the
                // button disabled just like empty text.
                binding.saveButton.isEnabled = !text.isBlank()
                Unit
            }
            1 -> {
                (target as ContestCreateFragment).updateSubmitButton()
                Unit
            }
            2 -> {
                // The pair arrives untyped and is narrowed by an unchecked cast below, so a pair
                // with other element types only fails later, when selectedSupporter's value is
                // read.
                val pair = args as Pair<*, *>?
                val viewModel = (target as ContestCreatorDetailFragment).getViewModel()

                // The supporter is stored before reset and runRequest, so both calls see the new
                // selection.
                viewModel.selectedSupporter.value = pair as Pair<String, ContestCandidateModel?>?
                viewModel.reset()
                viewModel.runRequest(ActionOnlyNavDirections(2131361903), false)
                Unit
            }
            3 -> {
                // A null contest is passed straight through to selectContest.
                val contest = args as ContestModel?
                val viewModel = (target as ContestCreatorHomeFragment).getViewModel()

                viewModel.selectContest(contest)
                Unit
            }
            4 -> {
                val query = args as String?
                val viewModel = (target as ContestCreatorSupporterListFragment).viewModel

                // A null query becomes an empty string, so clearing the search reloads the full
                // list rather than keeping the old query.
                viewModel.query = query.orEmpty()

                // The query is set first because the reload reads it from the view model.
                viewModel.reset()
                Unit
            }
            5 -> {
                val viewModel = target as ContestCreatorViewModel
                val event = args as ContestListenerSocketModel?

                try {
                    // JSONObject throws on malformed data, and the outer catch logs that. The
                    // parse happens for every command, including ones other than "change".
                    val json = event?.data?.let { JSONObject(it) }

                    // Only the "change" command is acted on; any other cmd value is parsed and
                    // then dropped.
                    if (event?.cmd == "change") {
                        val jsonText = json?.toString()
                        // The data is re-serialised and decoded with Moshi. An empty text or a
                        // Moshi failure leaves change null, and onContestChange is still launched
                        // with null.
                        val change: ContestChangeModel? = if (!jsonText.isNullOrEmpty()) {
                            try {
                                MoshiHelper.moshiHelper.adapter(ContestChangeModel::class.java).fromJson(jsonText)
                            } catch (e: Exception) {
                                Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                                null
                            }
                        } else null

                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.onContestChange(change)
                        }
                    }

                } catch (e: Exception) {
                    AppLogger.e("ContestViewerVM ---${e.message}")
                }
                Unit
            }
            6 -> {
                args as Throwable?
                val viewModel = target as PostListViewModel
                // On a load error the flag is cleared, so the list can start a new load later. The
                // Throwable itself is not used.
                viewModel.loadStarted = false
                Unit
            }

            7 -> {
                val pair = args as Pair<*, *>?
                val viewModel = (target as ContestViewerDetailFragment).getViewModel()

                // Same order as the creator detail screen: store the supporter, then reset, then
                // request.
                viewModel.selectedSupporter.value = pair as Pair<String, ContestCandidateModel?>?
                viewModel.reset()
                viewModel.runRequest(ActionOnlyNavDirections(2131361906), false)
                Unit
            }
            8 -> {
                val contest = args as ContestModel
                val viewModel = (target as ContestViewerHomeFragment).getViewModel()

                // A contest without an id requests nothing.
                contest.id?.let {
                    viewModel.requestContestDetail(it)
                }
                Unit
            }
            9 -> {
                val query = args as String?
                val viewModel = (target as ContestViewerSupporterListFragment).viewModel

                // As with the creator list, a null query becomes empty, so the reset shows
                // unfiltered supporters.
                viewModel.searchText = query.orEmpty()

                viewModel.reset()
                Unit
            }
            10 -> {
                val optionId = args as Int
                val fragment = target as MiniGameFragment

                // Option ids 0 to 3 copy the link, share it, check the balance, or transfer to the
                // game. Any other id does nothing.
                when (optionId) {
                    0 -> {
                        // Nothing is copied while the fragment has no context. A missing link
                        // copies an empty string and still shows the toast.
                        fragment.context?.let {
                            val link = fragment.gameInfo?.gameLink
                            val clipboard =
                                it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Tex", link ?: "")
                            clipboard.setPrimaryClip(clip)

                            fragment.showToast(fragment.getString(2132021867), 0)
                        }
                    }

                    1 -> {
                        fragment.context?.let {
                            val link = fragment.gameInfo?.gameLink
                            shareText(it, link ?: "")
                        }
                    }

                    2 -> {
                        // A missing game id is sent as an empty string. The fragment callback runs
                        // only when the view model invokes the lambda it is given.
                        fragment.getViewModel().onGetBalance(fragment.gameInfo?.id ?: "") {
                            fragment.onBalanceChecked()
                        }
                    }

                    3 -> {
                        fragment.getViewModel().onTransferToMyGame(fragment.gameInfo?.id ?: "") {
                            fragment.onTransferredToMyGame()
                        }
                    }
                }
                Unit
            }
            11 -> {
                val error = args as Throwable
                val viewModel = target as GameSdkViewModel

                // The error's message may be null; it is passed as is as the content.
                viewModel.showErrorMessage(content = error.message)
                Unit
            }
            12 -> {
                val data = args as GameSDKModel
                val fragment = target as ItemListFragment

                // The game id and redirect link come from the link's "code" and "utm_campaign"
                // query parameters. getQueryParameter returns null when a parameter is absent.
                val uri = Uri.parse(data.gameLink)
                val gameId = uri.getQueryParameter("code")
                val redirectLink = uri.getQueryParameter("utm_campaign")

                var json = ""
                try {
                    // If Moshi cannot serialise the model, json stays an empty string and the
                    // dialog is still created and shown.
                    json = MoshiHelper.moshiHelper.adapter(GameSDKModel::class.java).toJson(data)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                }

                val dialog = MiniGameFragment.newInstance(json, gameId, redirectLink) { }

                dialog.showDialog(fragment.parentFragmentManager)
                Unit
            }

            13 -> {
                val data = args as SocketResponseModel<*>?
                val viewModel = target as CohostPlayerViewModel

                viewModel.launchInLifecycleScope(viewModel) {
                    // The null check happens inside the launched block, so a null response throws
                    // there rather than in this call.
                    viewModel.sendSocketResponse(data!!)
                }
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val data = (args as SocketResponseModel<*>).data as List<PublisherModel>
                val viewModel = target as PublishersViewModel

                val list = arrayListOf<PublisherModel>()

                // Hosts are left out of the displayed list and each one gets its own emit
                // coroutine. For example, with a host, A and B, the list shows A and B, both
                // enabled, while the host is emitted separately.
                data.forEach {
                    if (it.isHost == true) {
                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.PublisherEmitCoroutine(it)
                        }
                    } else {
                        it.isEnable = true
                        list.add(it)
                    }
                }

                // replaceItems runs in this call and does not wait for the launched host
                // coroutines.
                viewModel.replaceItems(list)
                Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val data = (args as SocketResponseModel<*>).data as List<SocketMeetingParticipantsModel>
                val viewModel = target as ParticipantsViewModel

                val list = arrayListOf<SocketMeetingParticipantsModel>()

                // Same host split as kind 14, but non-host participants are added without changing
                // any field.
                data.forEach {
                    if (it.isHost == true) {
                        viewModel.launchInLifecycleScope(viewModel) {
                            SendParticipantsCoroutine(viewModel, it)()
                        }
                    } else {
                        list.add(it)
                    }
                }

                viewModel.replaceItems(list)
                Unit
            }
            16 -> {
                // Validation code for the entered amount: 0 = valid, 1 and 2 = above the
                // checked balance, 3 = zero amount
                val text = args.toString() // the field's Editable, as ViewHelpers.addTextWatcher hands it
                var parsed = 0f
                if (text.length > 0) {
                    // Text that does not parse as a number leaves parsed at 0, so "abc" is treated
                    // like an empty field.
                    text.toFloatOrNull()?.let { parsed = it }
                }

                val amount = parsed.toDouble()
                val viewModel = target as LiveRoomViewModel
                // A zero amount returns 3 only while isReady is false. When isReady is true, the
                // first zero consumes it and returns 0, so the next zero returns 3.
                if (amount == 0.0) {
                    if (!viewModel.isReady) {
                        3
                    } else {
                        viewModel.isReady = false
                        0
                    }
                } else if (viewModel.isVisibleState.value == true) {
                    val balance = viewModel.lastBalance
                    if (balance != null && amount > balance.amount) 1 else 0
                } else {
                    val balance = viewModel.pendingBalance
                    if (balance == null || !(amount > balance.amount)) 0 else 2
                }
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val data = (args as SocketResponseModel<*>).data as List<PublisherModel>
                val viewModel = target as PublishersLoader

                // The socket list is wrapped as one page with a null first argument, so it goes
                // through the same onPageLoaded path as a normal page load.
                val response = BaseListDataResponse(null, results = data)

                viewModel.onPageLoaded(response)
                Unit
            }
            18 -> {
                val data = args as LuckyNumberChoiceModel?
                val viewModel = (target as LuckyNumberHomeVNFragment).configLoader.value
                // The choice is set before runRequest, so the request sees the new choice.
                viewModel.betChoices.value = data
                viewModel.runRequest(ActionOnlyNavDirections(2131361942), false)
                Unit
            }
            19 -> {
                val data = args as LuckyNumberLatestGameModel?
                val fragment = target as LuckyNumberPickTypeFragment
                val viewModel = fragment.getViewModel()

                // The bet list is emptied and the latest game stored before polling starts, so
                // polling begins from the new game rather than from old bets.
                viewModel.betListState.value = emptyList()
                viewModel.latestGameState.value = data
                viewModel.startPolling()

                // This local Bundle shadows the callback's args and is passed empty to the
                // navigation.
                val args = Bundle()
                try {
                    // A null navController skips navigation. A navigation exception is logged and
                    // swallowed, so the state set above stays in place either way.
                    fragment.navController?.navigate(R.id.action_pickType_to_result, args)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", e)
                }

                Unit
            }
            20 -> {
                val data = args as Long
                val fragment = target as LuckyNumberResultFragment

                // The millis are stored on the fragment before the timer starts. The timer gets a
                // ResetDateFunction bound to this fragment with kind 0.
                fragment.pendingDateMillis = data
                fragment.getViewModel().startTimer(data, ResetDateFunction(fragment, 0))

                Unit
            }

            21 -> {
                val it = args as LuckyNumberChoiceModel?
                val fragment = target as LuckyNumberTransactionHistoryFragment
                val viewModel = fragment.getViewModel()
                // Same order as kind 18: store the choice, then run the request.
                viewModel.betChoices.value = it
                viewModel.runRequest(ActionOnlyNavDirections(2131361948), false)
                Unit
            }
            22 -> {
                args as Throwable?
                val viewModel = target as ConfigLoader

                // On error the flag is reset to false; the Throwable is not otherwise used.
                viewModel.isDestroyed = false
                Unit
            }

            23 -> {
                val query = args as String
                val bottomSheet = target as BankSelectSheet

                bottomSheet.filterBanks(query)
                Unit
            }
            24 -> {
                val query = args as String
                val fragment = target as RoomViewersFragment
                val viewModel = fragment.getViewModel()

                // The stored query is lowercased, and kind 25 matches lowercased names against it,
                // so matching ignores case.
                val q = query.lowercase()
                viewModel.query = q

                // An empty query reloads through reset. A non-empty one filters only the viewers
                // already cached in the view model, with no new request.
                if (q.isEmpty()) {
                    viewModel.reset()
                } else {

                    // Null names count as empty and never match a non-empty query. For example,
                    // "An" becomes "an" and matches "Anna" and "Dan".
                    val filteredList = viewModel.viewers.filter {
                        it.name?.lowercase().orEmpty().contains(q)
                    }

                    // Items are cleared and page is set to 1 before the filtered list is applied,
                    // so paging restarts from the first page.
                    viewModel.itemList.clear()
                    viewModel.page = 1
                    viewModel.replaceItems(filteredList)
                }
                Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val listData = (args as SocketResponseModel<*>).data as List<PublisherModel>
                val viewModel = target as ViewerViewModel

                // The full list is cached first, so later searches from kind 24 filter the newest
                // socket data.
                viewModel.viewers = listData

                // The current query is applied to the new data. An empty query matches every name,
                // since every string contains the empty string.
                val filteredList = listData.filter {
                    it.name?.lowercase().orEmpty().contains(viewModel.query)
                }

                viewModel.replaceItems(filteredList)
                Unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val viewerList = (args as SocketResponseModel<*>).data as List<SocketMeetingParticipantsModel>
                val viewModel = target as ViewersFetcher

                // Same cache-then-filter pattern as kind 25, using the fetcher's filter field
                // instead of query.
                viewModel.viewers = viewerList

                val filteredList = viewerList.filter {
                    it.name?.lowercase().orEmpty().contains(viewModel.filter)
                }

                viewModel.replaceItems(filteredList)
                Unit
            }

            27 -> {
                val votingAnswer = args as VotingVotesModel?
                val fragment = target as InEventVotingFragment
                // A null answer is forwarded as is to onVoteSelected.
                fragment.getViewModel().onVoteSelected(votingAnswer)

                Unit
            }
            28 -> {
                val votingAnswer = args as VotingStatsModel
                val viewModel = (target as VotingDetailFragment).getViewModel()

                // A missing answer becomes an empty keyword. The respondent list is emptied before
                // the request runs, and reset is called after runRequest.
                viewModel.keyword = votingAnswer.answer ?: ""
                viewModel.respondentListState.value = emptyList<Any>()
                viewModel.runRequest(ActionOnlyNavDirections(2131361980), false)
                viewModel.reset()
                Unit
            }
            else -> Unit
        }
    }
}
