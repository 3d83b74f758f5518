/*
 * Deferred action that starts the stored Animation on a PK battle panel when invoked. Variant 0
 * targets the binding's leftPanel, and any other variant targets rightPanel. It returns Unit, so
 * it can stand in wherever a Kotlin no-argument function is expected.
 */
package app.pk;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.PkBattleBindingBase;

public final class AnimationStarter implements Function0 {
  // Selects which panel gets the animation.
  public final int variant;
  public final Animation animation;
  public final PkBattleBindingBase binding;

  public AnimationStarter(PkBattleBindingBase pkBattleBindingBase, Animation animation, int variant) {
    this.variant = variant;
    this.binding = pkBattleBindingBase;
    this.animation = animation;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        PkBattleBindingBase pkBattleBindingBase = this.binding;
        pkBattleBindingBase.leftPanel.startAnimation(this.animation);
        // Returns Unit.INSTANCE because Function0 callers expect a value back.
        return Unit.INSTANCE;
      default:
        PkBattleBindingBase pkBattleBindingBase2 = this.binding;
        pkBattleBindingBase2.rightPanel.startAnimation(this.animation);
        return Unit.INSTANCE;
    }
  }
}
