/*
 * Sets the phone form's submit button from a nullable string, as a two-argument coroutine body
 * that never suspends. create puts the string on a fresh copy in value, invoke casts its first
 * argument to String first, and invokeSuspend reads it once. With null, the button follows whether
 * the input field has text and shows a fixed label. With a string, the button is off and the
 * string is formatted into another label.
 */
package identification;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.EditTextFormBinding;
import kotlin.ResultKt;

public final
class PhoneStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditTextFormBinding binding;
    public final IdentificationInputPhoneNumberFragment fragment;
    /**
     * Written only by create. A null here is a normal input, not an error, and picks the
     * field-driven branch.
     */
    public Object value;

    public PhoneStatusCoroutine(EditTextFormBinding binding, IdentificationInputPhoneNumberFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        PhoneStatusCoroutine phoneStatusCoroutine = new PhoneStatusCoroutine(binding, fragment, coroutineContinuation);
        phoneStatusCoroutine.value = obj;
        return phoneStatusCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneStatusCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        Fragment fragment = this.fragment;
        EditTextFormBinding binding = this.binding;
        // The null branch is the only one that looks at the field: an empty field disables the
        // button, and any text enables it.
        if (str == null) {
            binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.inputField.getText()));
            binding.submitButton.setText(fragment.getString(2132021307));
        } else {
            // The field's contents are not consulted here, so even a filled field leaves the
            // button disabled.
            binding.submitButton.setEnabled(false);
            binding.submitButton.setText(fragment.getString(2132021899, str));
        }
        return Unit.INSTANCE;
    }
}
