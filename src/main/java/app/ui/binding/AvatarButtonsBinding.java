/*
 * Holds the views of a layout with two buttons, one shapeable image and two text views in public
 * final fields. A subclass finds the views and hands them to the protected constructor, which
 * forwards the root and binding component to the superclass and then sets each field once.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that ButtonCardBinding5 extends: the views of its layout, one field each.
 */
public abstract class AvatarButtonsBinding extends n_2 {
    public final TeviButton view1;
    public final TeviButton view2;
    public final ShapeableImageView view3;
    public final AppCompatTextView view4;
    public final AppCompatTextView view5;

    /**
     * view1 and view2 are both TeviButton, and view4 and view5 are both AppCompatTextView, so a
     * swapped pair at the call site still compiles.
     */
    protected AvatarButtonsBinding(Object bindingComponent, View root, TeviButton view1, TeviButton view2, ShapeableImageView view3, AppCompatTextView view4, AppCompatTextView view5) {
        super(0, root, bindingComponent);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}

