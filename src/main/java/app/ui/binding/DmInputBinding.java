/*
 * Holds typed references to the views and three nested bindings of a direct-message input layout.
 * Each is stored once as a public final field by the constructor, which passes the root view, the
 * binding component and the count 3 on to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DmInputBinding extends n_2 {

    public final ConstraintLayout rootLayout;

    /**
     * inputBar, replyBar and emojiPanel are nested bindings rather than views; reach the views
     * inside through their own fields.
     */
    public final ContainerBinding2 inputBar;

    public final ConstraintLayout contentLayout;

    public final ShapeableImageView previewImage;

    public final LinearLayout actionRow;

    public final HeaderBindingBase replyBar;

    public final ImageContainerBinding emojiPanel;

    public DmInputBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ContainerBinding2 inputBar, ConstraintLayout contentLayout, ShapeableImageView previewImage, LinearLayout actionRow, HeaderBindingBase replyBar, ImageContainerBinding emojiPanel) {
        super(3, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.inputBar = inputBar;
        this.contentLayout = contentLayout;
        this.previewImage = previewImage;
        this.actionRow = actionRow;
        this.replyBar = replyBar;
        this.emojiPanel = emojiPanel;
    }
}
