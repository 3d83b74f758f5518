/*
 * Abstract binding holding seven final view references: an app bar, an action button, a container,
 * an image and three text views. The constructor passes 0 as the first super argument with the
 * root and binding component. DEFAULT_VALUE is a public constant fixed at 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class ProfileCoverBinding extends n_2 {

  public static final int DEFAULT_VALUE;

  public final TeviButtonSolidMain actionButton;

  public final ConstraintLayout container;

  public final ShapeableImageView image;

  public final DsAppBar appBar;

  public final MaterialTextView content;

  public final MaterialTextView subtitle;

  public final MaterialTextView title;

  static {
    // Because it is assigned in a static block and not at its declaration, it is not a
    // compile-time constant and is read only after class initialization.
    DEFAULT_VALUE = 0;
  }

  public ProfileCoverBinding(Object _bindingComponent, View _root,
      TeviButtonSolidMain actionButton, ConstraintLayout container, ShapeableImageView image,
      DsAppBar appBar, MaterialTextView content, MaterialTextView subtitle,
      MaterialTextView title) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.container = container;
    this.image = image;
    this.appBar = appBar;
    this.content = content;
    this.subtitle = subtitle;
    this.title = title;
  }
}
