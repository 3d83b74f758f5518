/*
 * Exception callback for the fragment's gift views. It logs the received exception at error level
 * under the fragment's log tag and returns Unit. Variant 0 and any other variant log the same
 * fixed message, so the variant does not change the result here.
 */
package app.pk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.media.AppLogger;

public final class GiftViewExceptionHandler implements Function1 {
  // Selects which of the fragment's gift views this handler serves.
  public final int variant;
  public final PkGameManageFragment fragment;

  public GiftViewExceptionHandler(PkGameManageFragment pkGameManageFragment, int variant) {
    this.variant = variant;
    this.fragment = pkGameManageFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        // The cast throws ClassCastException if the caller passes something that is not an
        // Exception.
        Exception exc = (Exception) obj;
        AppLogger.error(this.fragment.getLogTag(), "Meeting Fragment GiftView.onException", exc);
        return Unit.INSTANCE;
      default:
        Exception exc2 = (Exception) obj;
        AppLogger.error(this.fragment.getLogTag(), "Meeting Fragment GiftView.onException", exc2);
        return Unit.INSTANCE;
    }
  }
}
