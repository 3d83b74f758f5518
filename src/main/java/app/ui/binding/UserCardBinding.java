/*
 * Holds a user card: an avatar image and badge, five text views, an action row, two constraint
 * layouts, and three nested bindings for the avatar section, the status section and the status
 * icon. All are final and set once by the constructor, which passes 3 as the first super argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserCardBinding extends n_2 {
	public final ContainerBinding avatarSection;
	public final AppCompatImageView badgeImage;
	public final ShapeableImageView avatarImage;
	public final IconRowBinding statusIcon;
	public final AppCompatTextView nameText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView detailText;
	public final AppCompatTextView timeText;
	public final AppCompatTextView countText;
	public final LinearLayout actionRow;
	public final ConstraintRootBinding statusSection;
	public final ConstraintLayout root;
	public final ConstraintLayout contentLayout;

	/**
	 * Arguments bind by position, in an order different from the field declarations. The five
	 * AppCompatTextView arguments map to nameText, subtitleText, detailText, timeText and
	 * countText in that order, so reordering them at a call site compiles but swaps the views.
	 */
	public UserCardBinding(Object bindingComponent, View view, ConstraintLayout root, ContainerBinding avatarSection,
						   ConstraintLayout contentLayout, ShapeableImageView avatarImage, AppCompatImageView badgeImage,
						   LinearLayout actionRow, ConstraintRootBinding statusSection, IconRowBinding statusIcon,
						   AppCompatTextView nameText, AppCompatTextView subtitleText, AppCompatTextView detailText,
						   AppCompatTextView timeText, AppCompatTextView countText) {
		super(3, view, bindingComponent);

		this.root = root;
		this.avatarSection = avatarSection;
		this.contentLayout = contentLayout;
		this.avatarImage = avatarImage;
		this.badgeImage = badgeImage;
		this.actionRow = actionRow;
		this.statusSection = statusSection;
		this.statusIcon = statusIcon;
		this.nameText = nameText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.timeText = timeText;
		this.countText = countText;
	}
}
