/*
 * Abstract binding base that keeps a frame container and the material button inside it as public
 * final fields; it passes zero observable fields to the superclass and stores both views as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonFrameBinding extends n_2 {

	public final FrameLayout container;
	public final MaterialButton button;

	public ButtonFrameBinding(Object bindings, View root
			, FrameLayout container, MaterialButton button) {

		super(0, root, bindings);

		this.container = container;
		this.button = button;
	}
}
