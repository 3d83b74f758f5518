package login;

import coroutines.SuspendLambda;
import results.ResultUtils;
import app.concurrent.CoroutineContinuation;
import app.ui.binding.MessageComposerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import intrinsics.CoroutineSingletons;

/**
 * Coroutine that writes the profile URL preview for a username.
 */
public final class ProfileUrlUpdater extends SuspendLambda implements Function1 {
    public final MessageComposerBinding binding;
    public final String username;

    public ProfileUrlUpdater(MessageComposerBinding messageComposerBinding, String string, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = messageComposerBinding;
        this.username = string;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        // Each run builds a new instance carrying the same binding and username.
        return new ProfileUrlUpdater(this.binding, this.username, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((ProfileUrlUpdater)this.create((CoroutineContinuation)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        // The username is appended unchanged; a null value shows up as the text "null".
        this.binding.counterText.setText("channel.example/@" + this.username);
        return Unit.INSTANCE;
    }
}
