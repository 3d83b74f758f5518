/*
 * Holds a photo grid: nine shapeable images, the linear layout that groups them, two constraint
 * layouts, and three nested bindings for a container, a header and an image container. Every
 * reference is final and set once by the constructor, which passes 3 as the first super argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PhotoGridBinding extends n_2 {
	public final ContainerBinding2 container;
	public final ShapeableImageView image1;
	public final ShapeableImageView image2;
	public final ShapeableImageView image3;
	public final ShapeableImageView image4;
	public final ShapeableImageView image5;
	public final ShapeableImageView image6;
	public final ShapeableImageView image7;
	public final ShapeableImageView image8;
	public final ShapeableImageView image9;
	public final LinearLayout gridContainer;
	public final HeaderBindingBase header;
	public final ImageContainerBinding imageContainer;
	public final ConstraintLayout root;
	public final ConstraintLayout innerLayout;

	/**
	 * The nine image arguments are bound by position to image1 through image9, so a call site must
	 * list them in that order. root and innerLayout are both ConstraintLayout and would also swap
	 * silently if reordered.
	 */
	public PhotoGridBinding(Object bindingComponent, View view, ConstraintLayout root, ContainerBinding2 container,
							 ConstraintLayout innerLayout, ShapeableImageView image1, ShapeableImageView image2,
							 ShapeableImageView image3, ShapeableImageView image4, ShapeableImageView image5,
							 ShapeableImageView image6, ShapeableImageView image7, ShapeableImageView image8,
							 ShapeableImageView image9, LinearLayout gridContainer, HeaderBindingBase header,
							 ImageContainerBinding imageContainer) {
		super(3, view, bindingComponent);

		this.root = root;
		this.container = container;
		this.innerLayout = innerLayout;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.image4 = image4;
		this.image5 = image5;
		this.image6 = image6;
		this.image7 = image7;
		this.image8 = image8;
		this.image9 = image9;
		this.gridContainer = gridContainer;
		this.header = header;
		this.imageContainer = imageContainer;
	}
}
