/*
 * Abstract binding for a header item that holds a separator view, a container layout, and title
 * and subtitle text views as final fields. The constructor passes 0, the root and the binding
 * component to the superclass and stores the four views unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHeaderBinding extends androidx.databinding.n_2 {

  public final View separator;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public ItemHeaderBinding(Object _bindingComponent, View _root,
      View separator, ConstraintLayout container, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.separator = separator;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
