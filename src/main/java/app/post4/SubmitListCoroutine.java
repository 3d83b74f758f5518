/*
 * Coroutine body that receives a list and submits it to the fragment's primary adapter. invoke
 * casts the first argument to List, and create stores it in items on a new instance. invokeSuspend
 * then reads that field back, so the list reaches the adapter through the field, while result only
 * carries a possible failure.
 */
package app.post4;

import java.util.List;

import app.outline.BaseListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create before invokeSuspend runs; invoke has already checked that it is a
     * List.
     */
    public Object items;
    public final ReplyChildDialogFragment fragment;


    public SubmitListCoroutine(ReplyChildDialogFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        ReplyChildDialogFragment fragment = this.fragment;
        SubmitListCoroutine submitListCoroutine = new SubmitListCoroutine(fragment, completion);
        submitListCoroutine.items = p1;
        return submitListCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitListCoroutine) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final List list = (List) items;
        final BaseListAdapter adapter = fragment.getPrimaryAdapter();
        // With no adapter yet the list is not submitted, and nothing here keeps it for later.
        if (adapter != null) {
            adapter.submitData(list);
        }
        return Unit.INSTANCE;
    }
}
