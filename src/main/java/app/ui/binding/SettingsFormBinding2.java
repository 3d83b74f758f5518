/*
 * Abstract binding that holds references to a settings form's two buttons, submit button, three
 * text inputs with their layouts, app bar and two labels, for a subclass to bind. The constructor
 * stores each view once and passes 0, the root and the component to the base constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class SettingsFormBinding2 extends n_2 {
  public final TeviButton firstButton;

  public final TeviButton secondButton;

  public final TeviButtonSolidMain submitButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final DsAppBar appBar;

  public final MaterialTextView firstLabel;

  public final MaterialTextView secondLabel;

  /**
   * Fields follow parameter position, not names. ButtonStrategy becomes firstButton, valueColor
   * secondButton and index0 submitButton. index1 to index3 become the three inputs, and
   * inputLayout1, itemsDelegate and inputLayout3 the three input layouts.
   */
  public SettingsFormBinding2(Object contentAdapter, View viewStrategy,
      TeviButton ButtonStrategy, TeviButton valueColor, TeviButtonSolidMain index0,
      TextInputEditText index1, TextInputEditText index2,
      TextInputEditText index3, TextInputLayout inputLayout1, TextInputLayout itemsDelegate,
      TextInputLayout inputLayout3, DsAppBar bar, MaterialTextView label1, MaterialTextView label2) {
    super(0,viewStrategy,contentAdapter);
    this.firstButton = ButtonStrategy;
    this.secondButton = valueColor;
    this.submitButton = index0;
    this.firstInput = index1;
    this.secondInput = index2;
    this.thirdInput = index3;
    this.firstInputLayout = inputLayout1;
    this.secondInputLayout = itemsDelegate;
    this.thirdInputLayout = inputLayout3;
    this.appBar = bar;
    this.firstLabel = label1;
    this.secondLabel = label2;
  }
}
