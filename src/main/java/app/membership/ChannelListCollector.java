/*
 * Coroutine block that receives a list of items and applies it to the screen. The binding's
 * container is shown only when the list is empty, and the list is then handed to the adapter.
 * binding and adapter are shared by every copy, while items belongs to one run.
 */
package app.membership;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.ui.binding.FeedBinding;
import app.voting.MixedListAdapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ChannelListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final FeedBinding binding;
    public final MixedListAdapter adapter;
    public ChannelListCollector(FeedBinding binding, MixedListAdapter adapter, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        List item = (List) this.items;
        // An empty list gives VISIBLE and a non-empty one gives GONE; a null value would throw
        // here before the adapter is reached.
        binding.container.setVisibility((item.isEmpty() ? View.VISIBLE : View.GONE));
        adapter.submitData(item);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public Continuation create(Object value, @NonNull Continuation completion) {
        // Each call gets a new instance that carries its own list, so two runs never share the
        // items field.
        ChannelListCollector collector = new ChannelListCollector(binding,adapter,completion);
        collector.items = value;
        return collector;
    }

    @Nullable
    @Override
    public Object invoke(Object p1, Object p2) {
        return  ((ChannelListCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


}
