/*
 * Coroutine body that takes an emitted list of programs, stores it on the affiliate fragment and
 * then refreshes the program list. create gives each emission a fresh instance and keeps the list
 * in the program field for invokeSuspend to read.
 */
package app.affiliate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AffiliateProgramFragment $receiver;
    public Object program;

    public ListUpdater(AffiliateProgramFragment receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List programs = (List) this.program;
        AffiliateProgramFragment fragment = this.$receiver;
        // The list is set before the refresh call, so anything the refresh reads from the
        // fragment's programs is already the new list.
        fragment.setPrograms(programs);
        AffiliateProgramFragment.refreshProgramList(fragment);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListUpdater updater = new ListUpdater(this.$receiver, completion);
        updater.program = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null list passes the cast and reaches setPrograms unchanged.
        return ((ListUpdater) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
