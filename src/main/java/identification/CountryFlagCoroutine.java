/*
 * Shows a country's flag and name in a divider row, as a coroutine body that never suspends.
 * create builds a fresh instance with the same country and binding for each run, invoke runs that
 * instance at once with Unit, and invokeSuspend does the work. The flag string loses its last
 * extension before it reaches the flag helper, and a null country leaves both the flag key and the
 * title null.
 */
package identification;

import com.drasavio.android.model.Country;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.callbacks.ViewHelpers;
import app.ui.binding.DividerBinding;
import kotlin.ResultKt;

public final
class CountryFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Country country;
    public final DividerBinding binding;

    public CountryFlagCoroutine(Country country, DividerBinding binding, Continuation continuation) {
        super(2, continuation);
        this.country = country;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new CountryFlagCoroutine(country, binding, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountryFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Country country = this.country;
        String flag;
        // A null country or a null flag both give a null key. Otherwise the text from the last dot
        // on is dropped, so "us.png" becomes "us", and a flag with no dot is kept whole as the
        // fallback value.
        if (country == null || (flag = country.getCountryFlag()) == null) {
            flag = null;
        } else {
            flag = StringsKt.substringBeforeLast(flag, ".", flag);
        }
        DividerBinding binding = this.binding;
        ViewHelpers.setFlagByCountryCode(binding.avatarImage, flag);
        // With a null country the title is set to null rather than left with its previous text.
        String countryName = country != null ? country.getCountryName() : null;
        binding.titleText.setText(countryName);
        return Unit.INSTANCE;
    }
}
