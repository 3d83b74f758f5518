/*
 * Holds the views of a screen built around a tab strip and a paged content area, with number-ball
 * images, several Lottie animations, groups that switch sets of views together, and result, info
 * and banner sections. A subclass finds the forty views and passes them to the constructor, which
 * stores each one in the field of the same name. Two mutable view-model fields sit beside the
 * views. setViewModel is left to the subclass, and nothing in this class reads either model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import game.confetti.GameConfettiViewModel;
import app.livestream.reward.LuckyMoneyViewModel;

public abstract class TabbedPagerBinding3 extends n_2 {
   /**
    * Typed as a ConstraintLayout despite its name; the animated views are the LottieAnimationView
    * fields.
    */
   public final ConstraintLayout confettiAnimation;
   public final FrameLayout contentFrame;
   public final TeviButton actionButton;
   public final ConstraintLayout headerLayout;
   public final FrameLayout overlayFrame;
   /**
    * This is a ConstraintLayout Group, so visibility set on it applies to every view it
    * references; showing one of contentGroup, emptyGroup or loadingGroup does not by itself hide
    * the others.
    */
   public final Group contentGroup;
   public final Group emptyGroup;
   public final ShapeableImageView gameTypeImage;
   public final ShapeableImageView imgNumberBall1;
   public final AppCompatImageView ivClose;
   public final ShapeableImageView imgNumberBall2;
   public final ShapeableImageView selectionPanel;
   public final AppCompatImageView ivInfo;
   /**
    * One of six LottieAnimationView fields; this class never starts or stops any of them.
    */
   public final LottieAnimationView topAnimation;
   public final LottieAnimationView centerAnimation;
   public final LottieAnimationView bottomAnimation;
   public final ShapeableImageView bannerImage;
   public final ConstraintLayout infoLayout;
   public final ConstraintLayout resultLayout;
   public final LinearLayout topRow;
   public final LinearLayout bottomRow;
   public final LottieAnimationView loadingAnimation;
   /**
    * Nothing in this class links this tab strip to viewPager.
    */
   public final TabLayout tabLayout;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   /**
    * An AppCompatTextView, while the neighbouring text fields are MaterialTextView, so casting it
    * to MaterialTextView is not possible unless the view really is one.
    */
   public final AppCompatTextView tvBallValue1;
   public final MaterialTextView descriptionText;
   public final MaterialTextView countText;
   public final MaterialTextView timeText;
   public final MaterialTextView rewardText;
   public final MaterialTextView statusText;
   public final MaterialTextView hintText;
   public final MaterialTextView footerText;
   public final ViewPager2 viewPager;
   public final LottieAnimationView errorAnimation;
   public final ShapeableImageView avatarImage;
   public final ConstraintLayout gameLayout;
   public final LottieAnimationView lottieBanner;
   public final LinearLayout bottomBar;
   public final Group loadingGroup;
   /**
    * Unlike the views this field is not final; its type, LuckyMoneyViewModel, is the same type
    * that setViewModel accepts.
    */
   public LuckyMoneyViewModel viewModel;
   /**
    * A second mutable model slot, typed GameConfettiViewModel, for which this class declares no
    * setter.
    */
   public GameConfettiViewModel viewState;

   /**
    * Views arrive in field declaration order. Several share a type, such as the six
    * LottieAnimationView arguments and many MaterialTextView ones, so a caller that swaps two of
    * them still compiles but binds the wrong view.
    */
   public TabbedPagerBinding3(Object bindingComponent, View root, ConstraintLayout confettiAnimation, FrameLayout contentFrame, TeviButton actionButton, ConstraintLayout headerLayout, FrameLayout overlayFrame, Group contentGroup, Group emptyGroup, ShapeableImageView gameTypeImage, ShapeableImageView imgNumberBall1, AppCompatImageView ivClose, ShapeableImageView imgNumberBall2, ShapeableImageView selectionPanel, AppCompatImageView ivInfo, LottieAnimationView topAnimation, LottieAnimationView centerAnimation, LottieAnimationView bottomAnimation, ShapeableImageView bannerImage, ConstraintLayout infoLayout, ConstraintLayout resultLayout, LinearLayout topRow, LinearLayout bottomRow, LottieAnimationView loadingAnimation, TabLayout tabLayout, MaterialTextView titleText, MaterialTextView subtitleText, AppCompatTextView tvBallValue1, MaterialTextView descriptionText, MaterialTextView countText, MaterialTextView timeText, MaterialTextView rewardText, MaterialTextView statusText, MaterialTextView hintText, MaterialTextView footerText, ViewPager2 viewPager,
         LottieAnimationView errorAnimation, ShapeableImageView avatarImage, ConstraintLayout gameLayout, LottieAnimationView lottieBanner, LinearLayout bottomBar, Group loadingGroup) {
      super(13, root, bindingComponent);
      this.confettiAnimation = confettiAnimation;
      this.contentFrame = contentFrame;
      this.actionButton = actionButton;
      this.headerLayout = headerLayout;
      this.overlayFrame = overlayFrame;
      this.contentGroup = contentGroup;
      this.emptyGroup = emptyGroup;
      this.gameTypeImage = gameTypeImage;
      this.imgNumberBall1 = imgNumberBall1;
      this.ivClose = ivClose;
      this.imgNumberBall2 = imgNumberBall2;
      this.selectionPanel = selectionPanel;
      this.ivInfo = ivInfo;
      this.topAnimation = topAnimation;
      this.centerAnimation = centerAnimation;
      this.bottomAnimation = bottomAnimation;
      this.bannerImage = bannerImage;
      this.infoLayout = infoLayout;
      this.resultLayout = resultLayout;
      this.topRow = topRow;
      this.bottomRow = bottomRow;
      this.loadingAnimation = loadingAnimation;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.tvBallValue1 = tvBallValue1;
      this.descriptionText = descriptionText;
      this.countText = countText;
      this.timeText = timeText;
      this.rewardText = rewardText;
      this.statusText = statusText;
      this.hintText = hintText;
      this.footerText = footerText;
      this.viewPager = viewPager;
      this.errorAnimation = errorAnimation;
      this.avatarImage = avatarImage;
      this.gameLayout = gameLayout;
      this.lottieBanner = lottieBanner;
      this.bottomBar = bottomBar;
      this.loadingGroup = loadingGroup;
   }

   /**
    * The subclass decides how the model is stored and whether a rebind follows; the public
    * viewModel field can also be written directly.
    */
   public abstract void setViewModel(LuckyMoneyViewModel viewModel);
}
