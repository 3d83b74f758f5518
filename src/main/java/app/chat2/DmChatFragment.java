package app.chat2;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasavio.android.R;
import com.drasavio.android.model.AvatarVideo;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.LocalConversationsModel;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.koin.java.KoinJavaComponent;

import app.avatar.AvatarVideoBinder2;
import app.base.BaseFragment2;
import app.callback.AnalyticsLogger;
import app.callback.DialogFactory;
import app.dialog3.MessageBottomDialog;
import app.ui.binding.PostDetailBinding4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import app.lifecycle.ViewModelUtils;
import popup.ChatPopup;

/**
 * The direct-message conversation screen: the message list of one conversation, its header, the
 * input bar and its popup menu. It is opened through the factories below (or the shared
 * [sharedConfig] factory) with the conversation id, the channel slug and the conversation as JSON.
 */
public final class DmChatFragment extends BaseFragment2<PostDetailBinding4, ChatViewModel2> {

    /** The factory that the callers hold under three names; see AnalyticsLogger. */
    public static final AnalyticsLogger sharedConfig = new AnalyticsLogger(0);
    public static final AnalyticsLogger Companion = sharedConfig;
    public static final AnalyticsLogger COMPANION = sharedConfig;

    public static final String ARG_ID = "conversation_id";
    public static final String ARG_SLUG = "channel_slug";
    public static final String ARG_CONVERSATION = "conversation_json";
    public static final String ARG_PINNED_ID = "pinned_id";
    public static final String ARG_IS_NEW_CHAT = "is_new_chat";

    public MessageAdapter adapter;
    public ChatPopup inputBinder;
    public PaginationScrollListener scrollListener;
    /** Set once something the caller shows changed here (a subscription, a result 100): onExit then runs on dismiss. */
    public boolean notifyOnExit;
    /** True until the first non-empty page has been shown. */
    public boolean isAttached = true;
    /** The scrolls still owed to the next list shown (applyListUpdate). */
    private final ChatViewState viewState = new ChatViewState();
    /** The caller's callback (a Function0, or a Function1 given true). */
    public Object onExit;
    /** The caller's handler for a chat whose content is no longer available; it gets the message to show. */
    public Function1<Object, Unit> onActionListener;
    /** The message the next send replies to; the reply bar (footerLayout) shows it. */
    public LocalChatMessageModel message;
    /** The partner's video avatar once bound; the header binds it only once. */
    public AvatarVideo avatarVideo;
    public final AvatarVideoBinder2 sessionTracker = new AvatarVideoBinder2();
    /** Opens the channel's detail (ChatClickListener kind 5); its result codes 8 and 9 refresh the chat. */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 0));
    private ChatViewModel2 viewModel;

    public static DmChatFragment newInstance(String id, String slug, String conversationJson, boolean isNewChat, Object onExit) {
        return newChatInstance(id, slug, conversationJson, null, isNewChat, onExit);
    }

    public static DmChatFragment newInstance(String id, String slug, String conversationJson, boolean isNewChat) {
        return newInstance(id, slug, conversationJson, isNewChat, null);
    }

    public static DmChatFragment newChatInstance(String id, String slug, String conversationJson, String pinnedId, boolean isNewChat, Object onExit) {
        DmChatFragment fragment = new DmChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_SLUG, slug);
        args.putString(ARG_CONVERSATION, conversationJson);
        args.putString(ARG_PINNED_ID, pinnedId);
        args.putBoolean(ARG_IS_NEW_CHAT, isNewChat);
        fragment.setArguments(args);
        fragment.onExit = onExit;
        return fragment;
    }

    /** Opens a new chat with the channel of a post (see AnalyticsLogger.open). */
    public static void openChat(@Nullable ChannelPostModel channel, FragmentManager fm) {
        sharedConfig.open(channel, fm);
    }

    public final void show(FragmentManager fm) {
        showDialogIfAbsent(fm);
    }

    public final void showIn(FragmentManager fm) {
        showDialogIfAbsent(fm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_chat;
    }

    @Override
    public ChatViewModel2 getViewModel() {
        if (viewModel == null) {
            // The view model comes from the Koin module and lives in this fragment's store.
            viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                    return (T) KoinJavaComponent.get(ChatViewModel2.class);
                }
            }).get(ChatViewModel2.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String json = args.getString(ARG_CONVERSATION, "");
        LocalConversationsModel model = null;
        if (json != null && !json.isEmpty()) {
            try {
                model = MoshiHelper.INSTANCE.getMoshiHelper().adapter(LocalConversationsModel.class).fromJson(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (model != null) {
            getViewModel().getSelectedModel().setValue(model);
        }
        String id = args.getString(ARG_ID, "");
        String pinnedId = args.getString(ARG_PINNED_ID);
        getViewModel().openConversation(id == null ? "" : id, pinnedId != null ? pinnedId : args.getString(ARG_SLUG), model, args.getBoolean(ARG_IS_NEW_CHAT));
    }

    @Override
    public void setupViews() {
        PostDetailBinding4 binding = getBinding();
        ChatViewModel2 model = getViewModel();
        adapter = new MessageAdapter(new ChatActionInvoker(this, 1), new ReactionToggleHandler(this, 2), new MessageActionHandler2(this, binding, 0), new MessageActionHandler2(this, binding, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true);
        binding.feedList.setLayoutManager(layoutManager);
        binding.feedList.setAdapter(adapter);
        // The list is reversed, so "next" is the older page at the top.
        // The listener's last callback gets (scrolled down past row 20, delay), not a visible range; as in DirectMessageFragment, nothing here takes it.
        scrollListener = new PaginationScrollListener(layoutManager, () -> {
            model.loadNextIfIdle();
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, (scrolledDown, delay) -> Unit.INSTANCE);
        binding.feedList.addOnScrollListener(scrollListener);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ChatDetailSetupSuspend(this, continuation).invoke(continuation));
        ViewModelUtils.collectOnLifecycle(this, model.spaceState, Lifecycle.State.STARTED, new SpaceFollowUpdater(this, binding, null));
        // The conversation's messages, newest first.
        ViewModelUtils.collectFlow(this, model.getMessagesFlow(), new ChatUpdateCollector(this, 0));
        // Socket updates of one message (Pair of message and event name) and deleted message ids.
        ViewModelUtils.collectFlow(this, model.getMessageEventsFlow(), new ChatUpdateCollector(this, 2));
        ViewModelUtils.collectFlow(this, model.getDeletedMessageFlow(), new ChatUpdateCollector(this, 5));
    }

    /**
     * Shows the row of a conversation that just got a message (muted ones are skipped) and raises
     * the view model's flash state for three seconds.
     */
    public final void updateNotificationStatus(@Nullable LocalConversationsModel conversation) {
        if (conversation == null || Boolean.TRUE.equals(conversation.getMuted())) {
            return;
        }
        ChatViewModel2 model = getViewModel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> BindConversationRowKt.bindConversationRow(this, conversation, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new FlashStatusLambda(model).invoke(scope, continuation));
    }

    /**
     * Closes the message menu: ChatFragmentTask kind 0 hides the highlight overlay and its dividers
     * after the current frame. Called by ChatClickListener.
     */
    public final void closeMenu() {
        new ChatFragmentTask(this, 0).invoke();
    }

    /**
     * The conversation list's confirm dialog for a conversation (its row menu's action 3, same
     * texts), here for the open one: confirming runs the same DM-manager call as the list
     * (markRead) and closes this screen, telling the caller on exit. ChatClickListener kinds 3, 7.
     */
    public final void showConfirmDialog() {
        LocalConversationsModel conversation = getViewModel().selectedModelFlow.getValue();
        String name = conversation != null ? conversation.getName() : null;
        String title = conversation != null && Boolean.TRUE.equals(conversation.getActive()) && name != null && !name.isEmpty()
                ? getString(2132020544, name) : getString(2132020545);
        MessageBottomDialog dialog = DialogFactory.createMessageDialog(title, getString(2132020649), getString(2132020589), null, null, null, 56);
        dialog.onNegativeClick = () -> {
            getViewModel().chatDataSource.markRead(getViewModel().conversationId, () -> {
                notifyOnExit = true;
                dismissAllowingStateLoss();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        dialog.show(getChildFragmentManager(), "e");
    }

    @Override
    public void onDestroy() {
        // The caller's onExit runs only when something it shows changed here.
        if (notifyOnExit) {
            if (onExit instanceof Function0) {
                ((Function0) onExit).invoke();
            } else if (onExit instanceof Function1) {
                ((Function1) onExit).invoke(Boolean.TRUE);
            }
        }
        super.onDestroy();
    }

    public final ChatViewState viewState() {
        return viewState;
    }
}
