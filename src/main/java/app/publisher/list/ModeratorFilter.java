/*
 * Removes one publisher from the viewer list held by the view model, as a coroutine body launched
 * in the view model's scope.
 */
package app.publisher.list;

import app.contest.ModelPredicate;

import kotlinx.coroutines.CoroutineScope;

import com.drasavio.socket.model.PublisherModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeratorFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PublisherModel publisher;
    public final ViewerViewModel viewModel;

    public ModeratorFilter(ViewerViewModel viewModel, PublisherModel publisher, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = viewModel;
        this.publisher = publisher;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The scope passed in is not kept; each new instance carries only the view model and the
        // publisher.
        return new ModeratorFilter(this.viewModel, this.publisher, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModeratorFilter continuation = (ModeratorFilter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Copy the current items and drop the entries matching this publisher
        ArrayList list = new ArrayList();
        ViewerViewModel viewModel = this.viewModel;
        // Copying into a new list leaves the collection held by itemsState unchanged until
        // replaceItems swaps it; the state value must be non-null, or addAll throws.
        list.addAll((Collection) viewModel.itemsState.getValue());
        SameIdPredicate predicate = new SameIdPredicate(this.publisher, 1);
        // Every entry the predicate matches is removed, so repeated entries for the same publisher
        // all go; if none match, the same items are set again.
        list.removeIf(new ModelPredicate(2, predicate));
        viewModel.replaceItems(list);
        return Unit.INSTANCE;
    }
}
