/*
 * Exposes a single caption text view, set once in the constructor, and hands 0 and the binding
 * component to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class CaptionBinding extends n_2 {
	public final MaterialTextView captionText;

	public CaptionBinding(Object bindingComponent, View view, MaterialTextView captionText) {
		super(0, view, bindingComponent);
		this.captionText = captionText;
	}
}
