/*
 * Abstract holder for a dialog layout's six views: an icon, accept and decline buttons and three
 * text views. A concrete subclass looks them up and passes them in, and they are kept in public
 * final fields with no binding logic here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogActionBindingBase extends n_2 {
    public final ShapeableImageView iconImage;
    public final MaterialButton acceptButton;
    public final MaterialButton declineButton;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;
    public final MaterialTextView subtitleText;

    /**
     * Stores each view as given, with no null checks, and hands the root view and binding
     * component to the superclass.
     */
    public DialogActionBindingBase(Object bindingComponent, View view, ShapeableImageView iconImage, MaterialButton acceptButton,  MaterialButton declineButton, MaterialTextView titleText, MaterialTextView messageText, MaterialTextView subtitleText) {
        super(0, view, bindingComponent);
        this.iconImage = iconImage;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }
}
