/*
 * Keeps final references to one button and three texts of a layout, with the root view and
 * component passed through to n_2.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ButtonTextsBinding extends n_2
{
	public final TeviButton actionButton;
	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;
	public final MaterialTextView captionText;

	/**
	 * The three MaterialTextViews are stored in parameter order as title, subtitle and caption, so
	 * callers must pass them that way.
	 */
	public ButtonTextsBinding(Object obj, View view, TeviButton teviButton,
										MaterialTextView titleText, MaterialTextView subtitleText,
										MaterialTextView captionText)
	{
		super(0, view, obj);
		this.actionButton = teviButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.captionText = captionText;
	}
}
