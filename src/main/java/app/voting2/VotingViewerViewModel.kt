/*
 * Runs a voting viewer over a socket and exposes read-only StateFlows for stats, the loaded vote,
 * the started vote, the chosen answer and a paged list of voters. connect must run first: it
 * stores roomId, which every emit sends, and opens and subscribes the socket. Each request hands
 * its reply to a VotingEventHandler built with a per-request code, except the started-list
 * request, whose reply sets votingFlow directly. selectAnswer stores the vote id in
 * selectedAnswer, which fetchPage and submitVote then send, and every emit is skipped while the
 * socket is null.
 */
package app.voting2

import android.os.Build
import app.base.PagedListViewModel
import app.base.launchInBackground
import app.device.DeviceInfo
import androidx.navigation.ActionOnlyNavDirections
import app.prefs.SharedPrefsStore
import app.remote.calls.PurchaseManager
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import app.socket.VotingResponseCallback as SocketAck
import io.socket.client.Socket as SocketClient
import app.socket.VotingController
import app.ui.helpers.orFalse
import com.drasavio.android.model.TokenModel
import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingUserInfoModel
import com.drasavio.socket.model.VotingVotesModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import org.json.JSONArray
import java.util.Locale

class VotingViewerViewModel(
    val socketClient: VotingController,
    val session: SyncListener,
    val analytics: PurchaseManager
) : PagedListViewModel() {
    val statsFlow = MutableStateFlow<List<VotingStatsModel>>(emptyList())
    val statsLiveData = statsFlow.asStateFlow()

    val votesFlow = MutableStateFlow<VotingVotesModel?>(null)
    val votesLiveData =  votesFlow.asStateFlow()

    /**
     * Set only by the "started" list reply, to its first vote or null when the list is empty.
     */
    val votingFlow = MutableStateFlow<VotingVotesModel?>(null)
    val votingLiveData =  votingFlow.asStateFlow()

    /**
     * The plain field is what gets sent in emits, while the flow below is what submitVote reads.
     * selectAnswer (the picked vote's id) and the result's answer rows write the field, the vote
     * screen's answer rows the flow.
     */
    var selectedAnswer = ""
    val selectedAnswerFlow = MutableStateFlow<String?>(null)
    val selectedAnswerLiveData =  selectedAnswerFlow.asStateFlow()

    private var pageToken = ""
    var hasMore = true
    /**
     * Its size is the offset of the next page, so the list should only grow by appended pages; a
     * shorter list would make fetchPage ask again from an earlier offset.
     */
    val itemsFlow = MutableStateFlow<List<VotingUserInfoModel>>(emptyList())
    val itemsLiveData = itemsFlow.asStateFlow()

    /** Whether the voting overlay shows: true while a vote is loaded. */
    val combinedFlow = statsFlow.combine(votesFlow){ t, u ->
        u != null
    }
    /**
     * Empty until connect, so requests sent before it carry "" as the room.
     */
    var roomId = ""
    val TAG: String = "VotingViewerVMø"

    /**
     * Because fetchPage offsets by the items already loaded, a refresh asks for the next page, not
     * the first one.
     */
    override fun refresh() {
        launchInLifecycleScope(this) {
            fetchPage()
        }
    }

    /**
     * Does nothing while no started vote is loaded; otherwise it re-requests that vote's stats in
     * the background, printing any error.
     */
    fun refreshVoting(){
        votingFlow.value?.let { model ->
            launchInBackground(safeScope(false, null, { error: Throwable ->
                error.printStackTrace()
            })) {
                selectAnswer(model.id)
            }
        }
    }

    /**
     * Nothing is sent while no answer is chosen in selectedAnswerFlow.
     */
    fun submitVote(){
        (selectedAnswerFlow.value)?.let { answer ->
            syncState()
            // Wraps the answer in a one-element array, so "a1" is sent as ["a1"] after roomId and
            // the vote id in selectedAnswer.
            val array = JSONArray(listOf(answer))
            val socket = socketClient.socket as SocketClient?
            socket?.emit(
                "voting:viewer_vote",
                roomId,
                selectedAnswer,
                array,
                // The answer ends the loading; an accepted vote opens its result.
                SocketAck(VotingEventHandler(this, 3), socketClient, 12))
        }
    }

    fun selectAnswer(answer: String){
        selectedAnswer = answer
        // The id is stored before the emit, so a later fetchPage or submitVote uses it even before
        // the stats reply arrives.
        val socket = socketClient.socket as SocketClient?
        socket?.emit(
            "voting:vote_stats_client",
            roomId,
            answer,
            SocketAck(VotingEventHandler(this, 5), socketClient, 13))
    }

    fun connect(roomId: String) {
        this.roomId = roomId
        val deviceId = DeviceInfo.getDeviceId()
        // With release 14, model M, brand B, device D and language en, this yields
        // "Sample-Android/3.36.5 (Android 14; M; B D; en ;)"; Locale.US keeps the formatting
        // independent of the device locale.
        val userAgent = String.format(
            Locale.US,
            "%s/%s (Android %s; %s; %s %s; %s ;)",
            "Sample-Android",
            "3.36.5",
            android.os.Build.VERSION.RELEASE,
            android.os.Build.MODEL,
            android.os.Build.BRAND,
            android.os.Build.DEVICE,
            Locale.getDefault().language
        )
        // The reconnect listener is set before connecting, so reconnect events reach this view
        // model.
        socketClient.listener = VotingReconnectListener(this)
        val token: TokenModel? = (session as TokenRepository).getToken()
        // Without an access token, neither the connection nor the subscription happens.
        token?.accessToken?.let { accessToken ->
            val forceIpv4 = SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false)
            socketClient.connect(deviceId, accessToken, forceIpv4.orFalse(), userAgent)
            socketClient.subscribeVoting(this.roomId, VotingEventHandler(this, 4))
        }
    }

    /**
     * A null model is ignored; otherwise stats are requested, and an ended vote or one already
     * voted on goes to one destination, anything else to the other, with a null isVoted counting
     * as not voted.
     */
    fun onVotingLoaded(model: VotingVotesModel?){
        model?.let {
            selectAnswer(it.id)
            if (it.isEnded || it.isVoted == true){
                runRequest(ActionOnlyNavDirections(2131361981), false)
            } else{
                runRequest(ActionOnlyNavDirections(2131361982), false)
            }
        }
    }

    fun fetchVotesByStatus(){
        syncState()
        // Sends two independent list requests, one for ended and one for started votes, whose
        // replies may arrive in either order.
        val endedSocket = socketClient.socket as SocketClient?
        endedSocket?.emit(
            "voting:list_votes_client",
            roomId,
            "ended",
            SocketAck(VotingEventHandler(this, 6), socketClient, 6))

        val startedSocket = socketClient.socket as SocketClient?
        startedSocket?.emit(
            "voting:list_votes_client",
            roomId,
            "started",
            SocketAck({ response: Any? ->
                votingFlow.value = ((response as SocketResponseModel<*>?)?.data as List<*>?)?.firstOrNull() as VotingVotesModel?
            }, socketClient, 6))
    }

    /**
     * Requests a page of at most 20 items, using the count already loaded as the offset. For
     * example, after two full pages the offset is 40. The reply sets hasMore; pageToken is never
     * updated here.
     */
    override suspend fun fetchPage() {
        // Sends room, vote id, page token, the count already loaded as offset, and a page size of
        // 20.
        val socket = socketClient.socket as SocketClient?
        socket?.emit(
            "voting:vote_list_user_client",
            roomId,
            selectedAnswer,
            pageToken,
            itemsFlow.value.size,
            20,
            SocketAck(VotingEventHandler(this, 2), socketClient, 11))
    }
}
