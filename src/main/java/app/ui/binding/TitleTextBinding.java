/*
 * Exposes one title text view, set once by the constructor, which passes 0 and the binding
 * component to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends n_2 {
	public final MaterialTextView titleText;

	public TitleTextBinding(Object bindingComponent, View view, MaterialTextView titleText) {
		super(0, view, bindingComponent);
		this.titleText = titleText;
	}
}
