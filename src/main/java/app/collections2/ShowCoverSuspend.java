/*
 * Coroutine body that shows the fragment's progress helper view inside the frame container of its
 * list binding. create clones the lambda around the same fragment, invoke runs the clone, and
 * invokeSuspend checks both the container and the helper before showing.
 */
package app.collections2;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.RefreshListBaseBinding;
import app.dialogs2.PostProgressingView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowCoverSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final CollectionsDetailFragment fragment;

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowCoverSuspend(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((ShowCoverSuspend) this.create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CollectionsDetailFragment fragment = this.fragment;
        // The binding is cast to RefreshListBaseBinding; any other binding type throws
        // ClassCastException.
        FrameLayout frameContainer = ((RefreshListBaseBinding) fragment.getBinding()).frameContainer;
        // A null container ends the body without showing anything.
        if (frameContainer != null) {
            PostProgressingView collectionsHelper = fragment.collectionsHelper;
            // The helper is read from the fragment when the body runs, so a helper assigned after
            // launch is still used; a null one is skipped.
            if (collectionsHelper != null) {
                collectionsHelper.showView(frameContainer);
            }
        }
        return Unit.INSTANCE;
    }

    public ShowCoverSuspend(CollectionsDetailFragment collectionsDetailFragment, Continuation coroutineContinuation) {
        // Arity 1 matches the continuation-only invoke.
        super(1, coroutineContinuation);
        this.fragment = collectionsDetailFragment;
    }
}
