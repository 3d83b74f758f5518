/*
 * Holds the views of an edit form, plus a payment view model slot. The views are nine text inputs,
 * an avatar image, two constraint layouts, an app bar and a submit button. The constructor stores
 * each view as passed and leaves the view model null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.task.PaymentViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditFormBinding8 extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain submitButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText zipInput;
    public final AppCompatEditText noteInput;
    public final AppCompatImageView avatarView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final DsAppBar appBar;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText lastInput;
    /**
     * This field is not final and is never set in this class; it stays null until something
     * outside assigns it.
     */
    public PaymentViewModel viewModel;

    public EditFormBinding8(Object dataBindingComponent, View view, TeviButtonSolidMain submitButton, AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText cityInput, AppCompatEditText zipInput, AppCompatEditText noteInput, AppCompatImageView avatarView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, DsAppBar appBar, AppCompatEditText firstInput, AppCompatEditText lastInput) {
        // The views arrive in a fixed order, and all inputs share one type. A caller that swaps
        // two inputs therefore gets them under the wrong field names with no error.
        super(12, view, dataBindingComponent);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.noteInput = noteInput;
        this.avatarView = avatarView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.appBar = appBar;
        this.firstInput = firstInput;
        this.lastInput = lastInput;
    }

}
