/*
 * Suspend lambda that plays the PK match result animation on the fragment's binding. When the
 * pair's first value is true, it shows centerAnimation with the draw asset and hides
 * leftAnimation. Otherwise it hides centerAnimation and plays the left-win or right-win asset in
 * leftAnimation, chosen by the second value. A null pair does nothing. The body never suspends, so
 * each run finishes within one invokeSuspend call.
 */
package app.pk;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import app.ui.binding.PkBattleBindingBase;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PkResultAnimationCoroutine extends SuspendLambda implements Function1<Object, Object> {
  public final PkGameManageFragment fragment;
  // first: the match is a draw; second: the left side won.
  public final Pair<Boolean, Boolean> resultPair;

  public PkResultAnimationCoroutine(Pair pair, PkGameManageFragment fragmentPKMeeting,
      Continuation continuation) {
    super(1, continuation);
    this.resultPair = pair;
    this.fragment = fragmentPKMeeting;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    return new PkResultAnimationCoroutine(this.resultPair, this.fragment,
        continuation);
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Creates a copy for the given continuation and runs its body at once, with Unit as the resume
    // value.
    return ((PkResultAnimationCoroutine) create((Continuation) obj)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Pair<Boolean, Boolean> pair = this.resultPair;
    if (pair != null) {
      // Unboxing throws NullPointerException if the first value is null; a draw takes precedence,
      // and the second value is then never read.
      if (pair.getFirst().booleanValue()) {
        PkBattleBindingBase pkBattleBindingBase = (PkBattleBindingBase) this.fragment.getBinding();
        LottieAnimationView lottieAnimationView = pkBattleBindingBase.centerAnimation;
        lottieAnimationView.setVisibility(View.VISIBLE);
        LottieAnimationView lottieAnimationView2 = pkBattleBindingBase.leftAnimation;
        lottieAnimationView2.setVisibility(View.GONE);
        lottieAnimationView.setAnimation("anim_pk_draw.json");
        lottieAnimationView.playAnimation();
      } else {
        boolean booleanValue = pair.getSecond().booleanValue();
        PkBattleBindingBase pkBattleBindingBase2 = (PkBattleBindingBase) this.fragment.getBinding();
        LottieAnimationView lottieAnimationView3 = pkBattleBindingBase2.centerAnimation;
        lottieAnimationView3.setVisibility(View.GONE);
        LottieAnimationView lottieAnimationView4 = pkBattleBindingBase2.leftAnimation;
        lottieAnimationView4.setVisibility(View.VISIBLE);
        // Example: pair (false, true) plays the left-win asset, and (false, false) plays the
        // right-win asset, both in leftAnimation.
        if (booleanValue) {
          lottieAnimationView4.setAnimation("anim_left_win_new.json");
        } else {
          lottieAnimationView4.setAnimation("anim_right_win_new.json");
        }
        lottieAnimationView4.playAnimation();
      }
    }
    return Unit.INSTANCE;
  }
}
