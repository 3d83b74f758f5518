/*
 * Updates the email form's submit button from a nullable string, as a two-argument coroutine body
 * that never suspends. create stores that string in value on a fresh copy, invoke casts its first
 * argument to String and runs the copy straight away, and invokeSuspend reads value once. A null
 * string lets the input field decide whether the button is enabled and shows one fixed label. A
 * non-null string disables the button and is formatted into a second label.
 */
package identification;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.drasavio.android.ui.account.menu.identification.IdentificationInputEmailFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ActionFormBinding;
import kotlin.ResultKt;

public final
class EmailStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionFormBinding binding;
    public final IdentificationInputEmailFragment fragment;
    /**
     * Set only by create from the first argument. Null here is an expected input and selects the
     * first branch.
     */
    public Object value;

    public EmailStatusCoroutine(ActionFormBinding binding, IdentificationInputEmailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        EmailStatusCoroutine emailStatusCoroutine = new EmailStatusCoroutine(binding, fragment, coroutineContinuation);
        emailStatusCoroutine.value = obj;
        return emailStatusCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailStatusCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        Fragment fragment = this.fragment;
        ActionFormBinding binding = this.binding;
        // Null makes enablement follow the field's text: an empty field gives a disabled button,
        // and "a@b" gives an enabled one.
        if (str == null) {
            binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.inputField.getText()));
            binding.submitButton.setText(fragment.getString(2132021307));
        } else {
            binding.submitButton.setEnabled(false);
            // The string fills the label's format argument, and the button stays off whatever the
            // field holds.
            binding.submitButton.setText(fragment.getString(2132021899, str));
        }
        return Unit.INSTANCE;
    }
}
