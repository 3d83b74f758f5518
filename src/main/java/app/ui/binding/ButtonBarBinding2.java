/*
 * Holds typed references to a button bar's views (five buttons, the layout that contains them, an
 * avatar image and a title text) so a subclass can bind them. The class is abstract, and its
 * constructor only stores each view it receives and hands the root and binding component to the
 * parent. It adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonBarBinding2 extends androidx.databinding.n_2 {



    /**
     * These are final fields, so each view reference is fixed once the constructor returns and
     * cannot be swapped later.
     */
    public final TeviButton firstButton;
    public final TeviButton secondButton;
    public final TeviButton thirdButton;
    public final TeviButton fourthButton;
    public final TeviButton fifthButton;
    public final LinearLayout buttonContainer;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView titleText;

    public ButtonBarBinding2(final Object _bindingComponent, final View _root, final TeviButton firstButton, final TeviButton secondButton, final TeviButton thirdButton, final TeviButton fourthButton, final TeviButton fifthButton, final LinearLayout buttonContainer, final ShapeableImageView avatarImage, final MaterialTextView titleText) {
        super(0, _root, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.buttonContainer = buttonContainer;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }




}
