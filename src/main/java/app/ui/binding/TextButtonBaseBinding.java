/*
 * Keeps final references to a title text, a subtitle text and an action button for subclasses to
 * bind, and exposes a constant sDefault of 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class TextButtonBaseBinding extends androidx.databinding.n_2
{
	public final AppCompatTextView subtitleView;
	public final AppCompatTextView titleView;
	public final com.drasavio.commoncomponents.button.TeviButton actionButton;

	public static final int sDefault;

	static
	{
		sDefault = 0;
	}

	/**
	 * The subtitle comes before the button and the title last; each is stored as given.
	 */
	public TextButtonBaseBinding(Object obj, View view, AppCompatTextView subtitleView, TeviButton actionButton, AppCompatTextView titleView)
	{
		super(0, view, obj);
		this.subtitleView = subtitleView;
		this.titleView = titleView;
		this.actionButton = actionButton;
	}
}
