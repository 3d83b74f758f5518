/*
 * Binds a PublisherModel to a card with an avatar, a cover image, a follow button and a name text.
 * The four view references are final and set by the constructor. The publisher field is the one
 * mutable value and is changed through the abstract setPublisher.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.PublisherModel;

public abstract class PublisherItemBinding3 extends n_2 {

    public final TeviButton followButton;

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView coverImage;

    public final MaterialTextView nameText;

    public PublisherModel publisher;

    /**
     * The images come before the button here, unlike the field order, and views are stored by
     * position.
     */
    public PublisherItemBinding3(Object component,
                                    View view,
                                    ShapeableImageView avatarImage,
                                    ShapeableImageView coverImage,
                                    TeviButton followButton,
                                    MaterialTextView nameText) {
        super(0, view, component);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.followButton = followButton;
        this.nameText = nameText;
    }

    public abstract void setPublisher(PublisherModel publisher);
}
