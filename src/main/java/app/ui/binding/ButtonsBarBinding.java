/*
 * Holds typed references to a bar of three TeviButton views and a title text view. A subclass
 * constructor passes them in with the root view and binding component, and the root and component
 * go to the superclass with 0 as its first argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonsBarBinding extends n_2 {
  public final TeviButton firstButton;

  public final TeviButton secondButton;

  public final TeviButton thirdButton;

  public final AppCompatTextView titleText;

  public ButtonsBarBinding(Object _bindingComponent, View _root,
      TeviButton firstButton, TeviButton secondButton, TeviButton thirdButton,
      AppCompatTextView titleText) {
    super(0, _root, _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }
}
