package identification;

import com.drasavio.android.model.Country;

import app.callbacks.ViewHelpers;
import app.concurrent.CoroutineContinuation;
import app.ui.binding.DividerBinding;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import lambdas.SuspendLambda;
import results.ResultUtils;

/**
 * Coroutine that binds a Country's flag and name into a divider row.
 */
public final class CountryBindingCoroutine extends SuspendLambda implements Function2 {

  public final Country country;
  public final DividerBinding binding;

  public CountryBindingCoroutine(
      Country country, DividerBinding dividerBinding, CoroutineContinuation coroutineContinuation) {
    super(2, coroutineContinuation);
    this.country = country;
    this.binding = dividerBinding;
  }

  /**
   * Builds a fresh instance per run so the captured country and binding carry over.
   */
  @Override
  public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
    return new CountryBindingCoroutine(this.country, this.binding, coroutineContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CountryBindingCoroutine) create((CoroutineScope) obj, (CoroutineContinuation) obj2))
        .invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in on resume before any view is touched.
    ResultUtils.throwOnFailure(obj);
    String countryCode = null;
    // A null country leaves both the flag code and the title null.
    if (country != null) {
      String postfixedFlagCode = country.getCountryFlag();
      if (postfixedFlagCode != null) {
        // Keeps the flag string up to the last dot, so "us.png" gives "us"; with no dot the whole
        // string is kept.
        countryCode = StringsKt.Z(postfixedFlagCode, ".");
      }
    }
    DividerBinding dividerBinding = binding;
    // Called even when the code is null, so the flag view is reset as well.
    ViewHelpers.setFlagByCountryCode(dividerBinding.avatarImage, countryCode);
    String countryName = null;
    if (country != null) {
      String name = country.getCountryName();
      countryName = name;
    }
    // A null name clears the title text.
    dividerBinding.titleText.setText(countryName);
    return Unit.a;
  }
}
