package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;

/**
 * Base holding the primary and secondary buttons; it observes no fields.
 */
public abstract class TwoButtonBinding extends androidx.databinding.n_2 {



    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;

    public TwoButtonBinding(final Object _bindingComponent, final View _root, final TeviButton primaryButton, final TeviButton secondaryButton) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }




}
