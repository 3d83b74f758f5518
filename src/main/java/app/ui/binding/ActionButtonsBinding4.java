/*
 * Keeps typed, final references to two buttons, two images and two texts from one inflated layout.
 * The constructor passes the root view and component to n_2 and stores the six views.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ActionButtonsBinding4 extends n_2
{
	public final TeviButton leftButton;
	public final TeviButton rightButton;
	public final ShapeableImageView avatarImage;
	public final ShapeableImageView coverImage;
	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;

	/**
	 * Arguments go by position in same-typed pairs, so swapping two of a kind compiles but binds
	 * the wrong view. coverImage0 becomes avatarImage and coverImage1 becomes coverImage.
	 */
	public ActionButtonsBinding4(Object component, View view, TeviButton teviButton0,
		TeviButton teviButton1, ShapeableImageView coverImage0, ShapeableImageView coverImage1,
		MaterialTextView titleText0, MaterialTextView titleText1)
	{
		super(0, view, component);
		this.leftButton = teviButton0;
		this.rightButton = teviButton1;
		this.avatarImage = coverImage0;
		this.coverImage = coverImage1;
		this.titleText = titleText0;
		this.subtitleText = titleText1;
	}
}
