/*
 * Suspend lambda that hands a loaded page of messages to ChatViewModel2. invoke casts its first
 * argument to BaseListDataResponse, create binds it to a new instance, and invokeSuspend passes it
 * to onMessagesPageLoaded unless it is null. It never suspends and always returns Unit.
 */
package app.chat2;

import com.drasavio.android.base.BaseListDataResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final ChatViewModel2 owner;
    public ListResponseHandler(ChatViewModel2 owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }
    @Override
    public final Continuation create( Object response,  Continuation completion) {
        // A new instance per call keeps each response separate while sharing the same owner.
        ListResponseHandler instance = new ListResponseHandler(owner, completion);
        instance.response = response;

        return instance;
    }
    @Override
    public final Object invoke( Object value,  Object completion) {
        return ((ListResponseHandler)create((BaseListDataResponse)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend( Object result) {
         Object o = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        ResultKt.throwOnFailure(result);
        final BaseListDataResponse baseListDataResponse = (BaseListDataResponse)response;
        // A null response is skipped silently; nothing reaches the owner.
        if (baseListDataResponse != null) {
            owner.onMessagesPageLoaded(baseListDataResponse);
        }

        return Unit.INSTANCE;
    }
}
