/*
 * Keeps final references to the layouts, views and three nested bindings of one feed item, passing
 * the root view, component and the int 3 to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class FeedItemBinding2 extends n_2
{
	public final ConstraintLayout rootLayout;
	public final ContainerBinding2 containerBinding;
	public final ConstraintLayout contentLayout;
	public final AppCompatImageView iconView;
	public final LinearLayout infoLayout;
	public final HeaderBindingBase headerBinding;
	public final ImageContainerBinding imageBinding;
	public final AppCompatTextView titleView;
	public final AppCompatTextView subtitleView;

	/**
	 * Arguments go by position: the first ConstraintLayout becomes rootLayout and the second
	 * contentLayout, and textView0 and textView1 become titleView and subtitleView. Same-typed
	 * swaps compile unnoticed. The nested bindings are stored as given, with no null check.
	 */
	public FeedItemBinding2(Object component, View view, ConstraintLayout constraintLayout0,
		ContainerBinding2 containerBinding2, ConstraintLayout constraintLayout1,
		AppCompatImageView imageView, LinearLayout linearLayout,
		HeaderBindingBase headerBinding, ImageContainerBinding imageContainerBinding2,
		AppCompatTextView textView0, AppCompatTextView textView1)
	{
		super(3, view, component);
		this.rootLayout = constraintLayout0;
		this.containerBinding =containerBinding2;
		this.contentLayout = constraintLayout1;
		this.iconView = imageView;
		this.infoLayout = linearLayout;
		this.headerBinding = headerBinding;
		this.imageBinding = imageContainerBinding2;
		this.titleView = textView0;
		this.subtitleView = textView1;
	}
}
