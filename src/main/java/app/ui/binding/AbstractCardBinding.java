/*
 * Holds the five views of a card layout (a ConstraintLayout, two ShapeableImageViews and two
 * MaterialTextViews) as public final references set once by the constructor. The class is
 * abstract, so it is only used through a subclass that binds data into these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCardBinding extends androidx.databinding.n_2 {

	public final ConstraintLayout layout;
	public final ShapeableImageView image1;
	public final ShapeableImageView image2;
	public final MaterialTextView label1;
	public final MaterialTextView label2;


	/**
	 * Callers must pass the views in this order: layout, first image, second image, first label,
	 * second label. Both images share a type and both labels share a type, so swapping a pair
	 * still compiles but binds the wrong view.
	 */
	public AbstractCardBinding(Object obj, View paramView, ConstraintLayout constraintLayout, ShapeableImageView imageView1, ShapeableImageView imageView2, MaterialTextView textView1, MaterialTextView textView2)
	{
		super(0, paramView, obj);
		this.layout = constraintLayout;
		this.image1 = imageView1;
		this.image2 = imageView2;
		this.label1 = textView1;
		this.label2 = textView2;
	}
}
