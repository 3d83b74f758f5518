/*
 * Abstract base that keeps a form screen's views, supplied by a subclass, in final public fields.
 * It also holds a view-model field that this class never assigns, and it performs no binding
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.report.FormViewModel;

public abstract class FormBinding3 extends androidx.databinding.n_2 {
    public final LinearLayout formLayout;
    public final DsAppBar toolbar;
    public final TeviButton cancelButton;
    public final FrameLayout contentFrame;
    public final AppCompatEditText inputField;
    public final TeviButton nextButton;
    public final RadioGroup optionGroup;
    /**
     * Not set by the constructor, so it stays null until code elsewhere assigns it.
     */
    public FormViewModel viewModel;
    public final MaterialTextView titleText;
    public final TeviButtonSolidMain submitButton;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order. The
     * two TeviButton parameters share a type, so swapping them still compiles.
     */
    public FormBinding3(final Object o, final View view, final TeviButtonSolidMain submitButton, final TeviButton cancelButton, final TeviButton nextButton, final AppCompatEditText inputField, final FrameLayout contentFrame, final LinearLayout formLayout, final RadioGroup optionGroup, final DsAppBar toolbar, final MaterialTextView titleText) {
        super(1, view, o);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.inputField = inputField;
        this.contentFrame = contentFrame;
        this.formLayout = formLayout;
        this.optionGroup = optionGroup;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
