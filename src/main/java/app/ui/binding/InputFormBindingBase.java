/*
 * Keeps a form's submit button, edit text, radio group and app bar as final fields set once by the
 * constructor; mViewModel is left null here for other code to assign.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;
import app.report.FormViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

/**
 * The binding base that InputFormBinding extends: the views of its layout, one field each.
 */
public abstract class InputFormBindingBase extends n_2 {
    public final TeviButton submitButton;
    public final AppCompatEditText view2;
    public final RadioGroup view3;
    public final DsAppBar view4;
    /**
     * Public and mutable, unlike the view fields; nothing in this class reads or sets it.
     */
    public FormViewModel mViewModel;

    protected InputFormBindingBase(Object bindingComponent, View root, TeviButton submitButton, AppCompatEditText view2, RadioGroup view3, DsAppBar view4) {
        super(1, root, bindingComponent);
        this.submitButton = submitButton;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
