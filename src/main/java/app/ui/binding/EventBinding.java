/*
 * Abstract binding holder for an event item: the constructor fixes a button, a channel name, two
 * images, two text views and a divider, while the event model stays settable.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class EventBinding extends androidx.databinding.n_2 {
    public final TeviButton button;
    public final ChannelNameCommonView channelName;
    public final ShapeableImageView imageA;
    public final ShapeableImageView imageB;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final View divider;
    /**
     * Not final, unlike the view fields, so it can be replaced after construction; the constructor
     * never assigns it, so it is null until something does.
     */
    public EventModel event;

    public EventBinding(Object bindingComponent, View view, TeviButton button, ChannelNameCommonView channelName, ShapeableImageView imageA, ShapeableImageView imageB, MaterialTextView titleView, MaterialTextView subtitleView, View divider) {
        super(0, view, bindingComponent);
        this.button = button;
        this.channelName = channelName;
        this.imageA = imageA;
        this.imageB = imageB;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    /**
     * Abstract, so each concrete subclass decides how a new event reaches the views.
     */
    public abstract void setEvent(EventModel event);
}
