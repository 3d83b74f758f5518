/*
 * Keeps final references to the views of a row layout: two buttons, a channel name view, an avatar
 * image, an info layout and three text views. All of them are handed in once through the
 * constructor and stored unchanged. The class binds no data itself and leaves that to whatever
 * code holds it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class ChannelItemBinding extends n_2 {

    public final TeviButton primaryButton;

    public final ShapeableImageView avatarImage;

    public final TeviButton secondaryButton;

    public final ChannelNameCommonView channelName;

    public final ConstraintLayout infoLayout;

    public final MaterialTextView titleText;

    public final MaterialTextView timeText;

    public final MaterialTextView subtitleText;

    /**
     * Views are assigned by argument position. The parameter order (buttons, channel name, avatar,
     * info layout, then title, subtitle, time) differs from the field order, so a call must follow
     * this list exactly or views land in the wrong fields.
     */
    public ChannelItemBinding(Object component,
                                    View view,
                                    TeviButton primaryButton,
                                    TeviButton secondaryButton,
                                    ChannelNameCommonView channelName,
                                    ShapeableImageView avatarImage,
                                    ConstraintLayout infoLayout,
                                    MaterialTextView titleText,
                                    MaterialTextView subtitleText,
                                    MaterialTextView timeText) {
        super(0, view, component);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.channelName = channelName;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
