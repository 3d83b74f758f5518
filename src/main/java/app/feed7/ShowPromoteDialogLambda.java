package app.feed7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache.Converters;
import kotlin.coroutines.Continuation;
import app.feed4.PostReplyFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Creates the dialog for the given promote id and shows it
 * on the owner's child fragment manager.
 */
public final class ShowPromoteDialogLambda extends SuspendLambda implements Function1<Object, Object> {

    public final String promoteId;
    public final ViewerHomeFragment owner;

    public ShowPromoteDialogLambda(String promoteId, ViewerHomeFragment owner,
                                   Continuation cont) {
        super(1, cont);
        this.promoteId = promoteId;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation cont) {
        // A fresh instance per run keeps promoteId and owner fixed for that run.
        return new ShowPromoteDialogLambda(promoteId, owner, cont);
    }

    @Override
    public final Object invoke(Object cont) {
        return ((ShowPromoteDialogLambda) create((Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // The marker is read but unused here.
        int marker = PostReplyFragment.INIT_MARKER;
        // A null reply id is passed to newReplyFragment; the child fragment manager ties the
        // dialog to this fragment's lifecycle.
        Converters.newReplyFragment(promoteId, null).showDialog(owner.getChildFragmentManager());

        return Unit.INSTANCE;
    }
}
