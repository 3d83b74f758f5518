/*
 * Holds final references to a form with a radio group, an edit text, a submit button and an app
 * bar, plus a FormViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import app.report.FormViewModel;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class RadioFormBinding extends n_2 {

    @NonNull
    public final TeviButton submitButton;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final DsAppBar appBar;

    /**
     * The constructor doesn't set this, so it stays null until assigned elsewhere.
     */
    public FormViewModel viewModel;

    public RadioFormBinding(Object _bindingComponent, View _root, TeviButton submitButton,
            AppCompatEditText inputField, RadioGroup optionGroup, DsAppBar appBar) {
        // Passes 1 as the first n_2 argument, as StatusInputBinding does; the other view holders
        // here pass 0.
        super(1, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.optionGroup = optionGroup;
        this.appBar = appBar;
    }
}
