/*
 * Holds typed references to the views of a channel header: one button, two constraint containers,
 * a frame, three avatar images, an app bar and three text views. The constructor passes the root
 * and binding component to n_2 and then stores each view in a final field. No variables, dirty
 * flags or binding logic live here, so a concrete subclass must resolve the views and hand them
 * in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ChannelHeaderBinding5 extends n_2 {

    public final MaterialButton button;
    public final ConstraintLayout containerBottom;
    public final ConstraintLayout containerTop;
    public final FrameLayout frame;
    public final ShapeableImageView avatarOne;
    public final ShapeableImageView avatarThree;
    public final ShapeableImageView avatarTwo;
    public final DsAppBar appBar;

    public final MaterialTextView textOne;
    public final MaterialTextView textThree;
    public final MaterialTextView textTwo;

    public ChannelHeaderBinding5(
            Object bindingComponent,
            View root,
            MaterialButton button,
            ConstraintLayout containerBottom,
            FrameLayout frame,
            ConstraintLayout containerTop,
            ShapeableImageView avatarOne,
            ShapeableImageView avatarTwo,
            ShapeableImageView avatarThree,
            DsAppBar appBar,
            MaterialTextView textOne,
            MaterialTextView textTwo,
            MaterialTextView textThree
    ) {
        // Parameter order differs from field order: frame comes before containerTop, and avatarTwo
        // before avatarThree. A subclass must pass views in the parameter order.
        super(0, root, bindingComponent);
        this.button = button;
        this.containerBottom = containerBottom;
        this.containerTop = containerTop;
        this.frame = frame;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.appBar = appBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
