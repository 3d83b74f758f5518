/*
 * Abstract binding holder for a form with a next button, a radio option group and an app bar, all
 * stored as final fields. The FragmentViewModel field is mutable and starts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import app.fragment.FragmentViewModel;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class RadioFormBinding2 extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final TeviButton nextButton;
    public final RadioGroup optionGroup;
    public FragmentViewModel viewModel;

    public RadioFormBinding2(Object bindingComponent, View view, TeviButton nextButton, RadioGroup optionGroup, DsAppBar appBar) {
        super(1, view, bindingComponent);
        this.nextButton = nextButton;
        this.optionGroup = optionGroup;
        this.appBar = appBar;
    }
}
