/*
 * Abstract holder for the views of a channel-name row. The constructor stores nine ready-found
 * views in final fields for subclasses and callers to read: a button, a channel-name view, an
 * image, the layout and five text views. It binds nothing itself, and passes 0, the root and the
 * component on to n_2.
 */
package app.ui.binding;

import android.view.View;

public abstract class ChannelNameBaseBinding extends androidx.databinding.n_2 {

    public final com.drasavio.commoncomponents.button.TeviButton button;

    public final com.drasavio.commoncomponents.channelName.ChannelNameCommonView channelNameView;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * labelText through footnoteText are five text views, kept in the order the constructor
     * receives them.
     */
    public final com.google.android.material.textview.MaterialTextView labelText;

    public final com.google.android.material.textview.MaterialTextView valueText;

    public final com.google.android.material.textview.MaterialTextView detailText;

    public final com.google.android.material.textview.MaterialTextView footerText;

    public final com.google.android.material.textview.MaterialTextView footnoteText;

    /**
     * Each argument is stored exactly as given. Nothing is checked, so a null argument leaves that
     * field null.
     */
    public ChannelNameBaseBinding(Object bindingComponent, View root, com.drasavio.commoncomponents.button.TeviButton button, com.drasavio.commoncomponents.channelName.ChannelNameCommonView channelNameView, com.google.android.material.imageview.ShapeableImageView imageView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.textview.MaterialTextView labelText, com.google.android.material.textview.MaterialTextView valueText, com.google.android.material.textview.MaterialTextView detailText, com.google.android.material.textview.MaterialTextView footerText, com.google.android.material.textview.MaterialTextView footnoteText) {
        super(0, root, bindingComponent);


        this.button = button;


        this.channelNameView = channelNameView;


        this.imageView = imageView;


        this.rootLayout = rootLayout;


        this.labelText = labelText;


        this.valueText = valueText;


        this.detailText = detailText;


        this.footerText = footerText;


        this.footnoteText = footnoteText;
    }
}
