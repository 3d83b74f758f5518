/*
 * Coroutine body that acts only on a non-empty list. It sets the app bar title to the formatted
 * total count from the fragment's view model followed by a singular or plural label, then submits
 * the list to the adapter. An empty list leaves both the title and the adapter untouched. create
 * rebuilds the instance with the same captured list, binding, fragment and adapter, and invoke
 * runs it once without suspending.
 */
package app.feed4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.adapter.MultiTypeAdapter2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.RecyclerAppBarBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.drasavio.taskrunner.TextUtils2;

public final class TitleAndListUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final List items;
    public final RecyclerAppBarBinding binding;
    public final PostReplyFragment fragment;
    public final MultiTypeAdapter2 adapter;

    public TitleAndListUpdater(List list, RecyclerAppBarBinding binding, PostReplyFragment fragment, MultiTypeAdapter2 adapter, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.items = list;
        this.binding = binding;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new TitleAndListUpdater(this.items, this.binding, this.fragment, this.adapter, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object coroutineContinuation) {
        return ((TitleAndListUpdater) create((Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.items;
        // Because of this check, the adapter never receives an empty list from this path.
        if (!list.isEmpty()) {
            RecyclerAppBarBinding recyclerAppBarBinding = this.binding;
            PostReplyFragment postReplyFragment = this.fragment;
            // singular or plural label depending on the total count
            recyclerAppBarBinding.appBar.setTitle(TextUtils2.formatCount(((PostReplyViewModel) postReplyFragment.viewModel.getValue()).totalCount) + " " + (((PostReplyViewModel) postReplyFragment.viewModel.getValue()).totalCount == 1.0d ? postReplyFragment.getString(2132018733, "") : postReplyFragment.getString(2132018734, "")));
            this.adapter.submitData(list);
        }
        return Unit.INSTANCE;
    }
}
