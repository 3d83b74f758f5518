package app.post2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callback.DialogFactory;
import app.dialogs.StarNotEnoughDialog;

/**
 * Coroutine that shows the dialog whose cancel action is kind 8 and confirm action kind 9 of
 * PostCreateActionCallback.
 */
public final class ShowBottomSheetLambda extends Ae.j implements Function1 {

    public final FeedCreatePostDialogFragment fragment;

    public ShowBottomSheetLambda(FeedCreatePostDialogFragment feedCreatePostDialogFragment, ye.c_2 coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override
    public final ye.c_2 create(ye.c_2 coroutineContinuation) {
        return new ShowBottomSheetLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowBottomSheetLambda) create((ye.c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        int i = StarNotEnoughDialog.DEFAULT_ENTRY;
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        StarNotEnoughDialog dialog = DialogFactory.createDialog(false, true, false, new PostCreateActionCallback(feedCreatePostDialogFragment, 8), 5);
        dialog.onConfirmAction = new PostCreateActionCallback(feedCreatePostDialogFragment, 9);
        dialog.show(feedCreatePostDialogFragment.getChildFragmentManager());
        return Unit.a;
    }
}
