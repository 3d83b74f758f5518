/*
 * Holds typed references to the views of a form layout: two solid buttons, three text inputs, two
 * shaped images, a navigation bar padding view, a scroll container and a text view. The
 * constructor passes the root, the binding object and 0 to n_2, then stores each view argument in
 * a final field. The class is abstract and declares no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class EditFormBinding5 extends n_2 {


    /**
     * Views are taken by position, so callers must pass them in field order; swapping two
     * arguments of the same type still compiles but fills the wrong field.
     */
    public EditFormBinding5(Object binding, View root, TeviButtonSolidMain element, TeviButtonSolidMain element1, AppCompatEditText element2, AppCompatEditText element3, AppCompatEditText element4, ShapeableImageView element5, ShapeableImageView element6, NavigationBarPadding element7, ScrollView element8, MaterialTextView element9) {
        super(0, root, binding);
        this.primaryButton = element;
        this.secondaryButton = element1;
        this.firstInput = element2;
        this.secondInput = element3;
        this.thirdInput = element4;
        this.avatarImage = element5;
        this.logoImage = element6;
        this.navigationPadding = element7;
        this.scrollContainer = element8;
        this.messageText = element9;
    }

    public final TeviButtonSolidMain primaryButton;
    public final TeviButtonSolidMain secondaryButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView logoImage;
    public final NavigationBarPadding navigationPadding;
    public final ScrollView scrollContainer;
    public final MaterialTextView messageText;

}
