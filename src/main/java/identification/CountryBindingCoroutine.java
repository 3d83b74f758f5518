/*
 * Coroutine body that fills a list row from a country: the flag image is picked by the country's
 * flag string with its last dot-suffix removed, and the title shows the country's name. A null
 * country or null fields pass null to both the flag setter and the title. The body never suspends
 * and finishes with Unit.
 */
package identification;

import com.drasavio.android.model.Country;

import app.callbacks.ViewHelpers;
import kotlin.coroutines.Continuation;
import app.ui.binding.DividerBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CountryBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Country country;
  public final DividerBinding binding;

  public CountryBindingCoroutine(
      Country country, DividerBinding dividerBinding, Continuation coroutineContinuation) {
    super(2, coroutineContinuation);
    this.country = country;
    this.binding = dividerBinding;
  }

  @Override
  public final Continuation create(Object obj, Continuation coroutineContinuation) {
    return new CountryBindingCoroutine(this.country, this.binding, coroutineContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CountryBindingCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure handed in on resumption; on the first start the argument is Unit.
    ResultKt.throwOnFailure(obj);
    String countryCode = null;
    if (country != null) {
      String postfixedFlagCode = country.getCountryFlag();
      if (postfixedFlagCode != null) {
        // Keeps the text before the last dot, with the whole string as the fallback, so "ab.xyz"
        // gives "ab" and "ab" stays "ab".
        countryCode = StringsKt.substringBeforeLast(postfixedFlagCode, ".", postfixedFlagCode);
      }
    }
    DividerBinding dividerBinding = binding;
    ViewHelpers.setFlagByCountryCode(dividerBinding.avatarImage, countryCode);
    String countryName = null;
    if (country != null) {
      String name = country.getCountryName();
      countryName = name;
    }
    // A null name leaves the title empty, since TextView shows null text as an empty string.
    dividerBinding.titleText.setText(countryName);
    return Unit.INSTANCE;
  }
}
