/*
 * Holds the views of a channel item layout for subclasses: a button, a channel name view, a status
 * avatar, two images, three text views, two layouts and two nested binding objects. The
 * constructor only copies its arguments into final fields and passes 2, the view and the component
 * to the superclass; no data is bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelItemBinding3 extends n_2 {
    public final TeviButton button;
    public final ChannelNameCommonView channelName;
    public final ConstraintLayout contentLayout;
    public final FrameLayout container;
    public final TeviStatusAvatarViewV2 avatar;
    public final ShapeableImageView thumbnail;
    public final ShapeableImageView postImage;
    public final LottieCardBinding2 header;
    public final TextRowsBinding footer;
    public final LinearLayout infoRow;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView editedText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView timeText;
    public final LinearLayout tagsLayout;

    /**
     * Parameters are matched by position, and several go to fields with a different name: the
     * argument named rootLayout is stored in contentLayout, contentLayout in rootLayout, badge in
     * postImage, titleText in editedText and subtitleText in descriptionText. Callers must follow
     * the parameter order, and readers should follow the assignments below rather than the
     * parameter names.
     */
    public ChannelItemBinding3(Object bindingComponent, View view, TeviButton button, ChannelNameCommonView channelName,
                               ConstraintLayout rootLayout, FrameLayout container, TeviStatusAvatarViewV2 avatar,
                               ShapeableImageView thumbnail, ShapeableImageView badge, LottieCardBinding2 header,
                               TextRowsBinding footer, LinearLayout infoRow, ConstraintLayout contentLayout,
                               MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timeText,
                               LinearLayout tagsLayout) {
        super(2, view, bindingComponent);
        this.button = button;
        this.channelName = channelName;
        this.contentLayout = rootLayout;
        this.container = container;
        this.avatar = avatar;
        this.thumbnail = thumbnail;
        this.postImage = badge;
        this.header = header;
        this.footer = footer;
        this.infoRow = infoRow;
        this.rootLayout = contentLayout;
        this.editedText = titleText;
        this.descriptionText = subtitleText;
        this.timeText = timeText;
        this.tagsLayout = tagsLayout;
    }

}
