/*
 * Deferred view update for the PK battle binding. Variant 0 hides leftPanel and avatarImage,
 * variant 1 hides rightPanel and avatarImage, and any other variant passes rightAnimation with
 * TRUE to ViewHelpers.setVisibleIfFalse. Each branch returns Unit, so the object can serve as a
 * Kotlin no-argument function.
 */
package app.pk;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.ViewHelpers;
import app.ui.binding.PkBattleBindingBase;

public final class ViewVisibilityUpdater implements Function0 {
  // Selects which views are updated.
  public final int variant;
  public final PkBattleBindingBase binding;

  public ViewVisibilityUpdater(PkBattleBindingBase pkBattleBindingBase, int variant) {
    this.variant = variant;
    this.binding = pkBattleBindingBase;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        PkBattleBindingBase pkBattleBindingBase = this.binding;
        pkBattleBindingBase.leftPanel.setVisibility(View.GONE);
        // Both panel variants hide the shared avatarImage, so it stays gone after either call
        // until other code shows it again.
        pkBattleBindingBase.avatarImage.setVisibility(View.GONE);
        return Unit.INSTANCE;
      case 1:
        PkBattleBindingBase pkBattleBindingBase2 = this.binding;
        pkBattleBindingBase2.rightPanel.setVisibility(View.GONE);
        pkBattleBindingBase2.avatarImage.setVisibility(View.GONE);
        return Unit.INSTANCE;
      default:
        PkBattleBindingBase pkBattleBindingBase3 = this.binding;
        ViewHelpers.setVisibleIfFalse(pkBattleBindingBase3.rightAnimation, Boolean.TRUE);
        return Unit.INSTANCE;
    }
  }
}
