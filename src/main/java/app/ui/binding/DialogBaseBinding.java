/*
 * Holds final references to a dialog layout's root, avatar, title and subtitle texts, action
 * button and divider, for subclasses that bind the layout. Nothing is observed or bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

public abstract class DialogBaseBinding extends androidx.databinding.n_2 {

	public final ShapeableImageView avatarView;
	public final ConstraintLayout rootLayout;
	public final TeviDivider divider;
	public final MaterialTextView subtitleView;
	public final MaterialTextView titleView;
	public final TeviButton actionButton;

	/**
	 * Unlike the other base bindings in this package, the view comes first and the obj argument
	 * last; both are passed to the superclass with 0 as its first argument.
	 */
	public DialogBaseBinding(View view, ConstraintLayout rootLayout, ShapeableImageView avatarView,
							 MaterialTextView titleView, MaterialTextView subtitleView,
							 TeviButton actionButton, TeviDivider divider, Object obj) {
		super(0, view, obj);
		this.actionButton = actionButton;
		this.rootLayout = rootLayout;
		this.divider = divider;
		this.avatarView = avatarView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
}
