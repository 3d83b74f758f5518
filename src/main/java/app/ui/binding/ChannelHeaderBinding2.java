/*
 * Groups the eleven views of a channel header row as final fields, each stored once by the
 * constructor so callers reach them without lookups: a name view, a container, two indicator
 * icons, two avatar views and five text views. Two zero constants sit beside them, NO_ID and
 * DEFAULT_FLAG, and the super call passes 0 with the binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelHeaderBinding2 extends n_2 {
	public static final int NO_ID = 0;
	public final ChannelNameCommonView channelName;
	public final ConstraintLayout container;
	public final AppCompatImageView onlineIndicator;
	public final AppCompatImageView muteIcon;
	public final ShapeableImageView avatarImage;
	public final TeviAvatarView avatarView;
	public final AppCompatTextView messageText;
	public final AppCompatTextView secondaryText;
	public final AppCompatTextView statusText;
	public final MaterialTextView timeText;
	public final MaterialTextView unreadBadge;

	/**
	 * Every argument is bound by position. The three AppCompatTextView parameters go to
	 * messageText, secondaryText and statusText, then the two MaterialTextView ones go to timeText
	 * and unreadBadge. Reordering same-typed arguments at a call site silently changes which view
	 * each field names.
	 */
	public ChannelHeaderBinding2(Object bindingComponent, View view, ChannelNameCommonView channelName, ConstraintLayout container,
			AppCompatImageView onlineIndicator, AppCompatImageView muteIcon, ShapeableImageView avatarImage, TeviAvatarView avatarView,
			AppCompatTextView messageText, AppCompatTextView secondaryText, AppCompatTextView statusText, MaterialTextView timeText, MaterialTextView unreadBadge) {
		super(0, view, bindingComponent);
		this.channelName = channelName;
		this.container = container;
		this.onlineIndicator = onlineIndicator;
		this.muteIcon = muteIcon;
		this.avatarImage = avatarImage;
		this.avatarView = avatarView;
		this.messageText = messageText;
		this.secondaryText = secondaryText;
		this.statusText = statusText;
		this.timeText = timeText;
		this.unreadBadge = unreadBadge;
	}

	/** The flag value the inflating holders read; no flags are set. */
	public static final int DEFAULT_FLAG = 0;
}
