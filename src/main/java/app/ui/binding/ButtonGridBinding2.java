/*
 * Abstract binding base holding seven option buttons, an app bar and a title text, each fixed in a
 * final field at construction, plus one mutable AuthViewModel slot. Subclasses supply the
 * already-resolved views through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import login.AuthViewModel;

public abstract class ButtonGridBinding2 extends n_2 {
    public final MaterialButton optionButtonOne;
    public final MaterialButton optionButtonTwo;
    public final MaterialButton optionButtonThree;
    public final MaterialButton optionButtonFour;
    public final MaterialButton optionButtonFive;
    public final MaterialButton optionButtonSix;
    public final MaterialButton optionButtonSeven;
    /**
     * This is the only non-final field and the only one the constructor leaves unset, so it stays
     * null until some caller assigns it.
     */
    public AuthViewModel dataHolder;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;

    public ButtonGridBinding2(Object component, View view, MaterialButton optionButtonOne, MaterialButton optionButtonTwo, MaterialButton optionButtonThree, MaterialButton optionButtonFour, MaterialButton optionButtonFive, MaterialButton optionButtonSix, MaterialButton optionButtonSeven, DsAppBar appBar, MaterialTextView titleText) {
        // The argument order differs from the constructor's own: component comes first in the
        // parameter list but is passed last here, after the literal 0 and the view.
        super(0, view, component);
        this.optionButtonOne = optionButtonOne;
        this.optionButtonTwo = optionButtonTwo;
        this.optionButtonThree = optionButtonThree;
        this.optionButtonFour = optionButtonFour;
        this.optionButtonFive = optionButtonFive;
        this.optionButtonSix = optionButtonSix;
        this.optionButtonSeven = optionButtonSeven;
        this.appBar = appBar;
        this.titleText = titleText;
    }
}
