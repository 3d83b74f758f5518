/*
 * Holds a publisher card's avatar, banner image and name text, and leaves to concrete subclasses
 * how a publisher is applied through setPublisher.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.socket.model.PublisherModel;

public abstract class PublisherBinding2 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView bannerImage;
    public final MaterialTextView nameText;
    /**
     * This field is public and not final; setPublisher is abstract here, so whether it writes this
     * field depends on the subclass.
     */
    public PublisherModel publisher;

    public abstract void setPublisher(PublisherModel publisherModel);

    public PublisherBinding2(Object _bindingComponent, View _root, ShapeableImageView avatarImage2, ShapeableImageView bannerImage2, MaterialTextView nameText2) {
        super(0, _root, _bindingComponent);
        this.avatarImage = avatarImage2;
        this.bannerImage = bannerImage2;
        this.nameText = nameText2;
    }
}
