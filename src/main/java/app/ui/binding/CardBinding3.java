/*
 * Holds a card's two image views, two text views and two constraint layouts as final fields set by
 * the constructor, alongside a zero NO_ID constant.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class CardBinding3 extends n_2 {
	public static final int NO_ID = 0;
	public final AppCompatImageView icon;
	public final AppCompatImageView badge;
	public final AppCompatTextView title;
	public final AppCompatTextView subtitle;
	public final ConstraintLayout container;
	public final ConstraintLayout content;

	/**
	 * The parameter order differs from the field order: container, icon, badge, content, title,
	 * subtitle. Same-typed pairs such as container and content still compile if a caller swaps
	 * them.
	 */
	public CardBinding3(Object bindingComponent, View view, ConstraintLayout container, AppCompatImageView icon,
			AppCompatImageView badge, ConstraintLayout content, AppCompatTextView title, AppCompatTextView subtitle) {
		super(0, view, bindingComponent);
		this.container = container;
		this.icon = icon;
		this.badge = badge;
		this.content = content;
		this.title = title;
		this.subtitle = subtitle;
	}
}
