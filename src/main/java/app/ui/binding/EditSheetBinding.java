/*
 * Abstract holder for an edit sheet's views: a submit button, a text input, an avatar image, a
 * list, a scroll container and three text views. The constructor stores each of them once as a
 * public final field. It adds no binding logic and passes the root view and binding component to
 * n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import androidx.databinding.n_2;

public abstract class EditSheetBinding extends n_2 {

    public final TeviButtonSolidMain submitButton;

    public final AppCompatEditText inputField;

    public final ShapeableImageView avatarImage;

    public final RecyclerView list;

    public final NestedScrollView scrollContainer;

    public final MaterialTextView titleText;

    public final MaterialTextView hintText;

    public final MaterialTextView counterText;

    /**
     * Assigns each argument to its same-named field without checks. Callers must keep this exact
     * parameter order: the three MaterialTextView arguments share a type, so swapping them would
     * still compile and bind the wrong views.
     */
    public EditSheetBinding(Object _bindingComponent, View _root, 
            TeviButtonSolidMain submitButton, AppCompatEditText inputField, ShapeableImageView avatarImage, 
            RecyclerView list, NestedScrollView scrollContainer, MaterialTextView titleText, 
            MaterialTextView hintText, MaterialTextView counterText) {
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.avatarImage = avatarImage;
        this.list = list;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.hintText = hintText;
        this.counterText = counterText;
    }

}
