/*
 * Suspending callback that receives a list of items and starts a second coroutine through
 * ViewModelUtils.launch on the fragment, which updates the app bar title and submits the list to
 * the adapter. create copies the fragment, binding and adapter into a fresh instance and stores
 * the incoming list in items. invoke then runs that instance's body once. The body never suspends
 * and returns Unit right after launching.
 */
package app.feed4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.adapter.MultiTypeAdapter2;

import app.lifecycle.ViewModelUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.RecyclerAppBarBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ListUpdateLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostReplyFragment fragment;
    public final RecyclerAppBarBinding binding;
    public final MultiTypeAdapter2 adapter;
    /**
     * Set only by create, and read back as a List in invokeSuspend.
     */
    public Object items;

    public ListUpdateLauncher(PostReplyFragment fragment, RecyclerAppBarBinding binding, MultiTypeAdapter2 adapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = fragment;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        PostReplyFragment postReplyFragment = this.fragment;
        ListUpdateLauncher listUpdateLauncher = new ListUpdateLauncher(postReplyFragment, this.binding, this.adapter, coroutineContinuation);
        listUpdateLauncher.items = obj;
        return listUpdateLauncher;
    }

    @Override
    public final Object invoke(Object list, Object coroutineContinuation) {
        return ((ListUpdateLauncher) create((List) list, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        PostReplyFragment postReplyFragment = this.fragment;
        ViewModelUtils.launch(postReplyFragment, new TitleAndListUpdater(list, this.binding, postReplyFragment, this.adapter, null));
        return Unit.INSTANCE;
    }
}
