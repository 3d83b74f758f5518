/*
 * Keeps final references to an avatar image, a cover image and a title text for subclasses to
 * bind. The constructor only stores them and passes 0, the root view and obj to the superclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageBaseBinding extends androidx.databinding.n_2 {

	public final ShapeableImageView avatarView;
	public final ShapeableImageView coverView;
	public final MaterialTextView titleView;

	public ImageBaseBinding(Object obj, View view, ShapeableImageView avatarView,
							ShapeableImageView coverView, MaterialTextView titleView) {
		super(0, view, obj);
		this.avatarView = avatarView;
		this.coverView = coverView;
		this.titleView = titleView;
	}
}
