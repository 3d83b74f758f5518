/*
 * Single-argument coroutine body that sets counterText to a fixed address prefix followed by the
 * username captured at construction. create copies the binding and username into a new instance
 * with the given continuation, and invoke runs that instance without suspending.
 */
package login;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.ui.binding.MessageComposerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileUrlUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final MessageComposerBinding binding;
    public final String username;

    public ProfileUrlUpdater(MessageComposerBinding messageComposerBinding, String string, Continuation coroutineContinuation) {
        // Arity 1 because the continuation, passed to create, is the only argument.
        super(1, coroutineContinuation);
        this.binding = messageComposerBinding;
        this.username = string;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ProfileUrlUpdater(this.binding, this.username, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object) {
        // Each call builds a fresh instance, so the same updater can be invoked more than once.
        return ((ProfileUrlUpdater)this.create((Continuation)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The username is appended as given: an empty one leaves only the prefix ending in "@",
        // and a null one appends the text "null".
        this.binding.counterText.setText("channel.example/@" + this.username);
        return Unit.INSTANCE;
    }
}
