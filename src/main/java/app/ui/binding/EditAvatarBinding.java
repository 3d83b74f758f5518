/*
 * Holds a text input field and an avatar image for a layout binding in public final fields, set
 * after the root view and binding component go to n_2. Being abstract, the class is created only
 * through a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class EditAvatarBinding extends n_2 {
    public static final int NO_ID = 0;
    public final AppCompatEditText inputField;
    public final ShapeableImageView avatar;

    public EditAvatarBinding(Object bindingComponent, View rootView, AppCompatEditText inputField, ShapeableImageView avatar) {
        super(0, rootView, bindingComponent);
        this.inputField = inputField;
        this.avatar = avatar;
    }
}
