/*
 * Keeps a conversation list screen's state in nine pairs of a MutableStateFlow and its read-only
 * StateFlow view, and drives the repositories through coroutines launched on the view model's
 * scopes. The constructor gives DmManagerImpl a NetworkErrorHandler built on viewModelScope.
 * startObserving then registers listeners on the repository and the ConversationCache once.
 * refreshAfterDelay picks one of four refresh coroutines by the value it is given, and
 * updateContactName, reloadConversations and deleteConversation each launch one coroutine.
 */
package app.chat2;

import androidx.lifecycle.ViewModelKt;

import com.drasavio.android.model.LocalConversationsModel;

import java.util.List;

import app.base.BaseViewModel;
import app.chat.cache.ConversationCache;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.remote.calls.ChatRepository;
import app.session.NetworkErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationViewModel extends BaseViewModel {
    /**
     * Every ...Flow field is asStateFlow of the matching ...State field, so writes go through the
     * State field and collectors read them here.
     */
    public final StateFlow<List<LocalConversationsModel>> contactNameFlow;
    public final StateFlow<List<LocalConversationsModel>> avatarUrlFlow;
    public final StateFlow blockedFlow;
    public final StateFlow mutedFlow;
    public final StateFlow unreadCountFlow;
    public final StateFlow pinnedFlow;
    public final StateFlow draftFlow;
    public final StateFlow lastSeenFlow;
    public final StateFlow typingFlow;
    public final MutableStateFlow<List<LocalConversationsModel>> contactNameState;
    public final MutableStateFlow<List<LocalConversationsModel>> avatarUrlState;
    public final MutableStateFlow blockedState;
    public final MutableStateFlow<Boolean> mutedState;
    public final MutableStateFlow unreadCountState;
    public final MutableStateFlow pinnedState;
    public final MutableStateFlow draftState;
    public final MutableStateFlow<Boolean> lastSeenState;
    public final MutableStateFlow<Boolean> typingState;
    public final DmManagerImpl conversationRepository;
    public final ChatRepository messageRepository;
    public final ConversationCache sessionStore;
    /**
     * Set by startObserving on its first call; nothing here clears it, so the listeners are
     * registered at most once per view model.
     */
    public boolean syncStarted;
    /** True while toggleLoading posts the cached conversations (at least 300 ms). */
    public final MutableStateFlow<Boolean> _isBlocked = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public ConversationViewModel(ChatRepository messageRepository, DmManagerImpl conversationRepository, ConversationCache sessionStore) {
        this.messageRepository = messageRepository;
        this.conversationRepository = conversationRepository;
        this.sessionStore = sessionStore;
        // All states start null except unreadCountState, which starts at 0.
        this.contactNameState = StateFlowKt.MutableStateFlow(null);
        this.contactNameFlow = FlowKt.asStateFlow(this.contactNameState);
        this.avatarUrlState = StateFlowKt.MutableStateFlow(null);
        this.avatarUrlFlow = FlowKt.asStateFlow(this.avatarUrlState);
        this.blockedState = StateFlowKt.MutableStateFlow(null);
        this.blockedFlow = FlowKt.asStateFlow(this.blockedState);
        this.mutedState = StateFlowKt.MutableStateFlow(null);
        this.mutedFlow = FlowKt.asStateFlow(this.mutedState);
        this.unreadCountState = StateFlowKt.MutableStateFlow(0);
        this.unreadCountFlow = FlowKt.asStateFlow(this.unreadCountState);
        this.pinnedState = StateFlowKt.MutableStateFlow(null);
        this.pinnedFlow = FlowKt.asStateFlow(this.pinnedState);
        this.draftState = StateFlowKt.MutableStateFlow(null);
        this.draftFlow = FlowKt.asStateFlow(this.draftState);
        this.lastSeenState = StateFlowKt.MutableStateFlow(null);
        this.lastSeenFlow = FlowKt.asStateFlow(this.lastSeenState);
        this.typingState = StateFlowKt.MutableStateFlow(null);
        this.typingFlow = FlowKt.asStateFlow(this.typingState);
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final DmManagerImpl chatRepository = (DmManagerImpl)conversationRepository;
        // getClass throws NullPointerException on a null repository, so a null one fails here
        // before setScope.
        chatRepository.getClass();
        // Gives the repository a NetworkErrorHandler built from this view model's viewModelScope.
        chatRepository.setScope(new NetworkErrorHandler(scope));
    }

    // The names the chat history tabs use: the repository the tabs sync through, the cached
    // conversation list, the unread count shown on the tab badge, and the refresh by time away.
    public final DmManagerImpl getChatDataSource() {
        return conversationRepository;
    }

    public final DmManagerImpl getDmManager() {
        return conversationRepository;
    }

    public final StateFlow getCachedChannelsData() {
        return contactNameFlow;
    }

    /**
     * Returns the unread-count flow cast to StateFlow<Integer>; its first value is 0.
     */
    public final StateFlow<Integer> getSelectedTabIndex() {
        return (StateFlow<Integer>) unreadCountFlow;
    }

    public final void refreshListData(final long n) {
        refreshAfterDelay(n);
    }

    /**
     * Picks one coroutine by comparing n against fixed bounds: below 60000 launches
     * EnsureCheckContinuation, below 300000 PollChatDetailsCoroutine, below 1800000
     * PollChatStatusCoroutine, and otherwise DelayedRefreshContinuation. For example, n = 120000
     * fails the first test and passes the second, so it launches PollChatDetailsCoroutine. Each
     * bound is exclusive: exactly 60000 goes to the second branch, and a negative n takes the
     * first.
     */
    public final void refreshAfterDelay(final long n) {
        if (n < 60000L) {
            BaseViewModel.launchInLifecycleScope(this, this, new EnsureCheckContinuation(this, null));
            return;
        }
        if (n < 300000L) {
            BaseViewModel.launchInLifecycleScope(this, this, new PollChatDetailsCoroutine(this, null));
            return;
        }
        if (n < 1800000L) {
            BaseViewModel.launchInLifecycleScope(this, this, new PollChatStatusCoroutine(this, null));
            return;
        }
        BaseViewModel.launchInLifecycleScope(this, this, new DelayedRefreshContinuation(this, null));
    }

    /**
     * Launches ConnectContinuation with the text and callback in a background scope whose error
     * handler is a NoOpErrorHandler; the callback is handed to that coroutine, not called here.
     */
    public final void updateContactName(final String text, final Function1 callback) {
        NoOpErrorHandler errorHandler = new NoOpErrorHandler(9);
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, null, errorHandler, 31),
                null,
                new ConnectContinuation(this, text, callback, null),
                3
        );
    }

    public final void reloadConversations() {
        // Reads the cached list synchronously on the calling thread, so the coroutine copies the
        // snapshot taken at this moment.
        final List all = sessionStore.getAllConversations();
        BaseViewModel.launchInLifecycleScope(this, this, new CopyConversationsLambda(this, all));
    }

    public final void startObserving() {
        // Guard so that repeated calls do not register the same kinds of listener again.
        if (!syncStarted) {
            syncStarted = true;

            ChatEventHandler2 syncListener = new ChatEventHandler2(this, 0);
            final DmManagerImpl repo1 = (DmManagerImpl)conversationRepository;
            repo1.getSyncListeners().add((Function1) syncListener);
            // Invoked once with the current sync state right after registration, so the view model
            // sees the present state without waiting for a change.
            syncListener.invoke(repo1.getSyncState());

            // connectionListener
            final ChatEventHandler2 connectionListener = new ChatEventHandler2(this, 1);
            repo1.addConnectionListener(connectionListener);

            // conversationsListener
            ChatEventHandler2 conversationsListener = new ChatEventHandler2(this, 2);
            repo1.setOnConversationsSynced(conversationsListener);

            ViewModelHolder listener = new ViewModelHolder(this);
            sessionStore.getListeners().add(listener);
        }

    }

    public final void deleteConversation(final LocalConversationsModel localConversationsModel, final Function1 callback) {
        // A null conversation returns without launching anything and without calling the callback.
        if (localConversationsModel == null) {
            return;
        }
        final ChatEventHandler2 chatEventHandler2 = new ChatEventHandler2(this, 3);

        // Launches SetConversationMuted with the conversation, this view model and the callback,
        // on a scope whose error handler is the kind-3 ChatEventHandler2, started at once with an
        // empty extra context.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, chatEventHandler2, 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetConversationMuted(localConversationsModel, this, callback, null));
    }
}
