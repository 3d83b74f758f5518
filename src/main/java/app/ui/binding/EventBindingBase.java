/*
 * Holds the views of an event layout for subclasses: a button, a channel-name view, a frame
 * container, two shapeable images, a linear layout and two text views, plus a mutable EventModel.
 * The constructor only stores the views it is given, and subclasses must implement setModel().
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class EventBindingBase extends androidx.databinding.n_2 {
    public EventModel model;
    public final TeviButton button;
    public final ChannelNameCommonView channelNameView;
    public final FrameLayout container;
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;
    public final LinearLayout layout;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;

    public EventBindingBase(Object obj, View view, TeviButton teviButton, ChannelNameCommonView channelNameCommonView, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // Passes 0 as the first argument, as SettingsBindingBase and SocialBindingBase do;
        // RecyclerBindingBase2 passes 3.
        super(0, view, obj);
        this.button = teviButton;
        this.channelNameView = channelNameCommonView;
        this.container = frameLayout;
        this.firstImage = shapeableImageView;
        this.secondImage = shapeableImageView2;
        this.layout = linearLayout;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }

    public abstract void setModel(EventModel eventModel);
}
