/*
 * Coroutine body that takes each emitted conversation and shows its menu items in the fragment's
 * channel adapter. create copies the fragment and stores the emitted value in conversation. invoke
 * joins that to invokeSuspend, which runs to its end without suspending.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.feed.MixedItemAdapter;
import com.drasavio.android.model.ChatItemMenuModel;
import com.drasavio.android.model.ConversationMenuModel;
import com.drasavio.android.model.LocalConversationsModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationMenuLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object conversation;
    public final DirectMessageFragment fragment;

    public ConversationMenuLambda(DirectMessageFragment directMessageFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = directMessageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ConversationMenuLambda conversationMenuLambda = new ConversationMenuLambda(this.fragment, coroutineContinuation);
        conversationMenuLambda.conversation = obj;
        return conversationMenuLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Every call builds a fresh instance through create, so separate emissions never share the
        // conversation field.
        return ((ConversationMenuLambda) create((LocalConversationsModel) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<ChatItemMenuModel> list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any work is done.
        ResultKt.throwOnFailure(obj);
        LocalConversationsModel localConversationsModel = (LocalConversationsModel) this.conversation;
        MixedItemAdapter mixedItemAdapter = this.fragment.channelAdapter;
        if (mixedItemAdapter != null) {
            ConversationMenuModel menu;
            // A null conversation, menu or item list clears the adapter with an empty list instead
            // of leaving old items. When channelAdapter is null, nothing is shown.
            if (localConversationsModel == null || (menu = localConversationsModel.getMenu()) == null || (list = menu.getItems()) == null) {
                mixedItemAdapter.submitData(EmptyList.INSTANCE);
            } else {
                mixedItemAdapter.submitData(list);
            }
        }
        return Unit.INSTANCE;
    }
}
