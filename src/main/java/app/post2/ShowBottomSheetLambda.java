/*
 * Coroutine body, launched by PostCreateActionCallback kind 3, that shows a StarNotEnoughDialog
 * through the fragment's child fragment manager. It runs in one pass without suspending.
 */
package app.post2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callback.DialogFactory;
import app.dialogs.StarNotEnoughDialog;

public final class ShowBottomSheetLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final FeedCreatePostDialogFragment fragment;

    public ShowBottomSheetLambda(FeedCreatePostDialogFragment feedCreatePostDialogFragment, kotlin.coroutines.Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation coroutineContinuation) {
        // Only the continuation is taken from the caller, so every copy works on the same
        // fragment.
        return new ShowBottomSheetLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowBottomSheetLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        // The callback given to DialogFactory is PostCreateActionCallback kind 8, which opens the
        // purchase sheet. The confirm action is kind 9, which submits the draft's images again.
        StarNotEnoughDialog dialog = DialogFactory.createDialog(false, true, false, new PostCreateActionCallback(feedCreatePostDialogFragment, 8), 5);
        dialog.setOnConfirmAction(new PostCreateActionCallback(feedCreatePostDialogFragment, 9));
        dialog.show(feedCreatePostDialogFragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
