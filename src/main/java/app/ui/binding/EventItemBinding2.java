/*
 * Binds an EventModel to a row made of an action button, a channel name view, a frame container,
 * two images, an info layout and two text views. The view references are fixed at construction.
 * The event field is the only mutable state and changes through setEvent, whose behavior a
 * concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class EventItemBinding2 extends n_2 {

    public final TeviButton actionButton;

    public final ShapeableImageView avatarImage;

    public final ChannelNameCommonView channelName;

    public final FrameLayout container;

    public final LinearLayout infoLayout;

    public final ShapeableImageView thumbnailImage;

    public final MaterialTextView titleText;

    public final MaterialTextView timeText;

    /**
     * Public and not final, and it starts as null until it is assigned, so code that reads it
     * directly must allow for null.
     */
    public EventModel event;

    /**
     * The parameter order (button, channel name, container, avatar, thumbnail, info layout, title,
     * time) differs from the field order, and views are taken by position.
     */
    public EventItemBinding2(Object component,
                                   View view,
                                   TeviButton actionButton,
                                   ChannelNameCommonView channelName,
                                   FrameLayout container,
                                   ShapeableImageView avatarImage,
                                   ShapeableImageView thumbnailImage,
                                   LinearLayout infoLayout,
                                   MaterialTextView titleText,
                                   MaterialTextView timeText) {
        super(0, view, component);
        this.actionButton = actionButton;
        this.channelName = channelName;
        this.container = container;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public abstract void setEvent(EventModel event);
}
