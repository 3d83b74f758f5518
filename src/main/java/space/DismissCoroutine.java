/*
 * Suspend lambda, launched by StepCountCoroutine once all steps are done, that swaps the
 * LetGetYouStartedDialogFragment for an EnableEchoTask dialog. It shows the new dialog on the
 * fragment's parent fragment manager, stores false through saveGetStarted, and then dismisses the
 * fragment.
 */
package space;

import app.onboarding.LetGetYouStartedDialogFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.base.BaseDialogFragment;

import app.channel2.SpaceEditViewModel;

import kotlin.coroutines.Continuation;

import app.prefs.SharedPrefsStore;

import app.ui.binding.PhotoTileBinding;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final LetGetYouStartedDialogFragment fragment;

    public DismissCoroutine(LetGetYouStartedDialogFragment admTask, Continuation continuation) {
        super(1, continuation);
        this.fragment = admTask;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DismissCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DismissCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the rest of the body runs without suspending.
        ResultKt.throwOnFailure(obj);
        int requestCode = EnableEchoTask.requestCode;
        BaseDialogFragment<PhotoTileBinding, SpaceEditViewModel> dialog = new EnableEchoTask();
        LetGetYouStartedDialogFragment admTask = this.fragment;
        // The new dialog is shown before the dismissal, while the fragment is still attached;
        // getParentFragmentManager throws once a fragment has lost its manager.
        dialog.showDialog(admTask.getParentFragmentManager());
        SharedPrefsStore.instance.saveGetStarted(false);
        admTask.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
