/*
 * Keeps references to an image, three texts and a MotionLayout. The first four arrive as
 * arguments; the MotionLayout is found by id in the root view during construction.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ImageTextsBinding extends n_2
{
	/**
	 * Set to 0 in the static block and passed as n_2's int argument.
	 */
	public static final int defaultFlags;

	public final ShapeableImageView imageView;
	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;
	public final MaterialTextView descriptionText;
	/** The tab's overlay; while it shows, a tap on the tab goes to it (see ViewClickListener). */
	public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

	/**
	 * Takes the root view first and the component last. The three texts are stored in title,
	 * subtitle, description order.
	 */
	public ImageTextsBinding(View rootView, ShapeableImageView imageView, MaterialTextView titleText,
		MaterialTextView subtitleText, MaterialTextView descriptionText, Object component)
	{
		super(defaultFlags, rootView, component);
		this.imageView = imageView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.descriptionText = descriptionText;
		// findViewById returns null when the root view has no view with this id, so motionLayout
		// may be null.
		this.motionLayout = rootView.findViewById(com.drasavio.android.R.id.motion_layout);
	}

	static
	{
		defaultFlags = 0;
	}
}
