package app.chat2;

import com.drasavio.android.base.BaseListDataResponse;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendBlock;
import app.intrinsics.SuspendMarker;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListResponseHandler extends SuspendBlock implements Function2 {
    public Object response;
    public final ChatViewModel2 owner;
    public ListResponseHandler(ChatViewModel2 owner, CoroutineContinuation completion) {
        super(2, completion);
        this.owner = owner;
    }
    @Override
    public final CoroutineContinuation create( Object response,  CoroutineContinuation completion) {
        ListResponseHandler instance = new ListResponseHandler(owner, completion);
        instance.response = response;

        return instance;
    }
    @Override
    public final Object invoke( Object value,  Object completion) {
        return ((ListResponseHandler)create((BaseListDataResponse)value, (CoroutineContinuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend( Object result) {
         Object o = SuspendMarker.COROUTINE_SUSPENDED;

        ResultUtils.throwOnFailure(result);
        final BaseListDataResponse baseListDataResponse = (BaseListDataResponse)response;
        if (baseListDataResponse != null) {
            ChatViewModel2.onMessagesPageLoaded(owner, baseListDataResponse);
        }

        return Unit.INSTANCE;
    }
}
