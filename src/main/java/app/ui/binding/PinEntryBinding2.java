/*
 * Abstract binding that holds the five views of a PIN entry layout in public final fields, set
 * once by its only constructor. It keeps no other state and binds no data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

/**
 * Customized binding class for the PIN Entry screen layout.
 *
 */

public abstract class PinEntryBinding2 extends n_2 {

	public final PinView pinInput;
    public final DsAppBar appBar;
    public final MaterialTextView hintText;
    public final MaterialTextView errorText;
	public final MaterialTextView resendText;

    /**
     * Views are passed by position. hintText, errorText and resendText share a type, so passing
     * them out of order compiles but swaps the text views.
     */
    public PinEntryBinding2(
            Object component,
            View root,
            PinView pinInput,
            DsAppBar appBar,
            MaterialTextView hintText,
            MaterialTextView errorText, MaterialTextView resendText) {

        super(0, root, component);

        this.pinInput = pinInput;
        this.appBar = appBar;
        this.hintText = hintText;
		this.errorText = errorText;
        this.resendText = resendText;
    }
}
