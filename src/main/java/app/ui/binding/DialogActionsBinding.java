/*
 * Holds the views of a dialog as public final fields, each assigned once by the constructor: a
 * title, a message, left and right icons with their containers, and negative and positive buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class DialogActionsBinding extends n_2 {
    public static final int DEFAULT_INDEX = 0;
    public final ConstraintLayout buttonsContainer;
    public final LinearLayout leftContainer;
    public final ShapeableImageView leftIcon;
    public final TeviButton negativeButton;
    public final MaterialTextView messageText;
    public final LinearLayout rightContainer;
    public final ShapeableImageView rightIcon;
    public final TeviButton positiveButton;
    public final ConstraintLayout root;
    public final MaterialTextView titleText;

    /**
     * Arguments come in same-type pairs: negative then positive button, outer root then buttons
     * container, left then right icon, left then right container, and title then message. The
     * types cannot catch a swapped pair, so a wrong order binds the views to the wrong fields
     * without any error.
     */
    public DialogActionsBinding(Object obj, View view, TeviButton teviButton, TeviButton teviButton2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.negativeButton = teviButton;
        this.positiveButton = teviButton2;
        this.root = constraintLayout;
        this.buttonsContainer = constraintLayout2;
        this.leftIcon = shapeableImageView;
        this.rightIcon = shapeableImageView2;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.titleText = materialTextView;
        this.messageText = materialTextView2;
    }
}
