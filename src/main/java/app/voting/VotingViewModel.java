/*
 * Every request follows one pattern: read roomId and any ids from fields, build a
 * VotingSocketHandler for this model, and call the controller's socket client only when it is
 * non-null, so with no client each call does nothing. Each field ending in State is the writable
 * MutableStateFlow, and the field of the same name without State is its read-only view for the UI.
 * roomId and selectedVoteId start empty and are sent as they stand, so they should be filled in
 * before the requests that use them. Respondents are fetched by fetchPage, while refresh starts
 * over through clearAndRefresh.
 */
package app.voting;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.livestream.reward.GameMessageCallback;
import app.category.VoteCategory;
import androidx.navigation.ActionOnlyNavDirections;
import app.remote.calls.SyncListener;
import app.socket.VotingController;
import app.socket.VotingResponseCallback;
import client.SocketClient;

import com.drasavio.socket.model.VotingBodyCreateModel;
import com.drasavio.socket.model.VotingVotesModel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * Admin view model for voting in a room: holds vote list, detail, prize, respondent and
 * create-form state, and sends each request over the socket with a VotingSocketHandler whose
 * number selects how the reply is applied.
 */
public final class VotingViewModel extends PagedListViewModel {
    /**
     * Supplies the socket client for every request; its socketClient may be null, and then
     * requests are skipped.
     */
    public final VotingController connection;
    /**
     * Search text sent with each respondent request; it starts empty.
     */
    public String keyword;
    public final MutableStateFlow voteDetailState;
    public final StateFlow voteDetail;
    public final MutableStateFlow voteListState;
    public final StateFlow voteList;
    public final MutableStateFlow isBusyState;
    public final StateFlow isBusy;
    public final MutableStateFlow prizePackagesState;
    public final StateFlow prizePackages;
    public final MutableStateFlow selectedVotingState;
    /**
     * Holds the vote last passed to onVoteSelected, and stays null until then.
     */
    public final StateFlow<VotingVotesModel> selectedVoting;
    /**
     * Sent by startVote, setVoteHidden and fetchPage, and set only by loadVoteStats. Until a
     * vote's stats have been requested, the empty default is what gets sent.
     */
    public String selectedVoteId;
    /**
     * Category read by loadVotes. It starts as OTHER and is changed by SelectVoteTypeLambda.
     */
    public final MutableStateFlow voteTypeState;
    public final StateFlow voteType;
    public final LinkedHashMap<Integer, String> voteCache;
    public final LinkedHashMap<Integer, String> respondentCache;
    public final MutableStateFlow respondentListState;
    public final StateFlow respondentList;
    public final String logTag;
    public String roomId;
    public boolean isInitialized;
    /**
     * Read by VotingRespondentListFunction before launching another load; it starts true.
     */
    public boolean hasMore2;
    public final SyncListener repository;
    /**
     * Form state for a new vote; PrizeSelectionLambda reads its prize in edit mode, where 0 means
     * no prize set.
     */
    public final MutableStateFlow<VotingBodyCreateModel> createBodyState;
    public final StateFlow<VotingBodyCreateModel> createBody;

    public VotingViewModel(VotingController votingController, SyncListener syncListener) {
        this.connection = votingController;
        this.repository = syncListener;
        // Detail starts null, and VotingDetailActionsFunction sends nothing until it holds a vote
        // with an id.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        this.voteDetailState = state;
        this.voteDetail = FlowKt.asStateFlow(state);
        this.roomId = "";
        // A single shared empty list seeds the vote, prize package and respondent flows.
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow state2 = StateFlowKt.MutableStateFlow(emptyList);
        this.voteListState = state2;
        this.voteList = FlowKt.asStateFlow(state2);
        MutableStateFlow state3 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isBusyState = state3;
        this.isBusy = FlowKt.asStateFlow(state3);
        MutableStateFlow state4 = StateFlowKt.MutableStateFlow(emptyList);
        this.prizePackagesState = state4;
        this.prizePackages = FlowKt.asStateFlow(state4);
        MutableStateFlow state5 = StateFlowKt.MutableStateFlow(null);
        this.selectedVotingState = state5;
        this.selectedVoting = FlowKt.asStateFlow(state5);
        this.selectedVoteId = "";
        this.keyword = "";
        MutableStateFlow state6 = StateFlowKt.MutableStateFlow(VoteCategory.OTHER);
        this.voteTypeState = state6;
        this.voteType = FlowKt.asStateFlow(state6);
        this.voteCache = new LinkedHashMap();
        this.respondentCache = new LinkedHashMap();
        MutableStateFlow state7 = StateFlowKt.MutableStateFlow(emptyList);
        this.respondentListState = state7;
        this.respondentList = FlowKt.asStateFlow(state7);
        this.logTag = "VotingVM";
        this.hasMore2 = true;
        // Blank create form: every field takes its default.
        MutableStateFlow state8 = StateFlowKt.MutableStateFlow(new VotingBodyCreateModel());
        this.createBodyState = state8;
        this.createBody = FlowKt.asStateFlow(state8);
    }

    /**
     * A null vote is ignored. Otherwise the steps run in order: publish the vote, request its
     * stats, then hand a fixed navigation action to runRequest.
     */
    public final void onVoteSelected(VotingVotesModel voteModel) {
        if (voteModel != null) {
            MutableStateFlow mutableStateFlow = this.selectedVotingState;
            mutableStateFlow.setValue(voteModel);
            // loadVoteStats stores the id synchronously, so selectedVoteId already names this vote
            // by the time runRequest is called.
            loadVoteStats(voteModel.getId());
            runRequest(new ActionOnlyNavDirections(2131361932), false);
        }
    }

    public final void startVote() {
        syncState();
        String room = this.roomId;
        String voteId = this.selectedVoteId;
        // Start and hide requests both call syncState before sending, and both target the
        // currently selected vote.
        VotingSocketHandler handler = new VotingSocketHandler(this, 7);
        SocketClient client = (SocketClient) this.connection.socketClient;
        if (client != null) {
            // This reply goes through GameMessageCallback with handler 7, unlike most requests
            // here, which wrap the handler and controller in VotingResponseCallback.
            client.request("voting:vote_start_admin", room, voteId, new GameMessageCallback(8, handler));
        }
    }

    public final void loadVotes() {
        // The category is read at call time and its code is sent, so the list always matches
        // voteType when the request leaves.
        VoteCategory value = (VoteCategory) this.voteType.getValue();
        String room = this.roomId;
        VotingSocketHandler handler = new VotingSocketHandler(this, 0);
        VotingController votingController = this.connection;
        SocketClient client = (SocketClient) votingController.socketClient;
        if (client != null) {
            client.request("voting:list_votes_admin", room, value.code, new VotingResponseCallback(handler, votingController, 6));
        }
    }

    public final void loadVoteStats(String voteId) {
        // The id is stored before the client check, so selectedVoteId changes even when no request
        // goes out.
        this.selectedVoteId = voteId;
        String room = this.roomId;
        VotingSocketHandler handler = new VotingSocketHandler(this, 3);
        SocketClient client = (SocketClient) this.connection.socketClient;
        if (client != null) {
            client.request("voting:vote_stats_admin", room, voteId, new GameMessageCallback(10, handler));
        }
    }

    public final void loadPrizePackages() {
        String room = this.roomId;
        VotingSocketHandler handler = new VotingSocketHandler(this, 2);
        VotingController votingController = this.connection;
        SocketClient client = (SocketClient) votingController.socketClient;
        if (client != null) {
            client.request("voting:vote_prize_packages_admin", room, new VotingResponseCallback(handler, votingController, 9));
        }
    }

    /**
     * true sends "voting:vote_unhide_admin" with handler 10, false sends "voting:vote_hide_admin"
     * with handler 11, and both target selectedVoteId in roomId.
     */
    public final void setVoteHidden(boolean unhide) {
        syncState();
        if (unhide) {
            String room = this.roomId;
            String voteId = this.selectedVoteId;
            VotingSocketHandler handler = new VotingSocketHandler(this, 10);
            VotingController votingController = this.connection;
            SocketClient client = (SocketClient) votingController.socketClient;
            if (client != null) {
                client.request("voting:vote_unhide_admin", room, voteId, new VotingResponseCallback(handler, votingController, 10));
            }
        } else {
            String room2 = this.roomId;
            String voteId2 = this.selectedVoteId;
            VotingSocketHandler handler2 = new VotingSocketHandler(this, 11);
            VotingController votingController2 = this.connection;
            SocketClient client2 = (SocketClient) votingController2.socketClient;
            if (client2 != null) {
                client2.request("voting:vote_hide_admin", room2, voteId2, new VotingResponseCallback(handler2, votingController2, 4));
            }
        }
    }

    @Override
    public final void initialize() {
        // The base initialization runs first. Three requests then go out: the votes with status
        // "started", the votes of the current category, and the prize packages.
        super.initialize();
        String room = this.roomId;
        VoteCategory voteCategory = VoteCategory.OTHER;
        VotingSocketHandler handler = new VotingSocketHandler(this, 12);
        VotingController votingController = this.connection;
        SocketClient client = (SocketClient) votingController.socketClient;
        if (client != null) {
            // This request passes the literal "started" instead of a category code. Its reply goes
            // to handler 12 rather than the handler 0 used by loadVotes, so the two replies are
            // applied separately.
            client.request("voting:list_votes_admin", room, "started", new VotingResponseCallback(handler, votingController, 6));
        }
        loadVotes();
        loadPrizePackages();
    }

    public final void selectRespondent(int i, String text) {
        // Runs answerSaver with the given int and text on the IO dispatcher, so the call returns
        // at once and the save finishes in the background.
        BaseViewModel.launchOnIoDispatcher(this, (kotlin.jvm.functions.Function2) (scope, continuation) -> AnswerSaverKt.answerSaver(this, text, i, (Continuation) continuation));
    }

    @Override
    public final void refresh() {
        // Delegates to clearAndRefresh in the lifecycle scope, and refresh itself returns at once.
        BaseViewModel.launchInLifecycleScope(this, this, (kotlin.jvm.functions.Function2) (scope, continuation) -> ClearAndRefreshKt.clearAndRefresh(this, (Continuation) continuation));
    }

    @Override
    public final Object fetchPage(Continuation frame) {
        String room = this.roomId;
        String voteId = this.selectedVoteId;
        String searchKeyword = this.keyword;
        // The number of respondents already held is sent, followed by 20, so the request shifts as
        // the list grows. For example, with 40 held it sends 40 and 20.
        int size = ((List) this.respondentListState.getValue()).size();
        VotingSocketHandler handler = new VotingSocketHandler(this, 13);
        VotingController votingController = this.connection;
        SocketClient client = (SocketClient) votingController.socketClient;
        if (client != null) {
            client.request("voting:vote_list_user_admin", room, voteId, searchKeyword, Integer.valueOf(size), 20, new VotingResponseCallback(handler, votingController, 5));
        }
        // Returns Unit right after sending without suspending; the reply arrives later through
        // handler 13.
        return Unit.INSTANCE;
    }
}
