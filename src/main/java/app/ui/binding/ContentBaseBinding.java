/*
 * Holds final references to a content row's views: an avatar image, two constraint layouts and an
 * info layout, plus four child objects typed as header, footer, action and status bindings. All
 * eight are set once in the constructor. Subclasses supply the views and children and run the
 * binding passes; nothing is bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContentBaseBinding extends androidx.databinding.n_2 {

	public final ShapeableImageView avatarView;
	public final IconRowBinding statusBinding;
	public final ConstraintRootBinding actionBinding;
	public final ConstraintLayout contentLayout;
	public final ContainerBinding footerBinding;
	public final LinearLayout infoLayout;
	public final LayoutBindingBase headerBinding;
	public final ConstraintLayout containerLayout;

	/**
	 * The argument order differs from the field order: the header comes before the footer, and the
	 * status binding is last, so callers must follow this order.
	 */
	public ContentBaseBinding(Object obj, View view, ConstraintLayout contentLayout,
			LayoutBindingBase headerBinding, ContainerBinding footerBinding,
			ConstraintLayout containerLayout, ShapeableImageView avatarView,
			LinearLayout infoLayout, ConstraintRootBinding actionBinding,
			IconRowBinding statusBinding) {
		super(4, view, obj);
		this.contentLayout = contentLayout;
		this.headerBinding = headerBinding;
		this.footerBinding = footerBinding;
		this.containerLayout = containerLayout;
		this.avatarView = avatarView;
		this.infoLayout = infoLayout;
		this.actionBinding = actionBinding;
		this.statusBinding = statusBinding;
	}
}
