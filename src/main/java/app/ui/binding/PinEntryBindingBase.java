/*
 * Stores five views of a PIN entry layout in public final fields, each assigned once by the single
 * constructor: a confirm TeviButton, the PinView, a DsAppBar and two MaterialTextViews. Subclasses
 * supply the binding behaviour.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

public abstract class PinEntryBindingBase extends n_2 {
    public PinEntryBindingBase(Object component, View view, TeviButton confirmButton,
                               PinView pinInput, DsAppBar topBar,
                               MaterialTextView titleText, MaterialTextView subtitleText) {
        // Passes 0 as the first superclass argument, where LiveSettingsBindingBase passes 1.
        super(0, view, component);
        this.confirmButton = confirmButton;
        this.pinInput = pinInput;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final TeviButton confirmButton;
    public final DsAppBar topBar;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final PinView pinInput;
}
