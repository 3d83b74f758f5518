/*
 * Moves the phone number fragment on to the submission result screen, as a one-argument coroutine
 * body that never suspends. create makes a fresh copy bound to the same fragment, and invoke takes
 * the continuation as its only argument and runs the body at once.
 * IdentificationPhoneFragmentFunction launches it for any mode other than 0.
 */
package identification;

import com.drasavio.android.R;
import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final
class PhoneErrorCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final IdentificationInputPhoneNumberFragment fragment;

    public PhoneErrorCoroutine(IdentificationInputPhoneNumberFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new PhoneErrorCoroutine(fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PhoneErrorCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any navigation, so the screen changes
        // only on a successful resume.
        ResultKt.throwOnFailure(obj);
        this.fragment.handleRelativeNavigation(R.id.identificationSubmissionResultFragment, false);
        return Unit.INSTANCE;
    }
}
