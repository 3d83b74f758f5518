package app.chat2;

import java.util.List;

import app.base.BaseViewModel;
import app.callback.AnalyticsLogger;
import app.chat.cache.MessageCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kinds of ChatFragmentTask that no code of the app constructs (1: load the next page from the
 * message cache; 2: clear the state and dismiss, built only by DispatchLambdaLibraryKinds), moved
 * out of it word for word. MessagePageCallback, MovePagesIfNeededCoroutine and the fragment's
 * clearState exist nowhere in the tree, so this file stays out of the build.
 */
public final class ChatFragmentTaskLibraryKinds implements Function0 {
    public final int kind;
    public final DmChatFragment fragment;

    public ChatFragmentTaskLibraryKinds(DmChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final DmChatFragment chatFragment = this.fragment;
        if (this.kind == 2) {
                AnalyticsLogger analyticsLogger3 = DmChatFragment.sharedConfig;
                chatFragment.clearState();
                // State is cleared before the dismiss; the dismiss allows state loss so it still
                // works after the fragment state is saved.
                chatFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
        AnalyticsLogger analyticsLogger2 = DmChatFragment.sharedConfig;
        ChatViewModel2 viewModel = chatFragment.getViewModel();
        int i = viewModel.pageSize;
        // Advances the page count before fetching, so the request asks for the next page;
        // a pageSize of 2 becomes 3 and page 3 is loaded.
        final int i2 = i + 1;
        viewModel.pageSize = i2;
        final String channelId = viewModel.conversationId;
        final DmManagerImpl dmManagerImpl = (DmManagerImpl) viewModel.chatDataSource;
        dmManagerImpl.getClass();
        MessagePageCallback messagePageCallback = new MessagePageCallback(4, dmManagerImpl, channelId);
        // The page read from the cache is handed to the view model coroutine, which
        // decides whether pages need moving.
        List messagePage = MessageCache.getMessagePage(dmManagerImpl.getMessageCache(), channelId, i2, messagePageCallback, 4);
        BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new MovePagesIfNeededCoroutine(viewModel, messagePage, null));
        return Unit.INSTANCE;
    }
}
