/*
 * Abstract binding that keeps one final reference to a reset button and passes 0 as the first
 * super argument with the root and binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonOnlyBinding extends n_2 {

  public final TeviButtonSolidMain btnReset;

  public ButtonOnlyBinding(Object _bindingComponent, View _root,
      TeviButtonSolidMain btnReset) {
    super(0, _root, _bindingComponent);
    this.btnReset = btnReset;
  }
}
