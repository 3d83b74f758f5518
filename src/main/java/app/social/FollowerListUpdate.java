/*
 * Replaces a list adapter's contents with each list it is handed and redraws every row. invoke
 * copies the lambda through create with the list in L$0 and then runs the copy; the body never
 * suspends.
 */
package app.social;

import app.luckynumber.game.MultiTypeListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowerListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MultiTypeListAdapter this$0;

    public FollowerListUpdate(MultiTypeListAdapter multiTypeListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = multiTypeListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FollowerListUpdate followerListUpdate = new FollowerListUpdate(this.this$0, continuation);
        followerListUpdate.L$0 = obj;
        return followerListUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FollowerListUpdate) create((List) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        MultiTypeListAdapter multiTypeListAdapter = this.this$0;
        // getContent must return an ArrayList, because the list is edited in place rather than
        // replaced.
        ArrayList items = (ArrayList) multiTypeListAdapter.getContent();
        // Clearing before adding means that handing in the adapter's own list object would leave
        // it empty.
        items.clear();
        items.addAll(list);
        // Every row is rebound, because no item-level change is reported.
        multiTypeListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
