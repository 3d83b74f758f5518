/*
 * Abstract binding base for a publisher row. It keeps a button, a frame layout, an image, a
 * constraint layout and a text view, and sets the publisher model through a setter that each
 * concrete subclass must supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.PublisherModel;

public abstract class PublisherItemBinding6 extends n_2 {

    public final FrameLayout avatarContainer;
    public final ShapeableImageView avatarImage;

    public final TeviButton followButton;

    public final ConstraintLayout infoLayout;

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public PublisherModel publisher;

    public final MaterialTextView nameText;

    /**
     * Views land in fields by position: button, avatar container, avatar image, info layout, then
     * name text.
     */
    public PublisherItemBinding6(Object obj, View view, TeviButton teviButton, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout,MaterialTextView materialTextView) {
        super(0, view, obj);
        followButton = teviButton;
        avatarContainer = frameLayout;
        avatarImage = shapeableImageView;
        infoLayout = constraintLayout;
        nameText = materialTextView;
    }

    public abstract void setPublisher(PublisherModel publisherModel);
}
