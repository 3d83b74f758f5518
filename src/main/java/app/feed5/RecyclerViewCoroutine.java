/*
 * Suspend lambda that takes an int index and returns the recycler view's target video holder.
 * invoke boxes the index and builds a fresh instance through create, but create does not keep the
 * index. The result is therefore the same for every index.
 */
package app.feed5;

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** @noinspection all*/
public final class RecyclerViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeviVideoRecyclerView recyclerView;

    public RecyclerViewCoroutine(TeviVideoRecyclerView recyclerView, Continuation completion) {
        super(2, completion);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Nothing here suspends, so the holder is returned directly as the coroutine's result.
        return this.recyclerView.getTargetVideoHolder();
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecyclerViewCoroutine(this.recyclerView, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = ((Number)p1).intValue();
        Continuation p2c = (Continuation)p2;
        return ((RecyclerViewCoroutine)this.create(Integer.valueOf(index), p2c)).invokeSuspend(Unit.INSTANCE);
    }
}
