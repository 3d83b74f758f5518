/*
 * Abstract holder for a form with one submit button, three text inputs, two containers, a toolbar
 * and a message text, all supplied by a subclass constructor. It also has a PaymentViewModel field
 * that is not assigned here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.task.PaymentViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchScreenBinding4 extends androidx.databinding.n_2 {

    public final TeviButtonSolidMain submitButton;

    public final AppCompatEditText searchInput;

    public final AppCompatEditText titleInput;

    public final AppCompatEditText descriptionInput;

    public final ConstraintLayout formContainer;

    public final ConstraintLayout footerContainer;

    public final DsAppBar toolbar;

    public final AppCompatTextView messageText;

    public PaymentViewModel viewModel;

    /**
     * The three AppCompatEditText arguments map in order to searchInput, titleInput and
     * descriptionInput, and the two ConstraintLayouts to formContainer then footerContainer. A
     * swap between same-typed arguments compiles without any warning.
     */
    public SearchScreenBinding4(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, DsAppBar dsAppBar, AppCompatTextView appCompatTextView) {
        super(5, view, obj);
        this.submitButton = teviButtonSolidMain;
        this.searchInput = appCompatEditText;
        this.titleInput = appCompatEditText2;
        this.descriptionInput = appCompatEditText3;
        this.formContainer = constraintLayout;
        this.footerContainer = constraintLayout2;
        this.toolbar = dsAppBar;
        this.messageText = appCompatTextView;
    }
}
