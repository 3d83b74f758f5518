/*
 * Abstract binding for a publisher item that keeps six views as final fields. It also holds three
 * bound values (publisher, a selected flag and a title) as public fields whose abstract setters a
 * subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.PublisherModel;

public abstract class PublisherItemBinding8 extends n_2 {

    public final TeviButton button;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final MaterialTextView nameText;

    /**
     * Left at null, false and null until a subclass setter assigns them.
     */
    public PublisherModel publisher;
    public boolean selected;
    public String title;

    public PublisherItemBinding8(Object dataBindingComponent, View root, TeviButton button,
                                 FrameLayout leftFrame, FrameLayout rightFrame,
                                 ShapeableImageView avatarImage, ShapeableImageView coverImage,
                                 MaterialTextView nameText) {
        // Passes 0 to the base class, so this binding reserves no observed slots. The views below
        // are stored as given, without checks.
        super(0, root, dataBindingComponent);
        this.button = button;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
    }

    public abstract void setPublisher(PublisherModel publisher);
    public abstract void setSelected(boolean selected);
    public abstract void setTitle(String title);
}
