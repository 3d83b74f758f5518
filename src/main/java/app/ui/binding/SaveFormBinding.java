/*
 * Abstract binding that keeps final references to a submit button, an editable input field and an
 * app bar, passing 0 as the first super argument with the root and binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class SaveFormBinding extends n_2 {

  public final TeviButtonSolidMain submitButton;

  public final AppCompatEditText inputField;

  public final DsAppBar appBar;

  public SaveFormBinding(Object _bindingComponent, View _root, TeviButtonSolidMain submitButton,
      AppCompatEditText inputField, DsAppBar appBar) {
    super(0, _root, _bindingComponent);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.appBar = appBar;
  }
}
