/*
 * Abstract binding base holding four text views (primary, secondary, tertiary and footer) as
 * public final fields. It registers zero observable fields with the superclass and stores each
 * view as passed; the footer is the last constructor argument although it is declared first among
 * the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class QuadTextBinding extends n_2 {

	public final MaterialTextView footerText;
	public final MaterialTextView primaryText;
	public final MaterialTextView secondaryText;
	public final MaterialTextView tertiaryText;

	public QuadTextBinding(Object bindings, View root, MaterialTextView primaryText
			, MaterialTextView secondaryText, MaterialTextView tertiaryText
			, MaterialTextView footerText) {

		super(0, root, bindings);

		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.tertiaryText = tertiaryText;
		this.footerText = footerText;

	}
}
