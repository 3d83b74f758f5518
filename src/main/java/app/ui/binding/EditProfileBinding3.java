/*
 * Abstract binding base for a profile edit form that exposes the save button, the name and email
 * inputs, the root layout, the app bar and the title view as final fields, and holds a
 * PaymentViewModel slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.task.PaymentViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditProfileBinding3 extends androidx.databinding.n_2 {
    public EditProfileBinding3(Object _bindingComponent, View _root, TeviButtonSolidMain saveButton, AppCompatEditText nameInput, AppCompatEditText emailInput, ConstraintLayout rootLayout, DsAppBar appBar, AppCompatTextView titleText) {
        // Only stores the views it is handed; it looks nothing up from the root itself.
        super(6, _root, _bindingComponent);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.titleText = titleText;
    }
    /**
     * Starts null; no code here assigns it.
     */
    public PaymentViewModel viewModel;
    public final TeviButtonSolidMain saveButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final ConstraintLayout rootLayout;
    public final DsAppBar appBar;
    public final AppCompatTextView titleText;

}
