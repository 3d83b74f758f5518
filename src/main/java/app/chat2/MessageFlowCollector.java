/*
 * Changes the fragment's MessageAdapter in one of two ways, chosen by kind, and then scrolls the
 * message list back to the top. Null values and empty lists do nothing, not even the scroll.
 */
package app.chat2;

import kotlinx.coroutines.flow.FlowCollector;
import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import app.ui.binding.DmFragmentBinding;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlin.Unit;

// Collects loaded message pages (inserted at the top) and single new messages into the message list.
public final class MessageFlowCollector implements FlowCollector {
    /**
     * 0 expects a list and any other value a single LocalChatMessageModel.
     */
    public final int kind;
    public final DirectMessageFragment fragment;
    public final DmFragmentBinding binding;

    public MessageFlowCollector(int kind, DirectMessageFragment directMessageFragment, DmFragmentBinding dmFragmentBinding) {
        this.kind = kind;
        this.fragment = directMessageFragment;
        this.binding = dmFragmentBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        int kind = this.kind;
        DirectMessageFragment directMessageFragment = this.fragment;
        DmFragmentBinding dmFragmentBinding = this.binding;
        switch (kind) {
            case 0:
                List list = (List) obj;
                if (list != null && !list.isEmpty()) {
                    MessageAdapter messageAdapter = directMessageFragment.messageAdapter;
                    if (messageAdapter != null) {
                        // The page is written directly into the adapter's messages list at index
                        // 0. For example, a page of 15 fills rows 0 to 14 and shifts the older
                        // rows down. A range insert is signalled, followed by a full refresh.
                        messageAdapter.messages.addAll(0, list);
                        messageAdapter.notifyItemRangeInserted(0, list.size());
                        messageAdapter.notifyDataSetChanged();
                    }
                    // The scroll is posted to the list view 150 ms later, so it runs after this
                    // emit returns. ScrollToTopRunnable is given kind 5 here and kind 6 in the
                    // other branch.
                    dmFragmentBinding.messageList.postDelayed(new ScrollToTopRunnable(dmFragmentBinding, 5), 150);
                }
                return Unit.INSTANCE;
            default:
                LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) obj;
                if (localChatMessageModel != null) {
                    MessageAdapter messageAdapter2 = directMessageFragment.messageAdapter;
                    if (messageAdapter2 != null) {
                        // A single message is prepended, then the view model restarts its
                        // temporary-flag reset through RestartJobContinuation.
                        messageAdapter2.prependMessage(localChatMessageModel);
                    }
                    // The view model is fetched after the adapter update, and a new coroutine is
                    // launched for each message received.
                    ChatViewModel viewModel = directMessageFragment.getViewModel();
                    viewModel.getClass();
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new RestartJobContinuation(viewModel, null));
                    // The scroll is posted even when messageAdapter is null and nothing was
                    // prepended.
                    dmFragmentBinding.messageList.postDelayed(new ScrollToTopRunnable(dmFragmentBinding, 6), 150);
                }
                return Unit.INSTANCE;
        }
    }
}
