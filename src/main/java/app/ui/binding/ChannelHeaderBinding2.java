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
	public final AppCompatImageView image1;
	public final AppCompatImageView image2;
	public final ShapeableImageView avatarImage;
	public final TeviAvatarView avatarView;
	public final AppCompatTextView text1;
	public final AppCompatTextView text2;
	public final AppCompatTextView text3;
	public final MaterialTextView text4;
	public final MaterialTextView text5;

	public ChannelHeaderBinding2(Object bindingComponent, View view, ChannelNameCommonView channelName, ConstraintLayout container,
			AppCompatImageView image1, AppCompatImageView image2, ShapeableImageView avatarImage, TeviAvatarView avatarView,
			AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, MaterialTextView text4, MaterialTextView text5) {
		super(0, view, bindingComponent);
		this.channelName = channelName;
		this.container = container;
		this.image1 = image1;
		this.image2 = image2;
		this.avatarImage = avatarImage;
		this.avatarView = avatarView;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.text5 = text5;
	}
}
