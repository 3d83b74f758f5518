/*
 * Holds a footer's views as final fields set once by the constructor: one TeviButton, one icon
 * image and three text views. Subclasses and callers read these fields directly instead of looking
 * the views up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ActionFooterBinding extends n_2 {
	public final TeviButton actionButton;
	public final ShapeableImageView iconImage;
	public final MaterialTextView text1;
	public final MaterialTextView text2;
	public final MaterialTextView text3;

	/**
	 * Arguments are stored by position, so the three MaterialTextView parameters must arrive in
	 * text1, text2, text3 order. Swapping them at a call site still compiles but points the fields
	 * at the wrong views.
	 */
	public ActionFooterBinding(Object bindingComponent, View view, TeviButton actionButton, ShapeableImageView iconImage,
							  MaterialTextView text1, MaterialTextView text2, MaterialTextView text3) {
		super(0, view, bindingComponent);
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
	}
}
