/*
 * A one-argument suspend lambda that shows a success snackbar on the root view of the dialog's
 * binding and then finishes with Unit. invoke creates a new instance holding the same fragment and
 * binding and runs it in one step, so it never suspends. The message is a string resource
 * formatted with one fixed argument.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.BaseFragment2;
import app.ui.binding.ScrollableListBinding2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ShowRocketSnackbarCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ScrollableListBinding2 binding;
    public final PremiumDialogFragment fragment;

    public ShowRocketSnackbarCoroutine(PremiumDialogFragment premiumDialogFragment, ScrollableListBinding2 fragmentPerksBinding, Continuation continuation) {
        super(1, continuation);
        this.fragment = premiumDialogFragment;
        this.binding = fragmentPerksBinding;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowRocketSnackbarCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowRocketSnackbarCoroutine) create((Continuation) obj)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // getString needs the fragment attached to a context, so this must run while the dialog is
        // still attached; the last argument, -1, is handed to showSnackbar unchanged.
        BaseFragment2.Companion.showSnackbar(
            this.fragment,
            this.binding.getRoot(),
            this.fragment.getString(
                2132022566,
                new Object[]{
                    "\uD83D\uDE80"
                }
            ),
            app.snackbar.MessageType.SUCCESS,
            -1
        );
        return Unit.INSTANCE;
    }
}
