/*
 * Holds a PIN entry screen's views: the PinView, the app bar and the hint, error and timer text
 * views. Each is passed in once and kept in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

public abstract class PinEntryBinding extends n_2 {
    public final PinView pinView;
    public final DsAppBar appBar;
    public final MaterialTextView hintText;
    public final MaterialTextView errorText;
    public final MaterialTextView timerText;

    /**
     * No argument is checked, so whatever the caller passes, null included, is what the field
     * later returns.
     */
    public PinEntryBinding(Object component, View root, PinView pinView, DsAppBar appBar,
            MaterialTextView hintText, MaterialTextView errorText, MaterialTextView timerText) {
        super(0, root, component);
        this.pinView = pinView;
        this.appBar = appBar;
        this.hintText = hintText;
        this.errorText = errorText;
        this.timerText = timerText;
    }
}
