/*
 * Abstract binding base that only stores eleven view references handed in by a concrete subclass:
 * two buttons, two shaped image views, an app bar and six text views. It declares no variables,
 * setters or binding steps. Every field is final and set once in the constructor, so a subclass
 * must have all views ready before it calls this constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ButtonsBinding extends n_2 {

  @NonNull
  public final MaterialButton primaryButton;
  @NonNull
  public final MaterialButton secondaryButton;
  @NonNull
  public final ShapeableImageView avatarImage;
  @NonNull
  public final ShapeableImageView coverImage;
  @NonNull
  public final DsAppBar appBar;
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final MaterialTextView subtitleText;
  @NonNull
  public final MaterialTextView detailText;
  @NonNull
  public final MaterialTextView footerText;
  @NonNull
  public final MaterialTextView captionText;
  @NonNull
  public final MaterialTextView badgeText;

  /**
   * Six MaterialTextView parameters sit next to each other, so a swapped argument still compiles;
   * the subclass call must follow this exact order or text lands in the wrong view.
   */
  public ButtonsBinding(Object bindingComponent, View root, MaterialButton primaryButton,
      MaterialButton secondaryButton, ShapeableImageView avatarImage, ShapeableImageView coverImage,
      DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView detailText, MaterialTextView footerText, MaterialTextView captionText,
      MaterialTextView badgeText) {
    // As in the other abstract bases here, 0 is passed first, so no observed fields are declared
    // at this level.
    super(0, root, bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.badgeText = badgeText;
  }
}
