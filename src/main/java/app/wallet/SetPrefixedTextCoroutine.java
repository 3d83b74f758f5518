/*
 * A two-argument suspend lambda that takes a String and shows it on the tertiaryButton of a
 * captured SettingsScreenBinding3, with the currency symbol from SharedPrefsStore in front. create
 * parks the string in L$0 on a new instance. invoke casts the argument to String, builds that
 * instance and runs invokeSuspend straight away, which sets the text in one pass.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import app.ui.binding.SettingsScreenBinding3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetPrefixedTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SettingsScreenBinding3 $this_apply;

    public SetPrefixedTextCoroutine(SettingsScreenBinding3 settingsScreenBinding3, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_apply = settingsScreenBinding3;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SetPrefixedTextCoroutine setPrefixedTextCoroutine = new SetPrefixedTextCoroutine(this.$this_apply, coroutineContinuation);
        // The value is stored untyped and cast back to String when the text is built.
        setPrefixedTextCoroutine.L$0 = obj;
        return setPrefixedTextCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((SetPrefixedTextCoroutine) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        // The symbol is read on every call, so a changed preference shows on the next value;
        // symbol "$" with "12.50" gives "$12.50", and a null string gives "$null".
        this.$this_apply.tertiaryButton.setText(SharedPrefsStore.getCurrencySymbol() + str);
        return Unit.INSTANCE;
    }
}
