/*
 * Coroutine body that sets the edit screen's app bar title to the string it was created with.
 */
package app.space.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.binding.ProfileEditBinding;

public final class TitleUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileEditBinding binding;
    public final String title;

    public TitleUpdater(ProfileEditBinding profileEditBinding, String str, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = profileEditBinding;
        this.title = str;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Copies the binding and title into a new instance bound to the completion.
        return new TitleUpdater(this.binding, this.title, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the body at once with Unit; the body never suspends.
        return ((TitleUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the app bar is touched.
        ResultKt.throwOnFailure($result);
        // The stored title is passed on unchanged, including when it is null.
        this.binding.appBar.setTitle(this.title);
        return Unit.INSTANCE;
    }
}
