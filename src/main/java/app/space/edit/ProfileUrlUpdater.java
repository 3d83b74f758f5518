/*
 * Coroutine body that writes the profile address for a handle into the edit screen's profile URL
 * text view.
 */
package app.space.edit;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.binding.ProfileEditBinding;

public final class ProfileUrlUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileEditBinding binding;
    public final String handle;

    public ProfileUrlUpdater(ProfileEditBinding profileEditBinding, String str, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = profileEditBinding;
        this.handle = str;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Copies the binding and handle into a fresh instance bound to the completion.
        return new ProfileUrlUpdater(this.binding, this.handle, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the body immediately with Unit; it never suspends.
        return ((ProfileUrlUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        TextView tag = this.binding.profileUrl;
        // The text is a fixed prefix followed by the handle as given, with no escaping or
        // trimming, so a null handle appends the word null.
        StringBuilder sb = new StringBuilder("https://profile.example/@");
        sb.append(this.handle);
        tag.setText(sb.toString());
        return Unit.INSTANCE;
    }
}
