package app.feed7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache.Converters;
import app.concurrent.CoroutineContinuation;
import app.feed4.PostReplyFragment;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;

/**
 * Creates the dialog for the given promote id and shows it
 * on the owner's child fragment manager.
 */
public final class ShowPromoteDialogLambda extends SuspendLambda implements Function1 {

    public final String promoteId;
    public final ViewerHomeFragment owner;

    public ShowPromoteDialogLambda(String promoteId, ViewerHomeFragment owner,
                                   CoroutineContinuation cont) {
        super(1, cont);
        this.promoteId = promoteId;
        this.owner = owner;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation cont) {
        // A fresh instance per run keeps promoteId and owner fixed for that run.
        return new ShowPromoteDialogLambda(promoteId, owner, cont);
    }

    @Override
    public final Object invoke(Object cont) {
        return ((ShowPromoteDialogLambda) create((CoroutineContinuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        // The marker is read but unused here.
        int marker = PostReplyFragment.INIT_MARKER;
        // A null second argument is passed to createDialog; the child fragment manager ties the
        // dialog to this fragment's lifecycle.
        Converters.createDialog(promoteId, null).showDialog(owner.getChildFragmentManager());

        return Unit.INSTANCE;
    }
}
