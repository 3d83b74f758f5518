/*
 * Collects emissions and applies them to the fragment's MessageAdapter and feed list, with kind
 * choosing how. Kind 0 takes a list of messages and inserts it at the top, and kind 1 applies an
 * edited message. Kind 2 or any other value prepends a sent message and launches
 * StatusResetCoroutine on the view model. Null or empty input does nothing. A null adapter skips
 * only the adapter update, and the delayed ScrollRunnable is still posted. emit never suspends and
 * always returns Unit.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import app.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import app.ui.binding.PostDetailBinding4;

import kotlin.Unit;

public final class MessageListCollector implements FlowCollector {
    public final PostDetailBinding4 binding;
    public final DmChatFragment fragment;
    public final int kind;

    public MessageListCollector(DmChatFragment dmChatFragment, PostDetailBinding4 postDetailBinding4, int i) {
        this.kind = i;
        this.fragment = dmChatFragment;
        this.binding = postDetailBinding4;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        switch (this.kind) {

            case 0:
                List newMessages = (List) obj;
                if (newMessages != null) {
                    List list = newMessages;
                    if (!list.isEmpty()) {
                        MessageAdapter adapter = this.fragment.adapter;
                        if (adapter != null) {
                            // For example, three messages go to positions 0 to 2 and shift
                            // existing ones down by three. notifyItemRangeInserted(0, 3) is
                            // followed by notifyDataSetChanged, which rebinds the whole list.
                            adapter.messages.addAll(0, list);
                            adapter.notifyItemRangeInserted(0, newMessages.size());
                            adapter.notifyDataSetChanged();
                        }
                        PostDetailBinding4 binding = this.binding;
                        // Posted to run 150 ms later on feedList, after the adapter change above;
                        // it is posted even when the adapter is null.
                        binding.feedList.postDelayed(new ScrollRunnable(binding, 8), 150L);
                    }
                }
                break;

            case 1:
                LocalChatMessageModel editedMessage = (LocalChatMessageModel) obj;
                if (editedMessage != null) {
                    MessageAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.updateEditedMessage(editedMessage);
                    }
                    // Edited messages scroll only when they carry an inline menu; otherwise only
                    // the adapter is updated.
                    if (editedMessage.getInlineMenu() != null) {
                        PostDetailBinding4 binding = this.binding;
                        binding.feedList.postDelayed(new ScrollRunnable(binding, 9), 150L);
                    }
                }
                break;

            case 2:
            default:

                LocalChatMessageModel sentMessage = (LocalChatMessageModel) obj;
                if (sentMessage != null) {
                    DmChatFragment fragment = this.fragment;
                    MessageAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.prependMessage(sentMessage);
                    }

                    ChatViewModel2 viewModel = fragment.getViewModel();
                    // Throws NullPointerException if getViewModel returns null, before the status
                    // reset is launched.
                    viewModel.getClass();
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new StatusResetCoroutine(viewModel, null));
                    // A message with an inline menu waits 450 ms before ScrollRunnable kind 11
                    // runs, three times the 150 ms used for kind 10.
                    if (sentMessage.getInlineMenu() == null) {
                        PostDetailBinding4 binding = this.binding;
                        binding.feedList.postDelayed(new ScrollRunnable(binding, 10), 150L);
                    } else {
                        PostDetailBinding4 binding = this.binding;
                        binding.feedList.postDelayed(new ScrollRunnable(binding, 11), 450L);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
