/*
 * An abstract holder for three views: a frame container and two shaped image views. The
 * constructor stores each of them once in a final public field, and hands the root view and
 * binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class AvatarFrameBinding extends n_2 {

	public final android.widget.FrameLayout frameContainer;

	public final com.google.android.material.imageview.ShapeableImageView primaryImage;

	public final com.google.android.material.imageview.ShapeableImageView secondaryImage;

	public AvatarFrameBinding(
			final Object bindingComponent, final View root, final android.widget.FrameLayout frameContainer,
			final com.google.android.material.imageview.ShapeableImageView primaryImage, final com.google.android.material.imageview.ShapeableImageView secondaryImage) {
		super(0, root, bindingComponent);
		this.frameContainer = frameContainer;
		this.primaryImage = primaryImage;
		this.secondaryImage = secondaryImage;
	}
}
