/*
 * Holds direct references to a row layout's three views, an image, a linear container and a text
 * view, handed in through the constructor and exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarRowBinding2 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final LinearLayout container;
    public final MaterialTextView titleText;

    public AvatarRowBinding2(Object _bindingComponent, View _root, ShapeableImageView avatarImage2, LinearLayout container2, MaterialTextView titleText2) {
        // The leading 0 matches this class having no nested binding fields.
        super(0, _root, _bindingComponent);
        this.avatarImage = avatarImage2;
        this.container = container2;
        this.titleText = titleText2;
    }
}
