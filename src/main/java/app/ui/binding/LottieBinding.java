/*
 * Abstract binding that holds a single Lottie animation view and declares no observed fields to
 * the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends n_2 {
   public final LottieAnimationView animationView;

   public LottieBinding(Object component, View root, LottieAnimationView animationView) {
      super(0, root, component);
      this.animationView = animationView;
   }
}
