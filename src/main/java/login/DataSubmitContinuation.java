/*
 * Suspend lambda that passes each list it is invoked with to a FollowListAdapter's submitData.
 * create copies the lambda with the list as its argument, and invoke runs the copy at once. Calls
 * therefore share nothing but the adapter, and the body never suspends.
 */
package login;

import java.util.List;

import V8.FollowListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DataSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final FollowListAdapter dataSubmitter;

    public DataSubmitContinuation(FollowListAdapter dataSubmitter, Continuation continuation) {
        super(2, continuation);
        this.dataSubmitter = dataSubmitter;
    }

    @Override
    public final Continuation create(Object second, Continuation $completion) {
        DataSubmitContinuation coroutine = new DataSubmitContinuation(this.dataSubmitter, $completion);
        coroutine.data = second;
        return coroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DataSubmitContinuation $this$invoke = (DataSubmitContinuation) create((List) first, (Continuation) second);
        return $this$invoke.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $this$invokeSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the adapter is touched.
        kotlin.ResultKt.throwOnFailure($result);
        List list = (List) this.data;
        this.dataSubmitter.submitData(list);
        return Unit.INSTANCE;
    }
}
