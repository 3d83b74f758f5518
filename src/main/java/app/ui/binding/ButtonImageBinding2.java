/*
 * Keeps final references to a solid main button and a shapeable image, so code holding the binding
 * can reach both directly; the super call passes 0 and the binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonImageBinding2 extends n_2 {
	public final TeviButtonSolidMain actionButton;
	public final ShapeableImageView imageView;

	public ButtonImageBinding2(Object bindingComponent, View view, TeviButtonSolidMain actionButton, ShapeableImageView imageView) {
		super(0, view, bindingComponent);
		this.actionButton = actionButton;
		this.imageView = imageView;
	}
}
