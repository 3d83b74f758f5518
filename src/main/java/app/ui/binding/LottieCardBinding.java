/*
 * Abstract view holder for a card layout made of animation views, images, containers and titles,
 * plus a CampaignViewModel field for subclass code to fill. The constructor stores each passed
 * view in a final field in argument order, so a subclass must pass its views in exactly that
 * order. No binding logic lives here; subclasses supply it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.campaign2.CampaignViewModel;

public abstract class LottieCardBinding extends n_2 {
   public final LottieAnimationView lottieFirst;
   public final LottieAnimationView lottieSecond;
   public final LottieAnimationView lottieThird;
   public final AppCompatImageView iconImage;
   public final ConstraintLayout containerFirst;
   public final ConstraintLayout containerSecond;
   public final ConstraintLayout containerThird;
   public final ConstraintLayout containerFourth;
   public final AppCompatImageView imageFirst;
   public final AppCompatImageView imageSecond;
   public final AppCompatTextView titleFirst;
   public final AppCompatTextView titleSecond;
   public final AppCompatTextView titleThird;
   /**
    * Not assigned in this class; it stays null until subclass code sets it, so any binding that
    * reads it has to cope with null.
    */
   public CampaignViewModel viewModel;

   public LottieCardBinding(Object _bindingComponent, View _root,
         LottieAnimationView lottieFirst, LottieAnimationView lottieSecond,
         LottieAnimationView lottieThird, AppCompatImageView iconImage,
         ConstraintLayout containerFirst, ConstraintLayout containerSecond,
         ConstraintLayout containerThird, ConstraintLayout containerFourth,
         AppCompatImageView imageFirst, AppCompatImageView imageSecond,
         AppCompatTextView titleFirst, AppCompatTextView titleSecond,
         AppCompatTextView titleThird) {
      // Reserves three observable slots, numbered 0 to 2, for subclass bindings to register
      // observables in.
      super(3, _root, _bindingComponent);
      this.lottieFirst = lottieFirst;
      this.lottieSecond = lottieSecond;
      this.lottieThird = lottieThird;
      this.iconImage = iconImage;
      this.containerFirst = containerFirst;
      this.containerSecond = containerSecond;
      this.containerThird = containerThird;
      this.containerFourth = containerFourth;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.titleFirst = titleFirst;
      this.titleSecond = titleSecond;
      this.titleThird = titleThird;
   }
}
