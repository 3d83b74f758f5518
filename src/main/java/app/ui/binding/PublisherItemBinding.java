/*
 * Holds final references to a publisher row: a follow button, two frames, three images and a name
 * text, plus a public publisher field and an abstract setPublisher() that subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.PublisherModel;

public abstract class PublisherItemBinding extends androidx.databinding.n_2 {

    public final TeviButton followButton;
    public final FrameLayout avatarFrame;
    public final FrameLayout badgeFrame;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView logoImage;
    public final ShapeableImageView coverImage;
    public final MaterialTextView nameText;
    
    public PublisherModel publisher;

    /**
     * Arguments map by position: the three images become avatarImage, logoImage and coverImage in
     * that order, and the two frames become avatarFrame and then badgeFrame. Swapped same-typed
     * arguments still compile but land in the wrong fields.
     */
    public PublisherItemBinding(Object obj, View view, 
            TeviButton teviButton, 
            FrameLayout frameLayout, 
            FrameLayout frameLayout2, 
            ShapeableImageView shapeableImageView, 
            ShapeableImageView shapeableImageView2, 
            ShapeableImageView shapeableImageView3, 
            MaterialTextView materialTextView) {
        super(0, view, obj);
        this.followButton = teviButton;
        this.avatarFrame = frameLayout;
        this.badgeFrame = frameLayout2;
        this.avatarImage = shapeableImageView;
        this.logoImage = shapeableImageView2;
        this.coverImage = shapeableImageView3;
        this.nameText = materialTextView;
    }

    public abstract void setPublisher(PublisherModel publisher);
}
