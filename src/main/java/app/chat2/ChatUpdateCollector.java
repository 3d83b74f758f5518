/*
 * Pushes values from chat flows into the fragment's message adapter and pagination listener, with
 * one instance per flow chosen by caseIndex. Each case casts the emitted value to the type its
 * flow carries, skips null, and calls one adapter method. When the fragment has no adapter, the
 * value is dropped. emit never suspends and returns Unit for every case.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatUpdateCollector implements FlowCollector {
    /**
     * Fixed at construction and selects the branch in emit; any value outside 0 to 5 takes the
     * default mark-as-sent path.
     */
    public final int caseIndex;
    public final DmChatFragment owner;

    public ChatUpdateCollector(DmChatFragment dmChatFragment, int i) {
        this.caseIndex = i;
        this.owner = dmChatFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        LocalChatMessageModel data;
        DmChatFragment dmChatFragment = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    MessageAdapter messageAdapter = dmChatFragment.adapter;
                    if (messageAdapter != null) {
                        // Case 0 hands the adapter the whole list at once, not a single change.
                        messageAdapter.submitList(list);
                    }
                }
                return unit;
            case 1:
                List list2 = (List) obj;
                // A null page returns before the pagination flags are touched, so neither flag
                // changes.
                if (list2 == null) {
                    return unit;
                }
                // A non-empty page is appended and leaves isEndReached false, so scrolling can
                // load more; an empty page sets it true. Example: a page of 20 messages keeps
                // paging open, while a page of 0 ends it. Both paths clear isNextLoading.
                if (!list2.isEmpty()) {
                    MessageAdapter messageAdapter2 = dmChatFragment.adapter;
                    if (messageAdapter2 != null) {
                        messageAdapter2.appendMessages(list2);
                    }
                    PaginationScrollListener paginationScrollListener = dmChatFragment.scrollListener;
                    paginationScrollListener.isNextLoading = false;
                    paginationScrollListener.isEndReached = false;
                } else {
                    PaginationScrollListener paginationScrollListener2 = dmChatFragment.scrollListener;
                    paginationScrollListener2.isNextLoading = false;
                    paginationScrollListener2.isEndReached = true;
                }
                return unit;
            case 2:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) pair.getFirst();
                    String str = (String) pair.getSecond();
                    // An empty event name stops here, before the name is matched.
                    if (str.length() == 0) {
                        return unit;
                    }
                    // The hash picks a branch and equals confirms the name, since different
                    // strings can share a hash; names with no match do nothing.
                    switch (str.hashCode()) {
                        case -1133632719:
                            if (str.equals("onBindUploadUI")) {
                                MessageAdapter messageAdapter3 = dmChatFragment.adapter;
                                if (messageAdapter3 != null) {
                                    messageAdapter3.updateUploadingMessage(localChatMessageModel);
                                }
                            }
                            break;
                        case -224872005:
                            if (str.equals("onMessageSuccess")) {
                                MessageAdapter messageAdapter4 = dmChatFragment.adapter;
                                if (messageAdapter4 != null) {
                                    messageAdapter4.markAsSent(localChatMessageModel);
                                }
                            }
                            break;
                        case 1009445111:
                            if (str.equals("onBindId")) {
                                MessageAdapter messageAdapter5 = dmChatFragment.adapter;
                                if (messageAdapter5 != null) {
                                    messageAdapter5.updateMessageId(localChatMessageModel);
                                }
                            }
                            break;
                        case 1009445456:
                            str.equals("onBindUI");
                            break;
                        default:
                            break;
                    }
                }
                return unit;
            case 3:
                List list3 = (List) obj;
                if (list3 != null) {
                    // Each message in the list is marked seen one at a time, and the adapter is
                    // read again on every pass.
                    for (LocalChatMessageModel localChatMessageModel2 : (List<LocalChatMessageModel>) list3) {
                        MessageAdapter messageAdapter6 = dmChatFragment.adapter;
                        if (messageAdapter6 != null) {
                            messageAdapter6.markAsSeen(localChatMessageModel2);
                        }
                    }
                }
                return unit;
            case 4:
                data = (LocalChatMessageModel) obj;
                // Case 4 updates the reactions of one message; a null model is ignored.
                if (data == null) {
                    return unit;
                }
                MessageAdapter messageAdapter7 = dmChatFragment.adapter;
                if (messageAdapter7 != null) {
                    messageAdapter7.updateReactions(data);
                }
                return unit;
            case 5:
                String str2 = (String) obj;
                if (str2 != null) {
                    MessageAdapter messageAdapter8 = dmChatFragment.adapter;
                    if (messageAdapter8 != null) {
                        // Case 5 carries only a message id, not a model.
                        messageAdapter8.removeMessageById(str2);
                    }
                }
                return unit;
            default:
                // The default case handles a single message the same way as onMessageSuccess in
                // case 2.
                data = (LocalChatMessageModel) obj;
                if (data == null) {
                    return unit;
                }
                MessageAdapter messageAdapter9 = dmChatFragment.adapter;
                if (messageAdapter9 != null) {
                    messageAdapter9.markAsSent(data);
                }
                return unit;
        }
    }
}
