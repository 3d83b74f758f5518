/*
 * Gathers the twenty-six views of one layout into public final fields, plus one mutable
 * LiveSetupViewModel reference. The views include a button, two text inputs, image views, nested
 * constraint and linear layouts, a coordinator, an app bar and text views. The constructor
 * receives every view already resolved and only copies it in, with no lookup and no null check. It
 * passes 11 as the first superclass argument, where AppBarButtonBinding4 and similar holders pass
 * 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.live.create.LiveSetupViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditProfileBinding5 extends androidx.databinding.n_2 {

  public final MaterialButton saveButton;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText bioInput;

  /**
   * avatarOne, avatarTwo and avatarThree are three separate AppCompatImageViews, each taken from
   * its own constructor argument; none aliases another.
   */
  public final AppCompatImageView avatarOne;

  public final AppCompatImageView avatarTwo;

  public final AppCompatImageView avatarThree;

  public final ShapeableImageView coverImage;

  public final ShapeableImageView coverImageTwo;

  /**
   * badge sits among ShapeableImageViews but is a plain AppCompatImageView, so code that casts
   * these image fields must keep the two types apart.
   */
  public final AppCompatImageView badge;

  public final ShapeableImageView imageFour;

  public final ShapeableImageView imageFive;

  public final ConstraintLayout contentA;

  public final ConstraintLayout contentB;

  public final ConstraintLayout contentC;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  public final CoordinatorLayout coordinator;

  public final DsAppBar appBar;

  public final MaterialTextView titleText;

  public final AppCompatTextView hintText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View emptyView;

  public final AppCompatTextView valueText;

  /**
   * The only non-final field; the constructor leaves it null, and it stays null until a caller
   * assigns a LiveSetupViewModel.
   */
  public LiveSetupViewModel viewModel;

  /**
   * Argument order matches field order exactly. Swapping two same-typed arguments, such as any of
   * the six LinearLayouts or three ConstraintLayouts, still compiles but wires the wrong views,
   * since nothing checks which view goes where.
   */
  public EditProfileBinding5(Object _bindingComponent, View _root, MaterialButton saveButton,
      AppCompatEditText nameInput, AppCompatEditText bioInput, AppCompatImageView avatarOne,
      AppCompatImageView avatarTwo, AppCompatImageView avatarThree, ShapeableImageView coverImage,
      ShapeableImageView coverImageTwo, AppCompatImageView badge, ShapeableImageView imageFour,
      ShapeableImageView imageFive, ConstraintLayout contentA, ConstraintLayout contentB,
      ConstraintLayout contentC, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      LinearLayout sectionSix, CoordinatorLayout coordinator, DsAppBar appBar,
      MaterialTextView titleText, AppCompatTextView hintText, View emptyView,
      AppCompatTextView valueText) {
    super(11, _root, _bindingComponent);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.bioInput = bioInput;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.coverImage = coverImage;
    this.coverImageTwo = coverImageTwo;
    this.badge = badge;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.contentA = contentA;
    this.contentB = contentB;
    this.contentC = contentC;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.titleText = titleText;
    this.hintText = hintText;
    this.emptyView = emptyView;
    this.valueText = valueText;
  }

}
