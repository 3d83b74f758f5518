/*
 * Holds a PinView, an app bar and five text views of one layout as public final fields of an
 * abstract class built on androidx.databinding.n_2; the constructor passes the root to the
 * superclass, then stores each view in its matching field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

public abstract class PinEntryBinding5 extends androidx.databinding.n_2
{

    public final PinView pinView;
    public final DsAppBar toolbar;

    public final MaterialTextView messageText;

    public final MaterialTextView hintText;

    public final MaterialTextView timerText;

    public final MaterialTextView resendText;

    public final MaterialTextView helpText;


    public PinEntryBinding5(final Object bindingComponent, final View root, final PinView
            pinView, final DsAppBar toolbar, final MaterialTextView messageText, final MaterialTextView
                                       hintText, final MaterialTextView timerText, final MaterialTextView
                                       resendText, final MaterialTextView helpText) {
        // The five text fields share MaterialTextView, so only argument order decides which view
        // each one holds.
        super(0, root, bindingComponent);
        this.pinView = pinView;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.hintText = hintText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.helpText = helpText;

    }
}
