/*
 * Declares the form's view references and a payment view model slot, all filled through the
 * constructor by a subclass; the class has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.billing.task.PaymentViewModel;

public abstract class FormBinding9 extends n_2 {
    /**
     * It is neither final nor set here, so it stays null until a subclass or caller assigns it.
     */
    public PaymentViewModel contentView;
    public final DsAppBar container;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText fourthInput;
    public final AppCompatEditText fifthInput;
    public final AppCompatTextView floatingRoot;
    public final ConstraintLayout formLayout;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText sixthInput;
    public final TeviButtonSolidMain subtitleView;
    public final AppCompatTextView thirdInput;
    public final AppCompatEditText timeToAction;

    /**
     * Arguments map by position, not by field order. The button goes to subtitleView; the six edit
     * texts go to firstInput, secondInput, timeToAction, fourthInput, fifthInput and sixthInput in
     * that order; then come the layout, the app bar, and the two text views for floatingRoot and
     * thirdInput. Swapping two arguments of the same type still compiles but wires the wrong view.
     */
    public FormBinding9(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4, AppCompatEditText appCompatEditText5, AppCompatEditText appCompatEditText6, ConstraintLayout constraintLayout, DsAppBar dsAppBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(8, view, obj);
        this.subtitleView = teviButtonSolidMain;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
        this.timeToAction = appCompatEditText3;
        this.fourthInput = appCompatEditText4;
        this.fifthInput = appCompatEditText5;
        this.sixthInput = appCompatEditText6;
        this.formLayout = constraintLayout;
        this.container = dsAppBar;
        this.floatingRoot = appCompatTextView;
        this.thirdInput = appCompatTextView2;
    }
}
