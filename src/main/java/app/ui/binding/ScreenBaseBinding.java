/*
 * Abstract holder for thirteen views of one screen in public final fields: two button types, a
 * constraint layout, two frames, three shaped images, an animation view and text views. It also
 * has one mutable field for a GameConfettiViewModel. The constructor only copies arguments into
 * fields and forwards root, the component and a count to the superclass; it leaves the view-model
 * field unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.textview.TeviMagicTextView;

import game.confetti.GameConfettiViewModel;

public abstract class ScreenBaseBinding extends androidx.databinding.n_2 {
  public final com.drasavio.commoncomponents.button.TeviButtonSolidMain mainButton;
  public final com.drasavio.commoncomponents.button.TeviButton secondaryButton;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final android.widget.FrameLayout frameContainer;
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;
  public final com.google.android.material.imageview.ShapeableImageView bannerImage;
  public final com.google.android.material.imageview.ShapeableImageView thumbnailImage;
  public final android.widget.FrameLayout overlayFrame;
  public final com.airbnb.lottie.LottieAnimationView animationView;
  public final com.drasavio.commoncomponents.textview.TeviMagicTextView magicTitle;
  public final com.google.android.material.textview.MaterialTextView titleText;
  public final com.google.android.material.textview.MaterialTextView subtitleText;
  public final com.drasavio.commoncomponents.button.TeviButton actionButton;
  /**
   * Not final and not assigned in the constructor, so it stays null until something sets it.
   */
  public GameConfettiViewModel viewModelHolder;
  /**
   * Arguments map to fields strictly by position, and the names differ throughout: file is stored
   * in mainButton, text in subtitleText and tvMagic in actionButton.
   */
  public ScreenBaseBinding(Object bindingComponent, View root,
      TeviButtonSolidMain file, TeviButton fileBytes, ConstraintLayout includeConstraintlayoutReport,
      FrameLayout fragmentMainHostContainer, ShapeableImageView ivNeutral, ShapeableImageView ivReference,
      ShapeableImageView ivRelativeContainer, FrameLayout overlay, LottieAnimationView lottieview,
      TeviMagicTextView tevGetfiles, MaterialTextView tevGetfilesChunk, MaterialTextView text,
      TeviButton tvMagic) {
        // Passes the count 2 ahead of root and the component, in the superclass's parameter order.
        super(2, root, bindingComponent);
        this.mainButton = file;
        this.secondaryButton = fileBytes;
        this.container = includeConstraintlayoutReport;
        this.frameContainer = fragmentMainHostContainer;
        this.avatarImage = ivNeutral;
        this.bannerImage = ivReference;
        this.thumbnailImage = ivRelativeContainer;
        this.overlayFrame = overlay;
        this.animationView = lottieview;
        this.magicTitle = tevGetfiles;
        this.titleText = tevGetfilesChunk;
        this.subtitleText = text;
        this.actionButton = tvMagic;
  }
}
