/*
 * Coroutine body that keeps primaryButton's enabled state matched to each emitted gift create
 * body: the button is enabled exactly when isValid returns true. create binds the emitted body to
 * a fresh instance, and invoke runs it at once without suspending.
 */
package app.talralin;

import com.drasavio.android.data.remote.body.TalraLinGiftCreateBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.ui.binding.ProfileBinding2;

public final class TalraLinCreateValidator extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds a ProfileBinding2, not a fragment. Its primaryButton is the view toggled below.
     */
    public final ProfileBinding2 fragment;
    /**
     * Set by create and cast back in invokeSuspend. invoke checks beforehand that the value is a
     * TalraLinGiftCreateBody.
     */
    public Object body;

    public TalraLinCreateValidator(ProfileBinding2 profileBinding2, Continuation completion) {
        super(2, completion);
        this.fragment = profileBinding2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        TalraLinCreateValidator validator = new TalraLinCreateValidator(fragment, completion);
        validator.body = obj;
        return validator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TalraLinCreateValidator) create((TalraLinGiftCreateBody)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The body must be non-null. Nothing checks for null before isValid is called, so a null
        // emission throws.
        TalraLinGiftCreateBody createBody = (TalraLinGiftCreateBody) body;
        fragment.primaryButton.setEnabled(createBody.isValid());
        return Unit.INSTANCE;
    }
}
