/*
 * Takes values from several flows of the direct message screen and applies each one to the
 * fragment's MessageAdapter. The kind, fixed per instance, decides how the value is read: a full
 * list, a loaded page, seen messages, a single changed message, a removed id, or a message paired
 * with an event name. Every branch treats a null value as nothing to do. Each adapter call is
 * skipped when messageAdapter is null, so such emissions are dropped, not queued. The page branch
 * also updates the fragment's PaginationScrollListener, which is the state shared with scrolling,
 * and every branch returns Unit without suspending.
 */
package app.chat2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

// Collects message lists and single message updates into the direct message screen.
public final class ChatListCollector implements FlowCollector {
    /**
     * 0 is the full list, 1 the next page, 2 the seen list, 3 reactions, 4 an edit, 5 a removal id
     * and 6 sent, while any other value expects a (message, event name) pair. It must match the
     * flow this collector is attached to, because emit casts the value to the type the kind
     * expects.
     */
    public final int kind;
    public final DirectMessageFragment fragment;

    public ChatListCollector(DirectMessageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Because emit casts by kind, a mismatched flow fails with ClassCastException at its first
     * non-null emission, since casting null always succeeds.
     */
    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        Object result;
        int kind = this.kind;
        DirectMessageFragment directMessageFragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    boolean isEmpty = list.isEmpty();
                    int offset = DirectMessageFragment.DEFAULT_OFFSET;
                    // requestRefresh is told whether the list is empty before the adapter receives
                    // the new list.
                    directMessageFragment.requestRefresh(isEmpty);
                    MessageAdapter messageAdapter = directMessageFragment.messageAdapter;
                    if (messageAdapter != null) {
                        messageAdapter.submitList(list);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                if (list2 == null) {
                    result = Unit.INSTANCE;
                } else {
                    // Both outcomes clear isNextLoading, ending the current load, and only an
                    // empty page sets isEndReached. So a page of 20 messages is appended and
                    // leaves isEndReached false, while a page of 0 marks the end. These flags are
                    // set even when the adapter is null.
                    if (!list2.isEmpty()) {
                        MessageAdapter messageAdapter2 = directMessageFragment.messageAdapter;
                        if (messageAdapter2 != null) {
                            messageAdapter2.appendMessages(list2);
                        }
                        PaginationScrollListener paginationScrollListener = directMessageFragment.scrollListener;
                        if (paginationScrollListener == null) {
                            paginationScrollListener = null;
                        }
                        paginationScrollListener.isNextLoading = false;
                        paginationScrollListener.isEndReached = false;
                    } else {
                        PaginationScrollListener paginationScrollListener2 = directMessageFragment.scrollListener;
                        if (paginationScrollListener2 == null) {
                            paginationScrollListener2 = null;
                        }
                        paginationScrollListener2.isNextLoading = false;
                        paginationScrollListener2.isEndReached = true;
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            case 2:
                List list3 = (List) obj;
                if (list3 != null) {
                    // Each message is marked seen one at a time. The adapter is read again for
                    // every item, so a null adapter skips each item without ending the loop.
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) it.next();
                        MessageAdapter messageAdapter3 = directMessageFragment.messageAdapter;
                        if (messageAdapter3 != null) {
                            messageAdapter3.markAsSeen(localChatMessageModel);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                LocalChatMessageModel localChatMessageModel2 = (LocalChatMessageModel) obj;
                if (localChatMessageModel2 != null) {
                    MessageAdapter messageAdapter4 = directMessageFragment.messageAdapter;
                    if (messageAdapter4 != null) {
                        messageAdapter4.updateReactions(localChatMessageModel2);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                LocalChatMessageModel localChatMessageModel3 = (LocalChatMessageModel) obj;
                if (localChatMessageModel3 != null) {
                    MessageAdapter messageAdapter5 = directMessageFragment.messageAdapter;
                    if (messageAdapter5 != null) {
                        messageAdapter5.updateEditedMessage(localChatMessageModel3);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Here the value is a message id string, not a model.
                String str = (String) obj;
                if (str != null) {
                    MessageAdapter messageAdapter6 = directMessageFragment.messageAdapter;
                    if (messageAdapter6 != null) {
                        messageAdapter6.removeMessageById(str);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                LocalChatMessageModel localChatMessageModel4 = (LocalChatMessageModel) obj;
                if (localChatMessageModel4 != null) {
                    MessageAdapter messageAdapter7 = directMessageFragment.messageAdapter;
                    if (messageAdapter7 != null) {
                        messageAdapter7.markAsSent(localChatMessageModel4);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The pair holds the message first and the event name second. An empty name ends
                // the branch without touching the adapter.
                Pair pair = (Pair) obj;
                if (pair == null) {
                    result = Unit.INSTANCE;
                } else {
                    LocalChatMessageModel localChatMessageModel5 = (LocalChatMessageModel) pair.getFirst();
                    String str2 = (String) pair.getSecond();
                    if (str2.length() == 0) {
                        result = Unit.INSTANCE;
                    } else {
                        // Switching on hashCode only picks a candidate, and equals then confirms
                        // it, because different strings can share a hash. A name whose hash
                        // matches none of the four cases falls to default and does nothing.
                        switch (str2.hashCode()) {
                            case -1133632719:
                                if (str2.equals("onBindUploadUI")) {
                                    MessageAdapter messageAdapter10 = directMessageFragment.messageAdapter;
                                    if (messageAdapter10 != null) {
                                        messageAdapter10.updateUploadingMessage(localChatMessageModel5);
                                    }
                                }
                                result = Unit.INSTANCE;
                                break;
                            case -224872005:
                                if (str2.equals("onMessageSuccess")) {
                                    MessageAdapter messageAdapter8 = directMessageFragment.messageAdapter;
                                    if (messageAdapter8 != null) {
                                        messageAdapter8.markAsSent(localChatMessageModel5);
                                    }
                                }
                                result = Unit.INSTANCE;
                                break;
                            // For example, "onBindId" passes both checks, and the adapter updates
                            // the id of the paired message.
                            case 1009445111:
                                if (str2.equals("onBindId")) {
                                    MessageAdapter messageAdapter9 = directMessageFragment.messageAdapter;
                                    if (messageAdapter9 != null) {
                                        messageAdapter9.updateMessageId(localChatMessageModel5);
                                    }
                                }
                                result = Unit.INSTANCE;
                                break;
                            // For "onBindUI" the branch returns Unit with no adapter call.
                            case 1009445456:
                                str2.equals("onBindUI");
                                result = Unit.INSTANCE;
                                break;
                            default:
                                result = Unit.INSTANCE;
                                break;
                        }
                    }
                }
                return result;
        }
    }
}
