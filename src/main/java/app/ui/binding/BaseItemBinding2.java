/*
 * Abstract binding base that holds the views of one item layout as public final fields: root and
 * content containers, included child bindings for header, footer, actionBar and menu, four image
 * views and an actions row. The constructor passes the observable-field count, root view and
 * bindings object to the superclass, then stores each reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseItemBinding2 extends n_2 {

	public final ConstraintLayout rootLayout;
	public final LayoutBindingBase header;
	public final ContainerBinding footer;
	public final ConstraintLayout content;
	public final LinearLayout actions;
	public final ConstraintRootBinding actionBar;
	public final IconRowBinding menu;

	public final ShapeableImageView avatar;
	public final ShapeableImageView badge;
	public final ShapeableImageView icon;
	public final ShapeableImageView image;

	/**
	 * Every argument is stored exactly as passed, with no null check, so a field is null whenever
	 * the subclass hands over null for that view.
	 */
	public BaseItemBinding2(Object bindings, View root, ConstraintLayout rootLayout
			, LayoutBindingBase header, ContainerBinding footer
			, ConstraintLayout content, ShapeableImageView avatar
			, ShapeableImageView badge, ShapeableImageView icon
			, ShapeableImageView image, LinearLayout actions
			, ConstraintRootBinding actionBar, IconRowBinding menu) {

		// The 4 is the number of fields the subclass can observe; it must match the local ids used
		// by the subclass's onFieldChange().
		super(4, root, bindings);

		this.rootLayout = rootLayout;
		this.header = header;
		this.footer = footer;
		this.content = content;

		this.avatar = avatar;
		this.badge = badge;
		this.icon = icon;
		this.image = image;

		this.actions = actions;
		this.actionBar = actionBar;
		this.menu = menu;
	}
}
